/*
 * Wraps the frragment_test layout without view fields; callers use getRoot() to reach its views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the test layout (the doubled letter is in the layout name too). The layout has no
 * views with ids, so only the root FrameLayout is reachable, through getRoot().
 */
public abstract class FrragmentTestBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected FrragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the root and the local field count are handed to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
