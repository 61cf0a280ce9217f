/*
 * Holds the two FrameLayout views of the video chat screen as typed final fields. A subclass finds
 * the views in the inflated layout and passes them to the constructor, which stores each one once.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the video chat activity. Its two FrameLayouts are fragment containers: the main one
 * (container) above the background one (backgroundContainer).
 */
public abstract class ActivityVideoChatBinding extends ViewDataBinding {
    public final FrameLayout backgroundContainer;
    public final FrameLayout container;

    /**
     * The parameters follow the alphabetical field order; ActivityVideoChatBindingImpl casts its
     * slots in the same order.
     */
    protected ActivityVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout backgroundContainer,
        FrameLayout container) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes 0 because
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundContainer = backgroundContainer;
        this.container = container;
    }
}
