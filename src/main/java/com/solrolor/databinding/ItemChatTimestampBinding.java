/*
 * Holds one TextView for a timestamp row as a public final field, set once in the constructor from
 * the view a subclass found.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a timestamp row of the chat: its single time text.
 */
public abstract class ItemChatTimestampBinding extends ViewDataBinding {
    public final TextView timeTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatTimestampBindingImpl casts its
     * slots in the same order.
     */
    protected ItemChatTimestampBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timeTextView) {
        // ItemChatTimestampBindingImpl passes 0 here, so ViewDataBinding tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTextView = timeTextView;
    }
}
