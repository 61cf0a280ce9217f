/*
 * Holds the avatar and the two texts of a like row as public final fields, assigned once in the
 * constructor from views a subclass found; the class adds no behaviour beyond that access.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.LoadingImageView;

/**
 * Exposes one like row: the avatar, the name and the subtitle.
 */
public abstract class ItemLikeBinding extends ViewDataBinding {
    public final LoadingImageView avatarImageView;
    public final TextView nameTextView;
    public final TextView subtitleTextView;

    /**
     * The parameters follow the alphabetical field order; ItemLikeBindingImpl casts its slots in
     * the same order.
     */
    protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingImageView avatarImageView,
        TextView nameTextView,
        TextView subtitleTextView) {
        // ItemLikeBindingImpl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.nameTextView = nameTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
