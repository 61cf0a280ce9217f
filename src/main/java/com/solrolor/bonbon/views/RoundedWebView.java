/*
 * Web view that cuts its drawn content to a rounded rectangle. After the page draws, every pixel
 * outside the rectangle is cleared to transparent with a clear-mode paint. The view's own
 * background is made transparent, so whatever lies behind shows through the corners. The rectangle
 * follows the scroll position so the rounding stays on the visible area. An optional listener is
 * told that scrolling starts on touch-down and ends on over-scroll.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solrolor.view.newswipe.R;

public class RoundedWebView extends SolrolorWebView {
    private int cornerRadius = 0;
    private Paint clearPaint;
    private Path path;
    private RectF rectF;
    private int width;
    private int height;
    private OnScrollingListener onScrollingListener;

    public RoundedWebView(Context context) {
        super(context, null, 0);
        init(null, 0);
    }

    public RoundedWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs, 0);
    }

    public RoundedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RoundedWebView, defStyle, 0);

        try {
            // The dimension is truncated to whole pixels, so 10.7px becomes 10; with no attribute
            // the radius is 0 and the clip is a plain rectangle.
            cornerRadius = (int) a.getDimension(R.styleable.RoundedWebView_cornerRadius, 0);
        } finally {
            a.recycle();
        }

        path = new Path();
        clearPaint = createPorterDuffClearPaint();
        rectF = new RectF();

        setBackgroundColor(0x00000000);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw; both are 0 until the first size change.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Inverse winding fills everything outside the rounded rectangle, so the clear paint
        // erases only the corners and anything beyond the bounds.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // The canvas is translated by the scroll offset when the web view draws, so the rectangle
        // is moved down by getScrollY to stay over the visible viewport.
        rectF.set(0, getScrollY(), width, getScrollY() + height);
        // The path is reset first, so each draw holds only the current rectangle.
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, clearPaint);
    }



    private Paint createPorterDuffClearPaint() {
        Paint clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setAntiAlias(true);
        // CLEAR mode sets covered pixels to fully transparent whatever the paint colour, which is
        // what cuts the corners out.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return clearPaint;
    }

    public void setCornerEnabled(boolean value) {
        invalidate();
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (onScrollingListener != null) {
            // Over-scroll is taken as the end of a scroll gesture.
            onScrollingListener.isScrolling(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the down event is reported; every event still goes on to the web view's own touch
        // handling, whose result is returned.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onScrollingListener != null) {
                onScrollingListener.isScrolling(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollingListener(OnScrollingListener listener) {
        this.onScrollingListener = listener;
    }

    public interface OnScrollingListener {
        void isScrolling(boolean value);
    }
}
