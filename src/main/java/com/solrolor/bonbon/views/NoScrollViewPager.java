/*
 * Puts ViewPager's three input paths, touch handling, touch interception and key paging, behind
 * one flag. With the flag off, each path returns false without calling the superclass.
 * setCurrentItem is not overridden, so it still changes pages.
 */
package com.solrolor.bonbon.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only from code (tabs, bottom bar) while paging is disabled, which
 * is the default: touches then neither swipe nor are intercepted, so they reach the page's own
 * views. setPagingEnabled(true) gives back the normal swiping.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Paging starts off, so a pager inflated from XML does not swipe until the flag is set.
     */
    private boolean pagingEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // && short-circuits, so while paging is off ViewPager never sees the touch, does not start
        // a drag, and reports it as unhandled.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting while off is what lets a horizontal drag reach the child views
        // instead of the pager.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * Arrow keys would page too; they are handled only while paging is enabled.
     */
    @Override
    public boolean executeKeyEvent(android.view.KeyEvent event) {
        return pagingEnabled && super.executeKeyEvent(event);
    }
}
