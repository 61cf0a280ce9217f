/*
 * Holds typed references to twelve views of a delete-account list layout: three FrameLayouts
 * (header, close and an input container), a RippleButton, a RecyclerView, a MyEditText, a plain
 * View and five MyTextView labels. A subclass finds the views and passes them in once, and every
 * field is final.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.views.MyEditText;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public abstract class FragmentDeleteAccountListBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView cancelTextView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final RippleButton ctaButton;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final MyTextView messageTextView;

  @NonNull
  public final MyEditText otherReasonEditText;

  @NonNull
  public final MyTextView primaryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View secondaryEmptyView;

  @NonNull
  public final MyTextView secondaryTextView;

  @NonNull
  public final MyTextView titleTextView;

  @NonNull
  public final FrameLayout userInputContainer;

  /**
   * Stores each argument in the field of the same name; the first three go to ViewDataBinding
   * unchanged.
   */
  protected FragmentDeleteAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyTextView cancelTextView, FrameLayout close, RippleButton ctaButton,
      FrameLayout header, MyTextView messageTextView, MyEditText otherReasonEditText,
      MyTextView primaryTextView, RecyclerView recyclerView, View secondaryEmptyView,
      MyTextView secondaryTextView, MyTextView titleTextView, FrameLayout userInputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.close = close;
    this.ctaButton = ctaButton;
    this.header = header;
    this.messageTextView = messageTextView;
    this.otherReasonEditText = otherReasonEditText;
    this.primaryTextView = primaryTextView;
    this.recyclerView = recyclerView;
    this.secondaryEmptyView = secondaryEmptyView;
    this.secondaryTextView = secondaryTextView;
    this.titleTextView = titleTextView;
    this.userInputContainer = userInputContainer;
  }
}
