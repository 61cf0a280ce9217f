/*
 * Holds the store page's RoundedWebView as a typed final field, which the constructor sets once
 * from a view a subclass finds in the layout, so callers use that custom web view without a cast.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.RoundedWebView;

/**
 * Exposes the store page, a single RoundedWebView that fills the screen.
 */
public abstract class FragmentGoPremiumV2Binding extends ViewDataBinding {
    public final RoundedWebView webView;

    /**
     * The parameters follow the alphabetical field order; FragmentGoPremiumV2BindingImpl casts its
     * slots in the same order.
     */
    protected FragmentGoPremiumV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
