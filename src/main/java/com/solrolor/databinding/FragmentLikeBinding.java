/*
 * Gives typed access to the two views of the like fragment layout, a back button of the app's own
 * MyImageButtonView class and a RecyclerView, both stored once by the protected constructor.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLikeBinding extends ViewDataBinding {

    @NonNull
    public final com.solrolor.bonbon.views.MyImageButtonView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrolor.bonbon.views.MyImageButtonView backButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

}
