/*
 * Holds typed references to the 13 views of the people screen: an app bar, a divider, a group of
 * my-profile views, two tab text views, and two recycler views, each paired with an empty-state
 * text view. The fields are public and final and are filled once by the constructor from arguments
 * a subclass supplies. Callers then read the views directly instead of looking them up.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.view.newswipe.mainappbar.MainAppbar;

/**
 * Abstract, so instances come from a subclass that locates the views and passes them in; this
 * class only stores them.
 */
public abstract class FragmentPeopleBinding extends ViewDataBinding {
  @NonNull
  public final MainAppbar appbar;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LoadingImageView myProfileAvatarImageView;

  @NonNull
  public final View myProfileBackground;

  @NonNull
  public final TextView myProfileLocationTextView;

  @NonNull
  public final TextView myProfileNameTextView;

  @NonNull
  public final TextView myProfileTextView;

  @NonNull
  public final TextView whoLikesYouEmptyTextView;

  @NonNull
  public final RecyclerView whoLikesYouRecyclerView;

  @NonNull
  public final TextView whoLikesYouTabTextView;

  @NonNull
  public final TextView yourLikesEmptyTextView;

  @NonNull
  public final RecyclerView yourLikesRecyclerView;

  @NonNull
  public final TextView yourLikesTabTextView;

  /**
   * Arguments arrive in alphabetical order of field name. A subclass must match that order
   * exactly, because many share the type TextView and a swap would compile yet store the wrong
   * view.
   */
  protected FragmentPeopleBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, MainAppbar appbar, View horizontalDivider,
      LoadingImageView myProfileAvatarImageView, View myProfileBackground,
      TextView myProfileLocationTextView, TextView myProfileNameTextView,
      TextView myProfileTextView, TextView whoLikesYouEmptyTextView,
      RecyclerView whoLikesYouRecyclerView, TextView whoLikesYouTabTextView,
      TextView yourLikesEmptyTextView, RecyclerView yourLikesRecyclerView,
      TextView yourLikesTabTextView) {
    // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
    super(bindingComponent, root, localFieldCount);
    this.appbar = appbar;
    this.horizontalDivider = horizontalDivider;
    this.myProfileAvatarImageView = myProfileAvatarImageView;
    this.myProfileBackground = myProfileBackground;
    this.myProfileLocationTextView = myProfileLocationTextView;
    this.myProfileNameTextView = myProfileNameTextView;
    this.myProfileTextView = myProfileTextView;
    this.whoLikesYouEmptyTextView = whoLikesYouEmptyTextView;
    this.whoLikesYouRecyclerView = whoLikesYouRecyclerView;
    this.whoLikesYouTabTextView = whoLikesYouTabTextView;
    this.yourLikesEmptyTextView = yourLikesEmptyTextView;
    this.yourLikesRecyclerView = yourLikesRecyclerView;
    this.yourLikesTabTextView = yourLikesTabTextView;
  }
}
