/*
 * Holds the message and timestamp text views of a received message as public final fields, set
 * once in the constructor and left for the row code to fill.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a received message of the video chat conversation: the message and its timestamp.
 */
public abstract class ItemChatReceived2Binding extends ViewDataBinding {
    public final TextView messageTextView;
    public final TextView timestampTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatReceived2BindingImpl casts its
     * slots in the same order.
     */
    protected ItemChatReceived2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageTextView,
        TextView timestampTextView) {
        // ItemChatReceived2BindingImpl passes 0 local fields, as nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.timestampTextView = timestampTextView;
    }
}
