/*
 * Declares the abstract binding for the active video-chat layout, holding one final reference per
 * view so callers reach views as fields without lookups. The constructor passes the root and local
 * field count to ViewDataBinding, then takes the views in a fixed positional order and stores each
 * one.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoChatChatActiveBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final LoadingImageView backgroundImageView;

  @NonNull
  public final View likeFab;

  @NonNull
  public final SurfaceViewRenderer localSurfaceViewRenderer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noFacePrimaryTextView;

  @NonNull
  public final TextView noFaceSecondaryTextView;

  @NonNull
  public final SurfaceViewRenderer remoteSurfaceViewRenderer;

  @NonNull
  public final View reportButton;

  /**
   * Separate from the _root passed to super; FragmentVideoChatChatActiveBindingImpl fills it from
   * slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View swipeContainer;

  @NonNull
  public final View toolbarBackground;

  /**
   * Parameters are matched by position only, so two views of the same type, such as the local and
   * remote SurfaceViewRenderer, could be swapped without a compile error.
   */
  protected FragmentVideoChatChatActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backButton, LoadingImageView backgroundImageView, View likeFab,
      SurfaceViewRenderer localSurfaceViewRenderer, TextView nameTextView,
      TextView noFacePrimaryTextView, TextView noFaceSecondaryTextView,
      SurfaceViewRenderer remoteSurfaceViewRenderer, View reportButton, ConstraintLayout root,
      View swipeContainer, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.likeFab = likeFab;
    this.localSurfaceViewRenderer = localSurfaceViewRenderer;
    this.nameTextView = nameTextView;
    this.noFacePrimaryTextView = noFacePrimaryTextView;
    this.noFaceSecondaryTextView = noFaceSecondaryTextView;
    this.remoteSurfaceViewRenderer = remoteSurfaceViewRenderer;
    this.reportButton = reportButton;
    this.root = root;
    this.swipeContainer = swipeContainer;
    this.toolbarBackground = toolbarBackground;
  }
}
