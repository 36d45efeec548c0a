/*
 * Builds the binding for activity_login from its inflated LinearLayout root. A static table gives
 * each of seven ids a slot, one walk fills an eight-entry array, and the constructor passes those
 * slots to the parent in its own order. After construction the binding tracks only whether a
 * rebind is pending, using a lock-guarded flag word. With no variables in the layout, a bind pass
 * sets nothing on the views.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

/**
 * Concrete binding for activity_login, holding views only.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the ids in the XML.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow layout order, from the account field to the change-password text.
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.et_psd, 2);
        sViewsWithIds.put(R.id.cb_protocol, 3);
        sViewsWithIds.put(R.id.tv_regis_tips, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
        // tv_change_psd is last in the layout, so it holds the highest slot, 7.
        sViewsWithIds.put(R.id.tv_change_psd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must exceed the highest slot (7) by one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are permuted to match the parent, e.g. cbProtocol reads bindings[3] and
        // tvChangePsd reads bindings[7].
        super(bindingComponent, root, 0
            , bindings[3] != null ? (android.widget.CheckBox) bindings[3] : null
            , bindings[1] != null ? (android.widget.EditText) bindings[1] : null
            , bindings[2] != null ? (android.widget.EditText) bindings[2] : null
            , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
            , bindings[5] != null ? (android.widget.TextView) bindings[5] : null
            , bindings[4] != null ? (android.widget.TextView) bindings[4] : null
            , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
            );
        // The root has no id, so it is kept privately; the cast expects a LinearLayout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the binding is attached to its root before any pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here ends the pending state that invalidateAll started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
