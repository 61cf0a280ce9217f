/*
 * A height range filter built on PurchasableLayout. initContentView creates a RangeSeekBar over 0
 * to 250, adds it to the given root and stores it as the base's content. The public setters
 * forward to that seek bar, so they work only after initContentView has run. The class gives the
 * base its purchase type, SEARCH_FILTER_HEIGHT, and the height title string.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.views.seekbar.RangeSeekBar;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.sdk.v2.PurchaseType;
import com.squareup.otto.Subscribe;

public class PurchasableHeightSeekBar extends PurchasableLayout {

    private RangeSeekBar<Integer> heightSeekBar;


    public PurchasableHeightSeekBar(Context context) {
        super(context);
    }

    public PurchasableHeightSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchasableHeightSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initContentView(ViewGroup root) {
        // The constructor bounds 0 and 250 fix the range the user can select; values are updated
        // while dragging, not only on release.
        heightSeekBar = new RangeSeekBar<>(0, 250, getContext());
        heightSeekBar.setNotifyWhileDragging(true);
        heightSeekBar.setHideIndicators(true);
        heightSeekBar.setPadding(getResources().getDimensionPixelSize(R.dimen.seek_bar_padding));

        root.addView(heightSeekBar);
        heightSeekBar.setEnabled(true);
        // The inherited content field is set to the seek bar for the base class to use.
        content = heightSeekBar;
    }

    public void setSelectedMinValue(int min) {
        heightSeekBar.setSelectedMinValue(min);
    }

    public void setSelectedMaxValue(int max) {
        heightSeekBar.setSelectedMaxValue(max);
    }

    public void setOnRangeSeekBarChangeListener(RangeSeekBar.OnRangeSeekBarChangeListener listener) {
        heightSeekBar.setOnRangeSeekBarChangeListener(listener);
    }

    public void setInterceptWhenDisabledListener(InterceptWhenDisabledListener listener) {
        heightSeekBar.setInterceptWhenDisabledListener(listener);
    }

    @Override
    PurchaseType getPurchaseType() {
        return PurchaseType.SEARCH_FILTER_HEIGHT;
    }

    @Override
    String getTitleText() {
        return getResources().getString(R.string.height);
    }

    @Override
    @Subscribe
    public void onRetrieveActiveSubscriptionEvent(RetrieveActiveSubscriptionEvent event) {
        super.onRetrieveActiveSubscriptionEvent(event);
    }


}
