/*
 * Gives the region rating list layout a typed binding that holds only its root;
 * ActivityRegionRatingListBindingImpl builds it, and the constructor forwards to ViewDataBinding.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the region rating list activity layout. The layout has no views with ids, so only the
 * root FrameLayout is reachable, through getRoot().
 */
public abstract class ActivityRegionRatingListBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected ActivityRegionRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
