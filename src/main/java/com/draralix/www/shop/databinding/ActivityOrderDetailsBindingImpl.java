/*
 * Implements the activity_order_details binding. It maps nine views with ids to slots 1 to 9,
 * keeps the root LinearLayout in slot 0, and hands the slots to the parent constructor in its
 * parameter order. A dirty flag drives the rebind cycle. Because no variables are declared,
 * executeBindings only clears that flag and sets nothing on the views.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from tv_status at 1 to tv_totalAmount at 9, following the order of this
        // table. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_logistics, 2);
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.tv_address_name, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_expressFee, 7);
        sViewsWithIds.put(R.id.tv_totalDiscount, 8);
        sViewsWithIds.put(R.id.tv_totalAmount, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: nine mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, tvTotalAmount is passed before
        // tvTotalDiscount but reads bindings[9] while tvTotalDiscount reads bindings[8], because
        // of the table above. Each slot is null-checked before the cast.
        super(bindingComponent, root, 0
            , bindings[6] != null ? (android.support.v7.widget.RecyclerView) bindings[6] : null
            , bindings[3] != null ? (android.widget.RelativeLayout) bindings[3] : null
            , bindings[5] != null ? (android.widget.TextView) bindings[5] : null
            , bindings[4] != null ? (android.widget.TextView) bindings[4] : null
            , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
            , bindings[2] != null ? (android.widget.TextView) bindings[2] : null
            , bindings[1] != null ? (android.widget.TextView) bindings[1] : null
            , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
            , bindings[8] != null ? (android.widget.TextView) bindings[8] : null
            );
        // Slot 0 is cast without a check, so the layout's root must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. hasPendingBindings stays true until executeBindings zeroes
                // it.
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
            // Returns true for any id without storing anything, because the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared in one locked step that matches invalidateAll, so a
            // concurrent invalidation is either cleared here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
