/*
 * Holds the nine views of an admin chat message as public final fields, so code that renders the
 * message reaches each view directly. They are assigned once in the constructor and never
 * reassigned. Nothing here sets any view content: all text, images and visibility come from the
 * caller.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.ExpandableTextView;
import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes an admin message in the chat: the avatar, the expandable text with its toggle, the
 * sticker, the time, and the layout holding up to three action texts.
 */
public abstract class ItemChatAdminBinding extends ViewDataBinding {
    public final TextView action1TextView;
    public final TextView action2TextView;
    public final TextView action3TextView;
    /**
     * The three action text views are also exposed on their own, so code can reach them without
     * searching this layout.
     */
    public final LinearLayout actionsLayout;
    public final LoadingImageView avatarImageView;
    public final ExpandableTextView expandableTextView;
    public final LoadingImageView stickerImageView;
    public final TextView timeTextView;
    public final ImageView toggleExpandImageView;

    /**
     * The parameters follow the alphabetical field order; ItemChatAdminBindingImpl casts its slots
     * in the same order.
     */
    protected ItemChatAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView action1TextView,
        TextView action2TextView,
        TextView action3TextView,
        LinearLayout actionsLayout,
        LoadingImageView avatarImageView,
        ExpandableTextView expandableTextView,
        LoadingImageView stickerImageView,
        TextView timeTextView,
        ImageView toggleExpandImageView) {
        // The local field count goes to ViewDataBinding unchanged. ItemChatAdminBindingImpl passes
        // 0 because no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.action1TextView = action1TextView;
        this.action2TextView = action2TextView;
        this.action3TextView = action3TextView;
        this.actionsLayout = actionsLayout;
        this.avatarImageView = avatarImageView;
        this.expandableTextView = expandableTextView;
        this.stickerImageView = stickerImageView;
        this.timeTextView = timeTextView;
        this.toggleExpandImageView = toggleExpandImageView;
    }
}
