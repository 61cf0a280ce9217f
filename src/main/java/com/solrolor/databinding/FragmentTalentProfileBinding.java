/*
 * Gives callers final references to the fourteen id-bearing views of one layout, including a
 * ViewPager2, a floating action button, overlay views and text fields. A subclass finds each view,
 * casts it and passes it to the constructor. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding and then stores each view.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrolor.bonbon.views.HorizontalProgressBarView;

public abstract class FragmentTalentProfileBinding extends ViewDataBinding {

  @NonNull
  public final View closeButton;
  @NonNull
  public final ImageView closeImageView;
  @NonNull
  public final LinearLayout ctaContainer;
  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space fabTopMarginSpace;
  /**
   * A Material FloatingActionButton, so it supports icon, elevation and show or hide calls like
   * any FAB.
   */
  @NonNull
  public final FloatingActionButton friendRequestFab;
  @NonNull
  public final HorizontalProgressBarView horizontalProgressBarView;
  @NonNull
  public final TextView locationTextView;
  @NonNull
  public final TextView nameTextView;
  @NonNull
  public final View nextPhotoOverlay;
  @NonNull
  public final View previousPhotoOverlay;
  @NonNull
  public final TextView taglineTextView;
  @NonNull
  public final AppCompatImageView timeImageView;
  @NonNull
  public final TextView timeTextView;
  /**
   * This binding only stores the ViewPager2. Its pages come from whatever adapter is set on it
   * elsewhere.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the field names. Three are plain View and four are
   * TextView, so same-typed arguments can be swapped with no compile error, and the wrong view
   * would be stored.
   */
  protected FragmentTalentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, ImageView closeImageView, LinearLayout ctaContainer,
      Space fabTopMarginSpace, FloatingActionButton friendRequestFab,
      HorizontalProgressBarView horizontalProgressBarView, TextView locationTextView,
      TextView nameTextView, View nextPhotoOverlay, View previousPhotoOverlay,
      TextView taglineTextView, AppCompatImageView timeImageView, TextView timeTextView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.ctaContainer = ctaContainer;
    this.fabTopMarginSpace = fabTopMarginSpace;
    this.friendRequestFab = friendRequestFab;
    this.horizontalProgressBarView = horizontalProgressBarView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.nextPhotoOverlay = nextPhotoOverlay;
    this.previousPhotoOverlay = previousPhotoOverlay;
    this.taglineTextView = taglineTextView;
    this.timeImageView = timeImageView;
    this.timeTextView = timeTextView;
    this.viewPager = viewPager;
  }

}
