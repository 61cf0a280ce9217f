/*
 * Draws small coloured dots inside the sector currently covered by a RadarSweeperView, and
 * refreshes them as the sweep turns. setRadarSweeper registers this view as the sweeper's rotation
 * listener. Each onRotationUpdated stores the sector's start and end angles. On start angles
 * divisible by 4, it posts one task that regenerates the dots with prepareBubbles and restarts a
 * 150 ms fade from full to zero opacity. onAnimationUpdate feeds each fade step into currentAlpha
 * and redraws, and onDraw paints the current dots at that alpha.
 */
package com.solrolor.bonbon.views.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.solrolor.view.R;

import java.util.ArrayList;
import java.util.Random;

public class BubbleDiscView extends View implements RadarSweeperView.OnSweepRotationUpdated, ValueAnimator.AnimatorUpdateListener {

    /**
     * Supplies the arc width added to each start angle; onRotationUpdated reads it, so it must be
     * set through setRadarSweeper first.
     */
    private RadarSweeperView radarSweeper;

    private ArrayList<Bubble> bubbles = new ArrayList<>();
    private Paint paint;

    private ValueAnimator animator;

    /**
     * Sector limits in degrees as atan2 gives them in screen coordinates: 0 points right, positive
     * angles turn clockwise toward the bottom, and -90 is straight up.
     */
    private int startAngle;
    private int endAngle;

    /**
     * Opacity applied to every dot in onDraw, driven from 255 down to 0 by the fade animator.
     */
    private int currentAlpha = 0xff;

    private Intensity intensity = Intensity.MEDIUM;
    /**
     * Stays -1 until the first draw, which sets both centre coordinates from the smaller side, so
     * the dots sit in a square disc, which onDraw moves to the centre of the view.
     */
    private int centerX = -1;
    private int centerY = -1;

    /**
     * True while a regeneration task is waiting to run, so fast rotation updates never queue a
     * second one.
     */
    private boolean posted = false;

    public BubbleDiscView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attributeSet) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A dot in disc coordinates, which run from 0 to twice centerX; its colour is picked at random
     * from three colour resources when it is created.
     */
    public class Bubble {
        public int radius = 5;
        public int x;
        public int y;
        Resources res = getResources();
        private int[] colors = new int[] {res.getColor(R.color.random_dot_1), res.getColor(R.color.random_dot_2), res.getColor(R.color.random_dot_3)};
        public int color_2 = colors[new Random().nextInt(colors.length)];

        public Bubble(int startX, int startY) {
            x = startX;
            y = startY;
        }
    }

    /**
     * Fills bubbles with random dots in the current sector by rejection sampling. It draws points
     * in the sector's quadrant of the square disc and keeps one only if it lies within centerX
     * minus 15 pixels of the centre and its angle falls between startAngle and endAngle. Each
     * branch tries at most 500 points and stops after intensity value plus one hits, so MEDIUM (3)
     * gives at most 4 dots. nextInt needs centerX and centerY above zero.
     */
    private void prepareBubbles() {

        Random r = new Random();
        Random r1 = new Random();

        // The angle range picks the quadrant to sample; any range not matched by the first three
        // tests falls to the last branch.
        if(startAngle > -90 && endAngle < 0) {
            // Top right quadrants
            int n = 0;
            int k = 0;
            while(k < 500 && n <= intensity.getValue()) {
                k++;
                int randomX = r.nextInt(centerX) + centerX;
                int randomY = r1.nextInt(centerY);

                Bubble bubble = new Bubble(randomX, randomY);

                double angle = Math.atan2(bubble.y - centerY, bubble.x - centerX);
                int dist = getDistance(centerX, centerY, bubble.x, bubble.y);

                double degrees = Math.toDegrees(angle);
                // Example with centerX 540: a point at (800, 300) is 353 pixels away, under the
                // 525 limit, at about -43 degrees, so it is kept when the sector spans -60 to -30.
                if (dist <= (centerX-15) && !(degrees < startAngle) && !(degrees > endAngle)) {
                    paint.setColor(bubble.color_2);
                    bubbles.add(bubble);
                    n++;
                }
            }
        }
        else if(startAngle > 0 && endAngle < 90) {
            int n = 0;
            int k = 0;
            // Bottom right quadrants
            while(k < 500 && n <= intensity.getValue()) {
                k++;
                int randomX = r.nextInt(centerX) + centerX;
                int randomY = r1.nextInt(centerY) + centerY;

                Bubble bubble = new Bubble(randomX, randomY);

                double angle = Math.atan2(bubble.y - centerY, bubble.x - centerX);
                int dist = getDistance(centerX, centerY, bubble.x, bubble.y);

                double degrees = Math.toDegrees(angle);
                if (dist <= (centerX-15) && !(degrees < startAngle) && !(degrees > endAngle)) {
                    paint.setColor(bubble.color_2);
                    bubbles.add(bubble);
                    n++;
                }
            }
        }
        else if(startAngle > 90 && endAngle < 180) {
            int n = 0;
            int k = 0;
            // Bottom left quadrants
            while(k < 500 && n <= intensity.getValue()) {
                k++;
                int randomX = r.nextInt(centerX);
                int randomY = r1.nextInt(centerY) + centerY;

                Bubble bubble = new Bubble(randomX, randomY);

                double angle = Math.atan2(bubble.y - centerY, bubble.x - centerX);
                int dist = getDistance(centerX, centerY, bubble.x, bubble.y);

                double degrees = Math.toDegrees(angle);
                if (dist <= (centerX-15) && !(degrees < startAngle) && !(degrees > endAngle)) {
                    paint.setColor(bubble.color_2);
                    bubbles.add(bubble);
                    n++;
                }
            }
        }
        else {
            int n = 0;
            int k = 0;
            // Top left quadrants
            while(k < 500 && n <= intensity.getValue()) {
                k++;
                int randomX = r.nextInt(centerX);
                int randomY = r1.nextInt(centerY);

                Bubble bubble = new Bubble(randomX, randomY);

                double angle = Math.atan2(bubble.y - centerY, bubble.x - centerX);
                int dist = getDistance(centerX, centerY, bubble.x, bubble.y);

                double degrees = Math.toDegrees(angle);
                // In this quadrant atan2 returns -180 to -90, while the sweep reports 180 to 270,
                // so 360 is added before comparing; -135 becomes 225.
                double offsetDegree = degrees + 360;
                if (dist <= (centerX-15) && !(offsetDegree < startAngle) && !(offsetDegree > endAngle)) {
                    paint.setColor(bubble.color_2);
                    bubbles.add(bubble);
                    n++;
                }
            }
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(centerX == -1 || centerY == -1) {
            int width = getWidth();
            int height = getHeight();

            // Using the smaller side keeps the disc inside the view; a 1080 by 1920 view gives 540
            // for both centre values.
            int w = (width < height ? width : height);
            centerX = centerY = w / 2;
        }

        for (Bubble bubble : bubbles) {
            paint.setColor(bubble.color_2);
            paint.setAlpha(currentAlpha);
            // Shifts disc coordinates so the disc centre lands on the view centre; in the 1080 by
            // 1920 case dots move down by 960 minus 540, which is 420 pixels.
            canvas.drawCircle(bubble.x + getWidth() / 2 - centerX, bubble.y + getHeight() / 2 - centerY, bubble.radius, paint);
        }
    }

    public void setRadarSweeper(RadarSweeperView radarSweeper) {
        this.radarSweeper = radarSweeper;
        radarSweeper.setOnRotationUpdateListener(this);
    }

    @Override public void onRotationUpdated(int startAngle) {
        // Shows the view on the first sweep update if it was hidden.
        if(getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
        endAngle = (int) (startAngle + radarSweeper.getArcAngle());
        this.startAngle = startAngle;

        // Regenerates only on start angles divisible by 4; with one-degree steps a new batch comes
        // every fourth update.
        if(startAngle % 4 == 0) {

            long delay = 0;
            // Before the first draw the centre is unknown, so the task runs at once; after that it
            // waits 150 ms, the length of the fade.
            if(centerY != -1) {
                delay = 150;
            }

            if(posted) return;
            posted = true;

            postDelayed(new Runnable() {
                @Override public void run() {

                    bubbles.clear();
                    // Skips generation while the centre is unset, since prepareBubbles needs
                    // positive bounds for nextInt.
                    if(centerX > 0 && centerY > 0) {
                        prepareBubbles();
                    }

                    if(animator != null) {
                        // Ending the previous fade pushes its final value of 0 before the new fade
                        // restarts from 255.
                        animator.end();
                    }

                    animator = ValueAnimator.ofInt(0xff, 0);
                    animator.addUpdateListener(BubbleDiscView.this);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(150);
                    animator.start();
                    posted = false;
                }
            }, delay);
        }
     }

    /**
     * Euclidean distance truncated to whole pixels; (540, 540) to (543, 544) gives 5.
     */
    public int getDistance(int x1, int y1, int x2, int y2) {
        return Math.abs((int) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2)));
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        currentAlpha = (Integer) animation.getAnimatedValue();
        invalidate();
    }

    public void setIntensity(Intensity intensity) {
        this.intensity = intensity;
    }

    /**
     * Sets how many dots each batch may hold: prepareBubbles accepts up to value plus one, so 2, 4
     * or 6.
     */
    public enum Intensity {
        LOW(1), MEDIUM(3), HIGH(5);

        private int value;

        Intensity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
