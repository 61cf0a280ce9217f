package com.solrolor.bonbon.olderconnect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.likes.LikesActivity;
import com.solrolor.bonbon.connect.model.messageevent.MessageEvent;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModel;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import io.reactivex.observers.TestObserver;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OlderConnectJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /**
     * Job 52: a match made on the back end shows in the connect tab; tapping it asks for its chat.
     * (ConnectFragment.navigateTo then starts the chat only from a running activity; MainActivity,
     * the tab host's activity, has handed on to the shell and is finishing.)
     */
    @Test
    public void connectTabListsMatchAndTapAsksForItsChat() throws Exception {
        AppHarness.registerLocated("tok-conn-b", "Nadia", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-a", "Nikolai", Gender.MALE);
        AppHarness.signInRegistered("tok-conn-a", "Nikolai");
        Backend backend = AppHarness.servers().backend();
        int other = backend.userIdOf("tok-conn-b");
        backend.addLike(other, backend.userIdOf("tok-conn-a"));
        backend.addLike(backend.userIdOf("tok-conn-a"), other);

        Fragment connect = openTab(SlidingTabsFragment.TAB_CONNECT);
        View[] name = new View[1];
        AppHarness.idleUntil(() -> (name[0] = find(connect.getView(), "Nadia")) != null);
        TestObserver<MessageEvent<?>> events = ViewModelProviders.of(connect).get(ConnectViewModel.class).messageEvent().test();

        tap(name[0]);
        AppHarness.idleUntil(() -> events.valueCount() > 0);
        assertEquals(MessageEvent.Type.NAVIGATE_TO_CONTACT, events.values().get(0).getType());
        assertEquals(other, ((SolrolorContact) events.values().get(0).getData()).getUserId());
    }

    /** Job 52: someone who likes the user shows in the "likes you" tab (hidden from a user without premium). */
    @Test
    public void likesYouTabShowsLiker() throws Exception {
        AppHarness.registerLocated("tok-conn-d", "Lena", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-c", "Kirill", Gender.MALE);
        AppHarness.signInRegistered("tok-conn-c", "Kirill");
        Backend backend = AppHarness.servers().backend();
        backend.addLike(backend.userIdOf("tok-conn-d"), backend.userIdOf("tok-conn-c"));

        Fragment likes = openTab(SlidingTabsFragment.TAB_LIKE_VIEW);
        AppHarness.idleUntil(() -> likes.getView() != null && likes.getView().findViewById(R.id.primary_text_view) != null
                && ((TextView) likes.getView().findViewById(R.id.primary_text_view)).getText().toString().startsWith("Lena"));
        assertEquals(View.VISIBLE, likes.getView().findViewById(R.id.see_who_is_interested_text_view).getVisibility());
    }

    /** Job 52: the "who you like" tab shows each user the user likes with the like label and the heart icon. */
    @Test
    public void yourLikesTabLabelsRowsAsLikes() throws Exception {
        AppHarness.registerLocated("tok-conn-j", "Mila", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-i", "Oleg", Gender.MALE);
        AppHarness.signInRegistered("tok-conn-i", "Oleg");
        Backend backend = AppHarness.servers().backend();
        backend.addLike(backend.userIdOf("tok-conn-i"), backend.userIdOf("tok-conn-j"));

        Fragment likes = openTab(SlidingTabsFragment.TAB_LIKE_VIEW);
        AppHarness.idleUntil(() -> likes.getView() != null);
        ((TabLayout) likes.getView().findViewById(R.id.interest_tabs_layout)).getTabAt(1).select();
        AppHarness.idleUntil(() -> likes.getView().findViewById(R.id.primary_text_view) != null
                && ((TextView) likes.getView().findViewById(R.id.primary_text_view)).getText().toString().startsWith("Mila"));
        assertEquals(likes.getString(R.string.interest_profile_label_like),
                ((TextView) likes.getView().findViewById(R.id.secondary_text_view)).getText().toString());
        ImageView icon = likes.getView().findViewById(R.id.icon_image_view);
        assertEquals(R.drawable.ic_icon_interest_heart, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Job 52: the user's likes entry in the connect tab offers the subscription to a user without premium. */
    @Test
    public void connectLikesEntryOffersSubscriptionWithoutPremium() throws Exception {
        AppHarness.registerLocated("tok-conn-f", "Vera", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-e", "Pavel", Gender.MALE);
        AppHarness.signInRegistered("tok-conn-e", "Pavel");
        Backend backend = AppHarness.servers().backend();
        backend.addLike(backend.userIdOf("tok-conn-e"), backend.userIdOf("tok-conn-f"));

        Fragment connect = openTab(SlidingTabsFragment.TAB_CONNECT);
        View[] label = new View[1];
        String like = connect.getString(R.string.connect_like);
        AppHarness.idleUntil(() -> (label[0] = find(connect.getView(), like)) != null);
        tap(label[0]);
        started(SubscriptionDialogActivity.class);
    }

    /** LikesActivity, started as the connect tab starts it for a user with premium, lists the user's likes. */
    @Test
    public void likesActivityListsLikes() throws Exception {
        AppHarness.registerLocated("tok-conn-h", "Olga", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-g", "Igor", Gender.MALE);
        Backend backend = AppHarness.servers().backend();
        backend.addLike(backend.userIdOf("tok-conn-g"), backend.userIdOf("tok-conn-h"));
        AppHarness.signInRegistered("tok-conn-g", "Igor");

        LikesActivity likes = Robolectric.buildActivity(LikesActivity.class, LikesActivity.Companion.startIntent(AppHarness.app())).setup().get();
        AppHarness.idleUntil(() -> find(likes.findViewById(R.id.container), "Olga") != null);
    }

    /** Taps the row the view sits in. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Waits for the app to start the given activity (skipping the ones it started before) and returns its intent. */
    static Intent started(Class<?> activity) {
        Intent[] next = new Intent[1];
        AppHarness.idleUntil(() -> (next[0] = shadowOf(AppHarness.app()).getNextStartedActivity()) != null
                && activity.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Opens a tab of MainActivity's tab host. */
    static Fragment openTab(int tab) {
        SlidingTabsFragment tabs = AppHarness.mainTabs();
        tabs.showTab(tab);
        return tabs.getChildFragmentManager().findFragmentByTag("sliding_tab_" + tab);
    }

    /** The visible text view under the screen whose text starts with the given text; lays the screen out first. */
    static View find(View screen, String text) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return search(screen, text);
    }

    private static View search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user's likes tab, empty, stays empty when premium arrives: the "likes you" rows shown before don't come back under it. */
    @Test
    public void emptyYourLikesTabStaysEmptyWhenPremiumArrives() throws Exception {
        AppHarness.registerLocated("tok-conn-l", "Nina", Gender.FEMALE);
        AppHarness.registerLocated("tok-conn-k", "Anton", Gender.MALE);
        AppHarness.signInRegistered("tok-conn-k", "Anton");
        Backend backend = AppHarness.servers().backend();
        backend.addLike(backend.userIdOf("tok-conn-l"), backend.userIdOf("tok-conn-k"));

        Fragment likes = openTab(SlidingTabsFragment.TAB_LIKE_VIEW);
        AppHarness.idleUntil(() -> likes.getView() != null && likes.getView().findViewById(R.id.primary_text_view) != null
                && ((TextView) likes.getView().findViewById(R.id.primary_text_view)).getText().toString().startsWith("Nina"));
        ((TabLayout) likes.getView().findViewById(R.id.interest_tabs_layout)).getTabAt(1).select();
        View empty = likes.getView().findViewById(R.id.empty_container);
        AppHarness.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Premium bought with points on the server; the store refreshes it.
        backend.credit(backend.userIdOf("tok-conn-k"), 1000);
        new ThriftModule().providesPaymentInternalService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                .purchase("tok-conn-k", null, "premium-month-1000");
        Robolectric.buildActivity(StoreActivity.class, StoreActivity.startIntent(AppHarness.app(), false)).setup();
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSubscriptionStatus(AppHarness.app()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
