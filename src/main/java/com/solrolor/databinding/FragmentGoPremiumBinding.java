/*
 * Holds the four views of the go-premium dialog as typed final fields, which the constructor sets
 * once from views a subclass finds in the layout; fields and parameters are in alphabetical order.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the go-premium dialog: the outer container that dismisses on tap, the message, and the
 * subscribe and cancel texts.
 */
public abstract class FragmentGoPremiumBinding extends ViewDataBinding {
    public final TextView cancelTextView;
    /**
     * The ConstraintLayout inside the root FrameLayout, not the root itself; the root is held only
     * by the subclass.
     */
    public final ConstraintLayout container;
    public final TextView messageTextView;
    public final TextView subscribeTextView;

    /**
     * The parameters follow the alphabetical field order; FragmentGoPremiumBindingImpl casts its
     * slots in the same order.
     */
    protected FragmentGoPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTextView,
        ConstraintLayout container,
        TextView messageTextView,
        TextView subscribeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextView = cancelTextView;
        this.container = container;
        this.messageTextView = messageTextView;
        this.subscribeTextView = subscribeTextView;
    }
}
