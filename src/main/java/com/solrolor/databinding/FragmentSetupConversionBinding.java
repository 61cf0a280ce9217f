/*
 * Holds the setup conversion views as public final fields: three LoadingImageViews for the avatars
 * plus the cancel and confirm texts. The constructor assigns each field once, from views the Impl
 * subclass has found by id, and callers read them directly afterwards.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes the setup conversion dialog: three talent avatars and the cancel and confirm texts.
 */
public abstract class FragmentSetupConversionBinding extends ViewDataBinding {
    public final TextView cancelTextView;
    public final TextView confirmTextView;
    /**
     * The three image views share one type, so a slot mix-up in the subclass would not fail a
     * cast; only the order of the arguments decides which one is first.
     */
    public final LoadingImageView firstImageView;
    public final LoadingImageView secondImageView;
    public final LoadingImageView thirdImageView;

    /**
     * The parameters follow the alphabetical field order; FragmentSetupConversionBindingImpl casts
     * its slots in the same order.
     */
    protected FragmentSetupConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTextView,
        TextView confirmTextView,
        LoadingImageView firstImageView,
        LoadingImageView secondImageView,
        LoadingImageView thirdImageView) {
        // The local field count goes up first, then the five fields are stored; none can be
        // reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
    }
}
