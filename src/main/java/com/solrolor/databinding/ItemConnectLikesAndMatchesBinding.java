/*
 * Exposes the RecyclerView of the likes-and-matches row, which the concrete binding fills in from
 * the view it maps for that id.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemConnectLikesAndMatchesBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemConnectLikesAndMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
