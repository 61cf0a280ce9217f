/*
 * Wraps the FragmentVideoFiilter layout without view fields; callers reach its views only from
 * getRoot().
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the video filter layout (the doubled letter is in the layout name too). The layout has
 * no views with ids, so only the root FrameLayout is reachable, through getRoot().
 */
public abstract class FragmentVideoFiilterBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected FragmentVideoFiilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes just the root and the local field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
