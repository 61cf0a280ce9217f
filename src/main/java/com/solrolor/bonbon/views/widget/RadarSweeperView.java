/*
 * Draws a gradient-filled wedge of arcAngle degrees that sweeps around a square centred in the
 * view. startRadarScan drives animatedRotation from 0 to 360 without end, each update invalidates,
 * and onDraw rotates the canvas by that angle minus 90 so the sweep begins at the top. The
 * bounding rect and the shader's translation are computed on the first draw and reused. Each drawn
 * angle goes to an optional listener.
 */
package com.solrolor.bonbon.views.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.solrolor.view.R;

public class RadarSweeperView extends View {

    private Paint paint;

    private int duration = 2000;
    /**
     * Colour resource ids, resolved into colours in init.
     */
    private int arcFirstColor = R.color.radar_arc_gradient_color_second;
    private int arcSecondColor = R.color.radar_arc_gradient_color_first;

    private int animatedRotation = 0;
    private RectF hitRect;
    /** Moves the gradient, built at (0, 0), to the centre of hitRect. */
    private final Matrix shaderMatrix = new Matrix();
    private ValueAnimator scanAnimator;
    private Interpolator interpolator = new LinearInterpolator();

    private int radius;

    /**
     * Wedge width in degrees; gradient positions are derived from it only when a shader is built,
     * so setArcAngle alone leaves the gradient unchanged.
     */
    private float arcAngle = 24;

    public RadarSweeperView(Context context){
        super(context);
        init();
    }

    private void init(){

        Resources resources = getResources();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(150);
        paint.setStyle(Paint.Style.FILL);

        int[] colors = new int[]{resources.getColor(arcFirstColor),resources.getColor(arcSecondColor)};
        // Positions are fractions of a full turn: 15 / 24 = 0.625, i.e. 225 degrees, so the 24
        // degree wedge shows only the start of the ramp.
        float[] positions = new float[]{0, 15 / arcAngle};

        // The gradient is built at (0, 0) and moved to the rect centre in onDraw.
        SweepGradient gradient =  new SweepGradient(0, 0, colors, positions);
        paint.setShader(gradient);

    }

    /**
     * Ignores null or one-colour arrays; the replacement shader is moved to the centre again on
     * the next draw.
     */
    public void setArcGradientColors(int[] colors) {
        if (colors == null || colors.length < 2) {
            return;
        }
        float[] positions = new float[]{0, 15 / arcAngle};

        SweepGradient gradient =  new SweepGradient(0, 0, colors, positions);
        paint.setShader(gradient);

    }

    /**
     * The rect is square, with side equal to the shorter dimension. It is centred in the view.
     * The result is cached in hitRect.
     */
    private RectF getOvalRect(){

        // E.g. 400 x 300 gives radius 150 and rect (50, 0, 350, 300).
        int width = getWidth();
        int height = getHeight();

        if (width > height){
            radius = height / 2;
        }else{
            radius = width / 2;
        }

        hitRect = new RectF();
        hitRect.set(getWidth() / 2 - radius,getHeight() / 2 - radius,getWidth() / 2 + radius,getHeight() / 2 + radius);
        return hitRect;
    }

    public void startRadarScan(){
        // One full turn per duration, 2000 ms by default, repeated until cancelled on detach or
        // ended in onDraw.
        scanAnimator = ValueAnimator.ofInt(0, 360);
        scanAnimator.setDuration(duration);
        scanAnimator.setInterpolator(interpolator);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedRotation = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While not visible the animator is ended and nothing is drawn; startRadarScan has to be
        // called again to resume.
        if (getVisibility() != VISIBLE){
            // request a stop
            scanAnimator.end();
            return;
        }

        canvas.save();

        // the square bounding rect for the outer arc and circle
        if (hitRect == null){
            hitRect = getOvalRect();
            shaderMatrix.setTranslate(hitRect.centerX(), hitRect.centerY());
        }
        paint.getShader().setLocalMatrix(shaderMatrix);

        // animate the angle within the circle
        int rotation = getAnimatedRotation();
        if (listener != null) {
            listener.onRotationUpdated(rotation);
        }
        // Rotating the canvas turns the shader with it, so the gradient stays aligned with the
        // wedge, which spans rotation to rotation + arcAngle.
        canvas.rotate(rotation, hitRect.centerX(), hitRect.centerY());
        canvas.drawArc(hitRect,0, arcAngle,true,paint);
        canvas.restore();
    }

    /**
     * Canvas angles start at 3 o'clock, so subtracting 90 starts the sweep at 12 o'clock;
     * getAngleOffset reports the same -90.
     */
    private int getAnimatedRotation(){
        return animatedRotation - 90;
    }

    protected int getAngleOffset() {
        return -90;
    }

    protected float getArcAngle() {
        return arcAngle;
    }

    protected long getRotationDuration() {
        return duration;
    }

    protected int getRadius() {
        return radius;
    }

    protected RectF getHitRect() {
        return hitRect;
    }

    protected void setArcAngle(int arcAngle) {
        this.arcAngle = arcAngle;
    }

    /**
     * Receives the drawn angle on each onDraw, from -90 up to 270.
     */
    public interface OnSweepRotationUpdated {
        void onRotationUpdated(int angle);
    }

    private OnSweepRotationUpdated listener;

    public void setOnRotationUpdateListener(OnSweepRotationUpdated listener) {
        this.listener = listener;
    }

}
