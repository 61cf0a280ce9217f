/*
 * Gives fragment code direct, final references to the views of a region picker: thirty
 * RadioButtons, a RadioGroup, a ConstraintLayout, a ScrollView, two AppCompatImageViews, three
 * TextViews and a plain divider View. The protected constructor takes all 39 views in alphabetical
 * field order and assigns each exactly once. A subclass must therefore find and cast every view
 * before calling it.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies the views.
 */
public abstract class FragmentRegionSelectionBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  public final View ctaDivider;

  public final AppCompatImageView hintImageView;

  public final TextView hintTextView;

  public final AppCompatImageView iconImageView;

  public final TextView okTextView;

  /**
   * The radio fields are declared alphabetically, which is the order the constructor expects, not
   * the order of their slots in the layout map.
   */
  public final RadioButton radioBrazil;

  public final RadioButton radioCanada;

  public final RadioButton radioCe;

  public final RadioButton radioEu;

  public final RadioButton radioFrance;

  public final RadioButton radioHongKong;

  public final RadioButton radioIndia;

  public final RadioButton radioIndonesia;

  public final RadioButton radioItaly;

  public final RadioButton radioJapan;

  public final RadioButton radioKuwait;

  public final RadioButton radioLatinAmerica;

  public final RadioButton radioLebanon;

  public final RadioButton radioMalaysia;

  public final RadioButton radioMexico;

  public final RadioButton radioPhilippines;

  /**
   * radioRandom falls inside the alphabetical run rather than first, even though it has the lowest
   * radio slot, 9, in the layout map.
   */
  public final RadioButton radioRandom;

  public final RadioButton radioSaudiArabia;

  public final RadioButton radioSe;

  public final RadioButton radioSee;

  public final RadioButton radioSingapore;

  public final RadioButton radioSouthKorea;

  public final RadioButton radioSpain;

  public final RadioButton radioTaiwan;

  public final RadioButton radioThailand;

  public final RadioButton radioTurkey;

  public final RadioButton radioUnitedEmirates;

  public final RadioButton radioUnitedStates;

  public final RadioButton radioVietnam;

  public final RadioButton radioWu;

  /**
   * The group is a separate field from the thirty buttons, and each button stays reachable through
   * its own field.
   */
  public final RadioGroup regionRadioGroup;

  public final ScrollView scrollView;

  public final TextView titleTextView;

  /**
   * Takes thirty-nine view parameters after the three base arguments. Every radio parameter shares
   * one type, so swapping two of them still compiles and runs, but each button is then stored
   * under the other's name.
   */
  protected FragmentRegionSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View ctaDivider,
      AppCompatImageView hintImageView, TextView hintTextView, AppCompatImageView iconImageView,
      TextView okTextView, RadioButton radioBrazil, RadioButton radioCanada, RadioButton radioCe,
      RadioButton radioEu, RadioButton radioFrance, RadioButton radioHongKong,
      RadioButton radioIndia, RadioButton radioIndonesia, RadioButton radioItaly,
      RadioButton radioJapan, RadioButton radioKuwait, RadioButton radioLatinAmerica,
      RadioButton radioLebanon, RadioButton radioMalaysia, RadioButton radioMexico,
      RadioButton radioPhilippines, RadioButton radioRandom, RadioButton radioSaudiArabia,
      RadioButton radioSe, RadioButton radioSee, RadioButton radioSingapore,
      RadioButton radioSouthKorea, RadioButton radioSpain, RadioButton radioTaiwan,
      RadioButton radioThailand, RadioButton radioTurkey, RadioButton radioUnitedEmirates,
      RadioButton radioUnitedStates, RadioButton radioVietnam, RadioButton radioWu,
      RadioGroup regionRadioGroup, ScrollView scrollView, TextView titleTextView) {
    // The base class takes the root and binding component before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ctaDivider = ctaDivider;
    this.hintImageView = hintImageView;
    this.hintTextView = hintTextView;
    this.iconImageView = iconImageView;
    this.okTextView = okTextView;
    // The radio assignments mirror the parameter list one to one, in the same alphabetical order.
    this.radioBrazil = radioBrazil;
    this.radioCanada = radioCanada;
    this.radioCe = radioCe;
    this.radioEu = radioEu;
    this.radioFrance = radioFrance;
    this.radioHongKong = radioHongKong;
    this.radioIndia = radioIndia;
    this.radioIndonesia = radioIndonesia;
    this.radioItaly = radioItaly;
    this.radioJapan = radioJapan;
    this.radioKuwait = radioKuwait;
    this.radioLatinAmerica = radioLatinAmerica;
    this.radioLebanon = radioLebanon;
    this.radioMalaysia = radioMalaysia;
    this.radioMexico = radioMexico;
    this.radioPhilippines = radioPhilippines;
    this.radioRandom = radioRandom;
    this.radioSaudiArabia = radioSaudiArabia;
    this.radioSe = radioSe;
    this.radioSee = radioSee;
    this.radioSingapore = radioSingapore;
    this.radioSouthKorea = radioSouthKorea;
    this.radioSpain = radioSpain;
    this.radioTaiwan = radioTaiwan;
    this.radioThailand = radioThailand;
    this.radioTurkey = radioTurkey;
    this.radioUnitedEmirates = radioUnitedEmirates;
    this.radioUnitedStates = radioUnitedStates;
    this.radioVietnam = radioVietnam;
    this.radioWu = radioWu;
    // regionRadioGroup, scrollView and titleTextView close the list because their names sort after
    // the radio names.
    this.regionRadioGroup = regionRadioGroup;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }
}
