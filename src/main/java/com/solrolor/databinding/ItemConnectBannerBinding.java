/*
 * Exposes the banner row's single MyTextView, which the concrete binding hands in from its mapped
 * views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemConnectBannerBinding extends ViewDataBinding {
    public final com.solrolor.bonbon.views.MyTextView textView;

    protected ItemConnectBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.MyTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
