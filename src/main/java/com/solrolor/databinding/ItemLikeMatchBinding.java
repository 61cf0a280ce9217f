/*
 * Holds the connect avatar and the two texts of a like-or-match cell as public final fields, set
 * once by the constructor from views a subclass looked up; nothing here decides which text is
 * visible.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.views.ConnectAvatarView;

/**
 * Exposes one like or match cell: the connect avatar, the name and the premium text shown in its
 * place.
 */
public abstract class ItemLikeMatchBinding extends ViewDataBinding {
    public final ConnectAvatarView connectAvatarView;
    public final TextView nameTextView;
    public final TextView premiumTextView;

    /**
     * The parameters follow the alphabetical field order; ItemLikeMatchBindingImpl casts its slots
     * in the same order.
     */
    protected ItemLikeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConnectAvatarView connectAvatarView,
        TextView nameTextView,
        TextView premiumTextView) {
        // The count is forwarded unchanged; ItemLikeMatchBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectAvatarView = connectAvatarView;
        this.nameTextView = nameTextView;
        this.premiumTextView = premiumTextView;
    }
}
