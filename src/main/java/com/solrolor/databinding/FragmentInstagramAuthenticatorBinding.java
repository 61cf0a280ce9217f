/*
 * Holds the Instagram authenticator screen's single WebView as a typed final field, which the
 * constructor sets once from a view a subclass finds in the layout, so callers reach it without an
 * id lookup.
 */
package com.solrolor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the Instagram authenticator screen, a single web view that fills the screen.
 */
public abstract class FragmentInstagramAuthenticatorBinding extends ViewDataBinding {
    public final WebView webView;

    /**
     * The parameters follow the alphabetical field order; FragmentInstagramAuthenticatorBindingImpl
     * casts its slots in the same order.
     */
    protected FragmentInstagramAuthenticatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
