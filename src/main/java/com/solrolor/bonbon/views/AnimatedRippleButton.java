/*
 * Shows a RippleButton with a hidden tick animation at its left and a delete icon at its right,
 * and moves the whole group in and out sideways. slideIn slides the group in from its left by its
 * own width. slideOut either slides the group off to the left, or toward the right first turns the
 * button green and plays the tick, then slides it off. Two flags drop a second call in the same
 * direction while one is still running, and playSlideOut clears the out flag and hides everything
 * when the slide ends or is cancelled. Delete taps and completed slide-outs are reported through
 * the two nested callback interfaces.
 */
package com.solrolor.bonbon.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.view.R;

public class AnimatedRippleButton extends RelativeLayout {

    /**
     * Full-width child that draws the text; slideOut's right branch changes its padding and
     * background, and reset() is called on it whenever a slide shows or hides the group.
     */
    private RippleButton rippleButton;
    private ImageButton deleteButton;
    private LottieAnimationView lottieView;

    private Listener listener;
    /**
     * Set while a slide-in runs so repeated slideIn calls are dropped; it does not block slideOut,
     * which has its own flag.
     */
    private boolean isAnimatingSlidingIn;
    private boolean isAnimatingSlidingOut;
    /**
     * Tick size and left margin in pixels, kept so slideOut can push the button text past the
     * tick.
     */
    private int imageSize;
    private int imageMarginLeft;

    public AnimatedRippleButton(Context context) {
        super(context);
        init(context, null);
    }

    public AnimatedRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedRippleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Children are added in the order button, tick, delete icon, so the later ones are drawn over
     * the button. The same AttributeSet is passed to both the RippleButton and the ImageButton.
     */
    private void init(Context context, AttributeSet set) {

        rippleButton = new RippleButton(context, set);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rippleButton.setLayoutParams(params2);
        addView(rippleButton);

        lottieView = new LottieAnimationView(context);
        lottieView.setImageAssetsFolder("images");
        lottieView.setAnimation("complete_tick.json");
        imageSize = getResources().getDimensionPixelSize(R.dimen.ripple_button_action_image_size);
        imageMarginLeft = getResources().getDimensionPixelSize(R.dimen.ripple_button_action_image_margin_left);
        int imageMarginRight = getResources().getDimensionPixelSize(R.dimen.ripple_button_action_image_margin_right);
        // The tick is a square of imageSize pixels, centred vertically and inset from the left
        // edge; it starts GONE and only slideOut shows it.
        RelativeLayout.LayoutParams paramsChecked = new RelativeLayout.LayoutParams(imageSize, imageSize);
        paramsChecked.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsChecked.setMargins(imageMarginLeft, 0, 0, 0);
        lottieView.setLayoutParams(paramsChecked);
        lottieView.setVisibility(GONE);
        addView(lottieView);

        deleteButton = new ImageButton(context, set);
        deleteButton.setBackgroundColor(getResources().getColor(R.color.transparent));
        deleteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel_white));
        deleteButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params3.addRule(RelativeLayout.CENTER_VERTICAL);
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.setMargins(0, 0, imageMarginRight, 0);
        deleteButton.setLayoutParams(params3);
        // Taps on the delete icon are forwarded only when a listener has been set; with none they
        // are ignored.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
        addView(deleteButton);
    }

    public void setText(int text) {
        rippleButton.setText(text);
    }

    public void setText(CharSequence text) {
        rippleButton.setText(text);
    }

    public String getText() {
        return rippleButton.getText();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With animated false the group is shown in place at once. Otherwise it moves from minus its
     * current width to zero over 600 ms, after delay ms. getWidth() is read at the call, so on a
     * view not yet laid out it is 0 and the group appears without moving.
     */
    public void slideIn(int delay, boolean animated) {
        if (isAnimatingSlidingIn) {
            return;
        }
        if (!animated) {
            rippleButton.reset();
            setTranslationX(0.f);
            setVisibility(VISIBLE);
            isAnimatingSlidingIn = false;
            return;
        }
        isAnimatingSlidingIn = true;
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(AnimatedRippleButton.this, "translationX", new float[]{-getWidth(), 0.f});
        objectAnimator.setDuration(600);
        objectAnimator.setStartDelay(delay);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Reset and visibility happen when the animation starts, not at the call, so
                // during the start delay the group keeps its previous look.
                rippleButton.reset();
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimatingSlidingIn = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimatingSlidingIn = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        objectAnimator.start();
    }

    public void slideOut(final int delay, boolean animated, final boolean toLeft) {
        slideOut(delay, animated, toLeft, null);
    }

    /**
     * onFinished runs only after an animated slide completes normally. It is not called when
     * animated is false or when the slide is cancelled, and a call made while a slide-out is
     * running is dropped without calling it.
     */
    public void slideOut(final int delay, boolean animated, final boolean toLeft, final OnAnimationFinished onFinished) {
        if (isAnimatingSlidingOut) {
            return;
        }
        // The non-animated path only hides the group; it leaves the translation, the tick and the
        // button styling as they are.
        if (!animated) {
            setVisibility(GONE);
            isAnimatingSlidingOut = false;
            return;
        }
        isAnimatingSlidingOut = true;
        if (toLeft) {
            playSlideOut(delay, toLeft, onFinished);
        } else {
            lottieView.setVisibility(VISIBLE);
            // Left padding becomes the button's base padding plus the tick width and margin, so
            // the text starts right of the tick; for example, padding 16, image 24 and margin 8
            // give a left padding of 48 pixels.
            rippleButton.getButton().setPadding(rippleButton.getButtonTextPadding() + imageSize + imageMarginLeft, rippleButton.getButtonTextPadding(), rippleButton.getButtonTextPadding(), rippleButton.getButtonTextPadding());
            rippleButton.getButton().setBackgroundResource(R.drawable.cta_shape_green);
            setVisibility(VISIBLE);
            // A new listener is added on every right slide-out and removes itself when the tick
            // ends, so a later tick playback fires only its own.
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lottieView.removeAnimatorListener(this);
                    playSlideOut(delay, toLeft, onFinished);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The slide itself starts from the tick's end callback, so the total time is the
            // tick's length, then delay, then 600 ms.
            lottieView.playAnimation();
        }
    }

    private void playSlideOut(int delay, final boolean toLeft, final OnAnimationFinished onFinished) {
        // The end value is the width, signed by direction; for a 400 px wide view it goes to -400
        // for left and +400 for right.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(AnimatedRippleButton.this, "translationX", new float[]{0.f, toLeft ? -getWidth() : getWidth()});
        objectAnimator.setDuration(600);
        objectAnimator.setStartDelay(delay);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending hides the tick and resets the button so the next slideIn starts from the
                // plain look. The flag is cleared before onFinished runs, so the callback may
                // start a new slide-out.
                lottieView.setVisibility(GONE);
                rippleButton.reset();
                setVisibility(GONE);
                isAnimatingSlidingOut = false;

                if (onFinished != null) {
                    onFinished.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                lottieView.setVisibility(GONE);
                rippleButton.reset();
                setVisibility(GONE);
                isAnimatingSlidingOut = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * The listener is set on both this layout and the inner RippleButton, so taps on either reach
     * the same callback.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);

        rippleButton.setOnClickListener(l);
    }

    public interface Listener {
        void onDeleteClick();
    }

    public interface OnAnimationFinished {
        void onFinished();
    }
}
