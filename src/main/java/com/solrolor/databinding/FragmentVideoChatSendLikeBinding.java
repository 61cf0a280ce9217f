/*
 * Wraps the send-like layout with no view fields, so callers use getRoot() for everything.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the send-like screen of the video chat. The layout has no views with ids, so only the
 * root FrameLayout is reachable, through getRoot().
 */
public abstract class FragmentVideoChatSendLikeBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected FragmentVideoChatSendLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the root and the local field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
