/*
 * Holds the gift message's image, timestamp and stage view as public final fields, set once by the
 * constructor. The binding never writes to them, so all content is set by the code that shows the
 * row.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.StageMessageView;

/**
 * Exposes a gift message in the chat: the gift image and timestamp (both direct children of the
 * root FrameLayout, whose gravity the holder sets) and the stage view of sent gifts.
 */
public abstract class ItemChatGiftBinding extends ViewDataBinding {
    public final LoadingImageView giftImageView;
    public final TextView giftTimestampTextView;
    public final StageMessageView stageMessageView;

    /**
     * The parameters follow the alphabetical field order; ItemChatGiftBindingImpl casts its slots
     * in the same order.
     */
    protected ItemChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView giftImageView,
        TextView giftTimestampTextView,
        StageMessageView stageMessageView) {
        // ItemChatGiftBindingImpl passes 0 here, since no field is observed, and passes the views
        // from slots 1, 2 and 3 in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImageView = giftImageView;
        this.giftTimestampTextView = giftTimestampTextView;
        this.stageMessageView = stageMessageView;
    }
}
