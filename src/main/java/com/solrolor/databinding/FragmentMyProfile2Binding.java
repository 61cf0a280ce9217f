/*
 * Declares typed view references for one screen layout and the constructor that fills them,
 * leaving the rebinding behaviour to a subclass. FragmentMyProfile2BindingImpl looks the views up
 * with mapBindings and passes them into the protected constructor, which stores each one in a
 * public final field that fragment code reads directly. Since every field is final and set only in
 * that constructor, the references cannot be swapped after construction, and the order of
 * constructor parameters, not the slot numbers, decides which view ends up in which field.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.myprofile.vc.ui.PhotoImageView;
import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Abstract so that only a subclass holding the layout's slot table can build it; the
 * ViewDataBinding base supplies the rebind scheduling that the subclass hooks into.
 */
public abstract class FragmentMyProfile2Binding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMeCounterTextView;

  @NonNull
  public final EditText aboutMeEditText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group aboutMeGroup;

  @NonNull
  public final TextView aboutMeLabelTextView;

  @NonNull
  public final View actionBackground;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final LoadingImageView avatarImageView;

  @NonNull
  public final View backButton;

  @NonNull
  public final ImageView backImageView;

  /**
   * A ConstraintLayout Barrier takes its position from the furthest edge of the views it
   * references, so it has no content of its own to set.
   */
  @NonNull
  public final Barrier bannerTopBarrier;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final LinearLayout changeLocationClickView;

  @NonNull
  public final CardView changeLocationContainer;

  @NonNull
  public final AppCompatImageView changeLocationImageView;

  @NonNull
  public final TextView changeLocationTextView;

  @NonNull
  public final ImageView changeNameImageView;

  /**
   * The layout's root view; FragmentMyProfile2BindingImpl fills it from slot 0 and clears its tag
   * after construction.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ctaActionTextView;

  @NonNull
  public final TextView dailyLabelTextView;

  @NonNull
  public final TextView dailyTextView;

  /**
   * First of four PhotoImageView fields; because parameters are ordered by name,
   * fourthPhotoImageView sits before secondPhotoImageView in the constructor, which matters when
   * adding or moving a photo view.
   */
  @NonNull
  public final PhotoImageView firstPhotoImageView;

  @NonNull
  public final PhotoImageView fourthPhotoImageView;

  @NonNull
  public final View goalBackground;

  @NonNull
  public final TextView goalLabelTextView;

  @NonNull
  public final TextView goalTextView;

  @NonNull
  public final Barrier locationBottomBarrier;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView monthlyLabelTextView;

  @NonNull
  public final TextView monthlyTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Declared as a Barrier, not a margin value, so it is a positioning helper like
   * bannerTopBarrier.
   */
  @NonNull
  public final Barrier nameTopMargin;

  @NonNull
  public final View overlayContainer;

  @NonNull
  public final View photoButton;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final Group photosGroup;

  /**
   * Like the other Group fields, changing this one's visibility changes every view it references
   * at once.
   */
  @NonNull
  public final Group premiumBannerGroup;

  @NonNull
  public final TextView primaryActionTextView;

  @NonNull
  public final PhotoImageView secondPhotoImageView;

  @NonNull
  public final TextView secondaryActionTextView;

  @NonNull
  public final Group talentBannerGroup;

  @NonNull
  public final CardView talentContainer;

  @NonNull
  public final AppCompatImageView talentImageView;

  @NonNull
  public final TextView talentLabelTextView;

  @NonNull
  public final View talentOverlay;

  @NonNull
  public final PhotoImageView thirdPhotoImageView;

  @NonNull
  public final AppCompatImageView timeImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View verticalDivider;

  /**
   * Arguments follow the field names alphabetically after the three base arguments, so adding a
   * view means inserting its parameter at the matching place here and in the subclass's super
   * call; a misplaced argument of the same type still compiles and binds the wrong view.
   */
  protected FragmentMyProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMeCounterTextView, EditText aboutMeEditText, Group aboutMeGroup,
      TextView aboutMeLabelTextView, View actionBackground, ImageView actionImageView,
      LoadingImageView avatarImageView, View backButton, ImageView backImageView,
      Barrier bannerTopBarrier, View centerDivider, LinearLayout changeLocationClickView,
      CardView changeLocationContainer, AppCompatImageView changeLocationImageView,
      TextView changeLocationTextView, ImageView changeNameImageView, FrameLayout container,
      TextView ctaActionTextView, TextView dailyLabelTextView, TextView dailyTextView,
      PhotoImageView firstPhotoImageView, PhotoImageView fourthPhotoImageView,
      View goalBackground, TextView goalLabelTextView, TextView goalTextView,
      Barrier locationBottomBarrier, TextView locationTextView, TextView monthlyLabelTextView,
      TextView monthlyTextView, TextView nameTextView, Barrier nameTopMargin, View overlayContainer,
      View photoButton, ImageView photoImageView, Group photosGroup, Group premiumBannerGroup,
      TextView primaryActionTextView, PhotoImageView secondPhotoImageView,
      TextView secondaryActionTextView, Group talentBannerGroup, CardView talentContainer,
      AppCompatImageView talentImageView, TextView talentLabelTextView, View talentOverlay,
      PhotoImageView thirdPhotoImageView, AppCompatImageView timeImageView, TextView timeTextView,
      View verticalDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentMyProfile2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no copying or wrapping.
    this.aboutMeCounterTextView = aboutMeCounterTextView;
    this.aboutMeEditText = aboutMeEditText;
    this.aboutMeGroup = aboutMeGroup;
    this.aboutMeLabelTextView = aboutMeLabelTextView;
    this.actionBackground = actionBackground;
    this.actionImageView = actionImageView;
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.backImageView = backImageView;
    this.bannerTopBarrier = bannerTopBarrier;
    this.centerDivider = centerDivider;
    this.changeLocationClickView = changeLocationClickView;
    this.changeLocationContainer = changeLocationContainer;
    this.changeLocationImageView = changeLocationImageView;
    this.changeLocationTextView = changeLocationTextView;
    this.changeNameImageView = changeNameImageView;
    this.container = container;
    this.ctaActionTextView = ctaActionTextView;
    this.dailyLabelTextView = dailyLabelTextView;
    this.dailyTextView = dailyTextView;
    this.firstPhotoImageView = firstPhotoImageView;
    this.fourthPhotoImageView = fourthPhotoImageView;
    this.goalBackground = goalBackground;
    this.goalLabelTextView = goalLabelTextView;
    this.goalTextView = goalTextView;
    this.locationBottomBarrier = locationBottomBarrier;
    this.locationTextView = locationTextView;
    this.monthlyLabelTextView = monthlyLabelTextView;
    this.monthlyTextView = monthlyTextView;
    this.nameTextView = nameTextView;
    this.nameTopMargin = nameTopMargin;
    this.overlayContainer = overlayContainer;
    this.photoButton = photoButton;
    this.photoImageView = photoImageView;
    this.photosGroup = photosGroup;
    this.premiumBannerGroup = premiumBannerGroup;
    this.primaryActionTextView = primaryActionTextView;
    this.secondPhotoImageView = secondPhotoImageView;
    this.secondaryActionTextView = secondaryActionTextView;
    this.talentBannerGroup = talentBannerGroup;
    this.talentContainer = talentContainer;
    this.talentImageView = talentImageView;
    this.talentLabelTextView = talentLabelTextView;
    this.talentOverlay = talentOverlay;
    this.thirdPhotoImageView = thirdPhotoImageView;
    this.timeImageView = timeImageView;
    this.timeTextView = timeTextView;
    this.verticalDivider = verticalDivider;
  }
}
