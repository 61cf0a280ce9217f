/*
 * Shows the premium panel. It fills four description lines from parallel resource arrays, with the
 * fourth formatted with a credit point count, and wires a full-access button that posts
 * GetPremiumEvent. It also holds a dislikes add-on and a flirts add-on and shows one of them,
 * depending on where it was opened from. The starting subscription state can hide the full-access
 * button. The caller pairs registerEventBus with unregisterEventBus and calls onDestroy, which
 * stops the flirts countdown timer.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.GetPremiumEvent;

import javax.inject.Inject;

public class SubscriptionView extends LinearLayout {
    /**
     * Parallel to descTexts: text i goes into view i. The loop runs over descViews.length, so
     * descTexts needs at least as many entries.
     */
    private int[] descViews = {R.id.subscription_desc_1, R.id.subscription_desc_2, R.id.subscription_desc_3,
            R.id.subscription_desc_4};
    private int[] descTexts = {R.string.subscription_desc_1_2, R.string.subscription_desc_2,
            R.string.subscription_desc_3_alt, R.string.refill_points_daily};
    private View view;
    private View descriptionLayout;
    private View buttonFullAccess;

    private SubscriptionAddonForDislikesView subscriptionAddonForDislikesView;
    private SubscriptionAddonForFlirtsView subscriptionAddonForFlirtsView;

    /**
     * The default fills the first text. onInitializeView runs in the constructor, before
     * setCreditPoints can be called.
     */
    private int creditPoints = 1000;

    @Inject
    BusProvider bus;
    @Inject
    SubscriptionManager subscriptionManager;

    public SubscriptionView(Context context) {
        super(context);
        init(context);
    }

    public SubscriptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context){
        // Injection comes before onInitializeView, which uses subscriptionManager at once and bus
        // when the button is clicked.
        Application.get(context).inject(this);

        // With this as the root, inflate attaches the layout and returns this view, so view refers
        // to this.
        view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        onInitializeView(view);
    }

    public void registerEventBus() {
        bus.register(this);
    }

    public void unregisterEventBus() {
        bus.unregister(this);
    }

    private void onInitializeView(View view){
        for (int i = 0; i < descViews.length; i++) {
            String descText = getResources().getString(descTexts[i]);

            // Only the fourth text takes a format argument. With the default, it is formatted with
            // 1000.
            if (i == 3) {
                descText = String.format(descText, creditPoints);
            }

            ((MyTextView) view.findViewById(descViews[i])).setText(descText);
        }

        descriptionLayout = view.findViewById(R.id.layoutDescription);

        buttonFullAccess = view.findViewById(R.id.btnGetFullAccess);
        buttonFullAccess.setOnClickListener(view1 -> bus.post(new GetPremiumEvent()));

        // Both add-ons must exist in the layout, because showAddonView and onDestroy use them
        // without null checks.
        subscriptionAddonForDislikesView = (SubscriptionAddonForDislikesView)findViewById(R.id.subscriptionAddonForDislikesView);
        subscriptionAddonForFlirtsView = (SubscriptionAddonForFlirtsView)findViewById(R.id.subscriptionAddonForFlirtsView);

        setSubscribedMode(subscriptionManager.hasValidSubscription());
    }

    /**
     * Makes the description layout and the full-access button visible.
     */
    public void hideSubscriptionList(){
        descriptionLayout.setVisibility(VISIBLE);
        buttonFullAccess.setVisibility(VISIBLE);
    }

    /**
     * Passing false changes nothing and does not undo an earlier true.
     */
    public void setSubscribedMode(boolean subscribedMode){
        if (subscribedMode) {
            hideSubscriptionList();
            buttonFullAccess.setVisibility(GONE);
        }
    }

    public void showAddonView(int subscriptionFrom, String price, boolean pending, long timeToEnd) {
        // 0: opened from dislikes, otherwise from flirts
        if (subscriptionFrom == 0) {
            subscriptionAddonForDislikesView.setVisibility(VISIBLE);
        }
        else {
            // Setting the time starts the add-on's countdown timer, so onDestroy is needed
            // afterwards to stop it.
            subscriptionAddonForFlirtsView.setRemainingTime(timeToEnd);
            subscriptionAddonForFlirtsView.setVisibility(VISIBLE);
        }
    }

    public void onDestroy(){
        subscriptionAddonForFlirtsView.onDestroy();
    }

    /**
     * After construction, view is always set, so the fourth line is redrawn at once from the same
     * format resource.
     */
    public void setCreditPoints(int creditPoints) {
        this.creditPoints = creditPoints;

        if (view != null) {
            MyTextView pointsDescText = (MyTextView)view.findViewById(R.id.subscription_desc_4);
            pointsDescText.setText(getResources().getString(R.string.refill_points_daily, this.creditPoints));
        }
    }

    /**
     * Subclasses can return a different layout, which must contain every id looked up in
     * onInitializeView.
     */
    protected int getLayoutResId(){
        return R.layout.view_subscription_v2;
    }

}
