/*
 * Exposes eight views of a layout built on Material app bar classes, a Toolbar, a RecyclerView and
 * a SwipeRefreshLayout. A subclass constructor stores them once as public final fields, and
 * ViewDataBinding supplies the rebind lifecycle.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrolor.bonbon.views.MyTextView;

public abstract class FragmentConnectBinding extends ViewDataBinding {
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout layoutBoost, RecyclerView recyclerView, View searchLayout,
      SwipeRefreshLayout swipeRefreshLayout, MyTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutBoost = layoutBoost;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHeader = tvHeader;
  }

  public final Toolbar actionbar;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final FrameLayout layoutBoost;

  public final RecyclerView recyclerView;

  /**
   * This is held as a plain View, so a caller that needs a specific widget type has to cast it.
   */
  public final View searchLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MyTextView tvHeader;
}
