/*
 * Declares typed, public final references to the views of one screen layout and a protected
 * constructor that stores them, for a subclass to build from an inflated view tree. The
 * ViewDataBinding base receives the binding component, the root and the observable-field count,
 * and each view argument lands in the field of the same name. Fragment code reads the fields
 * directly; because they are final, each reference is fixed once the binding is built.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solrolor.bonbon.views.AnimatedRippleButton;
import com.solrolor.bonbon.views.MyRankLayout;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.view.newswipe.instragramlayout.InstagramPhotosLayout;

/**
 * Abstract because it only holds references; a subclass supplies the view lookup and the rebind
 * hooks that ViewDataBinding requires.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * Every field whose name ends in TitledText or TitledTextView is typed TitledTextView, so they
   * all offer the same setters.
   */
  @NonNull
  public final TitledTextView appVersionTitledText;

  @NonNull
  public final Switch becomePremiumSwitch;

  @NonNull
  public final MyTextView chatNotResponsiveTextView;

  @NonNull
  public final MyTextView chatResponsiveNotReadyTextView;

  @NonNull
  public final MyTextView chatResponsiveSecondaryTextView;

  @NonNull
  public final MyTextView chatResponsiveTextView;

  @NonNull
  public final RippleButton connectToInstagramButton;

  @NonNull
  public final MyTextView connectToInstagramTextView;

  /**
   * Typed LinearLayout here, whereas the field of the same name in FragmentMyProfile2Binding is a
   * FrameLayout, so code shared between the two bindings cannot treat container as one type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitledTextView customLocationTitledText;

  @NonNull
  public final LinearLayout developerOptionsContainer;

  @NonNull
  public final TitledTextView deviceTokenTitledTextView;

  @NonNull
  public final FrameLayout editMyPhotosContainer;

  @NonNull
  public final FrameLayout editMyProfileContainer;

  @NonNull
  public final TitledTextView emailTitledTextView;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final ImageView facebookVerifiedImageView;

  @NonNull
  public final MyTextView facebookVerifiedTextView;

  @NonNull
  public final TitledTextView firebaseInstanceIdTitledTextView;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final InstagramPhotosLayout instagramPhotosLayout;

  @NonNull
  public final RippleButton moreAboutMyselfButton;

  @NonNull
  public final LinearLayout moreAboutMyselfLayout;

  @NonNull
  public final MyTextView moreAboutMyselfTextView;

  @NonNull
  public final MyRankLayout myRankLayout;

  @NonNull
  public final RippleButton previewButton;

  @NonNull
  public final AnimatedRippleButton profileCompletionButton;

  @NonNull
  public final TitledTextView remoteConfigsTitledText;

  @NonNull
  public final LinearLayout responsiveLayout;

  /**
   * A NestedScrollView accepts only one direct child, so its scrolling content sits inside a
   * single container view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the library's MaterialRippleLayout rather than a plain ViewGroup, so its
   * ripple-specific setters are reachable through this field.
   */
  @NonNull
  public final MaterialRippleLayout subscriptionLayout;

  @NonNull
  public final MyTextView subscriptionPrimaryTextView;

  @NonNull
  public final MyTextView subscriptionSecondaryTextView;

  @NonNull
  public final TitledTextView userIdTitledTextView;

  /**
   * Parameters follow the field names alphabetically after the three base arguments; many share a
   * type such as MyTextView, TitledTextView, RippleButton or LinearLayout, so passing two of them
   * in swapped order still compiles and puts each view in the other's field.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitledTextView appVersionTitledText, Switch becomePremiumSwitch,
      MyTextView chatNotResponsiveTextView, MyTextView chatResponsiveNotReadyTextView,
      MyTextView chatResponsiveSecondaryTextView, MyTextView chatResponsiveTextView,
      RippleButton connectToInstagramButton, MyTextView connectToInstagramTextView,
      LinearLayout container, TitledTextView customLocationTitledText,
      LinearLayout developerOptionsContainer, TitledTextView deviceTokenTitledTextView,
      FrameLayout editMyPhotosContainer, FrameLayout editMyProfileContainer,
      TitledTextView emailTitledTextView, LinearLayout facebookLayout,
      ImageView facebookVerifiedImageView, MyTextView facebookVerifiedTextView,
      TitledTextView firebaseInstanceIdTitledTextView, LinearLayout instagramLayout,
      InstagramPhotosLayout instagramPhotosLayout, RippleButton moreAboutMyselfButton,
      LinearLayout moreAboutMyselfLayout, MyTextView moreAboutMyselfTextView,
      MyRankLayout myRankLayout, RippleButton previewButton,
      AnimatedRippleButton profileCompletionButton, TitledTextView remoteConfigsTitledText,
      LinearLayout responsiveLayout, NestedScrollView scrollView,
      MaterialRippleLayout subscriptionLayout, MyTextView subscriptionPrimaryTextView,
      MyTextView subscriptionSecondaryTextView, TitledTextView userIdTitledTextView) {
    // The ViewDataBinding base keeps the component and root and sizes its observable-field
    // tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, and since the fields are final, nothing else can reassign
    // them.
    this.appVersionTitledText = appVersionTitledText;
    this.becomePremiumSwitch = becomePremiumSwitch;
    this.chatNotResponsiveTextView = chatNotResponsiveTextView;
    this.chatResponsiveNotReadyTextView = chatResponsiveNotReadyTextView;
    this.chatResponsiveSecondaryTextView = chatResponsiveSecondaryTextView;
    this.chatResponsiveTextView = chatResponsiveTextView;
    this.connectToInstagramButton = connectToInstagramButton;
    this.connectToInstagramTextView = connectToInstagramTextView;
    this.container = container;
    this.customLocationTitledText = customLocationTitledText;
    this.developerOptionsContainer = developerOptionsContainer;
    this.deviceTokenTitledTextView = deviceTokenTitledTextView;
    this.editMyPhotosContainer = editMyPhotosContainer;
    this.editMyProfileContainer = editMyProfileContainer;
    this.emailTitledTextView = emailTitledTextView;
    this.facebookLayout = facebookLayout;
    this.facebookVerifiedImageView = facebookVerifiedImageView;
    this.facebookVerifiedTextView = facebookVerifiedTextView;
    this.firebaseInstanceIdTitledTextView = firebaseInstanceIdTitledTextView;
    this.instagramLayout = instagramLayout;
    this.instagramPhotosLayout = instagramPhotosLayout;
    this.moreAboutMyselfButton = moreAboutMyselfButton;
    this.moreAboutMyselfLayout = moreAboutMyselfLayout;
    this.moreAboutMyselfTextView = moreAboutMyselfTextView;
    this.myRankLayout = myRankLayout;
    this.previewButton = previewButton;
    this.profileCompletionButton = profileCompletionButton;
    this.remoteConfigsTitledText = remoteConfigsTitledText;
    this.responsiveLayout = responsiveLayout;
    this.scrollView = scrollView;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionPrimaryTextView = subscriptionPrimaryTextView;
    this.subscriptionSecondaryTextView = subscriptionSecondaryTextView;
    this.userIdTitledTextView = userIdTitledTextView;
  }
}
