/*
 * Holds typed references to the views of the more fragment layout: dividers and footers as plain
 * Views, rows of text, two notification switches, an app bar of the app's own Appbar class, and
 * three parallel points cards, each made of an icon, a CardView and a text. A subclass finds these
 * views and passes them to the protected constructor. The constructor forwards the root and the
 * observed-field count to ViewDataBinding and stores each view in a public final field. No
 * listeners or bindings are attached here; callers work with the fields directly.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    /**
     * This field and the others typed as android.view.View give callers only the base View
     * methods, such as visibility and background. Any widget-specific behaviour of the laid-out
     * element is not reachable through them without a cast.
     */
    @NonNull
    public final android.view.View aboutDivider;
    @NonNull
    public final android.view.View aboutFooter;
    @NonNull
    public final android.widget.TextView aboutTextView;
    /**
     * Appbar comes from the app's own view package, so its behaviour is whatever that class
     * defines rather than a platform toolbar's.
     */
    @NonNull
    public final com.solrolor.view.newswipe.appbar.Appbar appbar;
    @NonNull
    public final android.view.View bannerBackground;
    @NonNull
    public final android.widget.TextView bestLabelTextView;
    @NonNull
    public final android.view.View deleteHistoryDivider;
    /**
     * Rows such as this one, helpTextView and signOutTextView are plain TextViews. Any click
     * handling is attached by callers, not in this class.
     */
    @NonNull
    public final android.widget.TextView deleteHistoryTextView;
    /**
     * firstIconImageView, firstPointsCardView and firstPointsTextView form one card. The second
     * and third sets below repeat the same three types in the same roles, so code that fills them
     * can treat the three cards alike.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIconImageView;
    @NonNull
    public final androidx.cardview.widget.CardView firstPointsCardView;
    @NonNull
    public final android.widget.TextView firstPointsTextView;
    @NonNull
    public final android.view.View friendRequestDivider;
    /**
     * Each SwitchMaterial sits beside a TextView with a matching name. The switch holds the on/off
     * state through the CompoundButton methods isChecked and setChecked, while the label is a
     * separate widget.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial friendRequestNotificationSwitch;
    @NonNull
    public final android.widget.TextView friendRequestNotificationTextView;
    @NonNull
    public final android.view.View helpDivider;
    @NonNull
    public final android.widget.TextView helpTextView;
    @NonNull
    public final android.view.View instantMatchDivider;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial instantMatchNotificationSwitch;
    @NonNull
    public final android.widget.TextView instantMatchNotificationTextView;
    @NonNull
    public final android.view.View languageFooter;
    /**
     * The label and the value are held in separate TextViews, myPointsLabelTextView and
     * myPointsTextView, so updating the value leaves the label untouched.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myPointsImageView;
    @NonNull
    public final android.widget.TextView myPointsLabelTextView;
    @NonNull
    public final android.widget.TextView myPointsTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIconImageView;
    @NonNull
    public final androidx.cardview.widget.CardView secondPointsCardView;
    @NonNull
    public final android.widget.TextView secondPointsTextView;
    @NonNull
    public final android.view.View signOutDivider;
    @NonNull
    public final android.view.View signOutFooter;
    @NonNull
    public final android.widget.TextView signOutTextView;
    @NonNull
    public final android.view.View storeDivider;
    @NonNull
    public final android.view.View storeFooter;
    @NonNull
    public final android.widget.TextView storeTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdIconImageView;
    @NonNull
    public final androidx.cardview.widget.CardView thirdPointsCardView;
    @NonNull
    public final android.widget.TextView thirdPointsTextView;

    /**
     * Parameters arrive in the same alphabetical order as the fields. Many neighbours share a
     * type, such as aboutDivider and aboutFooter (both View) or signOutDivider and signOutFooter,
     * so a swapped argument from a subclass compiles and silently wires the wrong view.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View aboutDivider
        , android.view.View aboutFooter
        , android.widget.TextView aboutTextView
        , com.solrolor.view.newswipe.appbar.Appbar appbar
        , android.view.View bannerBackground
        , android.widget.TextView bestLabelTextView
        , android.view.View deleteHistoryDivider
        , android.widget.TextView deleteHistoryTextView
        , androidx.appcompat.widget.AppCompatImageView firstIconImageView
        , androidx.cardview.widget.CardView firstPointsCardView
        , android.widget.TextView firstPointsTextView
        , android.view.View friendRequestDivider
        , com.google.android.material.switchmaterial.SwitchMaterial friendRequestNotificationSwitch
        , android.widget.TextView friendRequestNotificationTextView
        , android.view.View helpDivider
        , android.widget.TextView helpTextView
        , android.view.View instantMatchDivider
        , com.google.android.material.switchmaterial.SwitchMaterial instantMatchNotificationSwitch
        , android.widget.TextView instantMatchNotificationTextView
        , android.view.View languageFooter
        , androidx.appcompat.widget.AppCompatImageView myPointsImageView
        , android.widget.TextView myPointsLabelTextView
        , android.widget.TextView myPointsTextView
        , androidx.appcompat.widget.AppCompatImageView secondIconImageView
        , androidx.cardview.widget.CardView secondPointsCardView
        , android.widget.TextView secondPointsTextView
        , android.view.View signOutDivider
        , android.view.View signOutFooter
        , android.widget.TextView signOutTextView
        , android.view.View storeDivider
        , android.view.View storeFooter
        , android.widget.TextView storeTextView
        , androidx.appcompat.widget.AppCompatImageView thirdIconImageView
        , androidx.cardview.widget.CardView thirdPointsCardView
        , android.widget.TextView thirdPointsTextView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference only, so every field is the same view object that
        // lives in the inflated hierarchy and edits through it appear on screen.
        this.aboutDivider = aboutDivider;
        this.aboutFooter = aboutFooter;
        this.aboutTextView = aboutTextView;
        this.appbar = appbar;
        this.bannerBackground = bannerBackground;
        this.bestLabelTextView = bestLabelTextView;
        this.deleteHistoryDivider = deleteHistoryDivider;
        this.deleteHistoryTextView = deleteHistoryTextView;
        this.firstIconImageView = firstIconImageView;
        this.firstPointsCardView = firstPointsCardView;
        this.firstPointsTextView = firstPointsTextView;
        this.friendRequestDivider = friendRequestDivider;
        this.friendRequestNotificationSwitch = friendRequestNotificationSwitch;
        this.friendRequestNotificationTextView = friendRequestNotificationTextView;
        this.helpDivider = helpDivider;
        this.helpTextView = helpTextView;
        this.instantMatchDivider = instantMatchDivider;
        this.instantMatchNotificationSwitch = instantMatchNotificationSwitch;
        this.instantMatchNotificationTextView = instantMatchNotificationTextView;
        this.languageFooter = languageFooter;
        this.myPointsImageView = myPointsImageView;
        this.myPointsLabelTextView = myPointsLabelTextView;
        this.myPointsTextView = myPointsTextView;
        this.secondIconImageView = secondIconImageView;
        this.secondPointsCardView = secondPointsCardView;
        this.secondPointsTextView = secondPointsTextView;
        this.signOutDivider = signOutDivider;
        this.signOutFooter = signOutFooter;
        this.signOutTextView = signOutTextView;
        this.storeDivider = storeDivider;
        this.storeFooter = storeFooter;
        this.storeTextView = storeTextView;
        this.thirdIconImageView = thirdIconImageView;
        this.thirdPointsCardView = thirdPointsCardView;
        this.thirdPointsTextView = thirdPointsTextView;
    }

}
