/*
 * Holds typed references to the eight views of a contact layout: a header FrameLayout, a close
 * FrameLayout, a RippleButton, four MyTextView labels and a FrameLayout that wraps a spinner. A
 * subclass finds the views and passes them once through the constructor, after which the fields
 * never change.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout close;

  @NonNull
  public final RippleButton ctaButton;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final MyTextView primaryTextView;

  @NonNull
  public final MyTextView secondaryTextView;

  @NonNull
  public final MyTextView selectionTextView;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final MyTextView titleTextView;

  /**
   * Stores each passed view in the field of the same name. The first three arguments go unchanged
   * to ViewDataBinding, which keeps the binding component, the root view and the count of observed
   * local fields.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout close, RippleButton ctaButton, FrameLayout header, MyTextView primaryTextView,
      MyTextView secondaryTextView, MyTextView selectionTextView, FrameLayout spinnerContainer,
      MyTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ctaButton = ctaButton;
    this.header = header;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.selectionTextView = selectionTextView;
    this.spinnerContainer = spinnerContainer;
    this.titleTextView = titleTextView;
  }
}
