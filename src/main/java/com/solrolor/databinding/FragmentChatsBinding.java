/*
 * Holds final references to three views of a layout, a MainAppbar, a TextView and a RecyclerView.
 * A subclass constructor sets them once, passing them in alphabetical parameter order.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.view.newswipe.mainappbar.MainAppbar;

public abstract class FragmentChatsBinding extends ViewDataBinding {
  protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainAppbar appbar, TextView emptyTextView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
  }

  public final MainAppbar appbar;

  public final TextView emptyTextView;

  public final RecyclerView recyclerView;
}
