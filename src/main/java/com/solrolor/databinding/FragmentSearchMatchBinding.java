/*
 * Holds the search-match views as public final fields, assigned once from the Impl subclass's
 * constructor. Three ConstraintLayout Groups, for start, match and try-again, let the screen
 * switch between states by changing one visibility per state instead of each view. The camera
 * preview is a WebRTC SurfaceViewRenderer, and the loading and countdown views are Lottie
 * animation views.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.views.LoadingImageView;
import org.webrtc.SurfaceViewRenderer;

/**
 * Exposes the search-match screen: the camera preview, the appbar with back and the gender and
 * region filters, the loading animation and message, the matched profile with its countdown
 * animation, the start and try-again
 * calls to action, and the groups that switch between those states.
 */
public abstract class FragmentSearchMatchBinding extends ViewDataBinding {
    public final View appbarBackground;
    /**
     * A LoadingImageView, a view type declared in the app's views package.
     */
    public final LoadingImageView avatarImageView;
    public final AppCompatImageView backButton;
    public final TextView confirmCtaTextView;
    /**
     * Holds the countdown animation; it is a separate view from loadingAnimation, even though both
     * have the same type.
     */
    public final LottieAnimationView countdownAnimationView;
    public final TextView genderFilterTextView;
    /**
     * A SwitchCompat, so its checked state is read and set through the standard CompoundButton
     * methods.
     */
    public final SwitchCompat instantMatchSwitch;
    public final LottieAnimationView loadingAnimation;
    public final TextView locationTextView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group matchGroup;
    public final TextView messageTextView;
    public final TextView nameTextView;
    public final TextView regionFilterTextView;
    public final TextView skipTextView;
    /**
     * Another Group, distinct from matchGroup and tryAgainGroup, so each state's views can be
     * shown or hidden as a unit.
     */
    public final Group startGroup;
    public final TextView startTextView;
    /**
     * A WebRTC SurfaceView subclass that draws video frames it is given.
     */
    public final SurfaceViewRenderer surfaceViewRenderer;
    public final TextView tryAgainCtaTextView;
    /**
     * Third Group; its referenced views are listed in the layout, not here.
     */
    public final Group tryAgainGroup;

    /**
     * The parameters follow the alphabetical field order; FragmentSearchMatchBindingImpl casts its
     * slots in the same order.
     */
    protected FragmentSearchMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View appbarBackground,
        LoadingImageView avatarImageView,
        AppCompatImageView backButton,
        TextView confirmCtaTextView,
        LottieAnimationView countdownAnimationView,
        TextView genderFilterTextView,
        SwitchCompat instantMatchSwitch,
        LottieAnimationView loadingAnimation,
        TextView locationTextView,
        Group matchGroup,
        TextView messageTextView,
        TextView nameTextView,
        TextView regionFilterTextView,
        TextView skipTextView,
        Group startGroup,
        TextView startTextView,
        SurfaceViewRenderer surfaceViewRenderer,
        TextView tryAgainCtaTextView,
        Group tryAgainGroup) {
        // The local field count goes up first; the 19 views are then stored in the same order as
        // the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarBackground = appbarBackground;
        this.avatarImageView = avatarImageView;
        this.backButton = backButton;
        this.confirmCtaTextView = confirmCtaTextView;
        this.countdownAnimationView = countdownAnimationView;
        this.genderFilterTextView = genderFilterTextView;
        this.instantMatchSwitch = instantMatchSwitch;
        this.loadingAnimation = loadingAnimation;
        this.locationTextView = locationTextView;
        this.matchGroup = matchGroup;
        this.messageTextView = messageTextView;
        this.nameTextView = nameTextView;
        this.regionFilterTextView = regionFilterTextView;
        this.skipTextView = skipTextView;
        this.startGroup = startGroup;
        this.startTextView = startTextView;
        this.surfaceViewRenderer = surfaceViewRenderer;
        this.tryAgainCtaTextView = tryAgainCtaTextView;
        this.tryAgainGroup = tryAgainGroup;
    }
}
