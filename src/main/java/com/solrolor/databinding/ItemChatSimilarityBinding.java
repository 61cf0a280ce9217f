/*
 * Holds the three views of a similarity message as public final fields, assigned once by the
 * constructor from views a subclass has already looked up; nothing here reads or changes them
 * afterwards.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.GuessInfoLayout;
import com.solrolor.bonbon.views.MyTextView;

/**
 * Exposes the similarity message in the chat: the like-each-other text, the similarity info layout
 * and the similarity text.
 */
public abstract class ItemChatSimilarityBinding extends ViewDataBinding {
    public final MyTextView likeEachOtherTextView;
    public final GuessInfoLayout similarityInfoLayout;
    public final MyTextView similarityTextView;

    /**
     * The parameters follow the alphabetical field order; ItemChatSimilarityBindingImpl casts its
     * slots in the same order.
     */
    protected ItemChatSimilarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyTextView likeEachOtherTextView,
        GuessInfoLayout similarityInfoLayout,
        MyTextView similarityTextView) {
        // The count goes to ViewDataBinding, which sizes its table of observed fields with it;
        // ItemChatSimilarityBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeEachOtherTextView = likeEachOtherTextView;
        this.similarityInfoLayout = similarityInfoLayout;
        this.similarityTextView = similarityTextView;
    }
}
