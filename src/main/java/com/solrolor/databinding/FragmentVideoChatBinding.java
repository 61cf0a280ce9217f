/*
 * Gives typed access to each view of the main video chat layout. These include two org.webrtc
 * renderers, an app bar with back and report touch targets, a name panel, two Lottie animations,
 * and several ConstraintLayout Groups together with a Barrier. The concrete subclass resolves
 * every view once and passes all 37 to the protected constructor in alphabetical order. They are
 * kept in final fields that never change for the life of the binding. Nothing in this class reacts
 * to data, so callers change the views directly through these fields.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.views.LoadingImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBadgeTextView;

  /**
   * Typed as plain View, not Button, so only View methods such as click listeners are available
   * without a cast; backButton, likeButton, reportButton and both audio buttons are declared the
   * same way.
   */
  @NonNull
  public final View addButton;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to each view it references.
   * Setting this field's visibility therefore shows or hides its whole set of views at once.
   */
  @NonNull
  public final Group addGroup;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final View appbarBackground;

  @NonNull
  public final View audioOffButton;

  @NonNull
  public final Group audioOffGroup;

  @NonNull
  public final AppCompatImageView audioOffImageView;

  @NonNull
  public final View audioOnButton;

  @NonNull
  public final Group audioOnGroup;

  @NonNull
  public final AppCompatImageView audioOnImageView;

  /**
   * The project's LoadingImageView type; the view under this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final LoadingImageView avatarImageView;

  @NonNull
  public final View backButton;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * The layout root, filled from slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Lottie view that plays vector animations; it draws nothing until an animation is set on it
   * and played.
   */
  @NonNull
  public final LottieAnimationView likeAnimationView;

  @NonNull
  public final View likeButton;

  @NonNull
  public final Group likeGroup;

  @NonNull
  public final AppCompatImageView likeImageView;

  /**
   * An org.webrtc view that draws video frames onto a SurfaceView; remoteSurfaceViewRenderer is
   * the second one in this layout.
   */
  @NonNull
  public final SurfaceViewRenderer localSurfaceViewRenderer;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final View nameBackground;

  /**
   * A Barrier places itself at the outermost edge of the views it references and moves when their
   * sizes change; it is invisible.
   */
  @NonNull
  public final Barrier nameEndBarrier;

  /**
   * A Space takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space nameEndMargin;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Group noFaceGroup;

  @NonNull
  public final TextView noFacePrimaryTextView;

  @NonNull
  public final TextView noFaceSecondaryTextView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final View remoteOverlay;

  @NonNull
  public final SurfaceViewRenderer remoteSurfaceViewRenderer;

  @NonNull
  public final View reportButton;

  @NonNull
  public final AppCompatImageView reportImageView;

  @NonNull
  public final LottieAnimationView swipeAnimationView;

  @NonNull
  public final View swipeDetectionContainer;

  @NonNull
  public final TextView swipeTextView;

  @NonNull
  public final Group swipeTutorialGroup;

  /**
   * Parameter order is alphabetical by field name and must match the subclass's argument list.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but would
   * attach a field to the wrong view.
   */
  protected FragmentVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBadgeTextView, View addButton, Group addGroup, AppCompatImageView addImageView,
      View appbarBackground, View audioOffButton, Group audioOffGroup,
      AppCompatImageView audioOffImageView, View audioOnButton, Group audioOnGroup,
      AppCompatImageView audioOnImageView, LoadingImageView avatarImageView, View backButton,
      AppCompatImageView backImageView, ConstraintLayout container,
      LottieAnimationView likeAnimationView, View likeButton, Group likeGroup,
      AppCompatImageView likeImageView, SurfaceViewRenderer localSurfaceViewRenderer,
      TextView locationTextView, View nameBackground, Barrier nameEndBarrier, Space nameEndMargin,
      TextView nameTextView, Group noFaceGroup, TextView noFacePrimaryTextView,
      TextView noFaceSecondaryTextView, TextView notificationTextView, View remoteOverlay,
      SurfaceViewRenderer remoteSurfaceViewRenderer, View reportButton,
      AppCompatImageView reportImageView, LottieAnimationView swipeAnimationView,
      View swipeDetectionContainer, TextView swipeTextView, Group swipeTutorialGroup) {
    // Must run before any field is assigned; the subclass passes 0 for the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBadgeTextView = addBadgeTextView;
    this.addButton = addButton;
    this.addGroup = addGroup;
    this.addImageView = addImageView;
    this.appbarBackground = appbarBackground;
    this.audioOffButton = audioOffButton;
    this.audioOffGroup = audioOffGroup;
    this.audioOffImageView = audioOffImageView;
    this.audioOnButton = audioOnButton;
    this.audioOnGroup = audioOnGroup;
    this.audioOnImageView = audioOnImageView;
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.backImageView = backImageView;
    this.container = container;
    this.likeAnimationView = likeAnimationView;
    this.likeButton = likeButton;
    this.likeGroup = likeGroup;
    this.likeImageView = likeImageView;
    this.localSurfaceViewRenderer = localSurfaceViewRenderer;
    this.locationTextView = locationTextView;
    this.nameBackground = nameBackground;
    this.nameEndBarrier = nameEndBarrier;
    this.nameEndMargin = nameEndMargin;
    this.nameTextView = nameTextView;
    this.noFaceGroup = noFaceGroup;
    this.noFacePrimaryTextView = noFacePrimaryTextView;
    this.noFaceSecondaryTextView = noFaceSecondaryTextView;
    this.notificationTextView = notificationTextView;
    this.remoteOverlay = remoteOverlay;
    this.remoteSurfaceViewRenderer = remoteSurfaceViewRenderer;
    this.reportButton = reportButton;
    this.reportImageView = reportImageView;
    this.swipeAnimationView = swipeAnimationView;
    this.swipeDetectionContainer = swipeDetectionContainer;
    this.swipeTextView = swipeTextView;
    this.swipeTutorialGroup = swipeTutorialGroup;
  }
}
