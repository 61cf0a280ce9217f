/*
 * Draws a pie wedge that grows clockwise from twelve o'clock as a stored expiry time approaches,
 * filling over the last 24 hours, with an optional circular border around it. Colours, alpha,
 * border width and inner padding come first from resource defaults and then from XML attributes,
 * and each setter stores its value and invalidates. Every onDraw computes square bounds and an
 * angle, draws, and while the expiry is still ahead posts the one UpdateSweep runnable, which only
 * invalidates, so drawing and the timer keep each other going until the wedge is full or no time
 * is set.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solrolor.view.R;

import java.lang.ref.WeakReference;

public class FadingClockView extends View {

    private Paint paint;
    private int arcColor;
    private int borderColor;
    private int borderWidth;
    private int innerPadding;
    private int arcAlpha;
    /**
     * The interval to get an updated sweep.
     */
    private long sweepUpdateInterval = 1000 * 60;
    /**
     * Expiry as epoch milliseconds, compared with System.currentTimeMillis(); zero or negative
     * means no expiry and an empty sweep.
     */
    private long time = 0;

    /**
     * One runnable per view, reused for every post, so removeCallbacks in onDraw can drop the
     * pending one before posting again.
     */
    private FadingClockView.UpdateSweep updater = new FadingClockView.UpdateSweep(this);

    public FadingClockView(Context context) {
        super(context);
        this.init(context, null);
    }

    public FadingClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public FadingClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources resources = getResources();
        // Resource defaults are read first so any attribute missing from the XML keeps them; each
        // typed-array read below uses the current field as its fallback.
        arcColor = resources.getColor(R.color.fading_clock_default_sweep_color);
        arcAlpha = resources.getInteger(R.integer.fading_clock_default_alpha);
        borderColor = resources.getColor(R.color.fading_clock_default_border_color);
        borderWidth = resources.getDimensionPixelSize(R.dimen.fading_clock_default_border);
        innerPadding = resources.getDimensionPixelSize(R.dimen.fading_clock_default_inner_padding);

        if(attrs == null) {
            return;
        }

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs,
                R.styleable.FadingClockView, 0, 0);
        try {
            arcAlpha =  typedArray.getInteger(R.styleable.FadingClockView_clock_sweep_alpha, arcAlpha);
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.FadingClockView_clock_border_width, borderWidth);
            arcColor = typedArray.getColor(R.styleable.FadingClockView_clock_sweep_color, arcColor);
            borderColor = typedArray.getColor(R.styleable.FadingClockView_clock_border_color, borderColor);
            innerPadding = typedArray.getDimensionPixelSize(R.styleable.FadingClockView_clock_inner_padding, innerPadding);
        } finally {
            typedArray.recycle();
        }
    }

    public void setSweepColor(int color) {
        arcColor = color;
        invalidate();
    }

    public void setSweepAlpha(int alpha) {
        // Applied after the colour in initializeSolidPaint, so it replaces any alpha carried by
        // the sweep colour; Paint takes 0 to 255.
        arcAlpha = alpha;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setExpiryTime(long time) {
        // Takes effect on the next draw, which also starts or stops the update timer.
        this.time = time;
        invalidate();
    }

    /**
     * Set the sweep update interval in millisecond
     * @param sweepUpdateInterval
     */
    public void setSweepUpdateInterval(long sweepUpdateInterval) {
        // The invalidate makes onDraw re-post the updater with the new delay, replacing the
        // pending one, as long as the expiry is still ahead.
        this.sweepUpdateInterval = sweepUpdateInterval;
        invalidate();
    }

    /**
     * Maps the time left within a 24-hour window to degrees filled. Example: 6 hours left gives
     * 360 - 21600000*360/86400000 = 270. More than 24 hours left gives an empty sweep.
     */
    private float getAngleFromTime() {
        // Zero or negative means no expiry set.
        if (time == 0 || time < 0) {
            return 0;
        }

        // Already expired: full circle.
        if (this.time < System.currentTimeMillis()) {
            return 360L;
        } else {
            // Long arithmetic truncates to whole degrees, and one degree is 86400000 / 360 =
            // 240000 ms, four minutes, so with the default one-minute interval the wedge moves
            // about every fourth update. Example: 30 hours left gives 360 - 450 = -90, clamped to
            // 0.
            return Math.max(0L, 360L - ((this.time - System.currentTimeMillis()) * 360L / (1000 * 60 * 60 * 24)));
        }
    }

    /**
     * Returns a square that fits the smaller side, anchored at the top-left, with padding taken
     * off each edge. Example: 200 by 100 gives resize 50 and center 50, so the square spans 0 to
     * 100 on both axes before padding.
     */
    private RectF getOvalRect() {
        int width = getWidth();
        int height = getHeight();
        int resize = 0;
        if (width > height) {
            resize = height / 2;
            width = height;
        } else {
            resize = width / 2;
        }

        RectF oval = new RectF();
        // The same center serves x and y; after the swap above, width is the smaller side, so the
        // square stays within both dimensions.
        int center = width / 2;
        float left = center - resize + getPaddingLeft();
        float top = center - resize + getPaddingTop();
        float right = center + resize - getPaddingRight();
        float bott = center + resize - getPaddingBottom();
        oval.set(left, top, right, bott);

        return oval;
    }

    private void initializeSolidPaint() {
        paint = new Paint();
        paint.setColor(arcColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(arcAlpha);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Replaces the shared paint field with a stroke paint; onDraw must call this before drawing
     * the border and initializeSolidPaint before drawing the arc, since both draws use that one
     * field.
     */
    private void initializeBorderPaint() {
        paint = new Paint();
        paint.setColor(borderColor);
        paint.setAntiAlias(true);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Get oval and angle
        RectF oval = getOvalRect();
        float angle = getAngleFromTime();

        // Adjust angle for offset
        canvas.rotate(-90, oval.centerX(), oval.centerY());

        // Draw border first if needed
        if(borderWidth > 0) {
            initializeBorderPaint();
            canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2, paint);
        }

        // Shrink the oval inside the border and padding
        oval.inset(borderWidth + innerPadding, borderWidth + innerPadding);

        // Draw arc
        initializeSolidPaint();
        // useCenter true closes the arc through the center, giving a wedge; start angle 0 lands at
        // twelve o'clock because of the -90 rotation above.
        canvas.drawArc(oval, 0, angle, true, paint);

        // Only schedule an update while the expiry is still ahead
        if (angle < 360L && (angle > 0 || time > 0)) {
            // Angle below 360 means not yet expired; time > 0 keeps polling while the expiry is
            // more than 24 hours away and the angle is still 0. Removing first keeps at most one
            // update pending however often the view redraws.
            removeCallbacks(updater);
            postDelayed(updater, sweepUpdateInterval);
        } else {
          removeCallbacks(updater);
        }
    }

    public long getSweepInterval() {
        return sweepUpdateInterval;
    }

    class UpdateSweep implements Runnable {

        WeakReference<FadingClockView> fadingClockView;

        public UpdateSweep(FadingClockView fadingClockView) {
            this.fadingClockView = new WeakReference<>(fadingClockView);
        }

        /**
         * Only invalidates; the next onDraw decides whether to post again.
         */
        @Override
        public void run() {
            if(fadingClockView.get() == null) {
                return;
            }

            fadingClockView.get().invalidate();
        }

        @Override
        public boolean equals(Object o) {
            // Any UpdateSweep equals any other, whichever view it refers to.
            if(o instanceof UpdateSweep) {
                return true;
            }
            return false;
        }
    }
}
