/*
 * Holds typed references to the fourteen views of the popup_just_match_v2 layout, among them three
 * loading image views, two Lottie animation views, a ripple button and two custom text views. Two
 * inflate factories build the layout and return it cast to this type. The protected constructor
 * lets ViewDataBinding record the component, root and tracked field count before storing each
 * view.
 */
package com.solrolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;

public abstract class PopupJustMatchV2Binding
  extends ViewDataBinding
{
  public final LoadingImageView avatarFriend;
  public final FrameLayout avatarFriendLayout;
  public final LoadingImageView avatarSelf;
  public final FrameLayout avatarSelfLayout;
  public final RelativeLayout avatarsLayout;
  public final LoadingImageView backgroundLoadingImageView;
  public final FrameLayout bottomActionLayout;
  public final ImageView btnCancel;
  public final LottieAnimationView leftLottieAnimationView;
  public final FrameLayout mainLayout;
  public final LottieAnimationView rightLottieAnimationView;
  public final RippleButton sendMessageButton;
  public final MyTextView textDesc;
  public final MyTextView textViewMatch;
  
  protected PopupJustMatchV2Binding(Object bindingComponent, View root, int localFieldCount, LoadingImageView avatarFriend, FrameLayout avatarFriendLayout, LoadingImageView avatarSelf, FrameLayout avatarSelfLayout, RelativeLayout avatarsLayout, LoadingImageView backgroundLoadingImageView, FrameLayout bottomActionLayout, ImageView btnCancel, LottieAnimationView leftLottieAnimationView, FrameLayout mainLayout, LottieAnimationView rightLottieAnimationView, RippleButton sendMessageButton, MyTextView textDesc, MyTextView textViewMatch)
  {
    super(bindingComponent, root, localFieldCount);
    this.avatarFriend = avatarFriend;
    this.avatarFriendLayout = avatarFriendLayout;
    this.avatarSelf = avatarSelf;
    this.avatarSelfLayout = avatarSelfLayout;
    this.avatarsLayout = avatarsLayout;
    this.backgroundLoadingImageView = backgroundLoadingImageView;
    this.bottomActionLayout = bottomActionLayout;
    this.btnCancel = btnCancel;
    this.leftLottieAnimationView = leftLottieAnimationView;
    this.mainLayout = mainLayout;
    this.rightLottieAnimationView = rightLottieAnimationView;
    this.sendMessageButton = sendMessageButton;
    this.textDesc = textDesc;
    this.textViewMatch = textViewMatch;
  }
  
  /**
   * Uses the default component from DataBindingUtil, so it gives the same result as calling the
   * deprecated overload with that component.
   */
  public static PopupJustMatchV2Binding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PopupJustMatchV2Binding inflate(LayoutInflater inflater, Object bindingComponent)
  {
    // Inflates with no parent and attachToParent false, so the root comes back unattached and the
    // caller must add it to a container itself. The cast relies on the layout resource mapping to
    // this binding type.
    return (PopupJustMatchV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_just_match_v2, null, false, bindingComponent);
  }
}
