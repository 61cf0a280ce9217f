/*
 * Hosts the "Me" screen as a ViewPager of child pages (profile, an optional rewards page, filters
 * and app settings) with a TabLayout whose tabs get custom title and badge views. The view is
 * inflated late from a ViewStub in handleOnActivityCreated, which builds the pager adapter. Tab
 * views are filled in 200 ms later, and the rewards page is inserted at index 1 once achievements
 * are available. Page changes and this fragment's own show and hide events drive screen metrics,
 * bus posts and child visibility callbacks. Badge counts arrive as bus events and are summed into
 * one unseen-actions count.
 */
package com.solrolor.bonbon.fragments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.myprofile.ui.MyProfileFragment;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.adapters.MutableFragmentViewPagerAdapter;
import com.solrolor.bus.MeScreenTabSelectedEvent;
import com.solrolor.bus.ProfileActionsCountEvent;
import com.solrolor.bus.RewardsReadyToCollectCountEvent;
import com.solrolor.bus.UIDownloadAchievementListCompleted;
import com.solrolor.bus.UnseenMeActionsCountEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements MyProfileFragment.Callback so the profile page can ask this fragment to open a full
 * profile preview.
 */
public class MeFragment extends DelayedInflatingFragment implements MyProfileFragment.Callback {

    @Inject
    StoreManager storeManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    ConfigManager configManager;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    AchievementManager achievementManager;

    @Inject
    BoostManager boostManager;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built in setupViewPager; isRewardTabVisible and the page reports read it, so they rely on
     * setup having run.
     */
    private MutableFragmentViewPagerAdapter adapter;
    private MutableFragmentViewPagerAdapter.Item myProfileItem;
    private MutableFragmentViewPagerAdapter.Item rewardsItem;
    private MutableFragmentViewPagerAdapter.Item filtersItem;
    private MutableFragmentViewPagerAdapter.Item settingsItem;

    private Drawable activeBoostDrawable;

    private ViewPager viewPager;
    private boolean enableBoostV2;
    private LottieAnimationView iconBoostActiveV2;
    private ImageView iconBoostActive;
    private ImageView iconBoostInactive;

    /**
     * Index of the last selected page, so the page being left can be un-highlighted and reported
     * as left.
     */
    private int currentPage;

    private TabLayout tabLayout;
    private TextView rewardsToCollect;
    private TextView pendingProfileCompletion;
    private int selectedTabTextColor;
    private int normalTabTextColor;

    /**
     * Cached badge counts, kept so populateCustomTabs can restore the badges after it rebuilds the
     * tab views.
     */
    private int profileActionsCount;
    private int readyToCollectRewardCount;
    /**
     * Current points, refreshed from shared preferences on resume and show, and from account info
     * responses; compared with the boost price on click.
     */
    private int creditBalance;
    private InternalProduct productBoost;
    private View boost;
    /**
     * Stays false until the first onHiddenChanged(false); until then settled page scrolls do not
     * forward visibility to children.
     */
    private boolean fragmentIsVisibleAtLeastOnce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the boost product and which boost icon to use before any view exists, since the
        // click listener and icon setup rely on them.
        productBoost = storeManager.internalProduct(PurchaseType.BOOST_V1);
        enableBoostV2 = configManager.getEnableBoostV2();
        int boostIcon = enableBoostV2 ? R.attr.solrolor_active_boost_icon_v2 : R.attr.solrolor_active_boost_icon;
        // Attribute order sets the TypedArray indexes: 0 is the inactive icon, 1 the chosen active
        // icon and 2 the unselected tab text colour.
        int[] iconAttribs = new int[]{ R.attr.solrolor_inactive_boost_icon, boostIcon, R.attr.solrolor_tab_default_color };
        TypedArray iconsTypedArray = getContext().getTheme().obtainStyledAttributes(iconAttribs);
        activeBoostDrawable = iconsTypedArray.getDrawable(1);
        iconsTypedArray.getDrawable(0);
        selectedTabTextColor = getResources().getColor(R.color.white);
        // Falls back to grey when the theme does not define the default tab colour.
        normalTabTextColor = iconsTypedArray.getColor(2, getResources().getColor(R.color.grey));

        // Recycled only after all reads, since a TypedArray cannot be read once recycled.
        iconsTypedArray.recycle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stub_fragment_me, container, false);
    }

    @Override
    public void handleOnActivityCreated(@Nullable Bundle savedInstanceState, View view) {
        ViewStub stub = (ViewStub) view.findViewById(R.id.me_fragment_stub);
        // With no stub, nothing is set up and all view fields stay null.
        if(stub == null) {
            return;
        }
        View inflated = stub.inflate();
        boost = inflated.findViewById(R.id.boost);
        iconBoostActiveV2 = inflated.findViewById(R.id.boost_icon_active_v2);
        iconBoostActive = inflated.findViewById(R.id.boost_icon_active);
        iconBoostInactive = inflated.findViewById(R.id.boost_icon_inactive);
        iconBoostActive.setImageDrawable(activeBoostDrawable);

        boost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-subscribers go to the subscription flow. Subscribers whose balance is below
                // the boost price go to the insufficient-points flow; for example a balance of 40
                // against a price of 100 takes that branch. Any other case does nothing in this
                // listener.
                if(!subscriptionManager.hasValidSubscription()) {
                    new HandleSubscription().handleSubscription(getContext(), configManager, 5, EventScreen.BUY_BOOST_GO_PREMIUM);
                } else if (creditBalance < productBoost.price.price.intValue()) {
                    HandleInsufficientPoints handleInsufficientPoints = new HandleInsufficientPoints();
                    handleInsufficientPoints.handleInsufficientPointsForBuyingBoost(subscriptionManager, configManager, getActivity());
                }
            }
        });

        viewPager = inflated.findViewById(R.id.me_viewpager);
        tabLayout = (TabLayout) inflated.findViewById(R.id.me_tabs_layout);
        if (tabLayout != null) {
            // Tabs are created from the pager's adapter, which setupViewPager sets right after
            // this.
            tabLayout.setupWithViewPager(viewPager, true);
        }
        // Reset before the pager exists so the first page change compares against page 0.
        currentPage = 0;

        setupViewPager(viewPager, tabLayout);
        // Tab custom views are applied 200 ms later; populateCustomTabs checks that the activity
        // is not finishing, since it may be by then.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                populateCustomTabs();
            }
        }, 200);

        creditBalance = SharedPreferenceUtils.getPoints(getActivity());

    }

    @Override
    public void handleOnResume() {
        // Reloads the stored balance and adds the rewards page if achievements have arrived since
        // setup.
        creditBalance = SharedPreferenceUtils.getPoints(getActivity());

        updateRewardFragmentIfApplicable();
    }

    @Override
    public void onPause() {
        // Drops any pending subscriptions held in the composite while the fragment is paused.
        disposables.clear();
        super.onPause();
    }

    /**
     * Builds one title-and-badge view per tab from the same layout and puts them on the tabs in
     * adapter order. With rewards visible the order is Profile, Rewards, Filters, App; without it,
     * Profile, Filters, App. Only the profile title starts in the selected colour.
     */
    private void populateCustomTabs() {
        if(ActivityUtils.isFinishing(getActivity())) return;

        View myProfileTabItem = LayoutInflater.from(getActivity()).inflate(R.layout.me_tab_item, null);
        pendingProfileCompletion = (TextView) myProfileTabItem.findViewById(R.id.tab_title_badge);
        MyTextView myProfileTitle = (MyTextView) myProfileTabItem.findViewById(R.id.title);
        myProfileTitle.setText(R.string.profile);
        myProfileTitle.setTextColor(selectedTabTextColor);

        View rewardsTabItem = LayoutInflater.from(getActivity()).inflate(R.layout.me_tab_item, null);
        MyTextView rewardTitle = (MyTextView) rewardsTabItem.findViewById(R.id.title);
        rewardTitle.setText(R.string.rewards);
        rewardsToCollect = (TextView) rewardsTabItem.findViewById(R.id.tab_title_badge);

        View filtersTabItem = LayoutInflater.from(getActivity()).inflate(R.layout.me_tab_item, null);
        MyTextView filterTitle = (MyTextView) filtersTabItem.findViewById(R.id.title);
        filterTitle.setText(R.string.new_filter_tab_title);

        View settingsTabItem = LayoutInflater.from(getActivity()).inflate(R.layout.me_tab_item, null);
        MyTextView settingTitle = (MyTextView) settingsTabItem.findViewById(R.id.title);
        settingTitle.setText(R.string.label_app);

        // Clears the current custom views first so a rebuild, for example after the rewards page
        // is inserted, does not keep stale views. There are always at least three tabs, so indexes
        // 0 to 2 exist.
        tabLayout.getTabAt(0).setCustomView(null);
        tabLayout.getTabAt(1).setCustomView(null);
        tabLayout.getTabAt(2).setCustomView(null);
        if (tabLayout.getTabCount() > 3) tabLayout.getTabAt(3).setCustomView(null);

        tabLayout.getTabAt(0).setCustomView(myProfileTabItem);
        if (isRewardTabVisible()) {
            tabLayout.getTabAt(1).setCustomView(rewardsTabItem);
            tabLayout.getTabAt(2).setCustomView(filtersTabItem);
            if (tabLayout.getTabCount() > 3) {
                tabLayout.getTabAt(3).setCustomView(settingsTabItem);
            }
        } else {
            tabLayout.getTabAt(1).setCustomView(filtersTabItem);
            tabLayout.getTabAt(2).setCustomView(settingsTabItem);
        }



        // Only scrollable mode, set when the rewards page exists, needs the manual equal widths.
        if (tabLayout.getTabMode() == TabLayout.MODE_SCROLLABLE) {
            allotEachTabWithEqualWidth();
        }

        // Restores badges from counts that may have been received before these views existed.
        if (pendingProfileCompletion != null && profileActionsCount > 0) {
            pendingProfileCompletion.setText(String.valueOf(profileActionsCount));
            pendingProfileCompletion.setVisibility(View.VISIBLE);
        }
        if (rewardsToCollect != null && readyToCollectRewardCount > 0) {
            rewardsToCollect.setText(String.valueOf(readyToCollectRewardCount));
            rewardsToCollect.setVisibility(View.VISIBLE);
        }
    }

    private boolean isRewardTabVisible() {
        // Looks for the "Rewards" tag in the adapter rather than counting tabs.
        return adapter.getTags().contains("Rewards");
    }

    private void allotEachTabWithEqualWidth() {
        // The first child of TabLayout is the strip that holds the tab views; giving each a weight
        // of 1 splits the strip's width equally.
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = slidingTabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
            layoutParams.weight = 1;
            tab.setLayoutParams(layoutParams);
        }
    }

    private void highLightTab(int position) {
        // Does nothing until populateCustomTabs has set a custom view on this tab.
        View view = tabLayout.getTabAt(position).getCustomView();
        if (view != null) {
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setTextColor(selectedTabTextColor);
        }
    }

    private void normalizeTab(int position) {
        View view = tabLayout.getTabAt(position).getCustomView();
        if (view != null) {
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setTextColor(normalTabTextColor);
        }
    }

    /**
     * Each tag here must match a case in the fragment factory and the tag checks in the page
     * reports.
     */
    private void initViewPagerItems() {
        myProfileItem = new MutableFragmentViewPagerAdapter.Item("MyProfile", getString(R.string.profile));
        rewardsItem = new MutableFragmentViewPagerAdapter.Item("Rewards", getString(R.string.rewards));
        filtersItem = new MutableFragmentViewPagerAdapter.Item("Filters", getString(R.string.new_filter_tab_title));
        settingsItem = new MutableFragmentViewPagerAdapter.Item("Settings", getString(R.string.label_app));
    }

    private void setupViewPager(ViewPager viewPager, final TabLayout tabLayout) {
        initViewPagerItems();
        List<MutableFragmentViewPagerAdapter.Item> items = new ArrayList<>();
        items.add(myProfileItem);
        // The rewards page is only added when the achievement list is non-empty; with four pages
        // the tabs become scrollable.
        if (achievementManager.getAchievementList() != null && achievementManager.getAchievementList().size() > 0) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            items.add(rewardsItem);
        }
        items.add(filtersItem);
        items.add(settingsItem);
        MutableFragmentViewPagerAdapter.FragmentFactory fragmentFactory = new MutableFragmentViewPagerAdapter.FragmentFactory() {
            @Override
            public Fragment instantiate(String tag) {
                switch (tag) {
                    case "MyProfile":
                        return new MyProfileFragment();
                    case "Rewards":
                        return new RewardsFragmentV2();
                    case "Filters":
                        return new FiltersFragment();
                    case "Settings":
                        return new SettingsFragment();
                    default:
                        // Any tag not listed above fails fast instead of yielding an empty page.
                        throw new IllegalStateException("MutableFragmentViewPagerAdapter.FragmentFactory doesn't handle " + tag);
                }
            }
        };

        adapter = new MutableFragmentViewPagerAdapter(fragmentFactory, getChildFragmentManager());
        adapter.setItems(items);
        viewPager.setAdapter(adapter);
        // A limit of 4 covers the largest gap between pages (3 with four pages), so every page
        // stays alive while the pager exists.
        viewPager.setOffscreenPageLimit(4);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of exactly 0 means the pager has settled on a page; the child at the
                // current item is then told it is shown.
                if (fragmentIsVisibleAtLeastOnce && positionOffset == 0.0f) {
                    onChildFragmentVisibilityChanged(position, false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                highLightTab(position);
                // Re-selecting the same page only re-highlights it. For a move from page 0 to 2
                // the order is: un-highlight 0, report leaving 0, report showing 2, post the new
                // index, then send the hidden flag.
                if (currentPage != position) {
                    normalizeTab(currentPage);
                    reportLeaveScreenForPage(currentPage);
                    reportShowScreenForPage(position);
                    bus.post(new MeScreenTabSelectedEvent(position));
                    onChildFragmentVisibilityChanged(currentPage, true);
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The position only serves as a bounds check against the adapter count; the fragment notified
     * is the one at the pager's current item, and only if its view exists.
     */
    private void onChildFragmentVisibilityChanged(int position, boolean isHidden) {
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }

        Fragment fragment = getCurrentViewpagerFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.onHiddenChanged(isHidden);
        }
    }

    private void reportShowScreenForPage(int position) {
        // Without an adapter the profile screen is reported, since it is the first page.
        if (adapter == null) {
            metricsReporter.reportShowScreen(EventScreen.MY_PROFILE);
            return;
        }

        // Positions past the tag list, or tags not listed here, report nothing.
        if (position >= adapter.getTagsCount()) {
            return;
        }

        String tag = adapter.getPageTag(position);
        if (tag.equals("MyProfile")) {
            metricsReporter.reportShowScreen(EventScreen.MY_PROFILE);
        } else if (tag.equals("Filters")) {
            metricsReporter.reportShowScreen(EventScreen.SETTINGS_FILTER);
        } else if (tag.equals("Settings")) {
            metricsReporter.reportShowScreen(EventScreen.SETTINGS_APP);
        } else if (tag.equals("Rewards")) {
            metricsReporter.reportShowScreen(EventScreen.REWARDS);
        }
    }

    private void reportLeaveScreenForPage(int position) {
        if (adapter == null || position >= adapter.getTagsCount()) {
            return;
        }

        String tag = adapter.getPageTag(position);
        if (tag.equals("MyProfile")) {
            metricsReporter.reportLeaveScreen(EventScreen.MY_PROFILE);
        } else if (tag.equals("Filters")) {
            metricsReporter.reportLeaveScreen(EventScreen.SETTINGS_FILTER);
        } else if (tag.equals("Settings")) {
            metricsReporter.reportLeaveScreen(EventScreen.SETTINGS_APP);
        } else if (tag.equals("Rewards")) {
            metricsReporter.reportLeaveScreen(EventScreen.REWARDS);
        }
    }

    /**
     * Opens a preview of the given profile over the activity's content frame, hiding action
     * buttons and last-active info and passing the own user id.
     */
    public void showFullUserProfile(FullUserProfile mFullUserProfile) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment profileFragment = new ProfileDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("ShowActionButtons", false);
        args.putSerializable("EXTRA_MATCH_ITEM", new MatchItem(mFullUserProfile));
        args.putLong("UserId", profileManager.getSolrolorProfile().getUserId());
        args.putBoolean("extra_from_connect_list", true);
        args.putBoolean("HideLastActive", true);
        profileFragment.setArguments(args);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short);
        transaction.add(R.id.content_frame, profileFragment, "MyProfilePreview");
        // Commits even after the activity state has been saved, so the preview can appear during a
        // state change, at the cost that it may not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse accountInfoResponse) {
        // The balance changes only when the response succeeded and holds a current account with a
        // non-null balance; otherwise the previous value stays.
        if (accountInfoResponse.isSuccessful()) {
            Map<AccountType, Account> accounts = accountInfoResponse.info;
            if(accounts != null) {
                Account currentUserAccount = accounts.get(AccountType.CURRENT);
                if (currentUserAccount != null && currentUserAccount.balance != null) {
                    creditBalance = currentUserAccount.balance.intValue();
                }
            }
        }
    }

    @Subscribe
    public void onDownloadAchievementListCompleted(UIDownloadAchievementListCompleted event) {
        if(ActivityUtils.isFinishing(getActivity())) return;

        updateRewardFragmentIfApplicable();
    }

    /**
     * If the rewards page already exists, only its badge count is requested. Otherwise, once
     * achievements exist, the page is inserted at index 1 after the profile, the tabs are rebuilt
     * and the badge count is requested.
     */
    private void updateRewardFragmentIfApplicable() {
        if(isRewardTabVisible()) {
            updateReadyToCollectRewardsBadge();
        } else {
            if (achievementManager.getAchievementList() != null && achievementManager.getAchievementList().size() > 0) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                adapter.add(rewardsItem, 1);
                populateCustomTabs();
                updateReadyToCollectRewardsBadge();
            }
        }
    }

    public void showScreen(int screenType) {
        // Callers index pages as in the four-page layout. Without rewards every index from 1
        // shifts down by one; for example 2 (Filters) becomes 1, which is Filters in the
        // three-page layout, while 0 stays 0.
        if (!isRewardTabVisible() && screenType >= 1) {
            screenType = screenType - 1;
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(screenType);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing reports the Me screen before its page; hiding reports leaving the page before
        // the Me screen, so the two reports nest.
        if (!hidden) {
            fragmentIsVisibleAtLeastOnce = true;
            creditBalance = SharedPreferenceUtils.getPoints(getActivity());
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            metricsReporter.reportShowScreen(EventScreen.ME);
            reportShowScreenForPage(currentPage);

            bus.post(new MeScreenTabSelectedEvent(currentPage));
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            reportLeaveScreenForPage(currentPage);
            metricsReporter.reportLeaveScreen(EventScreen.ME);

            // -1 is posted when the whole Me screen is hidden, in place of a page index.
            bus.post(new MeScreenTabSelectedEvent(-1));
        }

        // Passes the new hidden state to the child at the current page.
        onChildFragmentVisibilityChanged(currentPage, hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            // Every child fragment receives the result, skipping null entries, and each one
            // decides whether the request code is its own.
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Subscribe
    public void onRewardsReadyToCollectCountEvent(RewardsReadyToCollectCountEvent event) {
        // Before the tab views exist the event is ignored, including its count.
        if(rewardsToCollect == null) {
            return;
        }
        readyToCollectRewardCount = event.totalAvailable;
        if (readyToCollectRewardCount > 0) {
            rewardsToCollect.setVisibility(View.VISIBLE);
            rewardsToCollect.setText(String.valueOf(event.totalAvailable));
        } else {
            rewardsToCollect.setVisibility(View.GONE);
        }

        // Posts the combined total; for example 2 profile actions plus 3 rewards posts 5.
        bus.post(new UnseenMeActionsCountEvent(profileActionsCount + readyToCollectRewardCount));
    }

    @Subscribe
    public void onProfileActionsCountEvent(ProfileActionsCountEvent event) {
        if(pendingProfileCompletion == null) {
            return;
        }
        profileActionsCount = event.totalAvailable;
        if (profileActionsCount > 0) {
            pendingProfileCompletion.setVisibility(View.VISIBLE);
            pendingProfileCompletion.setText(String.valueOf(event.totalAvailable));
        } else {
            pendingProfileCompletion.setVisibility(View.GONE);
        }

        bus.post(new UnseenMeActionsCountEvent(profileActionsCount + readyToCollectRewardCount));
    }

    public void updateReadyToCollectRewardsBadge() {
        // Reports the count through the bus, so the badge updates wherever the count event is
        // handled rather than directly here.
        int count = achievementManager.getReadyToCollectAchievementCount();
        RewardsReadyToCollectCountEvent event = new RewardsReadyToCollectCountEvent(count);
        bus.post(event);
    }

    // The pager adapter tags its fragments as "android:switcher:<pager id>:<position>"
    private Fragment getCurrentViewpagerFragment() {
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.me_viewpager + ":" + viewPager.getCurrentItem());
    }

    public void showProfileCompletionToolTip() {
        // Only acts when the profile page is the current page.
        if(getCurrentViewpagerFragment() != null && getCurrentViewpagerFragment() instanceof MyProfileFragment) {
            ((MyProfileFragment) getCurrentViewpagerFragment()).showProfileCompletionToolTip();
        }
    }

    public void runAction(Action action) {
        switch (action) {
            case OpenPhotos:
                // Opens the photo picker only when the profile page is showing; any other page
                // ignores the action.
                if(getCurrentViewpagerFragment() != null && getCurrentViewpagerFragment() instanceof MyProfileFragment) {
                    ((MyProfileFragment) getCurrentViewpagerFragment()).openPhotoPicks();
                }
                break;
            case None:
                break;
        }
    }

    @Override
    public void showFullProfile(FullUserProfile mFullUserProfile) {
        showFullUserProfile(mFullUserProfile);
    }

    /**
     * Actions that callers can ask runAction to perform on the current page.
     */
    enum Action {
        None, OpenPhotos
    }
}
