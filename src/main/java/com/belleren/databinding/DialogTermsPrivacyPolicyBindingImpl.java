/*
 * Binds the dialog layout for terms and privacy acceptance. Its root is a LinearLayout, and five
 * id-tagged views fill the slots of a six-element array, with slot 0 for the root. Those five
 * views go to the base class. It has no variables, so setVariable turns down every id. The dirty
 * flag exists only so that invalidateAll and executeBindings keep the base class's pending-binding
 * protocol.
 */
package com.belleren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belleren.R;

public class DialogTermsPrivacyPolicyBindingImpl extends DialogTermsPrivacyPolicyBinding {

    /**
     * Null because the dialog includes no bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The two checkboxes take slots 1 and 3, and their labels take slots 2
        // and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxPrivacy, 1);
        sViewsWithIds.put(R.id.tvPrivacy, 2);
        sViewsWithIds.put(R.id.checkboxTerms, 3);
        sViewsWithIds.put(R.id.tvterms, 4);
        sViewsWithIds.put(R.id.acceptBtn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTermsPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTermsPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are passed. The base order is acceptBtn 5 (a LinearLayout, not a
        // Button), checkboxPrivacy 1, checkboxTerms 3, tvPrivacy 2, tvterms 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once so the first rebind pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id gets false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
