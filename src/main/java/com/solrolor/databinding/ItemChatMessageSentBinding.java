/*
 * Holds the time-stamped text and stage view of a sent message as public final fields, set once in
 * the constructor. The binding writes no content, so the code showing the row fills both.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.StageMessageView;
import com.solrolor.bonbon.views.widget.TimeStampedTextView;

/**
 * Exposes a sent text message: the time-stamped text and the stage view below it.
 */
public abstract class ItemChatMessageSentBinding extends ViewDataBinding {
    public final StageMessageView stageMessageView;
    public final TimeStampedTextView timeStampedTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatMessageSentBindingImpl casts its
     * slots in the same order.
     */
    protected ItemChatMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StageMessageView stageMessageView,
        TimeStampedTextView timeStampedTextView) {
        // ItemChatMessageSentBindingImpl passes 0 local fields and passes the stage view from slot
        // 2 first.
        super(_bindingComponent, _root, _localFieldCount);
        this.stageMessageView = stageMessageView;
        this.timeStampedTextView = timeStampedTextView;
    }
}
