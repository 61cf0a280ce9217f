/*
 * Builds a layered radar animation inside a FrameLayout: a shrinking disc at the bottom, then a
 * hidden bubble layer, a hidden sweeper and, when enabled, a centered logo. Colors, alphas, the
 * arc angle and the logo come from RadarView XML attributes, read once at construction. Callbacks
 * drive the sequence: when the disc reports its animation finished, the logo zooms from nothing to
 * full size, and when that zoom ends the sweeper is shown and starts scanning. onMeasure sizes the
 * logo to a quarter of this view's measured width and height.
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

public class RadarView extends FrameLayout {

    private RadarDiscView radarDisc;
    private RadarSweeperView radarSweeper;
    private ImageView logoView;

    /**
     * Drawable resource id decoded into logoImage; the radar_view_logo attribute replaces it when
     * attributes are given.
     */
    private int logo = R.drawable.logo;
    private Bitmap logoImage;
    private boolean showLogo = true;

    //these values can be changed through styling
    private int[] discColors;
    private float radarDiscAlpha;

    private int[] arcColor;
    private int radarArcAngle;

    private BubbleDiscView bubbles;
    /**
     * Every constructor sets this before init runs, because obtainStyling reads the default colors
     * through it.
     */
    private Resources res;

    public RadarView(Context context) {
        super(context);
        res = getResources();
        init(null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        res = getResources();
        init(attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        res = getResources();
        init(attrs);
    }

    private void obtainStyling(AttributeSet attrs) {
        // Without attributes the styled fields keep Java defaults (null color arrays, zero alpha
        // and zero angle), and init still passes these to the child views.
        if (attrs == null) return;

        // With zero default style attribute and resource, each value comes from the XML attributes
        // or the theme, else from the fallback given to its getter.
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RadarView,
                0, 0);

        try {
            showLogo = styledAttributes.getBoolean(R.styleable.RadarView_radar_view_show_logo, true);
            logo = styledAttributes.getResourceId(R.styleable.RadarView_radar_view_logo, R.drawable.logo);

            float radarArcAlpha = styledAttributes.getFloat(R.styleable.RadarView_radar_view_arc_alpha, 0.75f);

            radarDiscAlpha = styledAttributes.getFloat(R.styleable.RadarView_radar_view_disc_alpha, 0.75f);

            radarArcAngle = styledAttributes.getInteger(R.styleable.RadarView_radar_view_arc_angle, 24);

            // Index order is shrinking, first, second, third circle, and each entry falls back to
            // its matching color resource.
            discColors = new int[]{
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_shrinking_circle_color, res.getColor(R.color.radar_shrinking_circle_color)),
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_first_circle_color, res.getColor(R.color.radar_first_circle_color)),
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_second_circle_color, res.getColor(R.color.radar_second_circle_color)),
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_third_circle_color, res.getColor(R.color.radar_third_circle_color))
            };

            arcColor = new int[]{
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_arc_color_first, res.getColor(R.color.radar_arc_gradient_color_first)),
                    styledAttributes.getColor(R.styleable.RadarView_radar_view_arc_color_second, res.getColor(R.color.radar_arc_gradient_color_second))
            };
        } finally {
            // Recycling in finally returns the TypedArray even when a getter throws.
            styledAttributes.recycle();
        }
    }

    private void init(AttributeSet attrs) {
        obtainStyling(attrs);

        Timber.e("gei, pause logo: %s", logo);

        logoImage = BitmapFactory.decodeResource(getResources(), logo);

        // One params object is shared by the disc, bubbles and sweeper, so the CENTER gravity set
        // before the first addView applies to all three.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        radarDisc = new RadarDiscView(getContext());
        radarDisc.setCircleColours(discColors);
        radarDisc.setCircleAlpha(radarDiscAlpha);
        // The disc plays one shrink pass of 1000 ms, and its finish callback below starts the rest
        // of the sequence.
        radarDisc.setRepeatAnimation(false);
        radarDisc.setDuration(1000);
        radarDisc.setMode(RadarDiscView.InflateMode.SHRINK_TO_MIDDLE);
        layoutParams.gravity = Gravity.CENTER;
        addView(radarDisc, layoutParams);

        bubbles = new BubbleDiscView(getContext());
        // Added invisible and linked to the sweeper below; nothing in this class makes it visible.
        bubbles.setVisibility(INVISIBLE);
        bubbles.setIntensity(BubbleDiscView.Intensity.HIGH);
        addView(bubbles, layoutParams);

        radarSweeper = new RadarSweeperView(getContext());
        radarSweeper.setArcGradientColors(arcColor);
        radarSweeper.setArcAngle(radarArcAngle);
        // Stays GONE until the logo zoom ends.
        radarSweeper.setVisibility(GONE);
        addView(radarSweeper, layoutParams);

        bubbles.setRadarSweeper(radarSweeper);

        // radar logo
        if (showLogo) {
            logoView = new android.widget.ImageView(getContext());
            logoView.setImageBitmap(logoImage);

            // Nothing has been measured during construction, so these start at 0 by 0; onMeasure
            // then measures the logo to its real size.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    getMeasuredWidth() * 25 / 100,
                    getMeasuredHeight() * 25 / 100);
            params.gravity = Gravity.CENTER;
            // Kept invisible until the zoom starts, so it never appears at full size before
            // scaling.
            logoView.setVisibility(View.INVISIBLE);
            addView(logoView, params);
        } else {
            logoView = null;
        }

        radarDisc.setOnAnimationFinishedListener(new RadarDiscView.OnAnimationFinishedListener() {
            @Override
            public void onAnimationStarted() {
            }

            @Override
            public void onAnimationFinished() {
                Timber.d("zooming logo");
                // Scales both axes from 0 to 1 around the logo's own center, since both pivots are
                // 0.5 relative to itself.
                ScaleAnimation a = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                a.setDuration(500);
                // Keeps the final full scale after the 500 ms animation ends.
                a.setFillAfter(true);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (logoView != null) {
                            logoView.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The sweeper appears and scans only once the logo has finished zooming.
                        radarSweeper.setVisibility(VISIBLE);
                        radarSweeper.startRadarScan();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                if (logoView != null) {
                    logoView.startAnimation(a);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout first measures every child from its layout params, which gives the logo 0 by
        // 0; the logo is measured again below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A quarter of this view's size: for a 400 by 300 view the logo is measured at exactly 100
        // by 75.
        int width = Math.max(0, getMeasuredWidth() * 25 / 100);
        int height = Math.max(0, getMeasuredHeight() * 25 / 100);

        int measureSpec5overWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int measureSpec5overHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        if (logoView != null) {
            logoView.measure(measureSpec5overWidth, measureSpec5overHeight);
        }
    }

    /**
     * Passes straight to the disc and replaces the styled colors read at construction.
     */
    public void setDiscColours(int[] colours) {
        radarDisc.setCircleColours(colours);
    }

    public void setDiscAlpha(float alpha) {
        radarDisc.setCircleAlpha(alpha);
    }

    /**
     * Replaces the 1000 ms duration set in init.
     */
    public void setDuration(long duration) {
        radarDisc.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        radarDisc.setInterpolator(interpolator);
    }

}
