/*
 * Holds the stars screen's views as public final fields: a MainAppbar, an empty-state TextView and
 * a RecyclerView. The constructor sets each field once, from views the Impl subclass has found by
 * id.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.view.newswipe.mainappbar.MainAppbar;

/**
 * Exposes the stars screen: the main appbar, the empty-state text, and the list of profiles.
 */
public abstract class FragmentStarsBinding extends ViewDataBinding {
    public final MainAppbar appbar;
    /**
     * Kept beside the RecyclerView; which of the two is visible is decided outside this class.
     */
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;

    /**
     * The parameters follow the alphabetical field order; FragmentStarsBindingImpl casts its slots
     * in the same order.
     */
    protected FragmentStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MainAppbar appbar,
        TextView emptyTextView,
        RecyclerView recyclerView) {
        // The three views are stored after the local field count is passed up.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
}
