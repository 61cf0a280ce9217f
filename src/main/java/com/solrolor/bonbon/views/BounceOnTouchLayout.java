/*
 * Wraps its children in a frame that plays a scale bounce when tapped and only then passes the
 * click on to the caller's listener. The layout registers itself as its own click and touch
 * listener, so setOnClickListener just stores the caller's listener for onClick to call after the
 * bounce. When animateOnTouchDown is on, the touch listener also shrinks the view on press and
 * restores it on release or cancel. The isAnimating flag keeps a release from undoing a click
 * bounce that is already playing.
 */
package com.solrolor.bonbon.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.solrolor.bonbon.utils.AnimationUtils;
import com.solrolor.view.R;

public class BounceOnTouchLayout extends FrameLayout implements View.OnClickListener, View.OnTouchListener {

    private View.OnClickListener onClickListener;
    private boolean animateOnTouchDown;
    private float minBounce;
    private float maxBounce;
    private boolean isAnimating;

    public BounceOnTouchLayout(Context context) {
        super(context);

        init(context, null);
    }

    public BounceOnTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public BounceOnTouchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet set) {
        super.setOnClickListener(this);
        setOnTouchListener(this);

        obtainStyling(context, set);
    }

    /**
     * Without an AttributeSet nothing is read, so animateOnTouchDown stays false and minBounce and
     * maxBounce stay 0; from XML the defaults are false, 0.4 and 1.2. The TypedArray is recycled
     * in finally even if a read throws.
     */
    public void obtainStyling(Context context, AttributeSet set) {
        if (set == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(set, R.styleable.BounceOnTouchLayout, 0, 0);

        try {
            animateOnTouchDown = typedArray.getBoolean(R.styleable.BounceOnTouchLayout_animateOnTouchDown, false);
            minBounce = typedArray.getFloat(R.styleable.BounceOnTouchLayout_minBounce, 0.4f);
            maxBounce = typedArray.getFloat(R.styleable.BounceOnTouchLayout_maxBounce, 1.2f);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(final View v) {
        // With no listener set, a tap plays no bounce at all.
        if (onClickListener == null) {
            return;
        }

        AnimatorSet animatorSet = AnimationUtils.scale(BounceOnTouchLayout.this, 150, getScaleX(), minBounce, maxBounce, 0.8f, 1.f);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
                // Disabling the view during the bounce stops further taps from starting another
                // bounce; both end and cancel re-enable it and still deliver the click.
                setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                setEnabled(true);

                onClickListener.onClick(v);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimating = false;
                setEnabled(true);

                onClickListener.onClick(v);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false in every case leaves the event to the view's normal handling, so the
        // click still fires after the press animation.
        if  (!animateOnTouchDown) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AnimationUtils.scale(BounceOnTouchLayout.this, 200, 1.f, minBounce).start();
                break;

            case MotionEvent.ACTION_UP:
                // The 50 ms wait gives a click bounce time to start and set isAnimating; if it has
                // started, the release leaves the scale to that bounce instead of snapping back to
                // 1.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAnimating) {
                            AnimationUtils.scale(BounceOnTouchLayout.this, 100, getScaleX(), 1.f).start();
                        }
                    }
                }, 50);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                AnimationUtils.scale(BounceOnTouchLayout.this, 100, getScaleX(), 1.f).start();
                break;

        }

        return false;
    }

    public void setAnimateOnTouchDown(boolean animateOnTouchDown) {
        this.animateOnTouchDown = animateOnTouchDown;
    }
}
