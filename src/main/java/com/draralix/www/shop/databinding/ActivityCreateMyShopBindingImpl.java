/*
 * Builds the binding for activity_create_my_shop, whose root is a ScrollView. A static table
 * assigns each of sixteen ids a slot, one tree walk fills a 17-entry array, and the constructor
 * redistributes those slots to the parent's grouped parameter order. Afterward the binding only
 * tracks a dirty-flag word under its own lock, and a bind pass clears it without touching any
 * view, since the layout has no variables.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

/**
 * Concrete binding for activity_create_my_shop, holding views only.
 */
public class ActivityCreateMyShopBindingImpl extends ActivityCreateMyShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the ids in the XML.
        sViewsWithIds = new SparseIntArray();
        // The edit fields take slots 1 to 5 in layout order.
        sViewsWithIds.put(R.id.et_01, 1);
        sViewsWithIds.put(R.id.et_02, 2);
        sViewsWithIds.put(R.id.et_03, 3);
        sViewsWithIds.put(R.id.et_04, 4);
        sViewsWithIds.put(R.id.et_05, 5);
        // Slots 6 to 9 are text views that come before the images in the layout; they are not
        // contiguous with tv_commit, which is slot 16.
        sViewsWithIds.put(R.id.tv_fenlei, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_geren, 8);
        sViewsWithIds.put(R.id.tv_qiye, 9);
        // The six images take slots 10 to 15, one per id in numeric order.
        sViewsWithIds.put(R.id.iv_01, 10);
        sViewsWithIds.put(R.id.iv_02, 11);
        sViewsWithIds.put(R.id.iv_03, 12);
        sViewsWithIds.put(R.id.iv_04, 13);
        sViewsWithIds.put(R.id.iv_05, 14);
        sViewsWithIds.put(R.id.iv_06, 15);
        // tv_commit is last in layout order, so it gets the highest slot, 16.
        sViewsWithIds.put(R.id.tv_commit, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityCreateMyShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root slot 0 plus slots 1 to 16; the array must be at least one larger than the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMyShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are permuted to fit the parent's signature: for example iv01 is the sixth argument
        // but reads bindings[10], and tvAddress is the twelfth argument but reads bindings[7].
        super(bindingComponent, root, 0
            , bindings[1] != null ? (android.widget.EditText) bindings[1] : null
            , bindings[2] != null ? (android.widget.EditText) bindings[2] : null
            , bindings[3] != null ? (android.widget.EditText) bindings[3] : null
            , bindings[4] != null ? (android.widget.EditText) bindings[4] : null
            , bindings[5] != null ? (android.widget.EditText) bindings[5] : null
            , bindings[10] != null ? (android.widget.ImageView) bindings[10] : null
            , bindings[11] != null ? (android.widget.ImageView) bindings[11] : null
            , bindings[12] != null ? (android.widget.ImageView) bindings[12] : null
            , bindings[13] != null ? (android.widget.ImageView) bindings[13] : null
            , bindings[14] != null ? (android.widget.ImageView) bindings[14] : null
            , bindings[15] != null ? (android.widget.ImageView) bindings[15] : null
            , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
            , bindings[16] != null ? (android.widget.TextView) bindings[16] : null
            , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
            , bindings[8] != null ? (android.widget.TextView) bindings[8] : null
            , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
            );
        // The root carries no id, so it has no public field and is kept privately from slot 0; the
        // cast assumes the layout's root is a ScrollView.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the root is retagged so the scheduled rebind sees a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones start value to the one bit this binding uses; requestRebind
                // defers the pass to the next frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Lock-guarded read so a concurrent 64-bit write is never seen torn.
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
            // Clearing here is what makes hasPendingBindings turn false after each pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
