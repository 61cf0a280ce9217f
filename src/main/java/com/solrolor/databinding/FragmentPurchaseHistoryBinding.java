/*
 * Exposes the nine views of a purchase-history screen as final public fields: a RecyclerView, a
 * LinearLayout, a NestedScrollView, a ProgressBar, an edit text, a button and three text views. A
 * subclass finds the views and passes them through the protected constructor, which stores each
 * one once.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.views.MyEditText;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {
  public final RecyclerView historyList;

  public final LinearLayout layoutPromoCode;

  /**
   * FragmentPurchaseHistoryBindingImpl fills this from slot 0, the root slot, so it refers to the
   * inflated root itself.
   */
  public final NestedScrollView mainScrollView;

  public final ProgressBar progressBar;

  public final MyEditText promoCodeEditText;

  public final RippleButton redeemButton;

  public final MyTextView tvAllPurhases;

  public final MyTextView tvCurrentSubsType;

  public final MyTextView tvPromoCodeError;

  /**
   * Parameters follow alphabetical field order, and the subclass maps layout slots onto them; for
   * example, slot 7 goes to historyList.
   */
  protected FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyList, LinearLayout layoutPromoCode,
      NestedScrollView mainScrollView, ProgressBar progressBar, MyEditText promoCodeEditText,
      RippleButton redeemButton, MyTextView tvAllPurhases, MyTextView tvCurrentSubsType,
      MyTextView tvPromoCodeError) {
    // The base class receives the root and the observed-variable count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.layoutPromoCode = layoutPromoCode;
    this.mainScrollView = mainScrollView;
    this.progressBar = progressBar;
    this.promoCodeEditText = promoCodeEditText;
    this.redeemButton = redeemButton;
    this.tvAllPurhases = tvAllPurhases;
    this.tvCurrentSubsType = tvCurrentSubsType;
    this.tvPromoCodeError = tvPromoCodeError;
  }
}
