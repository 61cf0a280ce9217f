/*
 * Draws four concentric filled circles centred in the view and animates their radii. The circles
 * either expand from the centre or, in shrink mode, grow outward while a masking circle closes to
 * the centre. On the first draw and after each restart, onDraw derives the target radii from the
 * shorter side, sets the starting radii for the inflate mode and calls startAnimation. The
 * animators feed radii back through setters that invalidate, so onDraw repaints. The masking
 * circle's animator starts the first and second circle animators as it passes thresholds and
 * reports completion, and with repeat on, restartAnimation fades the view out and resets the -1
 * sentinels.
 */
package com.solrolor.bonbon.views.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.solrolor.view.R;

import timber.log.Timber;

public class RadarDiscView extends View {

    /**
     * Callbacks from the disc animation: onAnimationStarted runs in startAnimation before any
     * animator starts, and onAnimationFinished runs when the masking circle reaches its final
     * radius.
     */
    public interface OnAnimationFinishedListener {
        void onAnimationFinished();

        void onAnimationStarted();
    }

    /**
     * Radii drawn by onDraw; onDraw sets their starting values, and the animator listeners and
     * setters below update them.
     */
    private int radiusThirdCircle;
    private int radiusSecondCircle;
    private int radiusDarkCircle;
    private int radiusFirstCircle;

    /**
     * Base length in milliseconds from which startAnimation derives each circle's duration, e.g.
     * 1500 gives 1500, 1125 and 750 in grow mode and 500 for each coloured circle in shrink mode.
     */
    private long duration = 1500;

    /**
     * Paint alpha in 0..255, scaled from the 0..1 attribute.
     */
    private int alpha;

    private Paint paint;

    private int width;
    private int height;

    private ValueAnimator animatorOuterCircle;
    private ValueAnimator animatorDarkCircle;
    private ValueAnimator animatorSecondCircle;
    private ValueAnimator animatorFirstCircle;

    private OnAnimationFinishedListener listener;
    private Interpolator interpolator = new LinearInterpolator();

    /**
     * -1 marks a circle not yet animated: restartAnimation puts the outer and masking values back
     * to -1 so startAnimation starts those animators again, and finalRadiusThirdCircle == -1 tells
     * onDraw to recompute the layout.
     */
    private int currentThirdCircle = -1;
    private int finalRadiusThirdCircle = -1;
    private int currentSecondCircle = -1;
    private int finalRadiusSecondCircle = -1;
    private int currentFirstCircle = -1;
    private int finalRadiusFirstCircle = -1;
    private int currentDarkCircle = -1;
    private int finalRadiusDarkCircle = -1;

    private boolean repeatAnimation;

    private InflateMode mode;

    public RadarDiscView(Context context) {
        super(context);
        init(null);
    }

    public RadarDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RadarDiscView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Indexed 0 masking, 1 first, 2 second, 3 third, as onDraw reads them; only filled from XML
     * attributes, so a view built without attributes needs setCircleColours before its first draw.
     */
    private int[] colorCode;

    private void obtainStyling(AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RadarDiscView, 0, 0);
        try {

            Resources r = getResources();

            // A 0..1 float scaled to a paint alpha; the default 0.75 gives 191.
            alpha = (int) (a.getFloat(R.styleable.RadarDiscView_radar_disc_alpha, 0.75f) * 255);
            repeatAnimation = a.getBoolean(R.styleable.RadarDiscView_radar_disc_repeat_animation, false);

            // 0 selects SHRINK_TO_MIDDLE and any other value GROW_FROM_MIDDLE; without attributes
            // this never runs and mode stays null until setMode, in which case onDraw sets no
            // mode-specific radii.
            int mode = a.getInteger(R.styleable.RadarDiscView_radar_disc_inflate_mode, 0);

            if (mode == 0) {
                this.mode = InflateMode.SHRINK_TO_MIDDLE;
            } else {
                this.mode = InflateMode.GROW_FROM_MIDDLE;
            }

            colorCode = new int[]{
                    a.getColor(R.styleable.RadarDiscView_radar_disc_masking_circle_color, r.getColor(R.color.radar_shrinking_circle_color)),
                    a.getColor(R.styleable.RadarDiscView_radar_disc_first_circle_color, r.getColor(R.color.radar_first_circle_color)),
                    a.getColor(R.styleable.RadarDiscView_radar_disc_second_circle_color, r.getColor(R.color.radar_second_circle_color)),
                    a.getColor(R.styleable.RadarDiscView_radar_disc_third_circle_color, r.getColor(R.color.radar_third_circle_color))
            };

            // The current duration is the default, converted from long to int through its string
            // form.
            duration = a.getInteger(R.styleable.RadarDiscView_radar_disc_duration, Integer.valueOf(String.valueOf(duration)));

        } finally {
            // The TypedArray is recycled in the finally block so it is released even if reading
            // fails.
            a.recycle();
        }

        Timber.d(toString());
    }

    @Override
    public String toString() {
        return "RadarDiscView{" +
                "repeatAnimation=" + repeatAnimation +
                ", mode=" + mode +
                ", duration=" + duration +
                ", alpha=" + alpha +
                '}';
    }

    private void init(AttributeSet attrs) {

        obtainStyling(attrs);

        // One paint serves all four circles; onDraw only changes its colour between them.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Each setter stores one radius and invalidates, so every animator update triggers a redraw.
     */
    private void setValueOuterCircle(int current) {
        radiusThirdCircle = current;
        invalidate();
    }

    private void setValueDarkCircle(int current) {
        radiusDarkCircle = current;
        invalidate();
    }

    private void setValueSecondCircle(int current) {
        radiusSecondCircle = current;
        invalidate();
    }

    private void setValueFirstCircle(int current) {
        radiusFirstCircle = current;
        invalidate();
    }

    /**
     * Square of side 2 * radius centred on the view; onDraw only uses its centre, (getWidth() / 2,
     * getHeight() / 2) with integer division.
     */
    private RectF getOvalRect(int radius) {
        RectF r = new RectF();
        r.set(getWidth() / 2 - radius,
                getHeight() / 2 - radius,
                getWidth() / 2 + radius,
                getHeight() / 2 + radius);
        return r;
    }

    /**
     * Builds a fresh animator per circle from its current radius to its final one; only the outer
     * and masking animators are started here, the second and first from the masking circle's
     * listener.
     */
    private void startAnimation() {
        animatorOuterCircle = ValueAnimator.ofInt(radiusThirdCircle, finalRadiusThirdCircle);
        animatorOuterCircle.setInterpolator(interpolator);
        // In shrink mode the three coloured circles share duration / 3 while the masking circle
        // takes the full duration.
        if (mode == InflateMode.GROW_FROM_MIDDLE) {
            Timber.d("outer circle animation duation = %s", duration);
            animatorOuterCircle.setDuration(duration);
        } else {
            Timber.d("outer circle animation duation = %s", duration / 3);
            animatorOuterCircle.setDuration(duration / 3);
        }


        animatorDarkCircle = ValueAnimator.ofInt(radiusDarkCircle, finalRadiusDarkCircle);
        animatorDarkCircle.setInterpolator(interpolator);
        animatorDarkCircle.setDuration(duration);

        animatorSecondCircle = ValueAnimator.ofInt(radiusSecondCircle, finalRadiusSecondCircle);
        animatorSecondCircle.setInterpolator(interpolator);

        if (mode == InflateMode.GROW_FROM_MIDDLE) {
            animatorSecondCircle.setDuration(duration * 3 / 4);
        } else {
            animatorSecondCircle.setDuration(duration / 3);
        }

        animatorFirstCircle = ValueAnimator.ofInt(radiusFirstCircle, finalRadiusFirstCircle);
        animatorFirstCircle.setInterpolator(interpolator);

        if (mode == InflateMode.GROW_FROM_MIDDLE) {
            animatorFirstCircle.setDuration(duration / 2);
        } else {
            animatorFirstCircle.setDuration(duration / 3);
        }

        animatorOuterCircle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                currentThirdCircle = (Integer) animation.getAnimatedValue();

                // On reaching its target the outer animator detaches its listener before ending,
                // so the final value is applied once; in grow mode this is where a repeat starts.
                if (currentThirdCircle == finalRadiusThirdCircle) {
                    animatorOuterCircle.removeAllUpdateListeners();
                    animatorOuterCircle.end();
                    setValueOuterCircle(currentThirdCircle);
                    if (repeatAnimation && (mode == InflateMode.GROW_FROM_MIDDLE)) {
                        restartAnimation();
                    }
                } else {
                    setValueOuterCircle(currentThirdCircle);
                }
            }
        });

        animatorDarkCircle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentDarkCircle = (Integer) animation.getAnimatedValue();

                // At or below the first circle's final radius the second circle starts, and at
                // half of it the first circle starts; isRunning stops repeated updates from
                // restarting them. In grow mode both ends of this animator are 0, so its first
                // update meets both thresholds and the completion branch.
                if (currentDarkCircle <= finalRadiusFirstCircle) {
                    if (!animatorSecondCircle.isRunning()) {
                        Timber.d("starting animation second circle");
                        animatorSecondCircle.start();
                    }
                }

                if (currentDarkCircle <= finalRadiusFirstCircle / 2) {
                    if (!animatorFirstCircle.isRunning()) {
                        animatorFirstCircle.start();
                    }
                }

                // Completion snaps every radius to its target, notifies the listener and, in
                // shrink mode with repeat on, starts the fade-out restart.
                if (currentDarkCircle == finalRadiusDarkCircle) {
                    radiusDarkCircle = finalRadiusDarkCircle;
                    radiusFirstCircle = finalRadiusFirstCircle;
                    radiusSecondCircle = finalRadiusSecondCircle;
                    radiusThirdCircle = finalRadiusThirdCircle;
                    invalidate();

                    if (listener != null) {
                        listener.onAnimationFinished();
                    } else {
                        Timber.d("listener is null");
                    }

                    if (repeatAnimation && (mode != InflateMode.GROW_FROM_MIDDLE)) {
                        restartAnimation();
                    }

                    animatorDarkCircle.removeAllUpdateListeners();
                    animatorDarkCircle.end();

                } else {
                    setValueDarkCircle(currentDarkCircle);
                }
            }
        });

        animatorSecondCircle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentSecondCircle = (Integer) animation.getAnimatedValue();
                // At its target the animator is ended without calling the setter; the masking
                // circle's completion branch writes the final radius.
                if (currentSecondCircle == finalRadiusSecondCircle) {
                    animatorSecondCircle.removeAllUpdateListeners();
                    animatorSecondCircle.end();
                } else {
                    setValueSecondCircle(currentSecondCircle);
                }
            }
        });

        animatorFirstCircle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentFirstCircle = (Integer) animation.getAnimatedValue();
                if (currentFirstCircle == finalRadiusFirstCircle) {
                    animatorFirstCircle.removeAllUpdateListeners();
                    animatorFirstCircle.end();
                } else {
                    setValueFirstCircle(currentFirstCircle);
                }
            }
        });

        if (listener != null) {
            Timber.d("Animation started");
            listener.onAnimationStarted();
        }

        // start animatorOuterCircle
        if (currentThirdCircle != finalRadiusThirdCircle) {
            Timber.d("starting animation outer circle");
            animatorOuterCircle.start();
        }
        // On a fresh or restarted run the -1 sentinels differ from any final radius, so both
        // animators start.
        if (currentDarkCircle != finalRadiusDarkCircle) {
            Timber.d("starting animation dark circle");
            animatorDarkCircle.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // True before the first draw and after each restart, so layout and animation start happen
        // here once the view has a size.
        if (finalRadiusThirdCircle == -1) {

            width = getWidth();
            height = getHeight();

            // Uses the shorter side: e.g. 400 x 300 gives side 300 and final radii 150 outer, 150
            // - 37 = 113 second and 150 - 75 = 75 first.
            if (width > height) {
                radiusThirdCircle = height / 2;
                width = height;
            } else {
                radiusThirdCircle = width / 2;
                height = width;
            }

            // final radius outer circle
            finalRadiusThirdCircle = width / 2;

            // final radius second circle
            finalRadiusSecondCircle = finalRadiusThirdCircle - finalRadiusThirdCircle / 4;

            // final radius first circle
            finalRadiusFirstCircle = finalRadiusThirdCircle - finalRadiusThirdCircle / 2;

            // depending on the inflate mode
            if (mode == InflateMode.SHRINK_TO_MIDDLE) {
                // With those numbers shrink mode starts outer at 113, second at 75, first at 37
                // and the masking circle at 113, which closes to 0.
                radiusThirdCircle = finalRadiusSecondCircle;
                radiusSecondCircle = finalRadiusFirstCircle;
                radiusFirstCircle = finalRadiusThirdCircle / 4;
                finalRadiusDarkCircle = 0;
                radiusDarkCircle = finalRadiusSecondCircle;

            } else if (mode == InflateMode.GROW_FROM_MIDDLE) {
                // Grow mode starts every circle, masking included, at 0.
                radiusThirdCircle = 0;
                radiusSecondCircle = 0;
                radiusFirstCircle = 0;
                finalRadiusDarkCircle = 0;
                radiusDarkCircle = 0;
            }

            Timber.d("final/initial radius outer %s;%s", finalRadiusThirdCircle, radiusThirdCircle);
            Timber.d("final/initial radius masking %s;%s", finalRadiusDarkCircle, radiusDarkCircle);
            Timber.d("final/initial radius second %s;%s", finalRadiusSecondCircle, radiusSecondCircle);
            Timber.d("final/initial radius first %s;%s", finalRadiusFirstCircle, radiusFirstCircle);

            // Restores full view opacity after the fade-out in restartAnimation.
            setAlpha(1f);

            startAnimation();
        }

        // Painted largest first so each later circle covers the centre of the earlier ones; the
        // masking circle is last and lies on top.
        paint.setColor(colorCode[3]);
        RectF outerRect = getOvalRect(radiusThirdCircle);
        canvas.drawCircle(outerRect.centerX(), outerRect.centerY(), radiusThirdCircle, paint);

        paint.setColor(colorCode[2]);
        RectF rect = getOvalRect(radiusSecondCircle);
        canvas.drawCircle(rect.centerX(), rect.centerY(), radiusSecondCircle, paint);

        paint.setColor(colorCode[1]);
        RectF rect1 = getOvalRect(radiusFirstCircle);
        canvas.drawCircle(rect1.centerX(), rect1.centerY(), radiusFirstCircle, paint);

        paint.setColor(colorCode[0]);
        RectF rect2 = getOvalRect(radiusDarkCircle);
        canvas.drawCircle(rect2.centerX(), rect2.centerY(), radiusDarkCircle, paint);
    }

    /**
     * Fades the whole view to transparent over 250 ms, then resets the sentinels and invalidates
     * so onDraw rebuilds the layout, makes the view opaque and starts a new cycle.
     */
    private void restartAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                finalRadiusThirdCircle = -1;
                currentThirdCircle = -1;
                currentDarkCircle = -1;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        animator.start();
    }

    public void setOnAnimationFinishedListener(OnAnimationFinishedListener listener) {
        this.listener = listener;
    }


    void setCircleAlpha(float alpha) {
        this.alpha = (int) alpha * 255;
        paint.setAlpha((int) alpha);
        invalidate();
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setCircleColours(int[] circleColours) {
        colorCode = circleColours;
        invalidate();
    }

    public void setRepeatAnimation(boolean repeatAnimation) {
        this.repeatAnimation = repeatAnimation;
    }

    public void setMode(InflateMode mode) {
        this.mode = mode;
    }

    /**
     * GROW_FROM_MIDDLE starts every circle at 0; SHRINK_TO_MIDDLE starts the coloured circles one
     * step smaller and closes the masking circle to 0.
     */
    public enum InflateMode {
        GROW_FROM_MIDDLE,
        SHRINK_TO_MIDDLE,
    }
}
