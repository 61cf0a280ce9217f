/*
 * Gives the full-screen video layout a typed binding with nothing beyond the root;
 * ActivityFullscreenVideoBindingImpl builds it, and the constructor only forwards to
 * ViewDataBinding.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the full-screen video activity layout. The layout has no views with ids, so only the
 * root FrameLayout is reachable, through getRoot().
 */
public abstract class ActivityFullscreenVideoBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected ActivityFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
