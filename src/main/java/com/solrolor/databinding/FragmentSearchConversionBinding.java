/*
 * Holds the cancel and confirm text views as public final fields, assigned once by the constructor
 * from views the Impl subclass has already found. Callers read the fields directly after
 * inflation.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the search conversion dialog: its cancel and confirm texts.
 */
public abstract class FragmentSearchConversionBinding extends ViewDataBinding {
    public final TextView cancelTextView;
    public final TextView confirmTextView;

    /**
     * The parameters follow the alphabetical field order; FragmentSearchConversionBindingImpl casts
     * its slots in the same order.
     */
    protected FragmentSearchConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTextView,
        TextView confirmTextView) {
        // The local field count is passed up first; the two final fields cannot change after this
        // constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
    }
}
