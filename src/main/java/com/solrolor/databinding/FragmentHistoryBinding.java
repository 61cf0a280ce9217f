/*
 * Holds the three views of the history screen as typed final fields, which the constructor sets
 * once from views a subclass finds in the layout; the parameters follow the alphabetical field
 * order.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.view.newswipe.mainappbar.MainAppbar;

/**
 * Exposes the history screen: the main appbar, the empty-state text, and the list of profiles.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    /**
     * A MainAppbar from another package, typed so that callers can use its own methods directly.
     */
    public final MainAppbar appbar;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;

    /**
     * The parameters follow the alphabetical field order; FragmentHistoryBindingImpl casts its
     * slots in the same order.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MainAppbar appbar,
        TextView emptyTextView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
}
