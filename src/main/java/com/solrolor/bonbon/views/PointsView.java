/*
 * A layout that shows a points purchase area. It inflates its layout, has its dependencies
 * injected, then chooses between the purchase buttons and an info panel from the current
 * subscription state, and fills a four-slide carousel. After setup the panel changes only through
 * the event bus: a JustNowSubscribedEvent shows the buttons and hides the info panel. Events
 * arrive only between the host's calls to registerEventBus and unregisterEventBus. The "become
 * member" action posts a GoToScreenEvent instead of navigating itself.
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
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.GoToScreenEvent;
import com.solrolor.view.newswipe.adapter.AutoCarouselAdapter;
import com.solrolor.view.newswipe.model.AutoCarouselModel;
import com.solrolor.view.newswipe.view.AutoCarouselView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PointsView extends LinearLayout {

    private View purchaseButtonsLayout;
    private View purchaseInfoLayout;

    @Inject
    BusProvider bus;
    @Inject
    ThriftConnector thriftConnector;

    @Inject
    ProfileManager profileManager;

    @Inject
    SubscriptionManager subscriptionManager;

    public PointsView(Context context) {
        super(context);
        init(context);
    }

    public PointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Order matters: inflating first lets findViewById see the children, and injection must come
     * before onInitializeView because that method reads subscriptionManager. A subclass that
     * overrides getLayoutResId must supply a layout with the same view IDs, or the casts and
     * lookups fail.
     */
    protected void init(Context context) {
        View root = LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        Application.get(context).inject(this);
        onInitializeView(root);

    }

    public void registerEventBus() {
        bus.register(this);
    }

    public void unregisterEventBus() {
        bus.unregister(this);
    }

    private void onInitializeView(View root) {
        purchaseButtonsLayout = root.findViewById(R.id.purchaseButtonsLayout);
        purchaseInfoLayout = root.findViewById(R.id.point_purchase_info_layout);
        ((MyTextView) purchaseInfoLayout.findViewById(R.id.empty_view)).setText(getResources().getString(R.string.alacarte_buy_info));
        AutoCarouselView carouselView = (AutoCarouselView) findViewById(R.id.carousel_view);

        purchaseInfoLayout.findViewById(R.id.become_member).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showSubscriptionScreen();
            }
        });
        // With a valid subscription, purchaseButtonsLayout keeps whatever visibility the layout
        // XML gives it; only the info panel is hidden.
        if (!subscriptionManager.hasValidSubscription()) {
            purchaseButtonsLayout.setVisibility(GONE);
            purchaseInfoLayout.setVisibility(VISIBLE);
        } else {
            purchaseInfoLayout.setVisibility(GONE);
        }

        AutoCarouselModel model1 = new AutoCarouselModel(R.drawable.payment_ala_top_up_points, getResources().getString(R.string.alacarte_msg_1));
        AutoCarouselModel model2 = new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift, getResources().getString(R.string.alacarte_msg_2));
        AutoCarouselModel model3 = new AutoCarouselModel(R.drawable.carousel_payment_filters, getResources().getString(R.string.alacarte_msg_3));
        AutoCarouselModel model4 = new AutoCarouselModel(R.drawable.carousel_payment_liked_you, getResources().getString(R.string.alacarte_msg_4));

        // Slides are handed to the adapter in this list order.
        List<AutoCarouselModel> carouselModels = new ArrayList<>();
        carouselModels.add(model1);
        carouselModels.add(model2);
        carouselModels.add(model3);
        carouselModels.add(model4);
        carouselView.setAdapter(new AutoCarouselAdapter(getContext(), carouselModels));
    }

    /**
     * Called by the bus for a JustNowSubscribedEvent posted while this view is registered. It
     * switches to the subscribed state without re-reading subscriptionManager.
     */
    @Subscribe
    public void onJustNowSubscribed(StoreActivity.JustNowSubscribedEvent event) {
        purchaseButtonsLayout.setVisibility(VISIBLE);
        purchaseInfoLayout.setVisibility(GONE);
    }

    /**
     * Posts a GoToScreenEvent built with the value 2; the receiver on the bus handles the
     * navigation.
     */
    private void showSubscriptionScreen() {
        GoToScreenEvent event = new GoToScreenEvent(2);
        bus.post(event);
    }


    protected int getLayoutResId() {
        return R.layout.view_points;
    }

}
