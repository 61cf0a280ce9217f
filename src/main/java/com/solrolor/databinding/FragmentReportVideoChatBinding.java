/*
 * Holds typed, non-null references to the report-video-chat views. They are filled once through
 * the protected constructor and never change, because every field is final.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclassed by FragmentReportVideoChatBindingImpl, which supplies the views from its bindings
 * array.
 */
public abstract class FragmentReportVideoChatBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText detailsEdittext;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RadioButton radioButtonHarras;

  @NonNull
  public final RadioButton radioButtonNudity;

  @NonNull
  public final RadioButton radioButtonOthers;

  @NonNull
  public final Button report;

  @NonNull
  public final ImageView reportImage;

  /**
   * The three RadioButton fields are kept apart from the RadioGroup, so callers can reach each
   * button without searching the group's children.
   */
  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Same-typed arguments, such as the three RadioButtons, must be passed in exactly this order.
   * Swapping two would compile and attach the wrong view to each field.
   */
  protected FragmentReportVideoChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, EditText detailsEdittext, TextView dialogSubtitle,
      TextView dialogTitle, RadioButton radioButtonHarras, RadioButton radioButtonNudity,
      RadioButton radioButtonOthers, Button report, ImageView reportImage,
      RadioGroup reportRadioGroup, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.detailsEdittext = detailsEdittext;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.radioButtonHarras = radioButtonHarras;
    this.radioButtonNudity = radioButtonNudity;
    this.radioButtonOthers = radioButtonOthers;
    this.report = report;
    this.reportImage = reportImage;
    this.reportRadioGroup = reportRadioGroup;
    this.scrollView = scrollView;
  }
}
