/*
 * Builds a vertical list of subscription purchase items for 1, 3, 6 and 12 months inside an
 * inflated layout. Each item's variant and top margin depend on the configured month count of the
 * pushed plan. The 12-month item is added but hidden. Getters expose each item and the view-more
 * button, and onPause, onResume and release forward to all four items. Injection must finish
 * before the config value is read, and that value must be read before any item is created.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.view.newswipe.view.PurchaseItemView;
import com.solrolor.view.newswipe.view.PurchaseItemViewNonPushed;
import com.solrolor.view.newswipe.view.PurchaseItemViewNormal;
import com.solrolor.view.newswipe.view.PurchaseItemViewPushed;

import javax.inject.Inject;

public class SubscriptionListPurchaseLayout extends LinearLayout {
    /**
     * All four are set in setupUI, so the getters and lifecycle methods can use them without null
     * checks.
     */
    private PurchaseItemView subscriptionPriceView1m;
    private PurchaseItemView subscriptionPriceView3m;
    private PurchaseItemView subscriptionPriceView6m;
    private PurchaseItemView subscriptionPriceView12m;

    /**
     * A value of 0 or less means no plan is pushed. Otherwise it is the month count of the plan to
     * highlight.
     */
    private int pushedSubscriptionInMonths;
    private LinearLayout purchaseButtonsLayout;
    private View btnViewMore;

    @Inject
    ThriftConnector thriftConnector;
    @Inject
    ProfileManager profileManager;
    @Inject
    ConfigManager configManager;
    @Inject
    BusProvider bus;


	public SubscriptionListPurchaseLayout(Context context) {
		super(context);
        setupUI(context);
	}

    public SubscriptionListPurchaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI(context);
    }

    public SubscriptionListPurchaseLayout(Context context, AttributeSet attrs, int defStyleInt) {
        super(context, attrs, defStyleInt);
        setupUI(context);
    }

    private void setupUI(Context context){
        Application.get(context).inject(this);

        // Read before the createPurchaseItemView calls, because it decides each item's variant and
        // margins.
        pushedSubscriptionInMonths = configManager.getPushedSubscriptionInMonths();

        // getLayoutResId is called during construction, so an override must not rely on subclass
        // fields. The layout must contain purchase_buttons_layout and btn_view_more.
        LayoutInflater.from(context).inflate(getLayoutResId(), this);
        purchaseButtonsLayout = (LinearLayout) findViewById(R.id.purchase_buttons_layout);
        // Each item is appended as it is created, so the call order sets the screen order: 1, 3,
        // 6, 12.
        subscriptionPriceView1m = createPurchaseItemView(0, 1, R.color.light_green);
        subscriptionPriceView3m = createPurchaseItemView(1, 3, R.color.theme_blue);
        subscriptionPriceView6m = createPurchaseItemView(2, 6, R.color.light_purple);
        subscriptionPriceView12m = createPurchaseItemView(3, 12, R.color.dark_purple);
        // The 12-month item is still created and attached, so it gets the pause, resume and
        // release calls like the others.
        subscriptionPriceView12m.setVisibility(GONE);
        btnViewMore = findViewById(R.id.btn_view_more);
    }

    private PurchaseItemView createPurchaseItemView(int index, int monthCount, int accentColor) {
        PurchaseItemView purchaseItemView;
        // Example: with a pushed value of 3, the 3-month item is Pushed and the 1, 6 and 12 month
        // items are NonPushed. With 0, all four are Normal.
        if (pushedSubscriptionInMonths > 0) {
            if (pushedSubscriptionInMonths == monthCount) {
                purchaseItemView = new PurchaseItemViewPushed(getContext());
            } else {
                purchaseItemView = new PurchaseItemViewNonPushed(getContext());
            }
        } else {
            purchaseItemView = new PurchaseItemViewNormal(getContext());
        }

        // If the item already has params, they are reused as they are and the margin rules are
        // skipped. The cast expects LinearLayout params.
        LayoutParams layoutParams = (LayoutParams) purchaseItemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Example: with no pushed plan, index 0 gets no margin and indices 1 to 3 get the
            // dimen top margin. With any pushed plan, every item gets zero margins.
            if (pushedSubscriptionInMonths > 0 || index == 0) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                int buttonMarginTop = getResources().getDimensionPixelSize(R.dimen.subscribe_button_margin_top);
                layoutParams.setMargins(0, buttonMarginTop, 0, 0);
            }
        }

        purchaseItemView.setAccentColor(getResources().getColor(accentColor));
        purchaseItemView.setLayoutParams(layoutParams);
        purchaseButtonsLayout.addView(purchaseItemView);

        return purchaseItemView;
    }

	public PurchaseItemView getSubscriptionPriceView1m(){
		return subscriptionPriceView1m;
	}

    public PurchaseItemView getSubscriptionPriceView3m(){
        return subscriptionPriceView3m;
    }

    public PurchaseItemView getSubscriptionPriceView6m(){
        return subscriptionPriceView6m;
    }

    public PurchaseItemView getSubscriptionPriceView12m(){
        return subscriptionPriceView12m;
    }

    public View getViewMoreButton() {
        return btnViewMore;
    }

    /**
     * This only makes the button visible. Its starting visibility comes from the layout, and
     * nothing here hides it again.
     */
    public void showViewMoreButton() {
        btnViewMore.setVisibility(VISIBLE);
    }

	/**
	 * Forwards to all four items, including the hidden 12-month one.
	 */
	public void onPause(){
        subscriptionPriceView1m.pause();
        subscriptionPriceView3m.pause();
        subscriptionPriceView6m.pause();
        subscriptionPriceView12m.pause();
	}

    public void onResume(){
        subscriptionPriceView1m.resume();
        subscriptionPriceView3m.resume();
        subscriptionPriceView6m.resume();
        subscriptionPriceView12m.resume();
    }

	public void release(){
        subscriptionPriceView1m.release();
        subscriptionPriceView3m.release();
        subscriptionPriceView6m.release();
        subscriptionPriceView12m.release();
	}

    protected int getLayoutResId(){
        return R.layout.layout_subscription_list_purchase_v2;
    }

}
