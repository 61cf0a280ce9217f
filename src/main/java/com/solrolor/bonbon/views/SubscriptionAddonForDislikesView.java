/*
 * Wraps one static layout that every constructor inflates into this vertical LinearLayout, and all
 * of its content comes from view_subscription_addon_for_dislikes.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solrolor.bonbon.R;

/**
 * Add-on panel of the subscription screen shown when it was opened from running out of passes
 * (dislikes): a pass icon with a title and a description of what premium unlocks. It has no
 * state; the screen only toggles its visibility.
 */
public class SubscriptionAddonForDislikesView extends LinearLayout {

    public SubscriptionAddonForDislikesView(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionAddonForDislikesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubscriptionAddonForDislikesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Passing this as the root attaches the layout's children directly inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_subscription_addon_for_dislikes, this);
    }
}
