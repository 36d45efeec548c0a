/*
 * Binding whose whole layout is a RecyclerView root: mapBindings fills one slot, which is cast and
 * stored through the base constructor. With no variables, setVariable accepts any id and
 * executeBindings only clears the single dirty bit. invalidateAll sets that bit under the lock and
 * then requests a rebind.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

/**
 * Concrete binding for layout_recyclerview_only, holding views only.
 */
public class LayoutRecyclerviewOnlyBindingImpl extends LayoutRecyclerviewOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are entered, so of the one-slot array only slot 0 is used.
        sIncludes = null;
        // Only the root (slot 0) is bound.
        sViewsWithIds = new SparseIntArray();
    }

    public LayoutRecyclerviewOnlyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: the root's slot 0 only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewOnlyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RecyclerView; a root of any other type throws ClassCastException.
        super(bindingComponent, root, 0
            , bindings[0] != null ? (android.support.v7.widget.RecyclerView) bindings[0] : null
            );
        // recyclerView is the root, so its tag is cleared before setRootTag marks the root with
        // this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; the same lock guards hasPendingBindings and
                // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under the lock; nothing is bound afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
