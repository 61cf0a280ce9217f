/*
 * Holds typed, non-null references to the request-permission layout's views. A subclass fills them
 * once through the protected constructor, and they stay fixed afterwards. Camera, location and
 * microphone each get the same seven views: a bottom Barrier, an icon, primary and secondary text,
 * a selected image, a settings text and an unselected view. Code handling one permission row can
 * therefore be mirrored for the others. A call-to-action text, divider and Group, plus title and
 * message text, complete the set.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the view lookup and the binding pass belong to a subclass.
 */
public abstract class FragmentRequestPermissionBinding extends ViewDataBinding {

  /**
   * A Barrier is placed by the views it references, so it draws nothing and moves as those views
   * change size.
   */
  @NonNull
  public final Barrier cameraBottomBarrier;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final TextView cameraPrimaryTextView;

  @NonNull
  public final TextView cameraSecondaryTextView;

  @NonNull
  public final ImageView cameraSelectedImageView;

  @NonNull
  public final TextView cameraSettingsTextView;

  /**
   * Typed as View rather than ImageView, so only View methods are available without a cast. The
   * location and microphone counterparts are typed the same way.
   */
  @NonNull
  public final View cameraUnselectedImageView;

  @NonNull
  public final View ctaDivider;

  /**
   * Visibility set on this Group is applied to each view it references.
   */
  @NonNull
  public final Group ctaGroup;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final Barrier locationBottomBarrier;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationPrimaryTextView;

  @NonNull
  public final TextView locationSecondaryTextView;

  @NonNull
  public final ImageView locationSelectedImageView;

  @NonNull
  public final TextView locationSettingsTextView;

  @NonNull
  public final View locationUnselectedImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Barrier microphoneBottomBarrier;

  @NonNull
  public final ImageView microphoneImageView;

  @NonNull
  public final TextView microphonePrimaryTextView;

  @NonNull
  public final TextView microphoneSecondaryTextView;

  @NonNull
  public final ImageView microphoneSelectedImageView;

  @NonNull
  public final TextView microphoneSettingsTextView;

  @NonNull
  public final View microphoneUnselectedImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Twenty-six arguments, many of the same type, are matched by position only. For example,
   * swapping cameraSelectedImageView and locationSelectedImageView at a call site would compile
   * and bind each field to the other row's view.
   */
  protected FragmentRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier cameraBottomBarrier, ImageView cameraImageView,
      TextView cameraPrimaryTextView, TextView cameraSecondaryTextView,
      ImageView cameraSelectedImageView, TextView cameraSettingsTextView,
      View cameraUnselectedImageView, View ctaDivider, Group ctaGroup, TextView ctaTextView,
      Barrier locationBottomBarrier, ImageView locationImageView,
      TextView locationPrimaryTextView, TextView locationSecondaryTextView,
      ImageView locationSelectedImageView, TextView locationSettingsTextView,
      View locationUnselectedImageView, TextView messageTextView,
      Barrier microphoneBottomBarrier, ImageView microphoneImageView,
      TextView microphonePrimaryTextView, TextView microphoneSecondaryTextView,
      ImageView microphoneSelectedImageView, TextView microphoneSettingsTextView,
      View microphoneUnselectedImageView, TextView titleTextView) {
    // super runs first, as Java requires, handing _localFieldCount to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBottomBarrier = cameraBottomBarrier;
    this.cameraImageView = cameraImageView;
    this.cameraPrimaryTextView = cameraPrimaryTextView;
    this.cameraSecondaryTextView = cameraSecondaryTextView;
    this.cameraSelectedImageView = cameraSelectedImageView;
    this.cameraSettingsTextView = cameraSettingsTextView;
    this.cameraUnselectedImageView = cameraUnselectedImageView;
    this.ctaDivider = ctaDivider;
    this.ctaGroup = ctaGroup;
    this.ctaTextView = ctaTextView;
    this.locationBottomBarrier = locationBottomBarrier;
    this.locationImageView = locationImageView;
    this.locationPrimaryTextView = locationPrimaryTextView;
    this.locationSecondaryTextView = locationSecondaryTextView;
    this.locationSelectedImageView = locationSelectedImageView;
    this.locationSettingsTextView = locationSettingsTextView;
    this.locationUnselectedImageView = locationUnselectedImageView;
    this.messageTextView = messageTextView;
    this.microphoneBottomBarrier = microphoneBottomBarrier;
    this.microphoneImageView = microphoneImageView;
    this.microphonePrimaryTextView = microphonePrimaryTextView;
    this.microphoneSecondaryTextView = microphoneSecondaryTextView;
    this.microphoneSelectedImageView = microphoneSelectedImageView;
    this.microphoneSettingsTextView = microphoneSettingsTextView;
    this.microphoneUnselectedImageView = microphoneUnselectedImageView;
    this.titleTextView = titleTextView;
  }
}
