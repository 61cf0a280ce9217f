/*
 * Holds the sixteen views of the gender selection dialog as typed final fields, which the
 * constructor sets once from views a subclass finds in the layout. There are four fields for each
 * option, named both, female and male: a radio button, a label, a price icon and a price text.
 * Next to these sit the hint pair, the OK text and the container. Because fields and parameters
 * are sorted alphabetically, the options run both, female, male here, while the layout lists male
 * first.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the gender selection dialog: one radio button, label, price icon and price text per
 * gender option, the hint icon and text, and the OK button.
 */
public abstract class FragmentGenderSelectionBinding extends ViewDataBinding {
    public final TextView bothLabelTextView;
    public final AppCompatImageView bothPriceImageView;
    public final TextView bothPriceTextView;
    public final AppCompatRadioButton bothRadioButton;
    /**
     * The ConstraintLayout inside the dialog's root, not the root itself; the root is a separate
     * FrameLayout held only by the subclass.
     */
    public final ConstraintLayout container;
    public final TextView femaleLabelTextView;
    public final AppCompatImageView femalePriceImageView;
    public final TextView femalePriceTextView;
    public final AppCompatRadioButton femaleRadioButton;
    public final AppCompatImageView hintImageView;
    public final TextView hintTextView;
    public final TextView maleLabelTextView;
    public final AppCompatImageView malePriceImageView;
    public final TextView malePriceTextView;
    public final AppCompatRadioButton maleRadioButton;
    public final TextView okTextView;

    /**
     * The parameters follow the alphabetical field order; FragmentGenderSelectionBindingImpl casts
     * its slots in the same order.
     */
    protected FragmentGenderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bothLabelTextView,
        AppCompatImageView bothPriceImageView,
        TextView bothPriceTextView,
        AppCompatRadioButton bothRadioButton,
        ConstraintLayout container,
        TextView femaleLabelTextView,
        AppCompatImageView femalePriceImageView,
        TextView femalePriceTextView,
        AppCompatRadioButton femaleRadioButton,
        AppCompatImageView hintImageView,
        TextView hintTextView,
        TextView maleLabelTextView,
        AppCompatImageView malePriceImageView,
        TextView malePriceTextView,
        AppCompatRadioButton maleRadioButton,
        TextView okTextView) {
        // All sixteen views are stored after ViewDataBinding is set up; none is checked for null
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bothLabelTextView = bothLabelTextView;
        this.bothPriceImageView = bothPriceImageView;
        this.bothPriceTextView = bothPriceTextView;
        this.bothRadioButton = bothRadioButton;
        this.container = container;
        this.femaleLabelTextView = femaleLabelTextView;
        this.femalePriceImageView = femalePriceImageView;
        this.femalePriceTextView = femalePriceTextView;
        this.femaleRadioButton = femaleRadioButton;
        this.hintImageView = hintImageView;
        this.hintTextView = hintTextView;
        this.maleLabelTextView = maleLabelTextView;
        this.malePriceImageView = malePriceImageView;
        this.malePriceTextView = malePriceTextView;
        this.maleRadioButton = maleRadioButton;
        this.okTextView = okTextView;
    }
}
