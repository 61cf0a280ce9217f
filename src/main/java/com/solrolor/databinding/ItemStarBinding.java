/*
 * Base type for the star card binding. It holds the seven card views as public final fields for
 * callers to fill in and leaves finding them to the subclass, which passes them to the constructor
 * already cast. Nothing is bound from variables; the fields are plain view references.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes one star profile card: the rounded container, avatar, name, location, price, and the
 * available and occupied labels.
 */
public abstract class ItemStarBinding extends ViewDataBinding {
    public final TextView availableTextView;
    public final LoadingImageView avatarImageView;
    public final ConstraintLayout container;
    public final TextView locationTextView;
    public final TextView nameTextView;
    public final TextView occupiedTextView;
    public final TextView priceTextView;

    /**
     * The parameters follow the alphabetical field order; ItemStarBindingImpl casts its slots in
     * the same order.
     */
    protected ItemStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView availableTextView,
        LoadingImageView avatarImageView,
        ConstraintLayout container,
        TextView locationTextView,
        TextView nameTextView,
        TextView occupiedTextView,
        TextView priceTextView) {
        // Each view is assigned once here and, being final, is never replaced, so callers can hold
        // it for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.availableTextView = availableTextView;
        this.avatarImageView = avatarImageView;
        this.container = container;
        this.locationTextView = locationTextView;
        this.nameTextView = nameTextView;
        this.occupiedTextView = occupiedTextView;
        this.priceTextView = priceTextView;
    }
}
