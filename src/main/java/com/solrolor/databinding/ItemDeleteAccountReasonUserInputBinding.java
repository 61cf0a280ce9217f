/*
 * Exposes the four views of the delete-account reason row that takes typed input: an edit text, a
 * hint text, a radio button and the FrameLayout around the input. The concrete binding supplies
 * all four from its mapped view array.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeleteAccountReasonUserInputBinding extends ViewDataBinding {
    public final com.solrolor.bonbon.views.MyEditText editText;
    public final com.solrolor.bonbon.views.MyTextView hintTextView;
    public final com.solrolor.bonbon.views.MyRadioButton toggleRadioButton;
    /**
     * The FrameLayout that wraps the hint and edit text, kept separate from the root.
     */
    public final android.widget.FrameLayout userInputContainer;

    protected ItemDeleteAccountReasonUserInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.MyEditText editText
        , com.solrolor.bonbon.views.MyTextView hintTextView
        , com.solrolor.bonbon.views.MyRadioButton toggleRadioButton
        , android.widget.FrameLayout userInputContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.hintTextView = hintTextView;
        this.toggleRadioButton = toggleRadioButton;
        this.userInputContainer = userInputContainer;
    }
}
