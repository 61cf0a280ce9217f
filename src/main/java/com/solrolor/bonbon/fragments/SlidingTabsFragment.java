/*
 * Keeps four child fragments in one content container under a TabLayout, with exactly one of them
 * shown at a time. Every change of tab goes through showTab, whether it comes from a tap on the
 * bar, the helper methods, a bus event, the back press or restoring the view. showTab hides the
 * other tabs, adds or shows the target in one transaction committed at once, then moves the bar's
 * selection and posts TabSelectedEvent. The shared state is selectedTab together with the
 * tag-per-tab entries in the child fragment manager. The helpers call showTab and then look the
 * tab's fragment up by its tag, which works only because the commit is synchronous.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.controller.OnBackPressedListener;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.phoenix.ui.InterestFragment;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.RevealInterestTabEvent;
import com.solrolor.bus.TabSelectedEvent;
import com.solrolor.bus.UnseenMeActionsCountEvent;
import com.solrolor.report.MetricsReporter;
import com.squareup.otto.Subscribe;

/**
 * MainActivity's tab host: the card stack (HomeFragment), who likes you (InterestFragment), the Me
 * area (MeFragment) and connect (ConnectFragment), one at a time above a tab bar. Each tab is a
 * child fragment created the first time it is shown and afterwards only hidden and shown again,
 * so the tabs see onHiddenChanged; the lazily loading connect tab is also given its visibility
 * hint. The tab numbers are those of ShowTabEvent.
 */
public class SlidingTabsFragment extends BaseFragment {
    /**
     * These values are also the tab bar positions, because onViewCreated adds the bar's tabs in
     * this order, so tab.getPosition() maps straight back to a constant.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_LIKE_VIEW = 1;
    public static final int TAB_ME = 2;
    public static final int TAB_CONNECT = 3;

    /**
     * Bounds every loop over the tabs and the range check in showTab, so it must equal the number
     * of TAB_ constants.
     */
    private static final int TAB_COUNT = 4;
    private static final String KEY_SELECTED_TAB = "key_selected_tab";
    /**
     * A child fragment's tag is this prefix plus its tab number, for example "sliding_tab_3" for
     * connect; the fragments are only ever found again by this tag.
     */
    private static final String TAG_PREFIX = "sliding_tab_";

    ConfigManager configManager;
    ThriftConnector thriftConnector;
    ProfileManager profileManager;
    SubscriptionManager subscriptionManager;
    FlirtsManager flirtsManager;
    CommonOrmService commonOrmService;
    MetricsReporter metricsReporter;
    FirebaseDBConfigManager firebaseDBConfigManager;
    BoostManager boostManager;
    ChatService chatService;
    ContactsManager contactsManager;
    ChatRevivedManager chatRevivedManager;

    private TabLayout tabLayout;
    /**
     * -1 means no tab is shown yet, which lets the first showTab call pass the "already shown"
     * check; onDestroyView resets it to -1.
     */
    private int selectedTab = -1;
    /**
     * True only while selectTabView calls select(), so the bar listener can tell a selection made
     * from code from a user tap.
     */
    private boolean selectingTabFromCode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sliding_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.sliding_tabs);
        // Each tab gets a custom view with its title and a hidden badge; passing false to addTab
        // adds it without selecting it, so the listener does not fire before showTab picks the
        // tab.
        for (int tab = 0; tab < TAB_COUNT; tab++) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.me_tab_item, tabLayout, false);
            ((TextView) tabView.findViewById(R.id.title)).setText(tabTitle(tab));
            // The badge stays hidden until an UnseenMeActionsCountEvent brings a count above zero.
            tabView.findViewById(R.id.tab_title_badge).setVisibility(View.GONE);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectTabView runs after selectedTab has already been updated, so showTab would
                // return early anyway; the flag keeps selection made from code out of this path
                // altogether.
                if (!selectingTabFromCode) {
                    // Only taps on the bar fade between tabs.
                    showTab(tab.getPosition(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // After a re-creation the child fragments come back by themselves; only the selection
        // has to be restored.
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(KEY_SELECTED_TAB, TAB_HOME);
        // The restored tab is shown without animation; since selectedTab is -1 here, the call is
        // not skipped, and a child fragment that came back by itself is found by its tag and shown
        // rather than added twice.
        showTab(tab, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves -1 when no tab is shown.
        outState.putInt(KEY_SELECTED_TAB, selectedTab);
    }

    @Override
    public void onDestroyView() {
        // Dropping the bar and the selection makes later showTab, showBadge and selectTabView
        // calls no-ops until the view exists again, and lets the next onViewCreated show its tab.
        tabLayout = null;
        selectedTab = -1;
        super.onDestroyView();
    }

    public void showTab(int tab) {
        showTab(tab, false);
    }

    /**
     * Shows the tab (one of the TAB_ constants; others are ignored) and hides the one shown
     * before; animated fades between them. Does nothing before the view exists or when the tab
     * is already shown.
     */
    public void showTab(int tab, boolean animated) {
        // The view and isAdded checks come before any use of the child fragment manager; for
        // example showTab(TAB_ME) while Me is already shown returns here with no transaction and
        // no event.
        if (tab < 0 || tab >= TAB_COUNT || tab == selectedTab || getView() == null || !isAdded()) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // Hiding the others and showing the target in one transaction makes them change together.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        }
        for (int other = 0; other < TAB_COUNT; other++) {
            // Every tab is checked by its tag, not only selectedTab, so no tab other than the
            // target stays shown whatever selectedTab says.
            Fragment fragment = fragmentManager.findFragmentByTag(TAG_PREFIX + other);
            if (other != tab && fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
                // The visibility hint goes false together with the hide, for tabs such as the
                // lazily loading connect tab that read it.
                fragment.setUserVisibleHint(false);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_PREFIX + tab);
        // A tab is created the first time it is shown and added under its tag; afterwards it is
        // only shown again.
        if (fragment == null) {
            fragment = createTab(tab);
            transaction.add(R.id.sliding_tabs_content, fragment, TAG_PREFIX + tab);
        } else {
            transaction.show(fragment);
        }
        // commitNow runs the transaction before returning, so the fragment is added when its hint
        // is set below and when the helpers look it up right after showTab returns.
        transaction.commitNow();
        fragment.setUserVisibleHint(true);

        // previousTab is -1 for the first tab shown after the view is made.
        int previousTab = selectedTab;
        selectedTab = tab;
        // Moves the bar to the shown tab when the change came from code rather than from a tap.
        selectTabView(tab);
        if (bus != null) {
            // Subscribers get the previous tab, the new tab and the tab's title string.
            bus.post(new TabSelectedEvent(previousTab, tab, getString(tabTitle(tab))));
        }
    }

    /**
     * Shows or hides the tab bar, e.g. while a card is shown full screen.
     */
    public void showSlidingTabs(boolean show) {
        if (tabLayout != null) {
            tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the Me tab on its profile page.
     */
    public void showMyProfile() {
        // showScreen(0) runs even when Me was already shown, because showTab only returns early in
        // that case.
        showTab(TAB_ME, true);
        MeFragment meFragment = tabFragment(TAB_ME, MeFragment.class);
        if (meFragment != null) {
            meFragment.showScreen(0);
        }
    }

    /**
     * Matches are on the connect tab; the suggestions (matches false) are the cards of the home
     * tab.
     */
    public void showMatchesTab(boolean matches) {
        showTab(matches ? TAB_CONNECT : TAB_HOME, true);
    }

    /**
     * Opens the home tab with the given user's card on top.
     */
    public void showProfileCardFromUrl(String userId) {
        showTab(TAB_HOME, true);
        // tabFragment gives null when this fragment is not added, which is also when showTab did
        // nothing.
        HomeFragment homeFragment = tabFragment(TAB_HOME, HomeFragment.class);
        if (homeFragment != null) {
            homeFragment.showProfileCardFromUrl(userId);
        }
    }

    /**
     * Opens the home tab with the dynamic layout card of the url on top.
     */
    public void showDynamicLayoutCardFromUrl(String url) {
        showTab(TAB_HOME, true);
        HomeFragment homeFragment = tabFragment(TAB_HOME, HomeFragment.class);
        if (homeFragment != null) {
            homeFragment.showDynamicLayoutCardFromUrl(url);
        }
    }

    /**
     * Opens the home tab and points at the gift button of the top card.
     */
    public void showAGiftToolTip() {
        showTab(TAB_HOME, true);
        final HomeFragment homeFragment = tabFragment(TAB_HOME, HomeFragment.class);
        if (homeFragment != null && homeFragment.getView() != null) {
            // The tooltip anchors to the card's button, so it waits for the card's layout.
            homeFragment.getView().post(homeFragment::showUsingPointsTooltip);
        }
    }

    /**
     * Opens the Me tab and shows the profile completion tooltip of its profile page.
     */
    public void showProfileCompletionToolTip() {
        showTab(TAB_ME, true);
        MeFragment meFragment = tabFragment(TAB_ME, MeFragment.class);
        if (meFragment != null) {
            meFragment.showProfileCompletionToolTip();
        }
    }

    /**
     * The gift id of the top card of the home tab, or null when there is none.
     */
    @Nullable
    public String getTopQuickGift() {
        // This does not switch tabs; it is null until the home tab has been created once.
        HomeFragment homeFragment = tabFragment(TAB_HOME, HomeFragment.class);
        return homeFragment == null ? null : homeFragment.getTopQuickGift();
    }

    /**
     * Returns false when the back press was used here: by the shown tab, or to go back to the
     * home tab from another one. Returns true when it is left to the activity.
     */
    public boolean onBackPressed() {
        // With no tab shown, selectedTab is -1, the tag lookup finds nothing and the press goes on
        // to the checks below.
        Fragment fragment = tabFragment(selectedTab, Fragment.class);
        // A tab handling the press returns false from its own onBackPressed, the same convention
        // as this method.
        if (fragment instanceof OnBackPressedListener && !((OnBackPressedListener) fragment).onBackPressed()) {
            return false;
        }
        // For example, on the Me tab with MeFragment not handling the press, the home tab is shown
        // and false returned; on home, true lets the activity act.
        if (selectedTab != TAB_HOME && selectedTab != -1) {
            showTab(TAB_HOME, true);
            return false;
        }
        return true;
    }

    @Subscribe
    public void onRevealInterestTabEvent(RevealInterestTabEvent event) {
        showTab(TAB_LIKE_VIEW, true);
    }

    @Subscribe
    public void onUnseenMeActionsCountEvent(UnseenMeActionsCountEvent event) {
        // A count of zero or less hides the Me badge.
        showBadge(TAB_ME, event.updatedCount);
    }

    private void showBadge(int tab, int count) {
        // Nothing happens once the view is gone, since tabLayout is null then.
        TabLayout.Tab tabView = tabLayout == null ? null : tabLayout.getTabAt(tab);
        if (tabView == null || tabView.getCustomView() == null) {
            return;
        }
        TextView badge = tabView.getCustomView().findViewById(R.id.tab_title_badge);
        // The number is written even when the badge is hidden.
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void selectTabView(int tab) {
        TabLayout.Tab tabView = tabLayout == null ? null : tabLayout.getTabAt(tab);
        // select() is skipped for a tab already selected on the bar.
        if (tabView != null && !tabView.isSelected()) {
            // select() calls onTabSelected synchronously, so the flag is still true while the
            // listener runs.
            selectingTabFromCode = true;
            tabView.select();
            selectingTabFromCode = false;
        }
    }

    @Nullable
    private <T extends Fragment> T tabFragment(int tab, Class<T> type) {
        // getChildFragmentManager throws when this fragment is not attached, hence the early null.
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_PREFIX + tab);
        // A fragment of another type, or none, gives null; passing Fragment.class accepts any tab.
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    /**
     * Called only after showTab's range check, so the default branch is TAB_HOME.
     */
    private static Fragment createTab(int tab) {
        switch (tab) {
            case TAB_LIKE_VIEW:
                return new InterestFragment();
            case TAB_ME:
                return new MeFragment();
            case TAB_CONNECT:
                return new ConnectFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Used both for the bar's titles and for the title in TabSelectedEvent; the default branch is
     * TAB_HOME.
     */
    private static int tabTitle(int tab) {
        switch (tab) {
            case TAB_LIKE_VIEW:
                return R.string.sliding_tab_like_view;
            case TAB_ME:
                return R.string.sliding_tab_me;
            case TAB_CONNECT:
                return R.string.sliding_tab_connect;
            default:
                return R.string.sliding_tab_home;
        }
    }
}
