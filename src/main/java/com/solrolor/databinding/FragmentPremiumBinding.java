/*
 * Holds the nine views of the premium layout as public final fields: app bar background and
 * spacing views, a back image and an icon image, two text views, a disclaimer text, and a
 * FragmentContainerView that hosts another fragment. Each field is set once by the constructor, in
 * alphabetical order of field name.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final View appbarBackground;

  @NonNull
  public final Space appbarBottomMargin;

  @NonNull
  public final View appbarHeightBackground;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final FragmentContainerView pointsFragment;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  /**
   * appbarBackground and appbarHeightBackground share the type View, so a caller swapping them
   * would compile yet store each in the other's field.
   */
  protected FragmentPremiumBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, View appbarBackground, Space appbarBottomMargin,
      View appbarHeightBackground, AppCompatImageView backImageView, TextView disclaimerTextView,
      AppCompatImageView iconImageView, FragmentContainerView pointsFragment,
      TextView primaryTextView, TextView secondaryTextView) {
    // localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field table
    // by it.
    super(bindingComponent, root, localFieldCount);
    this.appbarBackground = appbarBackground;
    this.appbarBottomMargin = appbarBottomMargin;
    this.appbarHeightBackground = appbarHeightBackground;
    this.backImageView = backImageView;
    this.disclaimerTextView = disclaimerTextView;
    this.iconImageView = iconImageView;
    this.pointsFragment = pointsFragment;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
