/*
 * Holds typed references to the views of a screen with camera, microphone and location rows, a
 * heading, a secondary text, an allow-all button and two guidelines. A concrete subclass finds
 * each view once while the layout is inflated and passes them all to the protected constructor.
 * The constructor stores them in final fields, so callers reach the views directly and never look
 * them up by id. ViewDataBinding supplies the rebinding machinery, and this type adds only the
 * view fields, which stay fixed for the life of the binding.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.MyTextView;

/**
 * Abstract so that only a concrete subclass, which knows where each view sits in the inflated
 * tree, can create it.
 */
public abstract class FragmentVideoChatAllowAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowAllButton;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final TextView cameraPrimaryTextView;

  @NonNull
  public final TextView cameraSecondaryTextView;

  /**
   * A FrameLayout, not an image, so code that wants to change the tick picture must use
   * cameraTickImageView instead; the location and microphone rows follow the same split.
   */
  @NonNull
  public final FrameLayout cameraTick;

  @NonNull
  public final AppCompatImageView cameraTickImageView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line that draws nothing and exists
   * only as an anchor for other views' constraints.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationPrimaryTextView;

  @NonNull
  public final TextView locationSecondaryTextView;

  @NonNull
  public final FrameLayout locationTick;

  @NonNull
  public final AppCompatImageView locationTickImageView;

  @NonNull
  public final ImageView microphoneImageView;

  @NonNull
  public final TextView microphonePrimaryTextView;

  @NonNull
  public final TextView microphoneSecondaryTextView;

  @NonNull
  public final FrameLayout microphoneTick;

  @NonNull
  public final AppCompatImageView microphoneTickImageView;

  /**
   * The root of the layout; the subclass fills it from slot 0 of its bindings array rather than
   * from an id.
   */
  @NonNull
  public final ConstraintLayout permissionsContainer;

  /**
   * Typed as the project's MyTextView rather than TextView, so the view under this id must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final MyTextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final Guideline startGuideline;

  protected FragmentVideoChatAllowAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowAllButton, ImageView cameraImageView,
      TextView cameraPrimaryTextView, TextView cameraSecondaryTextView, FrameLayout cameraTick,
      AppCompatImageView cameraTickImageView, Guideline endGuideline, ImageView locationImageView,
      TextView locationPrimaryTextView, TextView locationSecondaryTextView, FrameLayout locationTick,
      AppCompatImageView locationTickImageView, ImageView microphoneImageView,
      TextView microphonePrimaryTextView, TextView microphoneSecondaryTextView,
      FrameLayout microphoneTick, AppCompatImageView microphoneTickImageView,
      ConstraintLayout permissionsContainer, MyTextView primaryTextView,
      TextView secondaryTextView, Guideline startGuideline) {
    // Must run first; _localFieldCount is the number of observable fields the base class tracks,
    // and the subclass shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAllButton = allowAllButton;
    this.cameraImageView = cameraImageView;
    this.cameraPrimaryTextView = cameraPrimaryTextView;
    this.cameraSecondaryTextView = cameraSecondaryTextView;
    this.cameraTick = cameraTick;
    this.cameraTickImageView = cameraTickImageView;
    this.endGuideline = endGuideline;
    this.locationImageView = locationImageView;
    this.locationPrimaryTextView = locationPrimaryTextView;
    this.locationSecondaryTextView = locationSecondaryTextView;
    this.locationTick = locationTick;
    this.locationTickImageView = locationTickImageView;
    this.microphoneImageView = microphoneImageView;
    this.microphonePrimaryTextView = microphonePrimaryTextView;
    this.microphoneSecondaryTextView = microphoneSecondaryTextView;
    this.microphoneTick = microphoneTick;
    this.microphoneTickImageView = microphoneTickImageView;
    this.permissionsContainer = permissionsContainer;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.startGuideline = startGuideline;
  }
}
