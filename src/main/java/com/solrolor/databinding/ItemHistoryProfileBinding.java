/*
 * Exposes the eleven views of a history profile row: avatar, card, delete and report icons, name,
 * location and time texts, a divider, and the send container with its icon and text. The concrete
 * binding supplies all of them from its mapped view array. The divider and send container are
 * typed only as View.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryProfileBinding extends ViewDataBinding {
    public final com.solrolor.bonbon.views.LoadingImageView avatarImageView;
    public final androidx.cardview.widget.CardView cardBackground;
    public final android.widget.ImageView deleteImageView;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final android.view.View divider;
    public final android.widget.TextView locationTextView;
    public final android.widget.TextView nameTextView;
    /**
     * Both this and sendImageView are AppCompatImageView, unlike deleteImageView, which is a plain
     * ImageView.
     */
    public final AppCompatImageView reportImageView;
    /**
     * Typed as plain View, whatever layout class it has in the XML.
     */
    public final android.view.View sendContainer;
    public final AppCompatImageView sendImageView;
    public final android.widget.TextView sendTextView;
    public final android.widget.TextView timeTextView;

    protected ItemHistoryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.LoadingImageView avatarImageView
        , androidx.cardview.widget.CardView cardBackground
        , android.widget.ImageView deleteImageView
        , android.view.View divider
        , android.widget.TextView locationTextView
        , android.widget.TextView nameTextView
        , AppCompatImageView reportImageView
        , android.view.View sendContainer
        , AppCompatImageView sendImageView
        , android.widget.TextView sendTextView
        , android.widget.TextView timeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.cardBackground = cardBackground;
        this.deleteImageView = deleteImageView;
        this.divider = divider;
        this.locationTextView = locationTextView;
        this.nameTextView = nameTextView;
        this.reportImageView = reportImageView;
        this.sendContainer = sendContainer;
        this.sendImageView = sendImageView;
        this.sendTextView = sendTextView;
        this.timeTextView = timeTextView;
    }
}
