/*
 * Plays a one-shot overlay: a themed gradient, a star and a star-with-text layer, stacked in that
 * order. startAnimation fades the star in over 250 ms. Over the next 1250 ms it grows both star
 * scales while the star fades out and the text and gradient fade in. Then the whole overlay fades
 * out over 500 ms and becomes GONE. While the run is active, a shared flag makes this view swallow
 * every touch; the fade-out's end or cancel clears that flag.
 */
package com.solrolor.bonbon.views.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.solrolor.view.R;

public class SimilaritiesAnimatableView extends FrameLayout {
    private View gradientBackground;
    private StarView starView;
    private StarsAndTextView starsAndTextView;
    private boolean isIntercepting = false;

    public SimilaritiesAnimatableView(Context context) {
        super(context);
        init();
    }

    public SimilaritiesAnimatableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimilaritiesAnimatableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The drawable is fetched at index 0 because that is the position of
        // solrolor_similarities_gradient in this one-element array.
        int[] attrs = new int[]{R.attr.solrolor_similarities_gradient};
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs);
        Drawable gradient = ta.getDrawable(0);
        ta.recycle();

        gradientBackground = new View(getContext());
        gradientBackground.setBackground(gradient);

        starView = new StarView(getContext());
        starsAndTextView = new StarsAndTextView(getContext());

        LayoutParams fullSize = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        addView(gradientBackground, fullSize);
        addView(starView);
        addView(starsAndTextView, fullSize);
    }

    /**
     * Passes both strings unchanged to the star-and-text layer.
     */
    public void setAnimatedText(String fromInfos, String starText) {
        starsAndTextView.setText(fromInfos, starText);
    }

    public void startAnimation() {
        // Set first so touches are blocked for the whole run, until the fade-out ends or is
        // cancelled.
        isIntercepting = true;

        // Resetting both star layers lets a repeated call start again from the same state.
        starsAndTextView.reset();
        starView.reset();

        starsAndTextView.setAlpha(0);
        starView.setAlpha(0);
        gradientBackground.setAlpha(0);

        setVisibility(View.VISIBLE);
        // The overlay starts at 0.85, and the update listener below keeps raising it from there.
        setAlpha(0.85f);

        starView.animate()
                .alpha(0)
                .alpha(1)
                .setDuration(250)
                .setInterpolator(new LinearInterpolator())
                .start();

        // Runs 0 to 255 over 1250 ms, starting after the 250 ms star fade-in.
        ValueAnimator progressAnimation = ValueAnimator.ofFloat(0, 255);
        progressAnimation.setDuration(1250);
        progressAnimation.setInterpolator(new AccelerateInterpolator());
        progressAnimation.setStartDelay(250);
        progressAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: at an animated value of 127.5, progress is 0.5 and the star scale is
                // 4.25; at 255 the scale reaches 8.5.
                float progress = ((float) animation.getAnimatedValue()) / 255.f;
                float progressStarScale = ((float) animation.getAnimatedValue()) / 30.f;
                // Adds value divided by 170 to the current alpha on every frame, so the rise
                // builds up over frames; a value of 17 adds 0.1.
                setAlpha(getAlpha() + (((float) animation.getAnimatedValue()) / 17f) / 10f);
                starsAndTextView.setAlpha(progress);
                gradientBackground.setAlpha(progress);
                starView.setStarScale(progressStarScale);
                // Progress is 0 to 1, so this passes values from 1 down to 0.
                starView.setAlpha(1 - progress);
                starsAndTextView.setBiggerStarScale(progressStarScale);
            }
        });
        progressAnimation.start();

        // The 1500 ms delay equals 250 plus 1250, so the 500 ms fade to 0 begins when the progress
        // animation ends.
        animate().alpha(1).alpha(0).setStartDelay(1500).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isIntercepting = false;
                gradientBackground.setAlpha(0);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel does the same cleanup as end, so a cancelled run does not leave touches
                // blocked or the overlay visible.
                isIntercepting = false;
                gradientBackground.setAlpha(0);
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setInterpolator(new AccelerateInterpolator()).start();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while running keeps every touch from reaching the children.
        return isIntercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event while running also keeps it from reaching views behind this one.
        return isIntercepting;
    }
}
