/*
 * Web view that never scrolls and takes no touch input: the scroll hooks do nothing, and every
 * touch is intercepted here and then left unconsumed.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NoTouchWebView extends WebView {

	public NoTouchWebView(Context context) {
		super(context);
	}

	public NoTouchWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoTouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void computeScroll() {
	}

	@Override
	public void scrollTo(int x, int y) {
	}

	@Override
	public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
	                            int maxOverScrollY, boolean isTouchEvent) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting keeps touches from this view's children; onTouchEvent then returns false,
		// so the parent handles the event.
		return true;
	}
}
