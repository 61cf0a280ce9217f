/*
 * Declares the abstract binding for the search-and-match layout and exposes its toolbar, loading
 * animation, match panel, no-match panel and action buttons as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each remaining argument in its field. Matching is positional, so
 * FragmentVideoChatSearchMatchBindingImpl must pass its casts in the parameter order below.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.views.CircularProgressBar;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;

public abstract class FragmentVideoChatSearchMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout loadingAnimationLayout;

  @NonNull
  public final LoadingImageView matchAvatar;

  @NonNull
  public final TextView matchHelpText;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final LinearLayout matchLayout;

  /**
   * A MyTextView, unlike the plain TextViews around it, so the Impl casts slot 12 to that type.
   */
  @NonNull
  public final MyTextView matchName;

  @NonNull
  public final CircularProgressBar matchProgress;

  @NonNull
  public final TextView noMatchInfo;

  @NonNull
  public final LinearLayout noMatchLayout;

  @NonNull
  public final TextView noMatchTitle;

  /**
   * pakorLogo and solrolorLogo are two different views, one in the loading area and one in the
   * no-match panel; neither is a typo of the other.
   */
  @NonNull
  public final ImageView pakorLogo;

  @NonNull
  public final ImageView solrolorLogo;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView searchingForProfiles;

  /**
   * skip, start and tryAgain share the Button type, so a swapped argument would compile and bind
   * the wrong button.
   */
  @NonNull
  public final Button skip;

  @NonNull
  public final Button start;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final Button tryAgain;

  /**
   * Parameters run pakorLogo, solrolorLogo, regionText, which is not alphabetical, so the caller
   * must follow this list rather than a sorted order; unlike the chat bindings, no field here
   * holds the root view.
   */
  protected FragmentVideoChatSearchMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView genderText,
      LottieAnimationView loadingAnimation, RelativeLayout loadingAnimationLayout,
      LoadingImageView matchAvatar, TextView matchHelpText, TextView matchInfo,
      LinearLayout matchLayout, MyTextView matchName, CircularProgressBar matchProgress,
      TextView noMatchInfo, LinearLayout noMatchLayout, TextView noMatchTitle, ImageView pakorLogo,
      ImageView solrolorLogo, TextView regionText, TextView searchingForProfiles, Button skip,
      Button start, ConstraintLayout toolbarLayout, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.genderText = genderText;
    this.loadingAnimation = loadingAnimation;
    this.loadingAnimationLayout = loadingAnimationLayout;
    this.matchAvatar = matchAvatar;
    this.matchHelpText = matchHelpText;
    this.matchInfo = matchInfo;
    this.matchLayout = matchLayout;
    this.matchName = matchName;
    this.matchProgress = matchProgress;
    this.noMatchInfo = noMatchInfo;
    this.noMatchLayout = noMatchLayout;
    this.noMatchTitle = noMatchTitle;
    this.pakorLogo = pakorLogo;
    this.solrolorLogo = solrolorLogo;
    this.regionText = regionText;
    this.searchingForProfiles = searchingForProfiles;
    this.skip = skip;
    this.start = start;
    this.toolbarLayout = toolbarLayout;
    this.tryAgain = tryAgain;
  }
}
