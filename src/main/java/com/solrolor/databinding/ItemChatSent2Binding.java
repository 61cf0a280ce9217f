/*
 * Holds the message text, delivery status icon and timestamp of a sent message as public final
 * fields, assigned once in the constructor. Callers change the icon and texts directly, since the
 * binding writes none of them.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a sent message of the video chat conversation: the message, its timestamp and the
 * delivery status icon.
 */
public abstract class ItemChatSent2Binding extends ViewDataBinding {
    public final TextView messageTextView;
    public final ImageView statusImageView;
    public final TextView timestampTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatSent2BindingImpl casts its slots
     * in the same order.
     */
    protected ItemChatSent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageTextView,
        ImageView statusImageView,
        TextView timestampTextView) {
        // A subclass must pass the views in this exact order. The two TextView parameters would
        // accept each other's view without error.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.statusImageView = statusImageView;
        this.timestampTextView = timestampTextView;
    }
}
