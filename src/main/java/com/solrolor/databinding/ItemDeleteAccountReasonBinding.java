/*
 * Exposes the radio button of a delete-account reason row, which the concrete binding supplies
 * from its mapped views.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeleteAccountReasonBinding extends ViewDataBinding {
    public final com.solrolor.bonbon.views.MyRadioButton toggleRadioButton;

    protected ItemDeleteAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.MyRadioButton toggleRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleRadioButton = toggleRadioButton;
    }
}
