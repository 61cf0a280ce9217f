/*
 * Draws the ring from three kinds of state: the progress value, the two paints and one RectF that
 * onMeasure sizes. Each setter updates its field and its paint together and then invalidates, so
 * onDraw picks up the change. The stroke-width setters also request layout, because the rect is
 * inset by the wider stroke and is recomputed only in onMeasure. Drawing allocates nothing and
 * reuses the rect and the paints.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring-shaped progress indicator: a full background ring with a foreground arc drawn clockwise
 * from 12 o'clock. Progress runs from 0 to 100. The public setProgress(float)/getProgress() pair
 * is what ObjectAnimator drives through the "progress" property.
 */
public class CircularProgressBar extends View {

    /**
     * Converted to pixels in init, and both rings start at this width.
     */
    private static final float DEFAULT_STROKE_DP = 4f;
    private static final float MAX_PROGRESS = 100f;
    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so -90 puts the start at 12 o'clock.
     */
    private static final float START_ANGLE = -90f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    /**
     * Kept within 0..100 by setProgress.
     */
    private float progress = 0f;
    private float strokeWidth;
    private float backgroundStrokeWidth;
    /**
     * These colours are only the defaults; init copies them into the paints, and later changes go
     * through the setters.
     */
    private int color = Color.BLACK;
    private int backgroundColor = Color.LTGRAY;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs in every constructor, and no XML attributes are read, so colours and widths change only
     * through the setters.
     */
    private void init() {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_STROKE_DP, getResources().getDisplayMetrics());
        backgroundStrokeWidth = strokeWidth;

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);

        foregroundPaint.setStyle(Paint.Style.STROKE);
        // Round caps apply to the arc only; the background ring is a closed oval and has no ends.
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setColor(color);
        foregroundPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        // Progress 25 gives 90 degrees, a quarter ring from 12 to 3 o'clock, and progress 100
        // gives a full circle over the background.
        float angle = 360f * progress / MAX_PROGRESS;
        canvas.drawArc(rectF, START_ANGLE, angle, false, foregroundPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ring is always square: the smaller of the two measured sides wins, and a
        // wrap_content height takes the width.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = width;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = height;
        }
        // Width 300 and height 200, both EXACTLY, are each kept, and the minimum makes a 200 by
        // 200 square.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // The rect is recomputed only here, which is why the width setters request a layout.
        updateRect(min);
    }

    private void updateRect(int size) {
        // Inset by half the wider stroke so neither ring is clipped at the view edge.
        float inset = Math.max(strokeWidth, backgroundStrokeWidth) / 2f;
        // size is used for both the right and the bottom edges, which matches the square set
        // above. With size 100, no padding and strokes of 12 and 8 px, the inset is 6, so the rect
        // runs from 6 to 94.
        rectF.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                size - getPaddingRight() - inset, size - getPaddingBottom() - inset);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Values are clamped to 0..100.
     */
    public void setProgress(float progress) {
        // An input of 130 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        foregroundPaint.setColor(color);
        invalidate();
    }

    /**
     * Colours the ring track, not the view background.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // This override never calls super, so the view's own background is left as it was.
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getProgressBarWidth() {
        return strokeWidth;
    }

    /**
     * The width is in pixels, not dp, and only the foreground paint changes.
     */
    public void setProgressBarWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        foregroundPaint.setStrokeWidth(strokeWidth);
        // The layout pass reruns onMeasure, which insets the rect again using the new width.
        requestLayout();
        invalidate();
    }

    public float getBackgroundProgressBarWidth() {
        return backgroundStrokeWidth;
    }

    public void setBackgroundProgressBarWidth(float backgroundStrokeWidth) {
        this.backgroundStrokeWidth = backgroundStrokeWidth;
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        // Needed for the same reason as the foreground width: the inset uses the wider of the two
        // strokes.
        requestLayout();
        invalidate();
    }
}
