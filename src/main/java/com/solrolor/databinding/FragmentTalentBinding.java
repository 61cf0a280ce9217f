/*
 * Exposes final references to the twenty-nine id-bearing views of one layout, so callers can reach
 * them directly instead of searching the tree. The daily and monthly fields share one shape: a
 * CardView container, a top and a bottom background, an image, a goal text, and a primary and a
 * secondary text. A subclass locates and casts every view and passes it in. This constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and then stores
 * the views.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.view.newswipe.appbar.Appbar;

public abstract class FragmentTalentBinding extends ViewDataBinding {

  @NonNull
  public final Appbar appbar;
  /**
   * The background fields are typed only as View, so callers get just the base View API, such as
   * background and visibility, through them.
   */
  @NonNull
  public final View averageCallBackground;
  @NonNull
  public final TextView averageCallLabelTextView;
  @NonNull
  public final TextView averageCallTextView;
  @NonNull
  public final View dailyBottomBackground;
  @NonNull
  public final TextView dailyGoalTextView;
  /**
   * dailyGoalsContainer and monthlyGoalsContainer are the only CardView fields. As CardViews, they
   * can draw rounded corners and elevation around their children.
   */
  @NonNull
  public final CardView dailyGoalsContainer;
  @NonNull
  public final AppCompatImageView dailyImageView;
  @NonNull
  public final TextView dailyPrimaryTextView;
  @NonNull
  public final TextView dailySecondaryTextView;
  @NonNull
  public final View dailyTopBackground;
  @NonNull
  public final TextView durationTextView;
  @NonNull
  public final View lastConversationBackground;
  @NonNull
  public final TextView lastConversationLabelTextView;
  @NonNull
  public final TextView lastConversationTextView;
  @NonNull
  public final TextView lastUpdateTextView;
  @NonNull
  public final View monthlyBottomBackground;
  @NonNull
  public final TextView monthlyGoalTextView;
  @NonNull
  public final CardView monthlyGoalsContainer;
  @NonNull
  public final AppCompatImageView monthlyImageView;
  @NonNull
  public final TextView monthlyPrimaryTextView;
  @NonNull
  public final TextView monthlySecondaryTextView;
  @NonNull
  public final View monthlyTopBackground;
  /**
   * The three image fields, myGoalImageView, dailyImageView and monthlyImageView, are
   * AppCompatImageView rather than plain ImageView, and callers must use that type.
   */
  @NonNull
  public final AppCompatImageView myGoalImageView;
  @NonNull
  public final TextView myGoalLabelTextView;
  @NonNull
  public final TextView myGoalTextView;
  @NonNull
  public final View todaysTotalBackground;
  @NonNull
  public final TextView todaysTotalLabelTextView;
  @NonNull
  public final TextView todaysTotalTextView;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout. Sixteen are
   * TextView and seven are plain View, so two same-typed arguments can trade places with no
   * compile error, and the wrong view would then be stored under the field's name.
   */
  protected FragmentTalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, View averageCallBackground, TextView averageCallLabelTextView,
      TextView averageCallTextView, View dailyBottomBackground, TextView dailyGoalTextView,
      CardView dailyGoalsContainer, AppCompatImageView dailyImageView,
      TextView dailyPrimaryTextView, TextView dailySecondaryTextView, View dailyTopBackground,
      TextView durationTextView, View lastConversationBackground,
      TextView lastConversationLabelTextView, TextView lastConversationTextView,
      TextView lastUpdateTextView, View monthlyBottomBackground, TextView monthlyGoalTextView,
      CardView monthlyGoalsContainer, AppCompatImageView monthlyImageView,
      TextView monthlyPrimaryTextView, TextView monthlySecondaryTextView,
      View monthlyTopBackground, AppCompatImageView myGoalImageView,
      TextView myGoalLabelTextView, TextView myGoalTextView, View todaysTotalBackground,
      TextView todaysTotalLabelTextView, TextView todaysTotalTextView) {
    // The super call has to come first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.averageCallBackground = averageCallBackground;
    this.averageCallLabelTextView = averageCallLabelTextView;
    this.averageCallTextView = averageCallTextView;
    this.dailyBottomBackground = dailyBottomBackground;
    this.dailyGoalTextView = dailyGoalTextView;
    this.dailyGoalsContainer = dailyGoalsContainer;
    this.dailyImageView = dailyImageView;
    this.dailyPrimaryTextView = dailyPrimaryTextView;
    this.dailySecondaryTextView = dailySecondaryTextView;
    this.dailyTopBackground = dailyTopBackground;
    this.durationTextView = durationTextView;
    this.lastConversationBackground = lastConversationBackground;
    this.lastConversationLabelTextView = lastConversationLabelTextView;
    this.lastConversationTextView = lastConversationTextView;
    this.lastUpdateTextView = lastUpdateTextView;
    this.monthlyBottomBackground = monthlyBottomBackground;
    this.monthlyGoalTextView = monthlyGoalTextView;
    this.monthlyGoalsContainer = monthlyGoalsContainer;
    this.monthlyImageView = monthlyImageView;
    this.monthlyPrimaryTextView = monthlyPrimaryTextView;
    this.monthlySecondaryTextView = monthlySecondaryTextView;
    this.monthlyTopBackground = monthlyTopBackground;
    this.myGoalImageView = myGoalImageView;
    this.myGoalLabelTextView = myGoalLabelTextView;
    this.myGoalTextView = myGoalTextView;
    this.todaysTotalBackground = todaysTotalBackground;
    this.todaysTotalLabelTextView = todaysTotalLabelTextView;
    // Every field is final and assigned only here, and there are no setters, so these references
    // stay fixed for the life of the binding.
    this.todaysTotalTextView = todaysTotalTextView;
  }

}
