/*
 * Base type for the talent profile photo item binding: it exposes the single image view as a
 * public final field, set once from the view the subclass passes in already cast.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes one photo of the talent profile: its image view.
 */
public abstract class ItemTalentProfilePhotoBinding extends ViewDataBinding {
    public final LoadingImageView imageView;

    /**
     * The parameters follow the alphabetical field order; ItemTalentProfilePhotoBindingImpl casts
     * its slots in the same order.
     */
    protected ItemTalentProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
