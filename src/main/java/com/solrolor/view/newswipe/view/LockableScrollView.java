/*
 * A scroll view that starts locked and scrolls only after setScrollingEnabled(true). It locks
 * itself again when the content comes back to the top and tells a LockableScrollViewListener with
 * false. The over-scroll return animation is gated by scrollUpAfterScrollEndFromBottom.
 * onScrollChanged clears the edge and animation flags on every real scroll, so the two-hit edge
 * detection counts only consecutive clamped calls.
 */
package com.solrolor.view.newswipe.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

import timber.log.Timber;

public class LockableScrollView extends ObservableScrollView {

    private LockableScrollViewListener listener;
    private boolean isAnimating = false;
    private boolean alreadyReachedOverScrollEnd = false;
    private boolean scrollUpAfterScrollEndFromBottom = false;
    /**
     * Starts false, so touches are ignored until a caller enables scrolling.
     */
    private boolean mScrollable = false;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public void setListener(LockableScrollViewListener listener) {
       this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // Being clamped at scrollY 0 means the content sits at its top. The listener is told on
        // every such call, even when the view was already locked.
        if (scrollY == 0 && clampedY) {
            alreadyReachedOverScrollEnd = false;
            mScrollable = false;
            if (listener != null) {
                Timber.e("gei, scroll listener !scrollable 1");
                listener.onScrollStatusChanged(mScrollable);
            }
        }

        if (!scrollUpAfterScrollEndFromBottom) {
            return;
        }

        // The 400 ms return from the view's bottom coordinate to 0 runs only on a second
        // consecutive clamped call with no animation in progress. Both its end and its cancel lock
        // the view again and notify the listener.
        if (clampedY && alreadyReachedOverScrollEnd && !isAnimating) {
            mScrollable = false;
            alreadyReachedOverScrollEnd = false;
            isAnimating = true;
            ObjectAnimator downAnimator = ObjectAnimator.ofInt(this, "scrollY", getBottom(), 0).setDuration(400);
            downAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mScrollable = false;
                    isAnimating = false;
                    if (listener != null) {
                        Timber.e("gei, scroll listener !scrollable 2");
                        listener.onScrollStatusChanged(mScrollable);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    mScrollable = false;
                    isAnimating = false;
                    if (listener != null) {
                        Timber.e("gei, scroll listener !scrollable 3");
                        listener.onScrollStatusChanged(mScrollable);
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

    /**
     * Any scroll movement, including the steps of the return animation, clears both flags. Two
     * successive negative offsets also lock and notify, which covers positions above the top that
     * the scrollY 0 check in onOverScrolled does not match.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        alreadyReachedOverScrollEnd = false;
        isAnimating = false;

        if (t < 0 && oldt < 0) {
            mScrollable = false;
            if (listener != null) {
                Timber.e("gei, scroll listener !scrollable 4");
                listener.onScrollStatusChanged(mScrollable);
            }
        }
    }
}
