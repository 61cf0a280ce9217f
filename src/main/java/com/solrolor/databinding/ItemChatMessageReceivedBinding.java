/*
 * Holds the avatar and the time-stamped text of a received message as public final fields,
 * assigned once by the constructor. The binding never sets their content, which is left to the
 * code showing the row.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.widget.TimeStampedTextView;

/**
 * Exposes a received text message: the sender avatar and the time-stamped text.
 */
public abstract class ItemChatMessageReceivedBinding extends ViewDataBinding {
    public final LoadingImageView avatarImageView;
    public final TimeStampedTextView timeStampedTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatMessageReceivedBindingImpl casts
     * its slots in the same order.
     */
    protected ItemChatMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView avatarImageView,
        TimeStampedTextView timeStampedTextView) {
        // ItemChatMessageReceivedBindingImpl passes 0 local fields, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.timeStampedTextView = timeStampedTextView;
    }
}
