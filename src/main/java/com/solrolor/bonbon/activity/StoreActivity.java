/*
 * Store screen whose tabs sit in a pager with swipe paging turned off. Without a valid premium
 * subscription, the first page is a premium-purchase page (an HTML store or GoPremiumFragment,
 * chosen by configManager). With one, the first page is AlaCarteFragment. The purchase history
 * page always comes last. The point balance is read from shared preferences on resume and then
 * replaced by the account info response requested in onCreate. Page changes report leave and show
 * metrics by page tag, and a new subscription swaps the premium page for the à la carte one and
 * posts JustNowSubscribedEvent.
 */
package com.solrolor.bonbon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.fragments.AlaCarteFragment;
import com.solrolor.bonbon.fragments.GoPremiumFragment;
import com.solrolor.bonbon.purchases.PurchaseHistoryFragment;
import com.solrolor.bonbon.store.StoreFragmentCreator;
import com.solrolor.bonbon.store.StorePagerFragment;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.NoScrollViewPager;
import com.solrolor.bonbon.views.adapters.FragmentViewPagerAdapter;
import com.solrolor.bus.GoToScreenEvent;
import com.solrolor.bus.NewMatchPnEvent;
import com.solrolor.bus.RegisterReceiptSuccessEvent;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.bus.ShowSnackbarMessageEvent;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.squareup.otto.Subscribe;

import java.util.Map;

public class StoreActivity extends SubscriptionActivity implements StorePagerFragment.Callback {


    /**
     * Package-private so StoreActivity_MembersInjector can assign them; thriftConnector and
     * configManager are read during onCreate.
     */
    ThriftConnector thriftConnector;
    ConfigManager configManager;
    AchievementManager achievementManager;
    /**
     * Intent extra key. The value 1 requests the subscription page, and an absent extra reads as
     * -1.
     */
    private static final String VIEW_MODE = "ViewMode";
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentViewPagerAdapter adapter;
    private Toolbar toolbar;
    private TextView pointsTextView;
    private int creditBalance;
    private int currentPage;
    private ImageView pointsImageView;
    private int viewMode = -1;


    /**
     * The extra is only added when true, so a false argument leaves viewMode at -1 in onCreate.
     */
    public static Intent startIntent(Context context, boolean goToSubscriptionPage) {
        Intent intent = new Intent(context, StoreActivity.class);
        if (goToSubscriptionPage) {
            intent.putExtra(VIEW_MODE, 1);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entry animation; finish applies the matching exit animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        if (getIntent() != null) {
            viewMode = getIntent().getIntExtra(VIEW_MODE, -1);
        }

        setContentView(R.layout.activity_improved_store);

        toolbar = (Toolbar) findViewById(R.id.store_toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        viewPager = (NoScrollViewPager) findViewById(R.id.store_viewpager);
        // Swiping stays off, except that isScrolling turns it on whenever the page content is not
        // scrolling.
        viewPager.setPagingEnabled(false);
        tabLayout = (TabLayout) findViewById(R.id.store_tabs_layout);
        if (tabLayout != null) {
            // With autoRefresh set to false, the TabLayout does not watch the adapter for changes
            // on its own.
            tabLayout.setupWithViewPager(viewPager,false);
        }
        setupViewPager(viewPager, tabLayout);

        pointsTextView = (TextView) findViewById(R.id.store_points_text_view);
        pointsImageView = (ImageView) findViewById(R.id.store_points_image_view);

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The reply arrives later on the bus in onReceivedAccountInfo, which updates the points
        // label.
        thriftConnector.accountInfo(profileManager.getToken());

        if (viewMode == 1) {
            if (subscriptionManager.hasValidSubscription()) {
                viewPager.setCurrentItem(0);
            }
        }

        subscriptionManager.retrieveActiveSubscription();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupViewPager(NoScrollViewPager viewPager, TabLayout tabLayout) {
        // Both cases add exactly two pages. For example, a non-premium user gets [GoPremium,
        // History] and a premium user gets [AlaCarte, History]. The third argument is the tag that
        // the report methods match on.
        boolean showHtmlPaymentScreen = configManager.getShowHtmlPaymentScreen();
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), tabLayout);

        if (!subscriptionManager.hasValidPremiumSubscription()) {
            Fragment fragment = showHtmlPaymentScreen ? StoreFragmentCreator.subscriptionStore() : new GoPremiumFragment();
            adapter.addFragment(fragment, getString(R.string.go_premium), "GoPremium");
        }
        if (subscriptionManager.hasValidPremiumSubscription()) {
            adapter.addFragment(new AlaCarteFragment(), getString(R.string.a_la_carte), "AlaCarte");
        }
        adapter.addFragment(new PurchaseHistoryFragment(), getString(R.string.your_purchases), "History");
        viewPager.setAdapter(adapter);

        // A limit of 3 is larger than the two pages, so every page stays alive offscreen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The previous page is reported as left before the new one is shown. currentPage
                // starts at 0, which matches the initial report for page 0.
                reportLeaveScreenForPage(currentPage);
                reportShowScreenForPage(position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A PromoCode extra jumps to the last page, which is always History. The listener is
        // already attached, so this change is reported too.
        if (getIntent() != null && getIntent().hasExtra("PromoCode")) {
            viewPager.setCurrentItem(adapter.getCount() - 1);
        }

        reportShowScreenForPage(0);
    }

    private void reportShowScreenForPage(int position) {
        // Positions at or beyond the tag count are skipped. A tag other than the three below
        // reports nothing.
        if (position >= adapter.getTagsCount()) {
            return; // Ignore if we're out of bounds
        }
        String pageTag = adapter.getPageTag(position);

        if (pageTag.equals("GoPremium")) {
            metricsReporter.reportShowScreen(EventScreen.BUY_PREMIUM);
        } else if (pageTag.equals("AlaCarte")) {
            metricsReporter.reportShowScreen(EventScreen.BUY_ALACARTE);
        } else if (pageTag.equals("History")) {
            metricsReporter.reportShowScreen(EventScreen.PURCHASE_HISTORY);
        }
    }

    private void reportLeaveScreenForPage(int position) {
        if (position >= adapter.getTagsCount()) {
            return; // Ignore if we're out of bounds
        }

        String pageTag = adapter.getPageTag(position);
        if (pageTag.equals("GoPremium")) {
            metricsReporter.reportLeaveScreen(EventScreen.BUY_PREMIUM);
        } else if (pageTag.equals("AlaCarte")) {
            metricsReporter.reportLeaveScreen(EventScreen.BUY_ALACARTE);
        } else if (pageTag.equals("History")) {
            metricsReporter.reportLeaveScreen(EventScreen.PURCHASE_HISTORY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the locally stored points right away; onReceivedAccountInfo overwrites them once
        // the server answers.
        creditBalance = SharedPreferenceUtils.getPoints(this);
        pointsTextView.setText(creditBalance + "");

        // Member colour and icon are only applied while there is a valid subscription; otherwise
        // the layout's own styling stays.
        if (subscriptionManager.hasValidSubscription()) {
            pointsTextView.setTextColor(getPointsTextColorForMember());
            pointsImageView.setImageDrawable(getPointsIconForMember());
        }

        metricsReporter.reportShowScreen(EventScreen.STORE);
    }

    @SuppressWarnings("deprecation")
    private int getPointsTextColorForMember() {
        int resourceId = R.attr.solrolor_points_text_color_member;
        try {
            int[] attrs = {resourceId};
            TypedArray ta = getTheme().obtainStyledAttributes(attrs);

            int color = ta.getColor(0, Color.WHITE);
            // The TypedArray is recycled before returning.
            ta.recycle();
            return color;
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    @SuppressWarnings("deprecation")
    private Drawable getPointsIconForMember() {
        int resourceId = R.attr.solrolor_points_icon_member;
        try {
            int[] attrs = {resourceId};
            TypedArray ta = getTheme().obtainStyledAttributes(attrs);

            Drawable d = ta.getDrawable(0);
            ta.recycle();
            return d;
        } catch (Exception e) {
            return getResources().getDrawable(R.drawable.icon_point_white);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the STORE show report in onResume.
        metricsReporter.reportLeaveScreen(EventScreen.STORE);
    }

    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse response) {
        // The label changes only when the call succeeded, the map is present, it has a CURRENT
        // account and that account has a balance; otherwise it is left as it was.
        if (response.isSuccessful()) {
            Map<AccountType, Account> info = response.info;
            if (info != null) {
                Account account = info.get(AccountType.CURRENT);
                if (account != null && account.balance != null) {
                    creditBalance = account.balance.intValue();
                    pointsTextView.setText(creditBalance + "");
                }
            }
        }
    }

    @Subscribe
    public void onGoToScreenEvent(GoToScreenEvent event) {
        // Only screenId 2 is handled; it moves to the first page with a smooth scroll.
        if (event.screenId == 2) {
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    protected void onJustNowSubscribed() {
        super.onJustNowSubscribed();
        if (adapter.getItem(0) instanceof GoPremiumFragment) {
            adapter.removeFragment(0);
            if (!(adapter.getItem(0) instanceof AlaCarteFragment)) {
                adapter.addFragment(0, new AlaCarteFragment(), getString(R.string.a_la_carte), "AlaCarte");
                adapter.instantiateItem(viewPager, 0);
            }
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(adapter.getCount() - 1);
            bus.post(new JustNowSubscribedEvent());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(BillingService$SetupResponse response) {
        super.onBillingSetupResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(BillingService$ConsumeResponse response) {
        super.onBillingConsumeResponse(response);
        throw null;
    }

    @Override
    @Subscribe
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
    }

    @Override
    @Subscribe
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse response) {
        super.onAccountInfoResponse(response);
    }

    @Override
    @Subscribe
    public void onNewContact(ContactsManager.ContactListNewEntry entry) {
        super.onNewContact(entry);
    }

    @Subscribe
    public void onRetrieveActiveSubscriptionEvent(RetrieveActiveSubscriptionEvent event) {
        // Passes the pager to SubscriptionActivity's subscription check.
        super.checkActiveSubscriptions(viewPager);
    }

    @Override
    @Subscribe
    public void onRegisterReceiptSuccessEvent(RegisterReceiptSuccessEvent event) {
        super.onRegisterReceiptSuccessEvent(event);
    }

    @Override
    @Subscribe
    public void onShowSnackbarMessageEvent(ShowSnackbarMessageEvent event) {
        super.onShowSnackbarMessageEvent(event);
    }

    @Override
    @Subscribe
    public void onNewMatchPnEvent(NewMatchPnEvent event) {
        super.onNewMatchPnEvent(event);
    }

    @Override
    public void isScrolling(boolean scrolling) {
        // Paging is disabled while the page content is scrolling
        viewPager.setPagingEnabled(!scrolling);
    }

    /**
     * Marker event with no data, posted when a subscription has just completed.
     */
    public static class JustNowSubscribedEvent {

    }

}
