/*
 * Holds typed references to the twenty-one views of a contact form. These are an Appbar; two
 * selector rows for type and issue, each with a label, a plain View, an arrow ImageView and
 * selected and unselected TextViews; an email entry with its background, cancel button, cancel
 * icon, EditText, label and error text; a free-text EditText with its label; a user id label; and
 * a submit TextView. A subclass finds the views once and passes them to the constructor; the
 * fields are final and never reassigned.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrolor.view.newswipe.appbar.Appbar;

public abstract class FragmentContactUsV2Binding extends ViewDataBinding {
  @NonNull
  public final Appbar appbar;

  @NonNull
  public final View emailBackground;

  @NonNull
  public final FrameLayout emailCancelButton;

  @NonNull
  public final ImageView emailCancelImageView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final TextView emailLabelTextView;

  @NonNull
  public final ImageView issueArrow;

  @NonNull
  public final TextView issueLabelTextView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for typeSpinner and emailBackground.
   */
  @NonNull
  public final View issueSpinner;

  @NonNull
  public final TextView selectedIssueTextView;

  @NonNull
  public final TextView selectedTypeTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final TextView typeLabelTextView;

  @NonNull
  public final View typeSpinner;

  @NonNull
  public final TextView unselectedIssueTextView;

  @NonNull
  public final TextView unselectedTypeTextView;

  @NonNull
  public final TextView userIdLabelTextView;

  @NonNull
  public final EditText userInputEditText;

  @NonNull
  public final TextView userInputLabelTextView;

  /**
   * Takes the views in field order and assigns each one. The first three arguments are handed to
   * ViewDataBinding unchanged, and the subclass supplies 0 for the local field count.
   */
  protected FragmentContactUsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Appbar appbar, View emailBackground, FrameLayout emailCancelButton,
      ImageView emailCancelImageView, EditText emailEditText, TextView emailErrorTextView,
      TextView emailLabelTextView, ImageView issueArrow, TextView issueLabelTextView,
      View issueSpinner, TextView selectedIssueTextView, TextView selectedTypeTextView,
      TextView submitTextView, ImageView typeArrow, TextView typeLabelTextView, View typeSpinner,
      TextView unselectedIssueTextView, TextView unselectedTypeTextView,
      TextView userIdLabelTextView, EditText userInputEditText, TextView userInputLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emailBackground = emailBackground;
    this.emailCancelButton = emailCancelButton;
    this.emailCancelImageView = emailCancelImageView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.emailLabelTextView = emailLabelTextView;
    this.issueArrow = issueArrow;
    this.issueLabelTextView = issueLabelTextView;
    this.issueSpinner = issueSpinner;
    this.selectedIssueTextView = selectedIssueTextView;
    this.selectedTypeTextView = selectedTypeTextView;
    this.submitTextView = submitTextView;
    this.typeArrow = typeArrow;
    this.typeLabelTextView = typeLabelTextView;
    this.typeSpinner = typeSpinner;
    this.unselectedIssueTextView = unselectedIssueTextView;
    this.unselectedTypeTextView = unselectedTypeTextView;
    this.userIdLabelTextView = userIdLabelTextView;
    this.userInputEditText = userInputEditText;
    this.userInputLabelTextView = userInputLabelTextView;
  }
}
