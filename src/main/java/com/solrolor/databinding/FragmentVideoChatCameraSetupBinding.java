/*
 * Holds typed references to the views of a camera setup layout. These are a video renderer, a
 * Lottie swipe animation with its text, an app bar background, filter, gender, region and more
 * controls, a points row and premium views. A concrete subclass resolves each view once and passes
 * them to the protected constructor, which stores them in final fields that never change
 * afterwards.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoChatCameraSetupBinding extends ViewDataBinding {
  @NonNull
  public final View appbarBackground;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View emptyView;

  /**
   * The controls are typed as image or text views rather than buttons, so only their declared
   * classes' methods are available without a cast.
   */
  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView genderButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final View premiumBackground;

  @NonNull
  public final AppCompatImageView premiumImageView;

  @NonNull
  public final TextView regionButton;

  /**
   * An org.webrtc view that draws video frames onto a SurfaceView; nothing here initializes it.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceViewRenderer;

  @NonNull
  public final LottieAnimationView swipeAnimationView;

  @NonNull
  public final TextView swipeToStartTextView;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its views in exactly
   * this order.
   */
  protected FragmentVideoChatCameraSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbarBackground, ConstraintLayout container, View emptyView,
      ImageView filterButton, TextView genderButton, AppCompatImageView moreButton,
      LinearLayout pointsContainer, TextView pointsTextView, View premiumBackground,
      AppCompatImageView premiumImageView, TextView regionButton, SurfaceViewRenderer surfaceViewRenderer,
      LottieAnimationView swipeAnimationView, TextView swipeToStartTextView) {
    // Must run first; _localFieldCount is the number of observable fields the base class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBackground = appbarBackground;
    this.container = container;
    this.emptyView = emptyView;
    this.filterButton = filterButton;
    this.genderButton = genderButton;
    this.moreButton = moreButton;
    this.pointsContainer = pointsContainer;
    this.pointsTextView = pointsTextView;
    this.premiumBackground = premiumBackground;
    this.premiumImageView = premiumImageView;
    this.regionButton = regionButton;
    this.surfaceViewRenderer = surfaceViewRenderer;
    this.swipeAnimationView = swipeAnimationView;
    this.swipeToStartTextView = swipeToStartTextView;
  }
}
