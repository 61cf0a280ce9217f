/*
 * Holds a dialog layout's views as public final fields: a header icon and title, an OK text view
 * with a divider, and a ScrollView wrapping a RadioGroup of twenty-three RadioButtons. A subclass
 * hands every view to the constructor, which stores each one once after passing the component,
 * root and observed-field count to ViewDataBinding. Nothing here reads or changes the views, so
 * choosing and confirming a radio button is left to whoever holds the binding.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeLocationBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View operations are available without a cast.
     */
    public final View ctaDivider;
    public final AppCompatImageView iconImageView;
    public final TextView okTextView;
    /**
     * The twenty-three RadioButton fields share one type, so only their position in the
     * constructor links each field to the right view.
     */
    public final RadioButton radioBrazil;
    public final RadioButton radioCanada;
    public final RadioButton radioFrance;
    public final RadioButton radioHongKong;
    public final RadioButton radioIndia;
    public final RadioButton radioIndonesia;
    public final RadioButton radioItaly;
    public final RadioButton radioJapan;
    public final RadioButton radioKuwait;
    public final RadioButton radioLebanon;
    public final RadioButton radioMalaysia;
    public final RadioButton radioMexico;
    public final RadioButton radioPhilippines;
    public final RadioButton radioSaudiArabia;
    public final RadioButton radioSingapore;
    public final RadioButton radioSouthKorea;
    public final RadioButton radioSpain;
    public final RadioButton radioTaiwan;
    public final RadioButton radioThailand;
    public final RadioButton radioTurkey;
    public final RadioButton radioUnitedEmirates;
    public final RadioButton radioUnitedStates;
    public final RadioButton radioVietnam;
    /**
     * Parent of the radio buttons, so its checked id identifies which button is selected.
     */
    public final RadioGroup regionRadioGroup;
    /**
     * Encloses the radio group, letting the long option list scroll inside the dialog.
     */
    public final ScrollView scrollView;
    public final TextView titleTextView;

    /**
     * Parameters run in alphabetical field order, not layout order. Because neighbouring
     * RadioButton arguments share a type, passing two of them in swapped positions still compiles
     * and silently binds the wrong views.
     */
    protected DialogChangeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ctaDivider, AppCompatImageView iconImageView, TextView okTextView,
        RadioButton radioBrazil, RadioButton radioCanada, RadioButton radioFrance,
        RadioButton radioHongKong, RadioButton radioIndia, RadioButton radioIndonesia,
        RadioButton radioItaly, RadioButton radioJapan, RadioButton radioKuwait,
        RadioButton radioLebanon, RadioButton radioMalaysia, RadioButton radioMexico,
        RadioButton radioPhilippines, RadioButton radioSaudiArabia, RadioButton radioSingapore,
        RadioButton radioSouthKorea, RadioButton radioSpain, RadioButton radioTaiwan,
        RadioButton radioThailand, RadioButton radioTurkey, RadioButton radioUnitedEmirates,
        RadioButton radioUnitedStates, RadioButton radioVietnam, RadioGroup regionRadioGroup,
        ScrollView scrollView, TextView titleTextView) {
        // The superclass constructor runs before any view field is assigned, so these finals are
        // still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaDivider = ctaDivider;
        this.iconImageView = iconImageView;
        this.okTextView = okTextView;
        this.radioBrazil = radioBrazil;
        this.radioCanada = radioCanada;
        this.radioFrance = radioFrance;
        this.radioHongKong = radioHongKong;
        this.radioIndia = radioIndia;
        this.radioIndonesia = radioIndonesia;
        this.radioItaly = radioItaly;
        this.radioJapan = radioJapan;
        this.radioKuwait = radioKuwait;
        this.radioLebanon = radioLebanon;
        this.radioMalaysia = radioMalaysia;
        this.radioMexico = radioMexico;
        this.radioPhilippines = radioPhilippines;
        this.radioSaudiArabia = radioSaudiArabia;
        this.radioSingapore = radioSingapore;
        this.radioSouthKorea = radioSouthKorea;
        this.radioSpain = radioSpain;
        this.radioTaiwan = radioTaiwan;
        this.radioThailand = radioThailand;
        this.radioTurkey = radioTurkey;
        this.radioUnitedEmirates = radioUnitedEmirates;
        this.radioUnitedStates = radioUnitedStates;
        this.radioVietnam = radioVietnam;
        this.regionRadioGroup = regionRadioGroup;
        this.scrollView = scrollView;
        this.titleTextView = titleTextView;
    }
}
