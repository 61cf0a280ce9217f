/*
 * Builds a row of like, dislike and center message buttons, a slideshow info view and a "free" tag
 * for a swipe screen, and controls their visibility and short animations. The XML attributes read
 * before inflation decide whether touches reach the children at all, and which Lottie asset the
 * free tag plays. Callers set the mode flags (slideshow, hollow buttons, boost v2), and reset()
 * applies them. onSizeChanged also calls reset(), so the flags take effect on every size change. A
 * hideAllButtons() call lasts only until the next reset(), which clears it. Clicks reach the
 * Listener only while the tapped view is visible and this whole layout is fully opaque.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.solrolor.bonbon.utils.AnimationUtils;
import com.solrolor.bonbon.utils.DimenUtils;
import com.solrolor.bonbon.utils.StringUtils;
import com.solrolor.bonbon.views.OneTouchGiftView;
import com.solrolor.bonbon.views.SlideshowInfoView;
import com.solrolor.view.newswipe.R;

public class DislikeMessageLikeButtonLayout extends LinearLayout {

    /**
     * Callbacks fired by the click handlers that setListener installs.
     */
    public interface Listener {
        void onLikeButtonClicked();

        void onDislikeButtonClicked();

        void onCenterButtonClicked();
    }

    protected View mainContent;
    protected FrameLayout likeFrame, dislikeFrame;
    protected FloatingActionButton likeButton;
    protected FloatingActionButton dislikeButton;
    protected ImageButton likeHollowButton;
    protected ImageButton dislikeHollowButton;
    protected SlideshowInfoView slideshowInfo;
    protected OneTouchGiftView messageButton;

    protected LottieAnimationView freeLottieAnimationView;

    private View freeV2Container;
    private TextView freeV2TextView;
    private View freeV2Arrow;

    private View tvFree;

    private Listener listener;

    /**
     * Holds the last value applied by setLockedSwipes, so a repeat call with the same value skips
     * the icon and alpha work.
     */
    private boolean lockedSwipes;

    /**
     * Set by hideAllButtons and cleared at the end of reset(), so it suppresses re-showing the
     * buttons for one reset only.
     */
    private boolean hideAllButtons = false;
    /**
     * When true, reset leaves messageButton's visibility unchanged.
     */
    private boolean hideCenterButton = false;
    /**
     * Read from XML with a default of false and checked in dispatchTouchEvent; the one-argument
     * constructor never reads attributes, so it stays false there.
     */
    private boolean allowTouchEvents = false;
    private boolean enableBoostV2 = false;
    /**
     * Defaults to true; reset uses it to pick mainContent's bottom margin and slideshowInfo's
     * visibility.
     */
    private boolean slideshowMode = true;
    protected boolean showHollowButtons = true;

    /**
     * The running enter/exit sequence of the v2 free label, kept so that a new run or reset() can
     * cancel it.
     */
    private AnimatorSet freeLabelAnimator;

    int avatarButtonWidth = getResources().getDimensionPixelSize(R.dimen.avatar_height);

    private String freeTagAnimationName;
    /**
     * True only between animateDownMessageButton and the next up or click animation, so
     * animateUpMessageButton restores only a shrink that this class started.
     */
    private boolean hasAnimatedDownMessageButton;
    private int bottomMargin = 0;

    /**
     * Attributes are not read here, so this instance ignores all touches and has no Lottie asset
     * name for the free tag.
     */
    public DislikeMessageLikeButtonLayout(Context context) {
        super(context);
        setupUI(context);
    }

    public DislikeMessageLikeButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyling(context, attrs);
        setupUI(context);
    }

    public DislikeMessageLikeButtonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyling(context, attrs);
        setupUI(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (allowTouchEvents) {
            return super.dispatchTouchEvent(ev);
        }

        return false;
    }

    protected void setupUI(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_dislike_message_like_slideshow, this);

        // Margin given to mainContent in slideshow mode; it is kept in pixels so reset can assign
        // it directly.
        bottomMargin = (int) DimenUtils.dpToPx(context, 46);

        mainContent = findViewById(R.id.main_content);

        // likeFrame may be null if the inflated layout has no such id; the show/hide methods and
        // the button getters then fall back to the bare FABs.
        likeFrame = (FrameLayout) findViewById(R.id.like_frame);
        dislikeFrame = (FrameLayout) findViewById(R.id.dislike_frame);

        likeButton = (FloatingActionButton) findViewById(R.id.like);
        dislikeButton = (FloatingActionButton) findViewById(R.id.dislike);
        likeHollowButton = findViewById(R.id.like_hollow);
        dislikeHollowButton = findViewById(R.id.dislike_hollow);
        slideshowInfo = (SlideshowInfoView) findViewById(R.id.slideshow_info);
        messageButton = (OneTouchGiftView) findViewById(R.id.message);

        tvFree = findViewById(R.id.tvFree);

        freeLottieAnimationView = findViewById(R.id.free_lottie_animation_view);
        freeV2Container = findViewById(R.id.free_tag_v2_container);
        freeV2TextView = findViewById(R.id.free_tag_v2_text_view);
        freeV2Arrow = findViewById(R.id.free_tag_v2_arrow);

        setupFreeBackground();
    }

    private void setupFreeBackground() {
        final GradientDrawable freeTagBackground = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.free_gift_label_background);
        final LayerDrawable rotatedArrowDrawable = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.arrow_bottom);
        // The casts need the arrow resource to be a layer list whose R.id.arrow layer is a
        // RotateDrawable wrapping a GradientDrawable; any other structure throws
        // ClassCastException.
        final GradientDrawable arrowDrawable = (GradientDrawable) ((RotateDrawable) rotatedArrowDrawable.findDrawableByLayerId(R.id.arrow)).getDrawable();

        // Resolves the tint from the current theme; if the attribute is missing the colour falls
        // back to 0, which is fully transparent.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(0, new int[]{R.attr.solrolor_boost_free_tag_background});
        final int color = typedArray.getColor(0, 0);

        freeTagBackground.setColor(color);
        arrowDrawable.setColor(color);

        typedArray.recycle();

        freeV2Arrow.setBackground(rotatedArrowDrawable);
        freeV2TextView.setBackground(freeTagBackground);
    }

    /**
     * The filled and hollow pairs are shown one at a time, and INVISIBLE rather than GONE keeps
     * their space in the layout.
     */
    private void showHollowButtons(boolean show) {
        if (show) {
            likeButton.setVisibility(View.INVISIBLE);
            dislikeButton.setVisibility(View.INVISIBLE);
            likeHollowButton.setVisibility(View.VISIBLE);
            dislikeHollowButton.setVisibility(View.VISIBLE);
        } else {
            likeButton.setVisibility(View.VISIBLE);
            dislikeButton.setVisibility(View.VISIBLE);
            likeHollowButton.setVisibility(View.INVISIBLE);
            dislikeHollowButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the choice so that reset() applies it again, and also applies it at once.
     */
    public void setShowHollowButtons(boolean showHollowButtons) {
        this.showHollowButtons = showHollowButtons;
        showHollowButtons(showHollowButtons);
    }

    /**
     * Takes effect on the next reset().
     */
    public void setSlideshowMode(boolean slideshowMode) {
        this.slideshowMode = slideshowMode;
    }

    /**
     * Read when the free tag is next shown or hidden, so switching it while a tag is up can leave
     * the other variant's views on screen.
     */
    public void setEnableBoostV2(boolean enableBoostV2) {
        this.enableBoostV2 = enableBoostV2;
    }

    /**
     * Only flashes the pressed state for 100 ms; it does not trigger the click handler or the
     * Listener.
     */
    public void clickOnLikeButton() {
        performClickedAnimation(likeButton);
    }

    public void clickOnDislikeButton() {
        performClickedAnimation(dislikeButton);
    }

    /**
     * Shrinks the message button from full size to 60% over 150 ms.
     */
    public void animateDownMessageButton() {
        AnimationUtils.scale(messageButton, 150, 1f, 0.6f).start();
        hasAnimatedDownMessageButton = true;
    }

    public void animateUpMessageButton() {
        // Runs only after animateDownMessageButton and while the button is still below full size;
        // for example, from 0.6 it grows back to 1 over 100 ms.
        if (messageButton.getScaleX() < 1.0f && hasAnimatedDownMessageButton) {
            hasAnimatedDownMessageButton = false;
            AnimatorSet animatorSet = AnimationUtils.scale(messageButton, 100, messageButton.getScaleX(), 1);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // 100 ms after the animation ends, sets the scale to exactly 1 and requests a
                    // new layout and redraw.
                    messageButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messageButton.setScaleX(1.0f);
                            messageButton.setScaleY(1.0f);
                            messageButton.requestLayout();
                            messageButton.invalidate();
                        }
                    }, 100);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * Bounces the message button from its current scale through 0.4, 1.2 and 0.8 to 1 in 150 ms.
     * The parent is disabled while the animation runs, and onClickListener is called with
     * messageButton only once it ends or is cancelled.
     */
    public void clickOnMessageButton(View parent, View.OnClickListener onClickListener) {

        // Clears the flag so that a later animateUpMessageButton does not rescale the bounced
        // button.
        hasAnimatedDownMessageButton = false;
        AnimatorSet animatorSet = AnimationUtils.scale(messageButton, 150, messageButton.getScaleX(), 0.4f, 1.2f, 0.8f, 1);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                parent.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                parent.setEnabled(true);
                onClickListener.onClick(messageButton);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                parent.setEnabled(true);
                onClickListener.onClick(messageButton);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }

    /**
     * Hides the frames when they exist, which hides the buttons inside them too; otherwise hides
     * the FABs directly.
     */
    public void hideLikeDislikeButtons() {
        if (likeFrame != null) {
            likeFrame.setVisibility(INVISIBLE);
            dislikeFrame.setVisibility(INVISIBLE);
        } else {
            likeButton.setVisibility(INVISIBLE);
            dislikeButton.setVisibility(INVISIBLE);
        }
    }

    public void showLikeDislikeButtons() {
        if (likeFrame != null) {
            likeFrame.setVisibility(VISIBLE);
            dislikeFrame.setVisibility(VISIBLE);
        } else {
            likeButton.setVisibility(VISIBLE);
            dislikeButton.setVisibility(VISIBLE);
        }
    }

    /**
     * The flag set here makes the next reset() skip re-showing the buttons.
     */
    public void hideAllButtons() {
        hideAllButtons = true;
        hideLikeDislikeButtons();
        messageButton.setVisibility(INVISIBLE);

        if (tvFree != null) {
            tvFree.setVisibility(INVISIBLE);
        }
    }

    public void reset() {

        // The margin is changed only when mainContent sits in a FrameLayout; slideshow mode gives
        // it bottomMargin and any other mode gives 0.
        if (mainContent != null && mainContent.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainContent.getLayoutParams();
            layoutParams.bottomMargin = slideshowMode ? bottomMargin : 0;
            mainContent.setLayoutParams(layoutParams);
        }

        showHollowButtons(showHollowButtons);

        if (slideshowMode) {
            slideshowInfo.setVisibility(VISIBLE);
        } else {
            slideshowInfo.setVisibility(GONE);
        }

        // The like, dislike and message buttons come back unless hideAllButtons was called since
        // the last reset.
        if (!hideAllButtons) {
            showLikeDislikeButtons();

            if (!hideCenterButton) {
                messageButton.setVisibility(VISIBLE);
            }
        }

        if (tvFree != null) {
            tvFree.setVisibility(INVISIBLE);
        }

        // Cancelling fires the label's cancel callback, which hides the v2 container.
        if (freeLabelAnimator != null) {
            freeLabelAnimator.cancel();
        }

        hideAllButtons = false;
    }

    /**
     * Shows the pressed drawable state for 100 ms, then restores it.
     */
    private void performClickedAnimation(final View v) {
        v.setPressed(true);
        v.invalidate();
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setPressed(false);
                v.invalidate();
            }
        }, 100);
    }

    /**
     * Both like and dislike are greyed: their icons change, and the hollow pair drops to half
     * alpha.
     */
    public void setLockedSwipes(boolean lockDislikeSwipes) {
        if (this.lockedSwipes == lockDislikeSwipes) {
            return;
        }

        this.lockedSwipes = lockDislikeSwipes;

        if (this.lockedSwipes) {
            likeButton.setIcon(R.drawable.icon_like_grey);
            dislikeButton.setIcon(R.drawable.icon_dislike_grey);

            likeHollowButton.setAlpha(0.5f);
            dislikeHollowButton.setAlpha(0.5f);
        } else {
            likeButton.setIcon(R.drawable.icon_like);
            dislikeButton.setIcon(R.drawable.icon_dislike);

            likeHollowButton.setAlpha(1.0f);
            dislikeHollowButton.setAlpha(1.0f);
        }
    }

    /**
     * Reads the touch flag and the Lottie asset name; freeTagAnimationName stays null when the
     * attribute is absent.
     */
    private void obtainStyling(@NonNull Context context, @NonNull AttributeSet attrs) {
        int layoutOption = 0;
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DislikeMessageLikeButton,
                0, 0
        );

        try {
            allowTouchEvents = a.getBoolean(R.styleable.DislikeMessageLikeButton_allowTouchEvents, false);
            layoutOption = a.getInteger(R.styleable.DislikeMessageLikeButton_layoutOption, 0);
            freeTagAnimationName = a.getString(R.styleable.DislikeMessageLikeButton_freeTagAnimation);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int parentBottom = ((ViewGroup) getParent()).getHeight();
        int parentRight = ((ViewGroup) getParent()).getWidth();
        int layoutBottom = getTop() + getHeight(); //top + height will give the bottom of the layout
        int layoutRight = getLeft() + getWidth(); //left + width will give the right-most value of the layout

        reset();
    }

    public void setCenterImageUrl(String url, boolean isGrayscale) {
        messageButton.setGreyScale(isGrayscale);
        messageButton.setUrl(url);
    }

    /**
     * Boost v2 plays the Lottie tag and the animated label; otherwise it only shows tvFree when it
     * exists.
     */
    public void showFreeTag() {
        if (enableBoostV2) {
            showFreeTagV2();
        } else {
            if (tvFree != null) {
                tvFree.setVisibility(VISIBLE);
            }
        }
    }

    private void showFreeTagV2() {
        // Lottie plays only if its view exists and XML gave an asset name; cancelling first
        // restarts it from the beginning, and it loops until hideFreeTagV2.
        if (freeLottieAnimationView != null && StringUtils.isNotEmpty(freeTagAnimationName)) {
            freeLottieAnimationView.cancelAnimation();
            freeLottieAnimationView.setAnimation(freeTagAnimationName);
            freeLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            freeLottieAnimationView.playAnimation();
            freeLottieAnimationView.setVisibility(VISIBLE);
        }

        if (freeV2Container != null) {
            animateFreeLabelV2();
        }
    }

    public void hideFreeTag() {
        if (enableBoostV2) {
            hideFreeTagV2();
        } else {
            if (tvFree != null) {
                tvFree.setVisibility(INVISIBLE);
            }
        }
    }

    private void hideFreeTagV2() {
        if (freeLottieAnimationView != null) {
            if (freeLottieAnimationView.isAnimating()) {
                freeLottieAnimationView.cancelAnimation();
            }
            freeLottieAnimationView.setVisibility(INVISIBLE);
        }

        if (freeV2Container != null) {
            freeV2Container.setVisibility(INVISIBLE);
        }
    }

    /**
     * Timeline: wait 300 ms, grow from 0 to 1 in 300 ms (full size at 600 ms), hold 1000 ms, then
     * shrink to 0 in 300 ms (from 1600 ms), and hide the container at about 1900 ms.
     */
    private void animateFreeLabelV2() {
        // Cancelling the previous run fires its cancel callback, which hides the container before
        // the new run starts.
        if (freeLabelAnimator != null) {
            freeLabelAnimator.cancel();
        }

        AnimatorSet enterAnimatorSet = AnimationUtils.scale(freeV2Container, 300, 0, 1);
        enterAnimatorSet.setStartDelay(300);

        AnimatorSet exitAnimatorSet = AnimationUtils.scale(freeV2Container, 300, 1, 0);
        exitAnimatorSet.setStartDelay(1000);

        freeLabelAnimator = new AnimatorSet();
        freeLabelAnimator.playSequentially(enterAnimatorSet, exitAnimatorSet);
        freeLabelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Scale 0 at the start keeps the label from showing at full size during the 300 ms
                // start delay.
                freeV2Container.setScaleX(0);
                freeV2Container.setScaleY(0);
                freeV2Container.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                freeV2Container.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                freeV2Container.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        freeLabelAnimator.start();
    }

    /**
     * Returns the same view that the show/hide methods toggle, so the click listener sits on the
     * view that is actually shown.
     */
    public View getLikeButton() {
        if (likeFrame != null) {
            return likeFrame;
        } else {
            return likeButton;
        }
    }

    /**
     * Checks likeFrame, as the other frame checks do, so this getter and getLikeButton both return
     * frames or both return FABs.
     */
    public View getDislikeButton() {
        if (likeFrame != null) {
            return dislikeFrame;
        } else {
            return dislikeButton;
        }
    }

    public SlideshowInfoView getSlideshowInfo() {
        return slideshowInfo;
    }

    public OneTouchGiftView getMessageButton() {
        return messageButton;
    }

    /**
     * Replaces the click listeners on the like, dislike and message views. Each handler fires only
     * when a listener is set, the tapped view is VISIBLE, and this layout's alpha is exactly 1.0,
     * so taps during a fade (alpha 0.5, say) are dropped. Taps also arrive only when
     * allowTouchEvents is true.
     */
    public void setListener(Listener listener) {
        this.listener = listener;

        getLikeButton().setOnClickListener(view -> {
            if (this.listener != null && view.getVisibility() == View.VISIBLE && getAlpha() == 1.0f) {
                this.listener.onLikeButtonClicked();
            }
        });
        getDislikeButton().setOnClickListener(view -> {
            if (this.listener != null && view.getVisibility() == View.VISIBLE && getAlpha() == 1.0f) {
                this.listener.onDislikeButtonClicked();
            }
        });
        messageButton.setOnClickListener(view -> {
            if (this.listener != null && view.getVisibility() == View.VISIBLE && getAlpha() == 1.0f) {
                this.listener.onCenterButtonClicked();
            }
        });
    }
}
