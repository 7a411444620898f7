/*
 * Connects the 26 views of the activity_plans layout to the base class fields and accepts a single
 * PlansActivity variable, which no view reads. The public constructor calls mapBindings with
 * sViewsWithIds to fill a 26-slot array, passes 25 of those views to the base constructor, and
 * tags the root with this binding. mDirtyFlags, guarded by the instance lock, tracks whether a
 * rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings resets it
 * to zero without touching any view.
 */
package com.belleren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.BR;
import com.belleren.R;

public class ActivityPlansBindingImpl extends ActivityPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; mapBindings uses this map to place views. Slot 0 holds
        // the root RelativeLayout, so 25 ids use slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.next, 5);
        sViewsWithIds.put(R.id.previous, 6);
        sViewsWithIds.put(R.id.tvDay, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.rltBreakfast, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.tvBreakfastCalories, 12);
        sViewsWithIds.put(R.id.rivBreakfast, 13);
        sViewsWithIds.put(R.id.rltLunch, 14);
        sViewsWithIds.put(R.id.tvLunch, 15);
        sViewsWithIds.put(R.id.tvLunchCalories, 16);
        sViewsWithIds.put(R.id.rivLunch, 17);
        sViewsWithIds.put(R.id.rltDinner, 18);
        sViewsWithIds.put(R.id.tvDinner, 19);
        sViewsWithIds.put(R.id.tvDinnerCalories, 20);
        sViewsWithIds.put(R.id.rivDinner, 21);
        sViewsWithIds.put(R.id.rltSnacks, 22);
        sViewsWithIds.put(R.id.tvSnacks, 23);
        sViewsWithIds.put(R.id.tvSnacksCalories, 24);
        sViewsWithIds.put(R.id.rivSnacks, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 mapped ids plus the root's slot 0; a smaller count would leave the higher
        // slots with nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order. For
        // example, rivDinner from slot 21 is passed before rivLunch from slot 17, and tvDay from
        // slot 7 lands between tvBreakfastCalories and tvDinner. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; requestRebind then schedules
                // executeBindings, which clears the flags again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; other ids return false. A value that is not a
        // PlansActivity throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.belleren.activity.PlansActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.belleren.activity.PlansActivity Activity) {
        // Only stores the activity; nothing is marked dirty and no rebind is requested, so no view
        // is updated.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change report is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
