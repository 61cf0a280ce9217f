/*
 * A scroll view that can refuse touch input and, when over-scroll handling is on, animates back to
 * the top after the user pushes past an edge twice in a row. mScrollable gates both touch methods.
 * The over-scroll path uses isAnimating and alreadyReachedOverScrollEnd so that only one return
 * animation runs at a time, and the listener is told when that animation ends or is cancelled.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class LockableObservableScrollView extends ObservableScrollView {

    private boolean isAnimating = false;
    private boolean alreadyReachedOverScrollEnd = false;
    private boolean mScrollable = true;
    private OverScrollListener overScrollListener;
    private boolean enableOverScroll = false;

    public LockableObservableScrollView(Context context) {
        super(context);
    }

    public LockableObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When locked, the short-circuit skips super entirely, so the event is neither consumed
        // nor used to scroll.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (!enableOverScroll) {
            return;
        }

        // The first clamped call only records the edge hit, and a second consecutive clamped call
        // starts the return. Any unclamped call clears the record in the else branch, so the user
        // must stay pinned at the edge.
        if (clampedY && alreadyReachedOverScrollEnd && !isAnimating) {
            alreadyReachedOverScrollEnd = false;
            isAnimating = true;
            mScrollable = false;
            // Animates the scrollY property from this view's bottom coordinate to 0 over 400 ms,
            // and touch stays off after it ends or is cancelled.
            ObjectAnimator downAnimator = ObjectAnimator.ofInt(this, "scrollY", getBottom(), 0).setDuration(400);
            downAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                    mScrollable = false;
                    if (overScrollListener != null) {
                        overScrollListener.onReturnedFromOverScroll();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    isAnimating = false;
                    mScrollable = false;
                    if (overScrollListener != null) {
                        overScrollListener.onReturnedFromOverScroll();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            downAnimator.start();
        } else {
            alreadyReachedOverScrollEnd = clampedY;
        }
    }

    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    public interface OverScrollListener {
        void onReturnedFromOverScroll();
    }
}
