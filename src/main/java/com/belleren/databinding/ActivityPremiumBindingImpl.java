/*
 * Connects the 23 views of the activity_premium layout to the base class fields and accepts a
 * single PremiumActivity variable, which no view reads. The public constructor uses sViewsWithIds
 * in mapBindings to fill a 23-slot array, passes 22 views to the base constructor, and tags the
 * root with this binding. mDirtyFlags, read and written under the instance lock, records whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package com.belleren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.BR;
import com.belleren.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot for mapBindings, with slot 0 kept for the root layout. Id
        // names differ from field names: img_1 in slot 5 becomes img1, and subscribe_btn in slot
        // 18 becomes subscribeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.img_1, 5);
        sViewsWithIds.put(R.id.img_2, 6);
        sViewsWithIds.put(R.id.img_3, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.des, 9);
        sViewsWithIds.put(R.id.layoutMonth, 10);
        sViewsWithIds.put(R.id.mPlan, 11);
        sViewsWithIds.put(R.id.mPlanRS, 12);
        sViewsWithIds.put(R.id.mButton, 13);
        sViewsWithIds.put(R.id.layoutYear, 14);
        sViewsWithIds.put(R.id.yPlan, 15);
        sViewsWithIds.put(R.id.yPlanRS, 16);
        sViewsWithIds.put(R.id.yButton, 17);
        sViewsWithIds.put(R.id.subscribe_btn, 18);
        sViewsWithIds.put(R.id.restore_btn, 19);
        sViewsWithIds.put(R.id.subs_msg, 20);
        sViewsWithIds.put(R.id.tvPrivacy, 21);
        sViewsWithIds.put(R.id.tnC, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order. For
        // example, restoreBtn from slot 19 comes before subscribeBtn from slot 18, and des from
        // slot 9 comes third. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapBindings has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; requestRebind schedules
                // executeBindings, which resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings.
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
        // PremiumActivity throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.belleren.activity.PremiumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.belleren.activity.PremiumActivity Activity) {
        // Only stores the activity; nothing is marked dirty, so no view changes.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change report affects this binding.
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
