/*
 * Frame layout whose children are clipped to a shape with 20px rounded corners, with the shape
 * pushed past the bottom edge. On API 21 and up an outline provider with clip-to-outline does the
 * clipping. Below that a path is kept, rebuilt on every size change and applied in dispatchDraw.
 * Exceptions thrown while drawing children are caught there instead of propagating.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.solrolor.view.newswipe.view.SolrolorCardView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;

public class RoundedFrameLayout extends FrameLayout {
    private boolean isCrashReported;


    private Path mClipPath;


    public RoundedFrameLayout(Context context) {
        super(context);
        init();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {

        // Check if we're running on Android 5.0 or higher
        if (Build.VERSION.SDK_INT >= 21) {
            // Apply clipping
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        // The rectangle runs 20px past the bottom, equal to the corner radius, so
                        // the bottom arcs lie wholly outside the view and only the top corners
                        // show as rounded.
                        Rect rect=new Rect(0, 0, view.getWidth(), view.getHeight()+20);
                        outline.setRoundRect(rect,20);
                    }
                }
            });
            setClipToOutline(true);
        } else {
            // getWidth() and getHeight() are still 0 during construction, so this path is a 0-wide
            // rectangle 12px tall until it is rebuilt in onSizeChanged.
            mClipPath = new Path();
            final int width = getWidth();
            final int height = getHeight();
            RectF clipRect = new RectF(
                    0,
                    0,
                    width - 0f,
                    (height - 0f)+12);
            mClipPath.addRoundRect(clipRect, 20, 20, Path.Direction.CW);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mClipPath is only non-null below API 21, so on newer versions size changes leave
        // clipping to the outline.
        if (mClipPath != null) {
            mClipPath.reset();
            // Extends 12px below the view, less than the 20px radius, so part of each bottom arc
            // still falls inside the view.
            mClipPath.addRoundRect(new RectF(0, 0, w, h + 12), 20, 20, Path.Direction.CW);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            // Clipping on Android 4.3+
            if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 21) {
                if (mClipPath != null) {
                    canvas.clipPath(mClipPath);
                }
            }
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            // Runs once per instance: it walks up at most ten ancestors, stopping early at a card
            // or vertical stack view, then sets the flag so later failures skip this block.
            if (!isCrashReported) {
                ViewParent viewParent = getParent();
                int i = 0;
                while (viewParent != null && i < 10) {
                    if (viewParent instanceof SolrolorCardView || viewParent instanceof VerticalStackLayoutView) {
                        break;
                    }
                    viewParent = viewParent.getParent();
                    i++;
                }
                isCrashReported = true;
            }
        }
    }



}
