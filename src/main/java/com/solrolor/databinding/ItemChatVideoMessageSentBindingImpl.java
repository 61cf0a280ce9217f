/*
 * Binds the sent-video row. mapBindings fills a two-slot array with the root FrameLayout at slot 0
 * and the circular texture view at slot 1. The view goes to the superclass field and the root is
 * kept privately. No expressions are bound, so a rebind only clears the dirty flag.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemChatVideoMessageSentBindingImpl extends ItemChatVideoMessageSentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only id-mapped slot, so the array size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.circular_texture_view, 1);
    }
    /**
     * The root layout is held here because the abstract binding has no field for it.
     */
    private final android.widget.FrameLayout mboundView0;

    public ItemChatVideoMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoMessageSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrolor.view.newswipe.video.player.CircularTextureView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The inflation tag is cleared before setRootTag, so the binding is what the root view
        // then carries.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
