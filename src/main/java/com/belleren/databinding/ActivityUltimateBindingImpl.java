/*
 * Supplies the concrete binding for activity_ultimate. A static table maps 40 view IDs to slots 1
 * to 40, and mapBindings walks the root view to fill a 41-slot array whose slot 0 holds the root
 * RelativeLayout. The private constructor then casts each slot into the matching superclass field.
 * A long of dirty flags, read and written only while holding this instance's lock, records whether
 * a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without setting any view property. setActivity only stores the activity in mActivity.
 */
package com.belleren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.BR;
import com.belleren.R;

public class ActivityUltimateBindingImpl extends ActivityUltimateBinding  {

    /**
     * Null because there are no included layouts, so mapBindings has no sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource ID to its slot in the bindings array. These slot numbers must
     * match the indices read in the private constructor; for example, R.id.tvName goes to slot 6,
     * which the constructor casts to TextView and passes as tvName.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.rivImage, 7);
        sViewsWithIds.put(R.id.ivHeart, 8);
        sViewsWithIds.put(R.id.civProfile, 9);
        sViewsWithIds.put(R.id.authorName, 10);
        sViewsWithIds.put(R.id.authoreUsername, 11);
        sViewsWithIds.put(R.id.insta, 12);
        sViewsWithIds.put(R.id.youtube, 13);
        sViewsWithIds.put(R.id.intigrate, 14);
        sViewsWithIds.put(R.id.dirction, 15);
        sViewsWithIds.put(R.id.tips, 16);
        sViewsWithIds.put(R.id.rltTime, 17);
        sViewsWithIds.put(R.id.clock, 18);
        sViewsWithIds.put(R.id.text1, 19);
        sViewsWithIds.put(R.id.tvPrep, 20);
        sViewsWithIds.put(R.id.text2, 21);
        sViewsWithIds.put(R.id.tvCook, 22);
        sViewsWithIds.put(R.id.text3, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.layoutIntrigate, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.btnAdd1, 27);
        sViewsWithIds.put(R.id.btnAdd, 28);
        sViewsWithIds.put(R.id.layoutdirection, 29);
        sViewsWithIds.put(R.id.direction, 30);
        sViewsWithIds.put(R.id.tvDirection, 31);
        sViewsWithIds.put(R.id.recyclerViewDirection, 32);
        sViewsWithIds.put(R.id.layoutTips, 33);
        sViewsWithIds.put(R.id.bulb, 34);
        sViewsWithIds.put(R.id.tvBulb, 35);
        sViewsWithIds.put(R.id.tvTips, 36);
        sViewsWithIds.put(R.id.tvNutrition, 37);
        sViewsWithIds.put(R.id.tvProtein, 38);
        sViewsWithIds.put(R.id.tvCarbs, 39);
        sViewsWithIds.put(R.id.tvFats, 40);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUltimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: slot 0 for the root plus the 40 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityUltimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which matches
        // onFieldChange always returning false. The arguments follow the superclass parameter
        // order, not slot order. Reading a wrong slot throws ClassCastException, or silently binds
        // another view if that view has the same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried during mapping; slot 0 already holds the reference.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Marks a pending rebind and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because hasPendingBindings and executeBindings access mDirtyFlags under the
        // same instance lock.
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial value, with a single
                // nonzero flag.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. Once executeBindings sets the flags to 0, this
        // returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity is the activity. Passing another type throws ClassCastException, and
        // unknown ids return false.
        if (BR.activity == variableId) {
            setActivity((com.belleren.activity.RecipeDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it neither changes mDirtyFlags nor requests a rebind, so
     * hasPendingBindings is unaffected by this call.
     */
    public void setActivity(@Nullable com.belleren.activity.RecipeDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change reports that a rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets no view property; it only resets the flags to 0, under the same lock invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the private constructor replaces it with 0x2
     * before the binding is returned to any caller.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
