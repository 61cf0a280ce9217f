/*
 * Holds the ad row's close icon and text view as public final fields, set once by the constructor
 * so callers reach them without lookups.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an ad message in the chat: its text and the close icon.
 */
public abstract class ItemChatAdBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final TextView textView;

    /**
     * The parameters follow the alphabetical field order; ItemChatAdBindingImpl casts its slots in
     * the same order.
     */
    protected ItemChatAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImageView,
        TextView textView) {
        // ItemChatAdBindingImpl passes 0 local fields, since this row observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.textView = textView;
    }
}
