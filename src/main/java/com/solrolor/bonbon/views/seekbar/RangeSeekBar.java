package com.solrolor.bonbon.views.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.solrolor.bonbon.views.InterceptWhenDisabledListener;
import com.solrolor.view.R;

import java.math.BigDecimal;

/**
 * Seek bar with two thumbs selecting a range between an absolute minimum and maximum. Values are
 * kept internally as a normalized 0..1 position and converted back to T (Integer, Long, Float,
 * Double, Short, Byte or BigDecimal) when read. The two thumbs cannot cross. The selected values
 * are drawn above the thumbs unless indicators are hidden.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Receives range changes; with notifyWhileDragging set they arrive during the drag, otherwise
     * only when the thumb is released.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);

        void onStartTrackingTouch(RangeSeekBar<?> bar);

        void onStopTrackingTouch(RangeSeekBar<?> bar);
    }

    private enum Thumb { MIN, MAX }

    private static final int THUMB_RADIUS_DP = 12;
    private static final int LINE_HEIGHT_DP = 4;
    private static final int TEXT_SIZE_SP = 14;
    private static final int TEXT_OFFSET_DP = 8;
    private static final int DEFAULT_PADDING_DP = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    private final T absoluteMinValue;
    private final T absoluteMaxValue;
    private final NumberType numberType;
    private final double absoluteMinValuePrim;
    private final double absoluteMaxValuePrim;

    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    private final float thumbRadius;
    private final float lineHeight;
    private final float textOffset;
    private final int scaledTouchSlop;
    private float padding;

    private Thumb pressedThumb = null;
    private boolean isDragging;
    private float downMotionX;
    private boolean notifyWhileDragging = false;
    private boolean hideIndicators = false;

    private int activeColor;
    private int inactiveColor;
    private int disabledColor;
    private int textColor;

    private OnRangeSeekBarChangeListener<T> listener;
    private InterceptWhenDisabledListener interceptWhenDisabledListener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.absoluteMinValuePrim = absoluteMinValue.doubleValue();
        this.absoluteMaxValuePrim = absoluteMaxValue.doubleValue();
        this.numberType = NumberType.fromNumber(absoluteMinValue);

        thumbRadius = dp(THUMB_RADIUS_DP);
        lineHeight = dp(LINE_HEIGHT_DP);
        textOffset = dp(TEXT_OFFSET_DP);
        padding = dp(DEFAULT_PADDING_DP);
        scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        activeColor = ContextCompat.getColor(context, R.color.green);
        inactiveColor = ContextCompat.getColor(context, R.color.light_grey);
        disabledColor = ContextCompat.getColor(context, R.color.grey);
        textColor = ContextCompat.getColor(context, R.color.grey);

        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);

        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Values outside the absolute range are clamped to it. The min thumb never passes the max
     * thumb: a value above the selected maximum stops at it.
     */
    public void setSelectedMinValue(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public void setSelectedMaxValue(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public boolean isNotifyWhileDragging() {
        return notifyWhileDragging;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    /**
     * Hides the value labels drawn above the thumbs.
     */
    public void setHideIndicators(boolean hideIndicators) {
        this.hideIndicators = hideIndicators;
        requestLayout();
        invalidate();
    }

    /**
     * Horizontal inset of the bar's ends from the view's edges, in pixels.
     */
    public void setPadding(int padding) {
        this.padding = Math.max(padding, thumbRadius);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Called when the bar is tapped while disabled, for example to offer an unlock.
     */
    public void setInterceptWhenDisabledListener(InterceptWhenDisabledListener listener) {
        this.interceptWhenDisabledListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && interceptWhenDisabledListener != null) {
                interceptWhenDisabledListener.onClickedWhenDisabled();
            }
            // Consumed so the UP arrives here after the DOWN.
            return interceptWhenDisabledListener != null;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMotionX = event.getX();
                pressedThumb = evalPressedThumb(downMotionX);
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                invalidate();
                onStartTrackingTouch();
                trackTouchEvent(event);
                attemptClaimDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    if (isDragging) {
                        trackTouchEvent(event);
                    } else if (Math.abs(event.getX() - downMotionX) > scaledTouchSlop) {
                        setPressed(true);
                        invalidate();
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        attemptClaimDrag();
                    }
                    if (notifyWhileDragging) {
                        notifyValuesChanged();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                    setPressed(false);
                } else {
                    // A tap moves the touched thumb to the tapped spot.
                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                }
                pressedThumb = null;
                invalidate();
                notifyValuesChanged();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                pressedThumb = null;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void notifyValuesChanged() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        double value = screenToNormalized(event.getX());
        if (Thumb.MIN == pressedThumb) {
            setNormalizedMinValue(value);
        } else if (Thumb.MAX == pressedThumb) {
            setNormalizedMaxValue(value);
        }
    }

    private void attemptClaimDrag() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onStartTrackingTouch() {
        isDragging = true;
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    private void onStopTrackingTouch() {
        isDragging = false;
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        if (!hideIndicators) {
            height += (int) (paint.getTextSize() + textOffset);
        }
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerY = getHeight() - getPaddingBottom() - thumbRadius;

        // Track
        lineRect.set(padding, centerY - lineHeight / 2, getWidth() - padding, centerY + lineHeight / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inactiveColor);
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);

        // Selected range
        int rangeColor = isEnabled() ? activeColor : disabledColor;
        lineRect.left = normalizedToScreen(normalizedMinValue);
        lineRect.right = normalizedToScreen(normalizedMaxValue);
        paint.setColor(rangeColor);
        canvas.drawRect(lineRect, paint);

        drawThumb(canvas, normalizedToScreen(normalizedMinValue), centerY, Thumb.MIN == pressedThumb, rangeColor);
        drawThumb(canvas, normalizedToScreen(normalizedMaxValue), centerY, Thumb.MAX == pressedThumb, rangeColor);

        if (!hideIndicators) {
            paint.setColor(textColor);
            float textY = centerY - thumbRadius - textOffset;
            canvas.drawText(String.valueOf(getSelectedMinValue()), normalizedToScreen(normalizedMinValue), textY, paint);
            canvas.drawText(String.valueOf(getSelectedMaxValue()), normalizedToScreen(normalizedMaxValue), textY, paint);
        }
    }

    private void drawThumb(Canvas canvas, float screenX, float centerY, boolean pressed, int color) {
        float radius = pressed ? thumbRadius : thumbRadius * 0.85f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(screenX, centerY, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineHeight / 2);
        paint.setColor(color);
        canvas.drawCircle(screenX, centerY, radius, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private Thumb evalPressedThumb(float touchX) {
        boolean minThumbPressed = isInThumbRange(touchX, normalizedMinValue);
        boolean maxThumbPressed = isInThumbRange(touchX, normalizedMaxValue);
        if (minThumbPressed && maxThumbPressed) {
            // Overlapping thumbs: pick the one that can move towards the touch.
            return (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumbPressed) {
            return Thumb.MIN;
        } else if (maxThumbPressed) {
            return Thumb.MAX;
        }
        return null;
    }

    private boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        return Math.abs(touchX - normalizedToScreen(normalizedThumbValue)) <= thumbRadius * 1.5f;
    }

    private void setNormalizedMinValue(double value) {
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double v = absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim);
        // Rounded, so integer types land on whole steps instead of truncating (for example 17.6
        // becomes 18).
        return (T) numberType.toNumber(Math.round(v * 100) / 100d);
    }

    private double valueToNormalized(T value) {
        if (0 == absoluteMaxValuePrim - absoluteMinValuePrim) {
            return 0d;
        }
        return (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
    }

    private float normalizedToScreen(double normalizedCoord) {
        return (float) (padding + normalizedCoord * (getWidth() - 2 * padding));
    }

    private double screenToNormalized(float screenCoord) {
        int width = getWidth();
        if (width <= 2 * padding) {
            return 0d;
        }
        double result = (screenCoord - padding) / (width - 2 * padding);
        return Math.min(1d, Math.max(0d, result));
    }

    private float dp(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        static <E extends Number> NumberType fromNumber(E value) {
            if (value instanceof Long) return LONG;
            if (value instanceof Double) return DOUBLE;
            if (value instanceof Integer) return INTEGER;
            if (value instanceof Float) return FLOAT;
            if (value instanceof Short) return SHORT;
            if (value instanceof Byte) return BYTE;
            if (value instanceof BigDecimal) return BIG_DECIMAL;
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return Math.round(value);
                case DOUBLE:
                    return value;
                case INTEGER:
                    return (int) Math.round(value);
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) Math.round(value);
                case BYTE:
                    return (byte) Math.round(value);
                case BIG_DECIMAL:
                default:
                    return BigDecimal.valueOf(value);
            }
        }
    }
}
