/*
 * Exposes the views of the interests fragment layout as public final fields, set once by the
 * protected constructor from views a subclass has already located. Several fields use the app's
 * own widget classes, RippleButton and MyTextView, whose behaviour is defined outside this class.
 * The rest are platform or AndroidX widgets.
 */
package com.solrolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInterestsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView blurrView;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final com.solrolor.bonbon.views.RippleButton btnGoPremium;
    @NonNull
    public final android.widget.RelativeLayout emptyContainer;
    @NonNull
    public final com.solrolor.bonbon.views.MyTextView emptyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView interestsList;
    /**
     * interestsTabContentFrame is the layout's root view, the FrameLayout the implementation takes
     * from slot 0, not a child view.
     */
    @NonNull
    public final android.widget.FrameLayout interestsTabContentFrame;
    @NonNull
    public final android.widget.FrameLayout layoutBoost;
    @NonNull
    public final android.widget.FrameLayout layoutGoPremium;
    /**
     * SwipeRefreshLayout reports pull-to-refresh gestures through the listener callers set on it.
     * It is not wired to anything here.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final com.solrolor.bonbon.views.RippleButton swipeMoreProfileButton;
    @NonNull
    public final com.solrolor.bonbon.views.MyTextView tvBalance;
    @NonNull
    public final com.solrolor.bonbon.views.MyTextView tvHeader;
    @NonNull
    public final com.solrolor.bonbon.views.MyTextView tvNoInterests;
    @NonNull
    public final com.solrolor.bonbon.views.MyTextView tvUnlockLikesViews;

    /**
     * Parameters arrive in alphabetical order. tvBalance, tvHeader, tvNoInterests and
     * tvUnlockLikesViews are adjacent MyTextView parameters, and layoutBoost and layoutGoPremium
     * are adjacent FrameLayouts, so a swap among them in a subclass compiles without any error.
     */
    protected FragmentInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blurrView
        , android.widget.RelativeLayout bottomLayout
        , com.solrolor.bonbon.views.RippleButton btnGoPremium
        , android.widget.RelativeLayout emptyContainer
        , com.solrolor.bonbon.views.MyTextView emptyTextView
        , androidx.recyclerview.widget.RecyclerView interestsList
        , android.widget.FrameLayout interestsTabContentFrame
        , android.widget.FrameLayout layoutBoost
        , android.widget.FrameLayout layoutGoPremium
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , com.solrolor.bonbon.views.RippleButton swipeMoreProfileButton
        , com.solrolor.bonbon.views.MyTextView tvBalance
        , com.solrolor.bonbon.views.MyTextView tvHeader
        , com.solrolor.bonbon.views.MyTextView tvNoInterests
        , com.solrolor.bonbon.views.MyTextView tvUnlockLikesViews
    ) {
        // The count passed on here sizes ViewDataBinding's set of watched fields. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores a reference to a view that already lives in the inflated
        // hierarchy.
        this.blurrView = blurrView;
        this.bottomLayout = bottomLayout;
        this.btnGoPremium = btnGoPremium;
        this.emptyContainer = emptyContainer;
        this.emptyTextView = emptyTextView;
        this.interestsList = interestsList;
        this.interestsTabContentFrame = interestsTabContentFrame;
        this.layoutBoost = layoutBoost;
        this.layoutGoPremium = layoutGoPremium;
        this.swipeLayout = swipeLayout;
        this.swipeMoreProfileButton = swipeMoreProfileButton;
        this.tvBalance = tvBalance;
        this.tvHeader = tvHeader;
        this.tvNoInterests = tvNoInterests;
        this.tvUnlockLikesViews = tvUnlockLikesViews;
    }

}
