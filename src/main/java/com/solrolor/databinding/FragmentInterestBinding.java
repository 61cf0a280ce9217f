/*
 * Holds typed references to the views of the interest fragment layout, so fragment code reaches
 * them without findViewById. A subclass locates the views and passes them to the protected
 * constructor. The constructor hands the root and the observed-field count to ViewDataBinding,
 * then stores each view in a public final field that never changes afterwards.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInterestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout boost;
    @NonNull
    public final android.widget.TextView boostEmptyTextView;
    @NonNull
    public final android.widget.ImageView boostIconActive;
    /**
     * This is a Lottie animation view, unlike the two ImageView boost icons around it, so it is
     * driven through Lottie's playback methods rather than image setters.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView boostIconActiveV2;
    @NonNull
    public final android.widget.ImageView boostIconInactive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    @NonNull
    public final android.widget.TextView footerEmptyTextView;
    @NonNull
    public final android.widget.TextView footerProfilesTextView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout interestTabsLayout;
    @NonNull
    public final android.widget.TextView messageEmptyTextView;
    @NonNull
    public final android.widget.RelativeLayout myProfileHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profilesContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The field is declared as a Button despite its TextView-style name. Button extends TextView,
     * so text methods such as setText still work on it.
     */
    @NonNull
    public final android.widget.Button seeWhoIsInterestedTextView;

    /**
     * Parameters follow the alphabetical field order, not the layout order. Several share a type,
     * such as the TextViews and the two ConstraintLayouts, so a positional swap in a subclass
     * would compile and wire the wrong view.
     */
    protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout boost
        , android.widget.TextView boostEmptyTextView
        , android.widget.ImageView boostIconActive
        , com.airbnb.lottie.LottieAnimationView boostIconActiveV2
        , android.widget.ImageView boostIconInactive
        , androidx.constraintlayout.widget.ConstraintLayout emptyContainer
        , android.widget.TextView footerEmptyTextView
        , android.widget.TextView footerProfilesTextView
        , com.google.android.material.tabs.TabLayout interestTabsLayout
        , android.widget.TextView messageEmptyTextView
        , android.widget.RelativeLayout myProfileHeader
        , androidx.constraintlayout.widget.ConstraintLayout profilesContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Button seeWhoIsInterestedTextView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
        // The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored: each field points at the live view in the inflated
        // hierarchy, so changes made through it show on screen.
        this.boost = boost;
        this.boostEmptyTextView = boostEmptyTextView;
        this.boostIconActive = boostIconActive;
        this.boostIconActiveV2 = boostIconActiveV2;
        this.boostIconInactive = boostIconInactive;
        this.emptyContainer = emptyContainer;
        this.footerEmptyTextView = footerEmptyTextView;
        this.footerProfilesTextView = footerProfilesTextView;
        this.interestTabsLayout = interestTabsLayout;
        this.messageEmptyTextView = messageEmptyTextView;
        this.myProfileHeader = myProfileHeader;
        this.profilesContainer = profilesContainer;
        this.recyclerView = recyclerView;
        this.seeWhoIsInterestedTextView = seeWhoIsInterestedTextView;
    }

}
