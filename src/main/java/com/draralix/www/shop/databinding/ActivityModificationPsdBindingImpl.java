/*
 * Implements the activity_modification_psd binding. It maps five views with ids to slots 1 to 5
 * and keeps the root LinearLayout in slot 0. The private constructor unpacks those slots into the
 * parent's fields. A dirty flag drives the rebind cycle, and since no variables are declared, that
 * cycle only clears the flag.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

public class ActivityModificationPsdBindingImpl extends ActivityModificationPsdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow this table: etOldPsd is 1, ivOldVisible is 2, etNewPsd is 3,
        // ivNewVisible is 4 and tvChangePsd is 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.et_old_psd, 1);
        sViewsWithIds.put(R.id.iv_old_visible, 2);
        sViewsWithIds.put(R.id.et_new_psd, 3);
        sViewsWithIds.put(R.id.iv_new_visible, 4);
        sViewsWithIds.put(R.id.tv_change_psd, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityModificationPsdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: five mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityModificationPsdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etNewPsd is the first parameter but takes bindings[3], because R.id.et_new_psd maps to
        // 3. etOldPsd takes bindings[1]. Any null slot becomes a null field.
        super(bindingComponent, root, 0
            , bindings[3] != null ? (android.widget.EditText) bindings[3] : null
            , bindings[1] != null ? (android.widget.EditText) bindings[1] : null
            , bindings[4] != null ? (android.widget.ImageView) bindings[4] : null
            , bindings[2] != null ? (android.widget.ImageView) bindings[2] : null
            , bindings[5] != null ? (android.widget.TextView) bindings[5] : null
            );
        // Slot 0 is cast unchecked, so the layout's root must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        boolean variableSet = true;
            // Reports success for any id, even though there is no variable to store.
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
            // Reading and zeroing happen in one locked step, so an invalidation that arrives
            // during the call is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
