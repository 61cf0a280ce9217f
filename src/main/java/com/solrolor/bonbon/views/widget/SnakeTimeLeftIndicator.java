/*
 * Draws a circular countdown: an arc for the remaining share of a time window, with the remaining
 * time as centered text. setCountDownWindow and setStartTime together set lapseTime, the end
 * instant on the System.currentTimeMillis scale, and each draw compares it with the clock. Each
 * draw picks hours, minutes or seconds for the text and reports the rounded-up value to the
 * listener. It then posts UpdateSweep to redraw when that value next changes. Once the end has
 * passed, draws show 0 and report the end.
 */
package com.solrolor.bonbon.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.solrolor.view.R;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class SnakeTimeLeftIndicator extends View {

    private Paint paint;
    private Paint textPaint;

    // LAPSE TIME for time intensity counting down
    private long lapseTime = -1;
    private long startedTime = 0;
    /**
     * Redraw period in milliseconds; it starts at one hour and getRemainingTimeText lowers it as
     * the remaining time gets short.
     */
    private long sweepUpdateInterval = 1000 * 60 * 60;
    /**
     * Window length in milliseconds; it is the divisor for the arc angle.
     */
    private int countDownWindow;

    private UpdateSweep updater;

    private int timeIndicatorColor;
    private int timeIndicatorStrokeWidth;
    private int timeIndicatorTextColor;
    private int timeIndicatorTextSize;

    /**
     * Inset in pixels of the arc from the edge of its square.
     */
    private int offset = 8;
    private OnCountDownEndedListener listener;

    public SnakeTimeLeftIndicator(Context context) {
        super(context);
        Timber.d("creating object");
        init(null);
    }

    public SnakeTimeLeftIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("creating object");
        init(attrs);
    }

    public SnakeTimeLeftIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Timber.d("creating object");
        init(attrs);
    }

    private void obtainStyling(AttributeSet attrs) {
        Timber.d("obtainStyling");
        // these are the default values
        timeIndicatorColor = getResources().getColor(R.color.time_indicator_color);
        timeIndicatorStrokeWidth = getResources().getDimensionPixelSize(R.dimen.time_indicator_stroke_width);
        timeIndicatorTextColor = getResources().getColor(R.color.graph_badge_text_color);
        timeIndicatorTextSize = getResources().getDimensionPixelSize(R.dimen.graph_badge_text_size);

        updater = new UpdateSweep(this);

        if (attrs == null) return;

        Timber.d(this.toString());
    }

    private void init(AttributeSet attrs) {
        Timber.d("init");

        obtainStyling(attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(timeIndicatorColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(timeIndicatorStrokeWidth);
        // Rounds path corners with a radius of 10.
        CornerPathEffect corEffect = new CornerPathEffect( 10 ) ;
        paint.setPathEffect( corEffect ) ;
        paint.setStrokeJoin(Paint.Join.ROUND);

        textPaint = new TextPaint();
        textPaint.setColor(timeIndicatorTextColor);
        textPaint.setTextSize(timeIndicatorTextSize);
        // Center alignment makes the x passed to drawText the horizontal middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStartTime(long startedTime) {
        // Zero clears the countdown: lapseTime and the window become 0 without a redraw, and
        // startedTime keeps its previous value.
        if (startedTime == 0) {
            this.lapseTime = 0;
            countDownWindow = 0;

            return;
        }

        this.startedTime = startedTime;
        // Example: a 2 hour window gives lapseTime equal to the start plus 7,200,000.
        this.lapseTime = this.startedTime + countDownWindow;

        Timber.d("countdown window = %s", countDownWindow);
        Timber.d("lapse time = %s", lapseTime);

        invalidate();
    }

    public void setCountDownWindow(final int countDownWindowInHours) {
        // Computed in int, so the product fits only for windows up to 596 hours.
        countDownWindow = (countDownWindowInHours * 60 * 60 * 1000);
        // Uses whatever startedTime was last set, and does not redraw.
        lapseTime = startedTime + countDownWindow;
    }

    private float getAngleFromTime() {
        // Zero or negative means no countdown, so no arc.
        if (lapseTime == 0 || lapseTime < 0) return 0.f;
        if (lapseTime < System.currentTimeMillis()) return 360.f;

        long currentRemainingTime = lapseTime - System.currentTimeMillis();

        Timber.d("remaining  = %s", currentRemainingTime);

        // Example: a 2 hour window with 30 minutes left gives 1,800,000 times 360 divided by
        // 7,200,000, which is 90 degrees.
        return currentRemainingTime * 360L * 1.0f / countDownWindow;
    }

    RectF oval;

    private RectF getOvalRect() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int sizeToUse;
        // Takes half the smaller side; in the portrait case viewHeight is replaced by the width,
        // so the center below also comes from the smaller side.
        if (viewWidth > viewHeight) {
            sizeToUse = viewHeight / 2;
        } else {
            sizeToUse = viewWidth / 2;
            viewHeight = viewWidth;
        }

        // square of the smaller side, anchored at the top-left corner
        int center = viewHeight / 2;

        RectF r = new RectF();
        // Example: a 200 by 300 view with no padding gives a half size of 100 and center 100, so
        // the rect runs from 8 to 192 on both axes.
        float left = center - (sizeToUse - offset) + getPaddingLeft();
        float top = center - (sizeToUse - offset) + getPaddingTop();
        float right = center + (sizeToUse - offset) - getPaddingRight();
        float bottom = center + (sizeToUse - offset) - getPaddingBottom();
        r.set(left, top, right, bottom);
        return r;
    }

    private String getRemainingTimeText() {
        float remainingTimeInHours;
        float remainingTimeInMins;
        float remainingTimeInSeconds;

        String remainingTimeText = String.valueOf(0);

        // Past the end, the text is simply 0.
        if (lapseTime < System.currentTimeMillis()) {
            return remainingTimeText;
        }

        remainingTimeInHours = (lapseTime - System.currentTimeMillis()) * 1.f / (1000 * 60 * 60);

        // Unit selection rounds up: 90 minutes left shows 2 hours, 30.5 minutes shows 31 minutes,
        // and 44.2 seconds shows 45 seconds.
        if (remainingTimeInHours < 1) {
            remainingTimeInMins = remainingTimeInHours * 60;
            if (remainingTimeInMins < 1) {
                remainingTimeInSeconds = remainingTimeInMins * 60;
                Timber.d("seconds left = %s", remainingTimeInSeconds);
                // Under a minute, redraws come every second.
                sweepUpdateInterval = 1000;

                if (listener != null) {
                    listener.onCountDownUpdated((int) Math.ceil(remainingTimeInSeconds), Indicator.SECONDS);
                }

                remainingTimeText = getResources().
                        getString(R.string.boost_remaining_time_sec, (int) Math.ceil(remainingTimeInSeconds));

            } else {
                Timber.d("minutes left = %s", remainingTimeInMins);
                // Under an hour, redraws come every minute; the hours branch leaves the interval
                // at its last value.
                sweepUpdateInterval = 1000 * 60;

                if (listener != null) {
                    listener.onCountDownUpdated((int) Math.ceil(remainingTimeInMins), Indicator.MINUTES);
                }

                remainingTimeText = getResources().getString(R.string.boost_remaining_time_min, (int) Math.ceil(remainingTimeInMins));
            }
        } else {
            int timeLeft = (int) Math.ceil(remainingTimeInHours);
            Timber.d("hours left = %s", remainingTimeInHours);

            if (listener != null) {
                listener.onCountDownUpdated(timeLeft, Indicator.HOURS);
            }

            remainingTimeText = getResources().
                    getString(R.string.boost_remaining_time_hour, timeLeft);

        }

        return remainingTimeText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Timber.d("onDraw");
        // The oval is computed on the first draw and kept, so later size changes do not move it.
        if (oval == null) {
            oval = getOvalRect();
        }

        Timber.d("current system time = %s", System.currentTimeMillis());

        if (lapseTime <= 0 || lapseTime < System.currentTimeMillis()) {
            Timber.d("countdown ended");

            // The window check means a countdown cleared with setStartTime(0) draws 0 without
            // firing the end callback; every draw in this state calls it again.
            if (listener != null && countDownWindow > 0) listener.onCountDownEnded();

            // Subtracting half of descent plus ascent (ascent is negative) lowers the baseline so
            // the glyphs sit vertically centered on the oval.
            canvas.drawText(String.valueOf(0),
                    oval.centerX(),
                    oval.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2.f),
                    textPaint);

            return;
        }

        float sweepInterval = getAngleFromTime();

        Timber.d("sweep interval = %s", sweepInterval);

        // This call must come before the scheduling below, because it sets sweepUpdateInterval to
        // match the unit shown.
        canvas.drawText(getRemainingTimeText(),
                oval.centerX(),
                oval.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2.f),
                textPaint);

        // Rotating by -90 puts 0 degrees at twelve o'clock, and the negative sweep draws
        // counter-clockwise from there.
        canvas.rotate(-90, oval.centerX(), oval.centerY());
        canvas.drawArc(oval, 0.f, -sweepInterval, false, paint);

        if (sweepInterval < 360.f && sweepInterval > 0.f) {
            // Removing first leaves at most one pending redraw.
            removeCallbacks(updater);
            // Wait until the shown value changes, at the next whole unit of remaining time.
            long untilNextStep = (lapseTime - System.currentTimeMillis()) % sweepUpdateInterval;
            // Example: with 125,300 ms left and a one-minute interval, it waits 5,300 ms, when the
            // text drops from 3 to 2 minutes.
            postDelayed(updater, untilNextStep > 0 ? untilNextStep : sweepUpdateInterval);
        } else {
            removeCallbacks(updater);
        }
    }

    /**
     * Returns the redraw period chosen by the most recent text computation.
     */
    public long getSweepInterval() {
        return sweepUpdateInterval;
    }

    class UpdateSweep implements Runnable {

        WeakReference<SnakeTimeLeftIndicator> snakeTimeIndicator;

        public UpdateSweep(SnakeTimeLeftIndicator snakeTimeIndicator) {
            this.snakeTimeIndicator = new WeakReference<SnakeTimeLeftIndicator>(snakeTimeIndicator);
        }

        @Override
        public void run() {

            // Redraws the indicator only while the weak reference still holds it.
            if (snakeTimeIndicator.get() != null) snakeTimeIndicator.get().invalidate();
        }

        @Override
        public boolean equals(Object o) {

            // Any UpdateSweep compares equal to any other.
            if (!(o instanceof UpdateSweep)) return false;

            return true;
        }
    }

    public interface OnCountDownEndedListener {
        void onCountDownEnded();

        /**
         * Called on each draw with the rounded-up remaining value and its unit.
         */
        void onCountDownUpdated(int value, Indicator indicator);
    }

    public void setCountdownEndedListener(OnCountDownEndedListener listener) {
        this.listener = listener;
    }

    public enum Indicator {SECONDS, HOURS, MINUTES}
}
