/*
 * Holds typed references to four views of a layout: an AppCompatImageView, two TextViews and a
 * WebView. A subclass sets each one once through the constructor.
 */
package com.solrolor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views unchanged and passes the first three arguments to ViewDataBinding, which
   * keeps the root view.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView contactUsTextView, TextView titleTextView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contactUsTextView = contactUsTextView;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }
}
