/*
 * Keeps typed references to a screen's views: an Appbar, an app icon, a version label, and three
 * text rows with a divider under each. The constructor stores each view passed by a subclass after
 * initializing ViewDataBinding with the component, root and observed-field count.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.view.newswipe.appbar.Appbar;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final AppCompatImageView appIconImageView;
    public final Appbar appbar;
    /**
     * Each divider sits next to its text row, so showing or hiding a row usually means changing
     * both fields.
     */
    public final View deleteAccountDivider;
    public final TextView deleteAccountTextView;
    public final View privacyPolicyDivider;
    public final TextView privacyPolicyTextView;
    public final View termsOfServiceDivider;
    public final TextView termsOfServiceTextView;
    public final TextView versionTextView;

    /**
     * Every text view and every divider has the same declared type as the others of its kind, so
     * constructor argument order is the only thing pairing a field with its view.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appIconImageView, Appbar appbar, View deleteAccountDivider,
        TextView deleteAccountTextView, View privacyPolicyDivider, TextView privacyPolicyTextView,
        View termsOfServiceDivider, TextView termsOfServiceTextView, TextView versionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIconImageView = appIconImageView;
        this.appbar = appbar;
        this.deleteAccountDivider = deleteAccountDivider;
        this.deleteAccountTextView = deleteAccountTextView;
        this.privacyPolicyDivider = privacyPolicyDivider;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.termsOfServiceDivider = termsOfServiceDivider;
        this.termsOfServiceTextView = termsOfServiceTextView;
        this.versionTextView = versionTextView;
    }
}
