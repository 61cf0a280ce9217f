/*
 * A web view whose touch handling can be switched off. It locks itself again once scrolled back to
 * the top and reports that through LockableScrollViewListener. It starts locked, and
 * processTouchEvent lets a caller still deliver taps while it is locked.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.ksoichiro.android.observablescrollview.ObservableWebView;

public class LockableWebView extends ObservableWebView {

    private LockableScrollViewListener listener;
    private boolean mScrollable = false;

    public LockableWebView(Context context) {
        super(context);
    }

    public LockableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockableWebView(Context context, AttributeSet attrs) {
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

    /**
     * Only while locked, this passes every action except ACTION_MOVE straight to the parent
     * implementation and bypasses the lock check in onTouchEvent. Presses and releases therefore
     * reach the page, but drags do not scroll it.
     */
    public void processTouchEvent(MotionEvent ev) {
        if (!mScrollable && ev.getAction() != MotionEvent.ACTION_MOVE) {
            super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollY == 0 && clampedY) {
            mScrollable = false;
            if (listener != null) {
                listener.onScrollStatusChanged(mScrollable);
            }
        }
    }
}
