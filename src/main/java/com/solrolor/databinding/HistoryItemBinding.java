/*
 * Holds the two text views of a purchase history row as public final fields, so callers reach them
 * directly. The fields are set once in the constructor and never reassigned.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one purchase history row: the plan text and the expiry or purchase date text.
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
    public final TextView tvExpiry;
    public final TextView tvPlan;

    /**
     * The parameters follow the alphabetical field order; HistoryItemBindingImpl casts its slots in
     * the same order.
     */
    protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvExpiry,
        TextView tvPlan) {
        // HistoryItemBindingImpl passes 0 here, because the row observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExpiry = tvExpiry;
        this.tvPlan = tvPlan;
    }
}
