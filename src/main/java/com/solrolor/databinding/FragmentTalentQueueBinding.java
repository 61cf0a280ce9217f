/*
 * Stores final references to six id-bearing views of one layout, which a subclass finds and casts.
 * The constructor hands the binding component, root and observed-field count to ViewDataBinding
 * and then assigns each view.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class FragmentTalentQueueBinding extends ViewDataBinding {

  @NonNull
  public final LoadingImageView avatarImageView;
  @NonNull
  public final TextView connectingTextView;
  @NonNull
  public final TextView ctaTextView;
  /**
   * A WebRTC SurfaceViewRenderer, which draws video frames into a SurfaceView. This binding only
   * holds the reference.
   */
  @NonNull
  public final SurfaceViewRenderer localSurfaceViewRenderer;
  @NonNull
  public final TextView locationTextView;
  @NonNull
  public final TextView nameTextView;

  /**
   * Four parameters are TextView, in alphabetical order of the field names, so swapped arguments
   * would compile and store the wrong view.
   */
  protected FragmentTalentQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingImageView avatarImageView, TextView connectingTextView, TextView ctaTextView,
      SurfaceViewRenderer localSurfaceViewRenderer, TextView locationTextView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.connectingTextView = connectingTextView;
    this.ctaTextView = ctaTextView;
    this.localSurfaceViewRenderer = localSurfaceViewRenderer;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
  }

}
