/*
 * Exposes the header row's title TextView, which the concrete binding supplies from its mapped
 * views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemConnectHeaderBinding extends ViewDataBinding {
    public final android.widget.TextView titleTextView;

    protected ItemConnectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }
}
