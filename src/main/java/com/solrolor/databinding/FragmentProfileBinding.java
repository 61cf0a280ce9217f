/*
 * Holds final, public references to the twelve views of a profile screen so fragment code can
 * reach them directly. A protected constructor, callable only from a subclass, receives each view
 * already cast and stores it exactly once.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Abstract, so a subclass must supply the located views, while the ViewDataBinding base keeps the
 * root view and binding component.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final LoadingImageView avatarImageView;

  /**
   * closeButton and reportButton are typed as plain View, so callers get only View methods, such
   * as click listeners, unless they cast.
   */
  public final View closeButton;

  public final ImageView closeImageView;

  public final TextView locationTextView;

  public final TextView nameTextView;

  public final View reportButton;

  public final ImageView reportImageView;

  public final LinearLayout sendMessageContainer;

  public final ImageView sendMessageImageView;

  public final TextView sendMessageTextView;

  public final AppCompatImageView timeImageView;

  public final TextView timeTextView;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must place each
   * view in the slot that matches its field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingImageView avatarImageView, View closeButton, ImageView closeImageView,
      TextView locationTextView, TextView nameTextView, View reportButton,
      ImageView reportImageView, LinearLayout sendMessageContainer, ImageView sendMessageImageView,
      TextView sendMessageTextView, AppCompatImageView timeImageView, TextView timeTextView) {
    // _localFieldCount tells the base class how many observable variables to track;
    // FragmentProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.reportButton = reportButton;
    this.reportImageView = reportImageView;
    this.sendMessageContainer = sendMessageContainer;
    this.sendMessageImageView = sendMessageImageView;
    this.sendMessageTextView = sendMessageTextView;
    this.timeImageView = timeImageView;
    this.timeTextView = timeTextView;
  }
}
