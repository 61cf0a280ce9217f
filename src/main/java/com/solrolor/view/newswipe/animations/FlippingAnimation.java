/*
 * Flips between two stacked views as a card would: the visible face is turned edge-on with
 * CustomFlip, then the other face is turned in from the opposite edge and made visible. flip()
 * builds both halves fresh on each call from the duration, interpolator and scale settings, and it
 * toggles showingFront at once. It blocks new flips through isFlipping until the second half's end
 * listener clears that flag and calls the OnFlipEndListener.
 */
package com.solrolor.view.newswipe.animations;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * Performs two animations (one after the other) to provide flipping animation effect between 2
 * overlapping Views. To flip: - call {@link #flip()} <br>
 *
 * <p>
 *
 * Animation 1 rotates the visible face away (0 to -90 or 90 degrees), Animation 2 rotates the
 * other face in (90 or -90 to 0 degrees). After {@link #flip()} has been called, further calls to
 * {@link #flip()} are ignored until Animation 2 ends. OnFlipEndListener is called after Animation 2
 * ends.
 */
public class FlippingAnimation {

    private View frontFace;
    private View backFace;
    private OnFlipEndListener mFlipListener;
    /**
     * Delay in milliseconds before the outgoing face starts turning, recomputed on each flip.
     */
    private int offset;
    /**
     * Once flip() returns, this names the face the flip is heading to, not the face on screen
     * mid-animation.
     */
    private boolean showingFront = true;
    /**
     * True from the start of flip() until the incoming face's animation ends; while it is true,
     * flip() returns at once.
     */
    private boolean isFlipping = false;
    /**
     * Target scale for the ScaleAnimations; a value of 1 also removes the offset delay.
     */
    private float scaleFactor = 0.75f;
    private Interpolator interpolator = new DecelerateInterpolator();
    /**
     * Length of each half of the flip in milliseconds, so a whole flip takes about twice this.
     */
    private long duration = 500;

    public FlippingAnimation(View frontView, View backView){

        frontFace = frontView;
        backFace = backView;

    }

    public void setOnFlipEndListener(OnFlipEndListener listener){

        mFlipListener = listener;

    }

    public void setScaleFactor(float factor){
        scaleFactor = factor;

    }

    public void setInterpolator(Interpolator interpolator){
        this.interpolator = interpolator;

    }

    public void setDuration(long duration){
        this.duration = duration;

    }

    public void flip(){

        if(isFlipping)return;

        // This is a fifth of the duration: 500 ms gives 100, so the outgoing face holds still for
        // 100 ms and then turns for 400 ms, still reaching edge-on at 500.
        offset = (int) (duration*20/100);

        if(scaleFactor == 1f) offset = 0;

        // A null interpolator passed to setInterpolator falls back to an AccelerateInterpolator
        // here.
        if(interpolator == null)interpolator = new AccelerateInterpolator();

        isFlipping = true;
        // scaleFactor becomes 1 before any ScaleAnimation below is built, so they all scale from 1
        // to 1, and on later calls the check above sets offset to 0.
        scaleFactor = 1f;
        if(showingFront){

            // The pivots come from the current sizes, so the views must be laid out; before layout
            // getWidth returns 0 and the turn happens about the top-left corner.
            final float centerX = frontFace.getWidth() / 2.0f;
            final float centerY = frontFace.getHeight() / 2.0f;

            // HIDE FRONT
            AnimationSet setA = new AnimationSet(true);
            setA.setInterpolator(interpolator);
            // Duration 0 with fill-after applies the scale instantly and holds it for the rest of
            // the set.
            ScaleAnimation scaleA = new ScaleAnimation(1f, scaleFactor, 1f, scaleFactor, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleA.setFillAfter(true);
            scaleA.setDuration(0);

            CustomFlip flipA = new CustomFlip(0, -90, centerX, centerY);
            flipA.setFillAfter(true);
            flipA.setStartOffset(offset);
            flipA.setDuration(duration-offset);
            setA.addAnimation(scaleA);
            setA.addAnimation(flipA);

            // SHOW BACK
            final float centerXb = backFace.getWidth() / 2.0f;
            final float centerYb = backFace.getHeight() / 2.0f;

            scaleA = new ScaleAnimation(1f, scaleFactor, 1f, scaleFactor, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleA.setFillAfter(true);
            scaleA.setDuration(0);

            // The back face starts at 90 degrees, the mirror of where the front stops at -90, so
            // the two halves read as one continuous turn.
            flipA = new CustomFlip(90, 0, centerXb, centerYb);
            flipA.setFillAfter(true);


            ScaleAnimation scaleB =new ScaleAnimation(scaleFactor, 1f, scaleFactor, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleB.setFillAfter(true);

            AnimationSet setAB = new AnimationSet(true);
            setAB.addAnimation(flipA);
            setAB.addAnimation(scaleB);
            setAB.setDuration(duration);

            AnimationSet setB = new AnimationSet(true);
            setB.setInterpolator(interpolator);
            setB.addAnimation(scaleA);
            setB.addAnimation(setAB);
            // Starting setB after one full duration lets the front finish turning edge-on before
            // the back begins to turn in.
            setB.setStartOffset(duration);


            frontFace.startAnimation(setA);

            setB.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The faces swap visibility when setB starts, so afterwards only the back face
                    // is VISIBLE.
                    frontFace.setVisibility(View.INVISIBLE);
                    backFace.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isFlipping = false;
                    if(mFlipListener != null)mFlipListener.onFlipEnd();

                }
            });

            backFace.startAnimation(setB);

            // showingFront is toggled as soon as the animations are started, not when they end.
            showingFront = false;

        }else{

            final float centerX = backFace.getWidth() / 2.0f;
            final float centerY = backFace.getHeight() / 2.0f;

            // HIDE BACK
            AnimationSet setA = new AnimationSet(true);
            setA.setInterpolator(interpolator);
            ScaleAnimation scaleA = new ScaleAnimation(1f, scaleFactor, 1f, scaleFactor, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleA.setFillAfter(true);
            scaleA.setDuration(0);

            // The reverse flip turns the other way: the back goes to +90 and the front comes in
            // from -90.
            CustomFlip flipA = new CustomFlip(0, 90, centerX, centerY);
            flipA.setFillAfter(true);
            flipA.setStartOffset(offset);
            flipA.setDuration(duration-offset);

            setA.addAnimation(scaleA);
            setA.addAnimation(flipA);

            setA.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Once the back is edge-on, the front's alpha returns to 1 and the back is
                    // hidden.
                    frontFace.setAlpha(1f);
                    backFace.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // SHOW FRONT

            final float centerXb = frontFace.getWidth() / 2.0f;
            final float centerYb = frontFace.getHeight() / 2.0f;

            scaleA = new ScaleAnimation(1f, scaleFactor, 1f, scaleFactor, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleA.setFillAfter(true);
            scaleA.setDuration(0);

            flipA = new CustomFlip(-90, 0, centerXb, centerYb);
            flipA.setFillAfter(true);


            ScaleAnimation scaleB =new ScaleAnimation(scaleFactor, 1f, scaleFactor, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleB.setFillAfter(true);

            AnimationSet setAB = new AnimationSet(true);
            setAB.addAnimation(flipA);
            setAB.addAnimation(scaleB);
            setAB.setDuration(duration);

            AnimationSet setB = new AnimationSet(true);
            setB.setInterpolator(interpolator);
            setB.addAnimation(scaleA);
            setB.addAnimation(setAB);
            setB.setStartOffset(duration);
            setB.setDuration(duration);

            setB.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    frontFace.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isFlipping = false;
                    if(mFlipListener != null)mFlipListener.onFlipEnd();

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Alpha 0 keeps the front from showing while the back turns away, even though setB's
            // start callback makes it VISIBLE; setA's end callback restores it.
            frontFace.setAlpha(0f);
            backFace.startAnimation(setA);
            frontFace.startAnimation(setB);

            showingFront = true;
        }

    }

    public interface OnFlipEndListener{

        void onFlipEnd();

    }

}
