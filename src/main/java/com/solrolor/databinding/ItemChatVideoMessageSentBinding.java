package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the sent video message item. Only the circular texture view is exposed, and it is
 * set once in the constructor.
 */
public abstract class ItemChatVideoMessageSentBinding extends ViewDataBinding {
    public final com.solrolor.view.newswipe.video.player.CircularTextureView circularTextureView;

    protected ItemChatVideoMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.view.newswipe.video.player.CircularTextureView circularTextureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the view cannot be swapped after construction.
        this.circularTextureView = circularTextureView;
    }
}
