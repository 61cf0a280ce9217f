/*
 * Builds a splash screen from a full-size RadarDiscView with a centred logo image that zooms in
 * over it. The constructors read the styled attributes once: they configure the disc's colours,
 * alpha, repeat flag and grow-from-middle mode, and they decode the logo bitmap. The disc's
 * animation-start callback then runs the logo's scale-in once, using the logo's visibility as the
 * flag. onMeasure sizes the logo to a quarter of the frame in each direction. The public setters
 * pass later changes straight to the disc.
 */
package com.solrolor.bonbon.views.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrolor.view.R;

import timber.log.Timber;

public class SplashView extends FrameLayout {

    /**
     * Added to the frame before the logo, so the logo, as the later child, is drawn on top of it.
     */
    private RadarDiscView radarDisc;

    private Bitmap logoImage;
    private ImageView logoView;
    /**
     * Logo drawable resource id from the splash_view_logo attribute; it is -1 when that attribute
     * is absent, which makes init skip decoding a bitmap.
     */
    private int logo;

    private float radarDiscAlpha;
    private boolean repeatAnimation = true;
    private int[] discColors;

    /**
     * Field initializers run after the super constructor and before the constructor body, so res
     * is already set when init and obtainStyling read colours through it.
     */
    private Resources res = getResources();

    public SplashView(Context context) {
        super(context);
        init(null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void obtainStyling(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.SplashView, 0, 0);

        try {
            logo = a.getResourceId(R.styleable.SplashView_splash_view_logo, -1);

            radarDiscAlpha = a.getFloat(R.styleable.SplashView_splash_view_disc_alpha, 0.75f);
            repeatAnimation = a.getBoolean(R.styleable.SplashView_splash_view_repeat_animation, true);

            // Index 0 is transparent; the three circle colours follow, and each falls back to its
            // colour resource when its attribute is unset.
            discColors = new int[] {
                    res.getColor(android.R.color.transparent),
                    a.getColor(R.styleable.SplashView_splash_view_first_circle_color, res.getColor(R.color.radar_first_circle_color)),
                    a.getColor(R.styleable.SplashView_splash_view_second_circle_color, res.getColor(R.color.radar_second_circle_color)),
                    a.getColor(R.styleable.SplashView_splash_view_third_circle_color, res.getColor(R.color.radar_third_circle_color))
            };
        } finally {
            // Recycling in finally returns the TypedArray to the framework even when one of the
            // lookups throws.
            a.recycle();
        }

        Timber.d(toString());
    }

    private void init(AttributeSet attrs) {
        obtainStyling(attrs);

        Timber.d("alpha = %s;repeat = %s", radarDiscAlpha, repeatAnimation);

        if (logo != -1) {
            logoImage = BitmapFactory.decodeResource(getResources(), logo);
        }

        Timber.d("logo = %s:bitmap null = %s", logo, logoImage == null);

        LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        radarDisc = new RadarDiscView(getContext());
        radarDisc.setRepeatAnimation(repeatAnimation);
        radarDisc.setCircleColours(this.discColors);
        radarDisc.setCircleAlpha(this.radarDiscAlpha);
        radarDisc.setMode(RadarDiscView.InflateMode.GROW_FROM_MIDDLE);
        frameParams.gravity = Gravity.CENTER;
        this.addView(radarDisc, frameParams);

        logoView = new ImageView(getContext());
        if (logoImage != null) {
            logoView.setImageBitmap(logoImage);
        }
        // During construction the measured size is still 0, so these params start at 0 by 0;
        // onMeasure later gives the logo its real quarter size.
        frameParams = new LayoutParams(this.getMeasuredWidth() * 25 / 100, this.getMeasuredHeight() * 25 / 100);
        frameParams.gravity = Gravity.CENTER;
        // Hidden until the zoom starts; onAnimationStarted also reads this visibility as its
        // run-once flag.
        logoView.setVisibility(View.INVISIBLE);
        this.addView(logoView, frameParams);

        radarDisc.setOnAnimationFinishedListener(new RadarDiscView.OnAnimationFinishedListener() {
            @Override
            public void onAnimationStarted() {
                Timber.d("zooming logo");

                // After the first zoom the logo is VISIBLE, so later disc starts, for example with
                // repeat on, return here without replaying it.
                if (logoView.getVisibility() != INVISIBLE) {
                    return;
                }

                // Scales from 0 to full size about the logo's own centre, because the pivots are
                // 0.5 relative to itself.
                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Three quarters of the disc duration, so 2000 ms gives 1500 ms, and the logo
                // reaches full size before a disc run that started with it ends.
                animation.setDuration(radarDisc.getDuration() * 3 / 4);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        logoView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                logoView.startAnimation(animation);
            }

            @Override
            public void onAnimationFinished() {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A quarter of this frame's measured size, so 1080 by 1920 gives 270 by 480. Measuring the
        // logo EXACTLY after super.onMeasure replaces the 0 by 0 params from init for the next
        // layout pass.
        int width = Math.max(0, this.getMeasuredWidth() * 25 / 100);
        int height = Math.max(0, this.getMeasuredHeight() * 25 / 100);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        logoView.measure(widthSpec,heightSpec);
    }

    /**
     * Each setter below only forwards to the disc; the fields read at construction keep their
     * values.
     */
    public void setDiscColours(int[] discColors) {
        this.radarDisc.setCircleColours(discColors);
    }

    public void setDiscAlpha(float discAlpha) {
        this.radarDisc.setCircleAlpha(discAlpha);
    }

    public void setDuration(long duration) {
        this.radarDisc.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.radarDisc.setInterpolator(interpolator);
    }
}
