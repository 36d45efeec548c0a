/*
 * Implements the main activity binding. It maps each view with an id to a fixed slot number, then
 * builds the parent's fields from the slot array that mapBindings fills. It also keeps a dirty
 * flag that drives the data binding rebind cycle. The layout declares no variables, so a rebind
 * only clears that flag and writes nothing to any view.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for
        // the root, which is why the entries here run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.iv_erweima, 4);
        sViewsWithIds.put(R.id.iv_saoyisao, 5);
        sViewsWithIds.put(R.id.tv_order_num, 6);
        sViewsWithIds.put(R.id.tv_order_money, 7);
        sViewsWithIds.put(R.id.tv_wait_deliver, 8);
        sViewsWithIds.put(R.id.tv_on_offer, 9);
        sViewsWithIds.put(R.id.ll_tab, 10);
        sViewsWithIds.put(R.id.tv_goods_mange, 11);
        sViewsWithIds.put(R.id.tv_video_mange, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.rl_msg, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: 16 mapped slots plus slot 0 for the root. An id added to the table
        // with index 17 or more would fall outside this array unless the count is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then reads slots by id rather than by position. For example,
        // ivErweima is the first view parameter but takes bindings[4], because R.id.iv_erweima
        // maps to 4. Each slot is null-checked before the cast, so a slot that mapBindings left
        // empty becomes a null field.
        super(bindingComponent, root, 0
            , bindings[4] != null ? (android.widget.ImageView) bindings[4] : null
            , bindings[5] != null ? (android.widget.ImageView) bindings[5] : null
            , bindings[2] != null ? (com.draralix.www.shop.view.CircleImageView) bindings[2] : null
            , bindings[10] != null ? (android.widget.LinearLayout) bindings[10] : null
            , bindings[15] != null ? (android.widget.RelativeLayout) bindings[15] : null
            , bindings[1] != null ? (android.widget.RelativeLayout) bindings[1] : null
            , bindings[13] != null ? (com.androidkun.xtablayout.XTabLayout) bindings[13] : null
            , bindings[11] != null ? (android.widget.TextView) bindings[11] : null
            , bindings[16] != null ? (android.widget.TextView) bindings[16] : null
            , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
            , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
            , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
            , bindings[3] != null ? (android.widget.TextView) bindings[3] : null
            , bindings[12] != null ? (android.widget.TextView) bindings[12] : null
            , bindings[8] != null ? (android.widget.TextView) bindings[8] : null
            , bindings[14] != null ? (android.support.v4.view.ViewPager) bindings[14] : null
            );
        // Slot 0 is cast without a null check, so the root of activity_main must be a
        // RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave the root. setRootTag then records this binding on the
        // root view so the library can find it again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flag starts with all 64 bits set. This call replaces it with 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. While it is set, hasPendingBindings returns true.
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
            // Returns true for any variable id but stores nothing, because the class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the same lock that invalidateAll takes. An
            // invalidation that races with this call is therefore either cleared here or left set
            // for the next pass. For example, 0x1 right after construction becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
