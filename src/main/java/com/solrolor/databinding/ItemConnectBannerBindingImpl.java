/*
 * Binds the connect-banner row. The two-slot array from mapBindings holds the root FrameLayout at
 * 0 and the view found by R.id.text_view at 1. The constructor ends with invalidateAll, which
 * schedules a rebind; executeBindings then just resets the dirty flag, because nothing is bound.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;

public class ItemConnectBannerBindingImpl extends ItemConnectBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
    }
    private final android.widget.FrameLayout mboundView0;

    public ItemConnectBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 2 covers slot 0 for the root plus the one id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemConnectBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrolor.bonbon.views.MyTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag attaches this binding to it.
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
        // Returns true from construction, or from any invalidateAll, until executeBindings runs
        // and zeroes the flag.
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
