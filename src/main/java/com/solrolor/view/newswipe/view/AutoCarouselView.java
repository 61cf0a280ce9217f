/*
 * A ViewPager with a circle page indicator that can page itself on a timer. init reads the
 * interval and flags from XML attributes and inflates the layout. setAdapter binds the pager and
 * indicator and can start sliding. The timer's background thread only posts a Runnable to a
 * Handler, and that Runnable moves the pager forward one page, wrapping after the last.
 */
package com.solrolor.view.newswipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.solrolor.view.newswipe.R;
import com.solrolor.view.newswipe.adapter.AutoCarouselAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class AutoCarouselView extends RelativeLayout {

    private boolean autoStart;
    private boolean lockSliding;
    private int slideInterval;
    private CirclePageIndicator pageIndicator;
    private ViewPager viewPager;
    private AutoCarouselAdapter adapter;
    private Timer timer;
    private Handler handler = new Handler();

    public AutoCarouselView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AutoCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray styleable = context.obtainStyledAttributes(attrs, R.styleable.AutoCarouselView, defStyle, 0);
        // Without the attribute, the interval defaults to 2000 ms.
        slideInterval = styleable.getInt(R.styleable.AutoCarouselView_acv_slideInterval, 2000);
        lockSliding = styleable.getBoolean(R.styleable.AutoCarouselView_acv_lockSliding, false);
        autoStart = styleable.getBoolean(R.styleable.AutoCarouselView_acv_lockSliding, false);
        styleable.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_carousel, this);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, this container claims each touch before the pager sees it and then declines
        // it in onTouchEvent, so swipes never change pages.
        if (lockSliding) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disable sliding when touch
        if (lockSliding) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setAdapter(AutoCarouselAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // Bind indicator to ViewPager
        pageIndicator.setViewPager(viewPager);
        // With one page or none, the indicator keeps whatever visibility the layout gave it.
        if (adapter.getCount() > 1) pageIndicator.setVisibility(View.VISIBLE);

        if (autoStart) startSliding();
    }

    public void setLandingPage(int page) {
        // Pages at or beyond the adapter's count, and calls made before setAdapter, are ignored.
        if (adapter != null && adapter.getCount() > page) {
            viewPager.setCurrentItem(page);
        }
    }

    public void startSliding() {

        if (viewPager.getAdapter() == null) return;

        // Advances one page per tick, wrapping back to the first page
        final Runnable Update = new Runnable() {
            // The start page and page count are captured once. For example, with 3 pages and the
            // pager on page 1, successive ticks select 1, 2, 0, 1, so the first tick stays on the
            // current page.
            public int currentPage = viewPager.getCurrentItem();
            final int numPages = viewPager.getAdapter().getCount();

            public void run() {
                if (currentPage > numPages - 1) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        // Only the first call creates a timer; later calls leave the running schedule as it is.
        if (timer == null) {
            timer = new Timer();
            // The first tick fires after 100 ms and then every slideInterval ms. The Timer thread
            // only posts to the Handler, which was created with the view, so the pager is changed
            // on that thread rather than the Timer's.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 100, slideInterval);
        }
    }
}
