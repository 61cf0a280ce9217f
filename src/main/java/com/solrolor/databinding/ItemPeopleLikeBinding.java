/*
 * Holds the five views of a people-likes row as public final fields: the avatar, the name and
 * location texts, and the time icon and text. Each is assigned once in the constructor from views
 * a subclass looked up, and nothing here reads or changes them.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes one row of the people likes list: the avatar, name, location, and the time icon and text.
 */
public abstract class ItemPeopleLikeBinding extends ViewDataBinding {
    public final LoadingImageView avatarImageView;
    public final TextView locationTextView;
    public final TextView nameTextView;
    public final AppCompatImageView timeImageView;
    public final TextView timeTextView;

    /**
     * The parameters follow the alphabetical field order; ItemPeopleLikeBindingImpl casts its slots
     * in the same order.
     */
    protected ItemPeopleLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView avatarImageView,
        TextView locationTextView,
        TextView nameTextView,
        AppCompatImageView timeImageView,
        TextView timeTextView) {
        // ItemPeopleLikeBindingImpl passes 0, so ViewDataBinding observes no fields for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.locationTextView = locationTextView;
        this.nameTextView = nameTextView;
        this.timeImageView = timeImageView;
        this.timeTextView = timeTextView;
    }
}
