/*
 * Holds one TextView as a public final field, set once in the constructor from the view a subclass
 * looked up.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a timestamp row of the video chat conversation: its single timestamp text.
 */
public abstract class ItemChatTimestamp2Binding extends ViewDataBinding {
    public final TextView timestampTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatTimestamp2BindingImpl casts its
     * slots in the same order.
     */
    protected ItemChatTimestamp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView timestampTextView) {
        // The count is passed on unchanged; ItemChatTimestamp2BindingImpl uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.timestampTextView = timestampTextView;
    }
}
