/*
 * Holds the WebView of the points usage layout as a single public final field, set once by the
 * constructor from the view a subclass supplies.
 */
package com.solrolor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPointsUsageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentPointsUsageBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }
}
