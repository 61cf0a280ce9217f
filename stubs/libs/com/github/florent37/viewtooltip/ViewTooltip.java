// A small working replacement for com.github.florent37.viewtooltip.ViewTooltip
// (com.github.florent37:viewtooltip), which no registry here serves. ViewTooltip.on(activity, view)
// configures a tooltip; show() puts the given content in a rounded bubble with an arrow pointing at
// the view, in a PopupWindow placed above, below or to the right of the view, and TooltipView
// removes it again (on click, after the duration, or on removeNow()).
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class ViewTooltip {

    /** Where the tooltip goes, seen from the view. */
    public enum Position {
        /**
         * Has no LEFT, unlike the library's Position, which can also place a tooltip to the view's
         * left.
         */
        TOP, RIGHT, BOTTOM
    }

    /** How the tooltip lines up with the view along the side it is on. */
    public enum ALIGN {
        START, CENTER, END
    }

    private final View mAnchor;
    private final TooltipView mTooltipView;

    private ViewTooltip(Activity activity, View anchor) {
        mAnchor = anchor;
        mTooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip position(Position position) {
        mTooltipView.mPosition = position;
        return this;
    }

    /**
     * The only way to give content here; the library also takes plain text through text(...).
     */
    public ViewTooltip customView(View view) {
        mTooltipView.removeAllViews();
        mTooltipView.addView(view);
        return this;
    }

    public ViewTooltip color(int color) {
        mTooltipView.mPaint.setColor(color);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        mTooltipView.setOnClickListener(clickToHide ? v -> mTooltipView.removeNow() : null);
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        mTooltipView.mAlign = align;
        return this;
    }

    /** Space between the bubble's edge and the content. */
    public ViewTooltip padding(int left, int top, int right, int bottom) {
        mTooltipView.mContentPadding = new int[] {left, top, right, bottom};
        return this;
    }

    public ViewTooltip corner(int corner) {
        mTooltipView.mCorner = corner;
        return this;
    }

    /** Milliseconds until the tooltip removes itself; 0 keeps it. */
    public ViewTooltip duration(long duration) {
        mTooltipView.mDuration = duration;
        return this;
    }

    /** Gap between the view and the arrow's tip. */
    public ViewTooltip distanceWithView(int distance) {
        mTooltipView.mDistanceWithView = distance;
        return this;
    }

    /** Least distance between the arrow and the bubble's corners. */
    public ViewTooltip arrowSourceMargin(int margin) {
        mTooltipView.mArrowSourceMargin = margin;
        return this;
    }

    /** Distance of the arrow from the view's aligned edge (START or END alignment). */
    public ViewTooltip arrowTargetMargin(int margin) {
        mTooltipView.mArrowTargetMargin = margin;
        return this;
    }

    public ViewTooltip arrowHeight(int height) {
        mTooltipView.mArrowHeight = height;
        return this;
    }

    public ViewTooltip arrowWidth(int width) {
        mTooltipView.mArrowWidth = width;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        mTooltipView.mShadow = withShadow;
        return this;
    }

    /** Shows the tooltip once the view is attached and laid out. */
    public TooltipView show() {
        // The bubble goes into a PopupWindow posted to the view, while the library adds the
        // tooltip view to the activity's decor view.
        mTooltipView.showAt(mAnchor);
        return mTooltipView;
    }

    /** The bubble: draws the rounded body and the arrow behind its content, inside a PopupWindow. */
    public static class TooltipView extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private Position mPosition = Position.TOP;
        private ALIGN mAlign = ALIGN.CENTER;
        private int[] mContentPadding = new int[4];
        private int mCorner;
        private long mDuration;
        private int mDistanceWithView;
        private int mArrowSourceMargin;
        private int mArrowTargetMargin;
        private int mArrowHeight;
        private int mArrowWidth;
        private boolean mShadow;
        /** Where along its edge the arrow's tip is, in this view's coordinates. */
        private float mArrowCenter;
        private PopupWindow mPopup;
        private View mAnchor;
        private boolean mRemoved;
        private final Runnable mShowRunnable = this::showNow;
        private final Runnable mRemoveRunnable = this::removeNow;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(Color.BLACK);
            float density = context.getResources().getDisplayMetrics().density;
            mArrowHeight = (int) (8 * density);
            mArrowWidth = (int) (12 * density);
            mCorner = (int) (5 * density);
        }

        void showAt(View anchor) {
            mAnchor = anchor;
            anchor.post(mShowRunnable);
        }

        private void showNow() {
            View anchor = mAnchor;
            if (mRemoved || anchor.getWindowToken() == null) {
                return;
            }
            View root = anchor.getRootView();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorLeft = location[0];
            int anchorTop = location[1];
            int anchorRight = anchorLeft + anchor.getWidth();
            int anchorBottom = anchorTop + anchor.getHeight();
            root.getLocationOnScreen(location);
            int rootLeft = location[0];
            int rootRight = rootLeft + root.getWidth();

            int[] p = mContentPadding;
            setPadding(p[0] + (mPosition == Position.RIGHT ? mArrowHeight : 0),
                    p[1] + (mPosition == Position.BOTTOM ? mArrowHeight : 0),
                    p[2], p[3] + (mPosition == Position.TOP ? mArrowHeight : 0));
            int maxWidth = mPosition == Position.RIGHT ? rootRight - anchorRight - mDistanceWithView : root.getWidth();
            measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            int x;
            int y;
            float target;
            if (mPosition == Position.RIGHT) {
                x = anchorRight + mDistanceWithView;
                y = aligned(anchorTop, anchorBottom, height);
                target = arrowTarget(anchorTop, anchorBottom) - y;
            } else {
                x = aligned(anchorLeft, anchorRight, width);
                x = Math.max(rootLeft, Math.min(x, rootRight - width));
                y = mPosition == Position.TOP ? anchorTop - mDistanceWithView - height : anchorBottom + mDistanceWithView;
                target = arrowTarget(anchorLeft, anchorRight) - x;
            }
            int length = mPosition == Position.RIGHT ? height : width;
            float min = mCorner + mArrowSourceMargin + mArrowWidth / 2f;
            mArrowCenter = Math.max(Math.min(min, length / 2f), Math.min(target, length - min));

            mPopup = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopup.setClippingEnabled(false);
            if (mShadow) {
                mPopup.setElevation(4 * getResources().getDisplayMetrics().density);
            }
            mPopup.showAtLocation(root, Gravity.NO_GRAVITY, x, y);
            if (mDuration > 0) {
                postDelayed(mRemoveRunnable, mDuration);
            }
        }

        /** Start of a box of the given size lined up with [start, end] by the alignment. */
        private int aligned(int start, int end, int size) {
            switch (mAlign) {
                case START:
                    return start;
                case END:
                    return end - size;
                default:
                    return (start + end - size) / 2;
            }
        }

        /** The point of the view's side that the arrow points at. */
        private float arrowTarget(int start, int end) {
            switch (mAlign) {
                case START:
                    return start + mArrowTargetMargin + mArrowWidth / 2f;
                case END:
                    return end - mArrowTargetMargin - mArrowWidth / 2f;
                default:
                    return (start + end) / 2f;
            }
        }

        /** Takes the tooltip off the screen at once (or keeps it from appearing). */
        public void removeNow() {
            mRemoved = true;
            removeCallbacks(mRemoveRunnable);
            if (mAnchor != null) {
                mAnchor.removeCallbacks(mShowRunnable);
            }
            // Dismisses the popup; the library's removeNow instead takes the tooltip view out of
            // its parent.
            if (mPopup != null && mPopup.isShowing()) {
                mPopup.dismiss();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float a = mArrowHeight;
            float half = mArrowWidth / 2f;
            RectF body;
            mPath.reset();
            if (mPosition == Position.RIGHT) {
                body = new RectF(a, 0, w, h);
                mPath.moveTo(a, mArrowCenter - half);
                mPath.lineTo(0, mArrowCenter);
                mPath.lineTo(a, mArrowCenter + half);
            } else if (mPosition == Position.BOTTOM) {
                body = new RectF(0, a, w, h);
                mPath.moveTo(mArrowCenter - half, a);
                mPath.lineTo(mArrowCenter, 0);
                mPath.lineTo(mArrowCenter + half, a);
            } else {
                body = new RectF(0, 0, w, h - a);
                mPath.moveTo(mArrowCenter - half, h - a);
                mPath.lineTo(mArrowCenter, h);
                mPath.lineTo(mArrowCenter + half, h - a);
            }
            mPath.close();
            mPath.addRoundRect(body, mCorner, mCorner, Path.Direction.CW);
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }
}
