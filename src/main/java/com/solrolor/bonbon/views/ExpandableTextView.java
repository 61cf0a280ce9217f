/*
 * Lets a text view switch between the line limit it was created with and unlimited lines, either
 * instantly or by animating its layout height. The limit read in the constructor is the collapsed
 * state. An animated expand measures the collapsed and full heights at the current width, animates
 * between them and then returns the height to WRAP_CONTENT. An animated collapse shrinks from the
 * current height to the collapsed height recorded by the last animated expand and reapplies the
 * limit only at the end. The animating flag blocks overlapping animations, and isExpandable
 * estimates from the text width whether the limit would cut the text.
 */
package com.solrolor.bonbon.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.solrolor.view.R;

import java.lang.reflect.Field;

public class ExpandableTextView extends MyTextView {
    private boolean expanded;
    private boolean animating;
    /**
     * Collapsed line limit, captured once at construction; -1 means there is no limit, which turns
     * off the animated paths.
     */
    private final int maxLines;
    private long animationDuration;
    private OnExpandListener onExpandListener;
    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;
    /**
     * Only an animated expand sets this, and the animated collapse ends at this height.
     */
    private int collapsedHeight;
    /**
     * Paint sized to the view's text size at construction and used only by isExpandable; bounds is
     * its scratch rectangle.
     */
    private Paint paint = new Paint();
    Rect bounds = new Rect();
    /**
     * Available width in pixels for isExpandable; set it through setViewWidth before that method
     * is called.
     */
    private float viewWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.ExpandableTextView, defStyle, 0);
        // The duration defaults to 500 ms when the attribute is absent.
        animationDuration = a.getInt(R.styleable.ExpandableTextView_animation_duration, 500);
        a.recycle();

        maxLines = this.getMaxLines();

        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();

        paint.setTextSize(getTextSize());
    }

    /**
     * Before Jelly Bean TextView has no public getter, so the private mode and maximum fields are
     * read by reflection, and the maximum is returned only when the mode equals 1; any failure
     * leaves -1. From Jelly Bean on, the platform getter is used, which also returns -1 when the
     * limit is not set in lines.
     */
    @Override
    public int getMaxLines() {
        int maxLines = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = super.getMaxLines();
        } else {
            try {
                Field mMaxMode = TextView.class.getDeclaredField("mMaxMode");
                mMaxMode.setAccessible(true);
                Field mMaximum = TextView.class.getDeclaredField("mMaximum");
                mMaximum.setAccessible(true);

                int mMaxModeValue = (Integer) mMaxMode.get(this);
                int mMaximumValue = (Integer) mMaximum.get(this);

                if (mMaxModeValue == 1)
                    maxLines = mMaximumValue;
            } catch (Exception e) {
                // fields unavailable; no line limit is reported
            }
        }
        return maxLines;
    }

    /**
     * Without animation it lifts the line limit at once and always returns true, notifying the
     * listener even when already expanded. With animation it returns false when already expanded,
     * in mid-animation or without a line limit, and the listener fires at the start, not the end.
     */
    public boolean expand(boolean needAnimate) {
        if (!needAnimate) {
            setMaxLines(Integer.MAX_VALUE);
            expanded = true;
            animating = false;
            if (onExpandListener != null) {
               onExpandListener.onExpand(this);
            }

            return true;
        }
        else {
            if (!expanded && !animating && maxLines >= 0) {
                animating = true;
                if (onExpandListener != null) {
                    onExpandListener.onExpand(this);
                }
                // Measuring at the exact current width with unbounded height gives the natural
                // height, first under the current limit and then with none. For example, a 3-line
                // limit at 20 px per line with 8 lines of text and no padding gives 60 and then
                // 160.
                measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                // here you get heights of the text view in collapsed and expanded positions
                collapsedHeight = getMeasuredHeight();

                setMaxLines(Integer.MAX_VALUE);
                measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                // we set animators
                int expandedHeight = getMeasuredHeight();

                ValueAnimator ani = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
                // Each frame writes a fixed height into the layout params, so the parent lays the
                // view out at the animated size.
                ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams lp = getLayoutParams();
                        lp.height = (Integer) animation.getAnimatedValue();
                        setLayoutParams(lp);
                    }
                });
                ani.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // restore WRAP_CONTENT height once the animation has ended
                        ViewGroup.LayoutParams lpAfter = getLayoutParams();
                        lpAfter.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        setLayoutParams(lpAfter);

                        expanded = true;
                        animating = false;
                    }
                });
                ani.setInterpolator(expandInterpolator);
                ani.setDuration(animationDuration).start();

                return true;
            }
        }

        return false;
    }

    /**
     * Mirrors expand: the instant path reapplies the limit and always returns true, while the
     * animated path needs an expanded, idle view with a line limit.
     */
    public boolean collapse(boolean needAnimate) {
        if (!needAnimate) {
            setMaxLines(maxLines);
            expanded = false;
            animating = false;
            if (onExpandListener != null) {
                onExpandListener.onCollapse(this);
            }
            return true;
        }
        else {
            if (expanded && !animating && maxLines >= 0 ) {
                // The listener is told before the shrink begins. The animation starts from the
                // current measured height and ends at the height stored by the last animated
                // expand, which an instant expand does not update.
                animating = true;
                if (onExpandListener != null) {
                    onExpandListener.onCollapse(this);
                }
                // we animate change form expandedHeight to collapsedHeight
                ValueAnimator ani = ValueAnimator.ofInt(getMeasuredHeight(), collapsedHeight);
                ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams lp = getLayoutParams();
                        lp.height = (Integer) animation.getAnimatedValue();
                        setLayoutParams(lp);
                    }
                });
                ani.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // now that animation has ended we can restore the collapsed line limit
                        setMaxLines(maxLines);
                        ViewGroup.LayoutParams lpAfter = getLayoutParams();
                        lpAfter.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        setLayoutParams(lpAfter);

                        expanded = false;
                        animating = false;
                    }
                });
                ani.setInterpolator(collapseInterpolator);
                ani.setDuration(animationDuration).start();

                return true;
            }
        }

        return false;
    }

    public void setViewWidth(float viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * Estimates the line count as the text width measured as one run, rounded up, divided by
     * viewWidth and truncated, then adds one. Example: a width of 950 with a viewWidth of 300
     * gives 3, so 4 lines, which exceeds a limit of 3.
     */
    public boolean isExpandable() {
        paint.getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int lines = (int) ((int) Math.ceil((float) bounds.width()) / viewWidth);
        return lines + 1 > maxLines;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public OnExpandListener getOnExpandListener() {
        return onExpandListener;
    }

    /**
     * Replaces both the expand and the collapse interpolators.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * onExpand and onCollapse are called when the change begins, before any animation runs.
     */
    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);
        void onCollapse(ExpandableTextView view);
    }
}
