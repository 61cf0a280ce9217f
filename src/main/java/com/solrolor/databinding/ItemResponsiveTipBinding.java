/*
 * Holds the tip text and its cancel button as public final fields, set once in the constructor
 * from views a subclass supplies; no listener or text is attached here.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the responsive tip cell: the tip text and its cancel button.
 */
public abstract class ItemResponsiveTipBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final TextView tipTextView;

    /**
     * The parameters follow the alphabetical field order; ItemResponsiveTipBindingImpl casts its
     * slots in the same order.
     */
    protected ItemResponsiveTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton,
        TextView tipTextView) {
        // The count is passed to ViewDataBinding unchanged and sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.tipTextView = tipTextView;
    }
}
