/*
 * Collects the twenty-six views of a registration form as final public fields for fragment code.
 * They include two EditTexts, two RadioButtons each paired with an image view, a text view and a
 * background View, an avatar container and image views, a FloatingActionButton, and several label,
 * counter, error and save text views. The protected constructor takes every view in alphabetical
 * field order and assigns each once. Because the class is abstract, a subclass must find and cast
 * the views first.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Holds no listeners or logic; it only stores view references for the code that owns the binding.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  /**
   * Typed as View, like femaleBackground, maleBackground and saveDivider, so only View methods are
   * available on it without a cast.
   */
  public final View ageBackground;

  public final TextView ageLabelTextView;

  public final AppCompatImageView ageSelectImageView;

  public final TextView ageTextView;

  public final FrameLayout avatarContainer;

  /**
   * avatarImageView and emptyAvatarImageView are separate fields of different types,
   * LoadingImageView and AppCompatImageView, so each can be changed independently.
   */
  public final LoadingImageView avatarImageView;

  /**
   * The only Material component among these fields.
   */
  public final FloatingActionButton cameraFloatActionButton;

  public final TextView counterTextView;

  public final EditText emailEditText;

  public final TextView emailLabelTextView;

  public final AppCompatImageView emptyAvatarImageView;

  public final TextView errorTextView;

  public final View femaleBackground;

  public final AppCompatImageView femaleImageView;

  /**
   * femaleRadioButton and maleRadioButton are stored independently, and no RadioGroup field exists
   * here, so nothing in this class keeps them mutually exclusive.
   */
  public final RadioButton femaleRadioButton;

  public final TextView femaleTextView;

  public final TextView genderLabelTextView;

  public final View maleBackground;

  public final AppCompatImageView maleImageView;

  public final RadioButton maleRadioButton;

  public final TextView maleTextView;

  /**
   * The two EditTexts, nicknameEditText and emailEditText, share a type, so callers must pick them
   * by field name.
   */
  public final EditText nicknameEditText;

  public final TextView nicknameLabelTextView;

  public final FrameLayout registrationFragmentContent;

  public final View saveDivider;

  public final TextView saveTextView;

  /**
   * Takes twenty-six view parameters in alphabetical order after the three base arguments. Many
   * share a type, such as the two EditTexts or the View backgrounds, so passing two in swapped
   * order still compiles but stores each view under the other's name.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ageBackground, TextView ageLabelTextView, AppCompatImageView ageSelectImageView,
      TextView ageTextView, FrameLayout avatarContainer, LoadingImageView avatarImageView,
      FloatingActionButton cameraFloatActionButton, TextView counterTextView,
      EditText emailEditText, TextView emailLabelTextView, AppCompatImageView emptyAvatarImageView,
      TextView errorTextView, View femaleBackground, AppCompatImageView femaleImageView,
      RadioButton femaleRadioButton, TextView femaleTextView, TextView genderLabelTextView,
      View maleBackground, AppCompatImageView maleImageView, RadioButton maleRadioButton,
      TextView maleTextView, EditText nicknameEditText, TextView nicknameLabelTextView,
      FrameLayout registrationFragmentContent, View saveDivider, TextView saveTextView) {
    // Runs the ViewDataBinding setup with the root and observed-variable count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBackground = ageBackground;
    this.ageLabelTextView = ageLabelTextView;
    this.ageSelectImageView = ageSelectImageView;
    this.ageTextView = ageTextView;
    this.avatarContainer = avatarContainer;
    this.avatarImageView = avatarImageView;
    this.cameraFloatActionButton = cameraFloatActionButton;
    this.counterTextView = counterTextView;
    this.emailEditText = emailEditText;
    this.emailLabelTextView = emailLabelTextView;
    this.emptyAvatarImageView = emptyAvatarImageView;
    this.errorTextView = errorTextView;
    this.femaleBackground = femaleBackground;
    this.femaleImageView = femaleImageView;
    this.femaleRadioButton = femaleRadioButton;
    this.femaleTextView = femaleTextView;
    this.genderLabelTextView = genderLabelTextView;
    this.maleBackground = maleBackground;
    this.maleImageView = maleImageView;
    this.maleRadioButton = maleRadioButton;
    this.maleTextView = maleTextView;
    this.nicknameEditText = nicknameEditText;
    this.nicknameLabelTextView = nicknameLabelTextView;
    this.registrationFragmentContent = registrationFragmentContent;
    this.saveDivider = saveDivider;
    // saveTextView is the last parameter and the last assignment, keeping the alphabetical order
    // intact.
    this.saveTextView = saveTextView;
  }
}
