/*
 * Builds a premium-subscription pitch once the base class calls lazyLoad. It inflates a stub
 * layout that holds a four-slide carousel and a daily-points text, both formatted with a points
 * count. A months value read in onCreate decides whether the stub's margins are zeroed and whether
 * the description replaces the carousel. Bus events that carry a new points count rebuild the
 * slides in place and refresh the text.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bus.GotSubscriptionPointsEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.view.newswipe.adapter.AutoCarouselAdapter;
import com.solrolor.view.newswipe.model.AutoCarouselModel;
import com.solrolor.view.newswipe.view.AutoCarouselView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoPremiumFragment extends BaseLazyLoadingFragment {

    @Inject MetricsReporter metricsReporter;
    @Inject ConfigManager configManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ProfileManager profileManager;

    private AutoCarouselAdapter adapter;
    private List<AutoCarouselModel> list;
    private MyTextView tvDailyPoints;
    /**
     * This is the count shown until a GotSubscriptionPointsEvent arrives, so every slide message
     * and the daily-points text are first formatted with 1000.
     */
    private int points = 1000;
    /**
     * Any value above zero selects the pushed-subscription layout, and zero or below keeps the
     * carousel.
     */
    private int pushedSubscriptionInMonths;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // configManager must already be set when onCreate runs, and the value is read only here,
        // so a later config change does not reach an existing fragment.
        pushedSubscriptionInMonths = configManager.getPushedSubscriptionInMonths();
    }

    @Override
    protected void lazyLoad() {
        // The fragment's root view must exist by the time lazyLoad runs, since initializeViews
        // searches it directly.
        initializeViews(getView());
    }

    private void initializeViews(View view) {
        final ViewStub viewStub = view.findViewById(R.id.view_stub);
        // A ViewStub leaves the hierarchy once inflated, so a repeated call finds null here and
        // returns instead of inflating twice.
        if (viewStub == null) return;

        if (pushedSubscriptionInMonths > 0) {
            // The cast requires the stub's parent to be a FrameLayout. The margins are changed
            // before inflate so that the inflated view takes over the adjusted layout params.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewStub.getLayoutParams();
            layoutParams.setMargins(0,0,0,0);
            viewStub.setLayoutParams(layoutParams);
        }
        final View viewInflated = viewStub.inflate();

        AutoCarouselView carouselView = viewInflated.findViewById(R.id.carousel_view);
        tvDailyPoints = viewInflated.findViewById(R.id.tv_daily_points);

        // The four slides and their order must match the rebuild in onGotSubscriptionPointsEvent.
        list = new ArrayList<>();
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_1000pts_reloaded,
                getString(R.string.go_premium_msg_1, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift,
                getString(R.string.go_premium_msg_2, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_filters,
                getString(R.string.go_premium_msg_3, points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_liked_you,
                getString(R.string.go_premium_msg_4, points)));

        // The event handler later only clears and refills this same list and calls
        // notifyDataSetChanged, so new slides appear only if the adapter reads the list it is
        // given here.
        adapter = new AutoCarouselAdapter(getActivity(), list);
        carouselView.setAdapter(adapter);
        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, points));

        if (pushedSubscriptionInMonths > 0) {
            // with a pushed subscription the description replaces the carousel
            carouselView.setVisibility(View.GONE);
            viewInflated.findViewById(R.id.subscription_desc_layout).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onGotSubscriptionPointsEvent(GotSubscriptionPointsEvent event) {
        // Before lazyLoad, list, adapter and tvDailyPoints are still null, so the event goes to
        // the base class instead of being applied here.
        if (!isLoaded()) {
            cacheEventForDeliveryAfterLazyLoad(event);
            return;
        }

        // For example, an event with 500 points formats each of go_premium_msg_1 to
        // go_premium_msg_4 with 500, using the same drawables as the first build.
        list.clear();
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_1000pts_reloaded,
                getString(R.string.go_premium_msg_1, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_send_msg_gift,
                getString(R.string.go_premium_msg_2, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_filters,
                getString(R.string.go_premium_msg_3, event.points)));
        list.add(new AutoCarouselModel(R.drawable.carousel_payment_liked_you,
                getString(R.string.go_premium_msg_4, event.points)));

        adapter.notifyDataSetChanged();
        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, event.points));
    }

    /**
     * This layout must contain view_stub, or initializeViews returns without building anything.
     */
    @Override protected int getLayoutResId() {
        return R.layout.stub_fragment_premium_subscription;
    }
}
