/*
 * Binds the views of the video list screen to typed fields; the layout declares no variables, so
 * binding does no work of its own. The static id table gives 14 view ids the slots 1 to 14. The
 * public constructor has mapBindings fill a 15-slot array from the root, and the private
 * constructor casts each slot and hands it to the base class. invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings only clears that bit again, under the object's
 * lock.
 */
package com.draralix.www.shop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.draralix.www.shop.R;

/**
 * Concrete binding for activity_video_list, holding views only.
 */
public class ActivityVideoListBindingImpl extends ActivityVideoListBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the others follow the ids in the XML.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes read in the private constructor; a new id
        // needs a slot there and a larger array size than 15.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_corver, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.tv_like, 6);
        sViewsWithIds.put(R.id.tv_pinglun, 7);
        sViewsWithIds.put(R.id.tv_zhuanfa, 8);
        sViewsWithIds.put(R.id.iv_dianpu, 9);
        sViewsWithIds.put(R.id.tv_dianpu, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_guanzhu_flag, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * 15 is the array size: slot 0 for the root plus the 14 slots listed in sViewsWithIds.
     */
    public ActivityVideoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 11
        // (iv_avatar) comes first and slot 1 (video_view) last, after the 0 that counts observed
        // local fields. An empty slot is passed on as null.
        super(bindingComponent, root, 0
            , bindings[11] != null ? (android.widget.ImageView) bindings[11] : null
            , bindings[4] != null ? (android.widget.ImageView) bindings[4] : null
            , bindings[2] != null ? (android.widget.ImageView) bindings[2] : null
            , bindings[9] != null ? (android.widget.ImageView) bindings[9] : null
            , bindings[5] != null ? (android.widget.ImageView) bindings[5] : null
            , bindings[3] != null ? (android.widget.ImageView) bindings[3] : null
            , bindings[10] != null ? (android.widget.TextView) bindings[10] : null
            , bindings[13] != null ? (android.widget.TextView) bindings[13] : null
            , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
            , bindings[12] != null ? (android.widget.TextView) bindings[12] : null
            , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
            , bindings[14] != null ? (android.widget.TextView) bindings[14] : null
            , bindings[8] != null ? (android.widget.TextView) bindings[8] : null
            , bindings[1] != null ? (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[1] : null
            );
        // Slot 0 is the root view, kept here as a ConstraintLayout; its tag is cleared, and
        // setRootTag then marks the root with this binding.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is the only flag, as there are no variables; the same lock guards
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // With no variables to set, every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so hasPendingBindings reports false
            // afterwards; no expression reads the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
