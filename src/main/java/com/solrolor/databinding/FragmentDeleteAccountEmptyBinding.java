/*
 * Holds typed references to four views of a delete-account layout: a header FrameLayout, a close
 * FrameLayout, a RippleButton and a MyTextView. A subclass finds the views and sets each one once
 * through the constructor.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public abstract class FragmentDeleteAccountEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final MyTextView deleteTextView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RippleButton hideButton;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the views unchanged.
   */
  protected FragmentDeleteAccountEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout close, MyTextView deleteTextView, FrameLayout header,
      RippleButton hideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deleteTextView = deleteTextView;
    this.header = header;
    this.hideButton = hideButton;
  }
}
