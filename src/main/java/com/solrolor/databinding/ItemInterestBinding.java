/*
 * Exposes the seven views of an interest row: an avatar image, the root-level ConstraintLayout
 * container, an icon image, primary and secondary texts, and one plain View paired with each text.
 * The concrete binding supplies all of them through this constructor.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInterestBinding extends ViewDataBinding {
    public final com.solrolor.bonbon.views.LoadingImageView avatarImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final AppCompatImageView iconImageView;
    /**
     * Typed only as View; it pairs with primaryTextView in the same way that secondaryHiddenView
     * pairs with secondaryTextView.
     */
    public final android.view.View primaryHiddenView;
    /**
     * MyTextView here, while secondaryTextView is a plain TextView.
     */
    public final com.solrolor.bonbon.views.MyTextView primaryTextView;
    public final android.view.View secondaryHiddenView;
    public final android.widget.TextView secondaryTextView;

    protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.LoadingImageView avatarImageView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , AppCompatImageView iconImageView
        , android.view.View primaryHiddenView
        , com.solrolor.bonbon.views.MyTextView primaryTextView
        , android.view.View secondaryHiddenView
        , android.widget.TextView secondaryTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.container = container;
        this.iconImageView = iconImageView;
        this.primaryHiddenView = primaryHiddenView;
        this.primaryTextView = primaryTextView;
        this.secondaryHiddenView = secondaryHiddenView;
        this.secondaryTextView = secondaryTextView;
    }
}
