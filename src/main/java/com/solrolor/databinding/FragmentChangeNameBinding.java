/*
 * Holds typed references to a form's views: an Appbar, an EditText, and text views for a counter,
 * an error message, an instruction and a call-to-action. The constructor stores each view supplied
 * by a subclass after initializing ViewDataBinding.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.view.newswipe.appbar.Appbar;

public abstract class FragmentChangeNameBinding extends ViewDataBinding {
    public final Appbar appbar;
    public final TextView counterTextView;
    public final TextView ctaTextView;
    public final EditText editText;
    public final TextView errorTextView;
    public final TextView instructionTextView;

    /**
     * Arguments are in alphabetical field order. The five TextView arguments share one type, so a
     * swap would compile and bind the wrong view.
     */
    protected FragmentChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Appbar appbar, TextView counterTextView, TextView ctaTextView, EditText editText,
        TextView errorTextView, TextView instructionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.counterTextView = counterTextView;
        this.ctaTextView = ctaTextView;
        this.editText = editText;
        this.errorTextView = errorTextView;
        this.instructionTextView = instructionTextView;
    }
}
