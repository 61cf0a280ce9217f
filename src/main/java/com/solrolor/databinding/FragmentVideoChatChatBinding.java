/*
 * Declares the abstract binding for the main video-chat layout and exposes its views as public
 * final fields. These cover the preview and match panels, the no-face and loading messages, the
 * swipe prompt and the toolbar buttons. Subclasses call the constructor once with views already
 * resolved from the inflated layout. It forwards the root view and local field count to
 * ViewDataBinding and assigns each field exactly once, so no field can be replaced later.
 * Assignment is purely positional, so the argument order in FragmentVideoChatChatBindingImpl must
 * match the parameter list here.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoChatChatBinding extends ViewDataBinding {
  @NonNull
  public final LoadingImageView avatarImageView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Fed from slot 1 in the Impl; the root field below is a different FrameLayout, taken from slot
   * 0.
   */
  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final LottieAnimationView countdownAnimationView;

  /**
   * disableAudioButton and enableAudioButton are two separate views of the same type, so swapping
   * their constructor arguments would compile and bind each field to the other button.
   */
  @NonNull
  public final AppCompatImageView disableAudioButton;

  @NonNull
  public final AppCompatImageView enableAudioButton;

  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final LottieAnimationView likeAnimationView;

  /**
   * Typed ImageView here, while the active-chat binding exposes its likeFab only as View.
   */
  @NonNull
  public final ImageView likeFab;

  @NonNull
  public final TextView loadingPrimaryTextView;

  @NonNull
  public final TextView loadingSecondaryTextView;

  @NonNull
  public final SurfaceViewRenderer localSurfaceViewRenderer;

  /**
   * A ConstraintLayout taken from slot 6, not the root.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RelativeLayout matchLayout;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final LottieAnimationView matchedAnimationView;

  @NonNull
  public final CardView nameBackground;

  @NonNull
  public final MyTextView nameTextView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View noFaceContainer;

  @NonNull
  public final TextView noFacePrimaryTextView;

  @NonNull
  public final TextView noFaceSecondaryTextView;

  @NonNull
  public final LoadingImageView previewImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView reportButton;

  /**
   * Filled from slot 0 of the array the Impl builds.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LottieAnimationView swipeAnimationView;

  @NonNull
  public final TextView swipeToSearchNewProfileTextView;

  @NonNull
  public final View toolbarBackground;

  /**
   * The first three parameters go to ViewDataBinding; the other twenty-eight map one to one onto
   * the fields in declaration order.
   */
  protected FragmentVideoChatChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingImageView avatarImageView, AppCompatImageView backButton,
      FrameLayout backgroundContainer, LottieAnimationView countdownAnimationView,
      AppCompatImageView disableAudioButton, AppCompatImageView enableAudioButton,
      FadingEdgeLayout fadingEdgeLayout, LottieAnimationView likeAnimationView, ImageView likeFab,
      TextView loadingPrimaryTextView, TextView loadingSecondaryTextView,
      SurfaceViewRenderer localSurfaceViewRenderer, ConstraintLayout mainContainer,
      RelativeLayout matchLayout, TextView matchText, LottieAnimationView matchedAnimationView,
      CardView nameBackground, MyTextView nameTextView, View noFaceContainer,
      TextView noFacePrimaryTextView, TextView noFaceSecondaryTextView,
      LoadingImageView previewImageView, RecyclerView recyclerView, AppCompatImageView reportButton,
      FrameLayout root, LottieAnimationView swipeAnimationView,
      TextView swipeToSearchNewProfileTextView, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.backgroundContainer = backgroundContainer;
    this.countdownAnimationView = countdownAnimationView;
    this.disableAudioButton = disableAudioButton;
    this.enableAudioButton = enableAudioButton;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.likeAnimationView = likeAnimationView;
    this.likeFab = likeFab;
    this.loadingPrimaryTextView = loadingPrimaryTextView;
    this.loadingSecondaryTextView = loadingSecondaryTextView;
    this.localSurfaceViewRenderer = localSurfaceViewRenderer;
    this.mainContainer = mainContainer;
    this.matchLayout = matchLayout;
    this.matchText = matchText;
    this.matchedAnimationView = matchedAnimationView;
    this.nameBackground = nameBackground;
    this.nameTextView = nameTextView;
    this.noFaceContainer = noFaceContainer;
    this.noFacePrimaryTextView = noFacePrimaryTextView;
    this.noFaceSecondaryTextView = noFaceSecondaryTextView;
    this.previewImageView = previewImageView;
    this.recyclerView = recyclerView;
    this.reportButton = reportButton;
    this.root = root;
    this.swipeAnimationView = swipeAnimationView;
    this.swipeToSearchNewProfileTextView = swipeToSearchNewProfileTextView;
    this.toolbarBackground = toolbarBackground;
  }
}
