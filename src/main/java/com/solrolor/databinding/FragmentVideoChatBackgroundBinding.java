/*
 * Exposes the three views of a backdrop layout, one LoadingImageView and two org.webrtc
 * SurfaceViewRenderer video surfaces, as final fields that the subclass constructor fills once.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentVideoChatBackgroundBinding extends ViewDataBinding {
  /**
   * An org.webrtc view that draws video frames onto a SurfaceView; nothing in this binding
   * initializes it.
   */
  @NonNull
  public final SurfaceViewRenderer matchSurfaceViewRenderer;

  @NonNull
  public final LoadingImageView profileImageView;

  @NonNull
  public final SurfaceViewRenderer profileSurfaceViewRenderer;

  protected FragmentVideoChatBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceViewRenderer matchSurfaceViewRenderer,
      LoadingImageView profileImageView, SurfaceViewRenderer profileSurfaceViewRenderer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchSurfaceViewRenderer = matchSurfaceViewRenderer;
    this.profileImageView = profileImageView;
    this.profileSurfaceViewRenderer = profileSurfaceViewRenderer;
  }
}
