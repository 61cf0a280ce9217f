/*
 * Holds final references to the twelve id-bearing views of one layout, so callers read them as
 * fields rather than searching the view tree. A subclass finds and casts each view and passes it
 * in. The binding component, the root view and the count of observed fields go straight to
 * ViewDataBinding.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solrolor.bonbon.views.vc.purchasepoints.PurchasePointsView;
import com.solrolor.view.newswipe.appbar.Appbar;

public abstract class FragmentStoreBinding extends ViewDataBinding {

  @NonNull
  public final Appbar appbar;
  @NonNull
  public final View bannerBackground;
  @NonNull
  public final View bannerBackgroundEnd;
  @NonNull
  public final View bannerBackgroundStart;
  @NonNull
  public final AppCompatImageView bannerFirstImageView;
  @NonNull
  public final TextView bannerPrimaryTextView;
  @NonNull
  public final AppCompatImageView bannerSecondImageView;
  @NonNull
  public final TextView bannerSecondaryTextView;
  /**
   * A FragmentContainerView, so the view itself shows nothing until a fragment is added into it.
   */
  @NonNull
  public final FragmentContainerView pointsFragment;
  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view the
   * group references.
   */
  @NonNull
  public final Group premiumBannerGroup;
  @NonNull
  public final TextView premiumBannerHeaderTextView;
  @NonNull
  public final PurchasePointsView purchasePointsView;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Three are plain
   * View and three are TextView, so two same-typed arguments can be swapped without a compile
   * error, and the wrong view is then stored.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, View bannerBackground, View bannerBackgroundEnd, View bannerBackgroundStart,
      AppCompatImageView bannerFirstImageView, TextView bannerPrimaryTextView,
      AppCompatImageView bannerSecondImageView, TextView bannerSecondaryTextView,
      FragmentContainerView pointsFragment, Group premiumBannerGroup,
      TextView premiumBannerHeaderTextView, PurchasePointsView purchasePointsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerBackground = bannerBackground;
    this.bannerBackgroundEnd = bannerBackgroundEnd;
    this.bannerBackgroundStart = bannerBackgroundStart;
    this.bannerFirstImageView = bannerFirstImageView;
    this.bannerPrimaryTextView = bannerPrimaryTextView;
    this.bannerSecondImageView = bannerSecondImageView;
    this.bannerSecondaryTextView = bannerSecondaryTextView;
    this.pointsFragment = pointsFragment;
    this.premiumBannerGroup = premiumBannerGroup;
    this.premiumBannerHeaderTextView = premiumBannerHeaderTextView;
    this.purchasePointsView = purchasePointsView;
  }
}
