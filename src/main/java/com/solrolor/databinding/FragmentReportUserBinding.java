/*
 * Holds typed, non-null references to every view of the report-user layout, so callers reach them
 * as fields instead of looking them up by id. A subclass collects the views and passes them once
 * to the protected constructor, which stores each in a final field. After construction the set of
 * references never changes. Three option rows share one shape: a radio button with a primary and a
 * secondary text view. The input and options views each have a Group field beside them.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the view lookup and the binding pass live in FragmentReportUserBindingImpl;
 * this type only declares the fields.
 */
public abstract class FragmentReportUserBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView harassmentPrimaryTextView;

  @NonNull
  public final RadioButton harassmentRadioButton;

  @NonNull
  public final TextView harassmentSecondaryTextView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final EditText inputEditText;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final TextView inputPrimaryTextView;

  @NonNull
  public final TextView nudityPrimaryTextView;

  @NonNull
  public final RadioButton nudityRadioButton;

  @NonNull
  public final TextView nuditySecondaryTextView;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final TextView optionsPrimaryTextView;

  @NonNull
  public final TextView optionsSecondaryTextView;

  @NonNull
  public final TextView othersPrimaryTextView;

  @NonNull
  public final RadioButton othersRadioButton;

  @NonNull
  public final TextView othersSecondaryTextView;

  @NonNull
  public final TextView reportButton;

  /**
   * A Guideline draws nothing and only serves as a position that other views are constrained to.
   */
  @NonNull
  public final Guideline textStartGuideline;

  @NonNull
  public final View verticalDivider;

  /**
   * Arguments are matched by position only. The subclass passes its array slots in this order, so
   * two same-typed views swapped at the call site would compile and bind to the wrong fields.
   */
  protected FragmentReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ConstraintLayout container, TextView harassmentPrimaryTextView,
      RadioButton harassmentRadioButton, TextView harassmentSecondaryTextView,
      View horizontalDivider, AppCompatImageView iconImageView, View inputBackground,
      EditText inputEditText, Group inputGroup, TextView inputPrimaryTextView,
      TextView nudityPrimaryTextView, RadioButton nudityRadioButton,
      TextView nuditySecondaryTextView, Group optionsGroup, TextView optionsPrimaryTextView,
      TextView optionsSecondaryTextView, TextView othersPrimaryTextView,
      RadioButton othersRadioButton, TextView othersSecondaryTextView, TextView reportButton,
      Guideline textStartGuideline, View verticalDivider) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentReportUserBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.harassmentPrimaryTextView = harassmentPrimaryTextView;
    this.harassmentRadioButton = harassmentRadioButton;
    this.harassmentSecondaryTextView = harassmentSecondaryTextView;
    this.horizontalDivider = horizontalDivider;
    this.iconImageView = iconImageView;
    this.inputBackground = inputBackground;
    this.inputEditText = inputEditText;
    this.inputGroup = inputGroup;
    this.inputPrimaryTextView = inputPrimaryTextView;
    this.nudityPrimaryTextView = nudityPrimaryTextView;
    this.nudityRadioButton = nudityRadioButton;
    this.nuditySecondaryTextView = nuditySecondaryTextView;
    this.optionsGroup = optionsGroup;
    this.optionsPrimaryTextView = optionsPrimaryTextView;
    this.optionsSecondaryTextView = optionsSecondaryTextView;
    this.othersPrimaryTextView = othersPrimaryTextView;
    this.othersRadioButton = othersRadioButton;
    this.othersSecondaryTextView = othersSecondaryTextView;
    this.reportButton = reportButton;
    this.textStartGuideline = textStartGuideline;
    this.verticalDivider = verticalDivider;
  }
}
