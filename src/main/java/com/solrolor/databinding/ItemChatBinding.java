/*
 * Holds the eight views of a chat list row as public final fields, assigned once by the
 * constructor, so row code sets the avatar, texts, online dot and badge directly. Nothing in the
 * binding writes to them.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes one row of the chat list: the swipe foreground, avatar, online dot, primary and secondary
 * text, time, and the unread badge with its container.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
    public final LoadingImageView avatarImageView;
    /**
     * Both the badge's container and its text are exposed, so the container can be shown or hidden
     * as a whole while the text is set on its own.
     */
    public final FrameLayout badgeContainer;
    public final TextView badgeTextView;
    /**
     * Typed as plain View, so it accepts whatever view the layout uses, but it offers only View
     * methods without a cast.
     */
    public final View foreground;
    public final ImageView onlineImageView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView timeTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatBindingImpl casts its slots in
     * the same order.
     */
    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView avatarImageView,
        FrameLayout badgeContainer,
        TextView badgeTextView,
        View foreground,
        ImageView onlineImageView,
        TextView primaryTextView,
        TextView secondaryTextView,
        TextView timeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.badgeContainer = badgeContainer;
        this.badgeTextView = badgeTextView;
        this.foreground = foreground;
        this.onlineImageView = onlineImageView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.timeTextView = timeTextView;
    }
}
