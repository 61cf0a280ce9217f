/*
 * Holds the views of the web screen as typed final fields: the two image buttons and the done text
 * in the toolbar, the title text, the toolbar frame and the WebView. A subclass finds these views
 * in the inflated layout and passes them to the constructor in alphabetical order, which is also
 * the order the fields are declared in.
 */
package com.solrolor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.MyTextView;

/**
 * Exposes the web screen: the toolbar with its title and back, close and done controls, and the web
 * view below it.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    /**
     * Typed as MyTextView rather than a plain TextView, so callers get that view's own methods
     * without a cast.
     */
    public final MyTextView doneButton;
    public final TextView titleTextView;
    public final FrameLayout toolbar;
    public final WebView webView;

    /**
     * The parameters follow the alphabetical field order; ActivityWebBindingImpl casts its slots in
     * the same order.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backButton,
        AppCompatImageView closeButton,
        MyTextView doneButton,
        TextView titleTextView,
        FrameLayout toolbar,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
