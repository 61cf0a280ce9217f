/*
 * Forwards the component, root and local field count to ViewDataBinding unchanged; the subclass
 * passes a count of 0, so no observable fields are tracked.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the offline matchmaking item. The layout has no views with ids, so only the root
 * FrameLayout is reachable, through getRoot().
 */
public abstract class ItemOfflineMatchmakingBinding extends ViewDataBinding {
    /**
     * The layout has no views with ids, so only the root is kept.
     */
    protected ItemOfflineMatchmakingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
