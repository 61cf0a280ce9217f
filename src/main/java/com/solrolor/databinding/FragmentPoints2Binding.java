/*
 * Holds the views of a points screen as public final fields: six PointView entries, an image and
 * two text views for the user's points, and a ProgressBar. The constructor stores each argument
 * once. Fields are listed alphabetically, so firstView through sixthView do not appear in numeric
 * order.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.points.ui.view.PointView;

public abstract class FragmentPoints2Binding extends ViewDataBinding {
  @NonNull
  public final PointView fifthView;

  @NonNull
  public final PointView firstView;

  @NonNull
  public final PointView fourthView;

  @NonNull
  public final AppCompatImageView myPointsImageView;

  @NonNull
  public final TextView myPointsLabelTextView;

  @NonNull
  public final TextView myPointsTextView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PointView secondView;

  @NonNull
  public final PointView sixthView;

  @NonNull
  public final PointView thirdView;

  /**
   * Parameter order is alphabetical too: fifthView comes first and thirdView last, so a caller
   * must follow that order rather than first-to-sixth. All six share one type, so a swap would not
   * be caught when compiling.
   */
  protected FragmentPoints2Binding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, PointView fifthView, PointView firstView,
      PointView fourthView, AppCompatImageView myPointsImageView, TextView myPointsLabelTextView,
      TextView myPointsTextView, ProgressBar progress, PointView secondView, PointView sixthView,
      PointView thirdView) {
    // The count is passed straight to ViewDataBinding, which sizes its observed-field table by it.
    super(bindingComponent, root, localFieldCount);
    this.fifthView = fifthView;
    this.firstView = firstView;
    this.fourthView = fourthView;
    this.myPointsImageView = myPointsImageView;
    this.myPointsLabelTextView = myPointsLabelTextView;
    this.myPointsTextView = myPointsTextView;
    this.progress = progress;
    this.secondView = secondView;
    this.sixthView = sixthView;
    this.thirdView = thirdView;
  }
}
