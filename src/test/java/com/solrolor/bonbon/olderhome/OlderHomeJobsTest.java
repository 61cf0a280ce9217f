package com.solrolor.bonbon.olderhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fragments.HomeFragment;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.view.newswipe.view.SolrolorProfileView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cards laid out as on a device, where a tap finds what lies under the buttons
public class OlderHomeJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    private final UserService users = new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper());
    private ActivityController<MainActivity> main;
    private HomeFragment home;

    /** Job 51: the card stack of the first tab shows another user's card; a swipe right likes her on the server. */
    @Test
    public void likeOnTopCardReachesServer() throws Exception {
        SolrolorProfileView card = openHome("tok-home-a", "tok-home-b");
        long top = card.getUserId(); // read first: the stack binds its views to other cards once this one has left
        swipe((View) card.getParent(), 250);
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSwipeCount(AppHarness.app()) == 1);
        main.pause(); // likes go out in batches: after ten, or when the user leaves the screen
        AppHarness.idleUntil(() -> !outgoing("tok-home-a", true).isEmpty());
        assertEquals(top, (long) outgoing("tok-home-a", true).get(0).userId);
    }

    /** A swipe left passes on her: the server holds the dislike once he leaves the screen. */
    @Test
    public void dislikeOnTopCardReachesServer() throws Exception {
        SolrolorProfileView card = openHome("tok-home-e", "tok-home-f");
        long top = card.getUserId(); // read first: the stack binds its views to other cards once this one has left
        swipe((View) card.getParent(), -250);
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSwipeCount(AppHarness.app()) == 1);
        main.pause();
        AppHarness.idleUntil(() -> !outgoing("tok-home-e", false).isEmpty());
        assertEquals(top, (long) outgoing("tok-home-e", false).get(0).userId);
    }

    /** A tap on the card's Like button likes her on the server, as a swipe right does. */
    @Test
    public void likeButtonTapReachesServer() throws Exception {
        AppHarness.registerLocated("tok-home-m", "Hilde", Gender.FEMALE); // a third card: the stack holds three, as a back card then lies under the buttons
        SolrolorProfileView card = openHome("tok-home-i", "tok-home-j");
        long top = card.getUserId();
        tap(card.findViewById(R.id.like_frame));
        assertOutgoing("tok-home-i", true, top);
    }

    /** A tap on the card's Pass button passes on her. */
    @Test
    public void passButtonTapReachesServer() throws Exception {
        AppHarness.registerLocated("tok-home-n", "Hilde", Gender.FEMALE); // a third card: the stack holds three, as a back card then lies under the buttons
        SolrolorProfileView card = openHome("tok-home-k", "tok-home-l");
        long top = card.getUserId();
        tap(card.findViewById(R.id.dislike_frame));
        assertOutgoing("tok-home-k", false, top);
    }

    /** With the day's likes used up, a man without premium who swipes right gets the paywall and the card stays. */
    @Test
    public void likeOverDailyLimitOpensPaywallAndKeepsCard() throws Exception {
        SharedPreferenceUtils.saveIntValue(AppHarness.app(), "num_daily_liked_card", 0);
        SharedPreferenceUtils.saveLongValue(AppHarness.app(), "date_daily_liked_card", System.currentTimeMillis() + 3_600_000);
        SolrolorProfileView card = openHome("tok-home-c", "tok-home-d");
        swipe((View) card.getParent(), 250);
        AppHarness.idleUntil(() -> card.getTranslationX() == 0);

        Intent paywall = shadowOf(AppHarness.app()).getNextStartedActivity();
        assertEquals(PushedSubscriptionDialogActivity.class.getName(), paywall.getComponent().getClassName());
        assertSame(card, currentCard(home));
    }

    /** A user whose location is not known yet gets the cards as well (openHome waits for the top one). */
    @Test
    public void cardsShowForUserWithoutLocation() throws Exception {
        openHome("tok-home-g", "tok-home-h", null, null);
    }

    /** A user the app has no place for (it sends 181/181) sees no distance on the cards, as one without a location. */
    @Test
    public void cardShowsNoDistanceToUserWithoutPlace() throws Exception {
        SolrolorProfileView card = openHome("tok-home-i", "tok-home-j", 181.0, 181.0);
        TextView info = card.findViewById(R.id.age_height_distance_text_view);
        assertFalse(info.getText().toString(), info.getText().toString().contains("km"));
    }

    /** A sticky toast (as the failed-gift one) touched away leaves the queue: the next toast shows, the touched one not again. */
    @Test
    public void toastTouchedAwayLetsNextToastShow() {
        AppHarness.signIn("tok-home-o", "Henrik", Gender.MALE);
        BonbonActivity shell = AppHarness.startShell().get();
        ToastView sticky = ToastView.create(shell, null, "Hedda", "Gift failed", false);
        sticky.setDuration(ToastView.Duration.FOREVER, false);
        sticky.setCancelOnTouchOutside(true);
        sticky.show();
        AppHarness.idleUntil(() -> shownText(shell, "Gift failed") != null);
        View message = shownText(shell, "Gift failed");
        int[] at = new int[2];
        message.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        shell.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ToastView.create(shell, "Gift sent").show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(shownText(shell, "Gift sent"));
        assertNull(shownText(shell, "Gift failed"));
    }

    /** The view on the activity's window showing text, or null. */
    private static View shownText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private SolrolorProfileView openHome(String him, String her) throws Exception {
        return openHome(him, her, 52.50, 13.40);
    }

    /** Registers her (located, with a photo) and him (at that place, if any), signs him in and opens the tab host; returns the top card. */
    private SolrolorProfileView openHome(String him, String her, Double latitude, Double longitude) throws Exception {
        AppHarness.registerLocated(her, "Hedda", Gender.FEMALE);
        AppHarness.signIn(him, "Henrik", Gender.MALE);
        if (latitude != null) {
            users.updateLocation(him, latitude, longitude, "de");
        }
        main = Robolectric.buildActivity(MainActivity.class, new Intent(AppHarness.app(), MainActivity.class)).setup();
        SlidingTabsFragment tabs = (SlidingTabsFragment) main.get().getSupportFragmentManager().findFragmentByTag("SlidingTabsFragment");
        home = (HomeFragment) tabs.getChildFragmentManager().getFragments().get(0);
        // The day's pick goes on top of the stack once it has loaded: that is the top card to swipe.
        long pick = new ThriftModule().providesDailyPickService(new OkHttpClient(), new SolrolorBuildConfigHelper()).getDailyPick(him).userId;
        AppHarness.idleUntil(() -> currentCard(home) != null && currentCard(home).getUserId() == pick);
        return currentCard(home);
    }

    /** Whom the user has liked (or disliked), as the server holds it. */
    private List<ShortUserProfile> outgoing(String token, boolean liked) {
        try {
            return liked ? users.likes(token, new DateRangePaging()) : users.dislikes(token, new DateRangePaging());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The card has left the stack, and once he leaves the screen the server holds the like (or dislike) of her. */
    private void assertOutgoing(String him, boolean liked, long her) {
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSwipeCount(AppHarness.app()) == 1);
        main.pause();
        AppHarness.idleUntil(() -> !outgoing(him, liked).isEmpty());
        assertEquals(her, (long) outgoing(him, liked).get(0).userId);
    }

    /** A finger taps the middle of the view, through the window as the user would. */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = main.get().getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drags the top card sideways by dx pixels and lets go. */
    private static void swipe(View stack, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = 160;
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, 5, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, 5, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, 5, 0));
    }

    private static SolrolorProfileView currentCard(HomeFragment home) {
        View top = ((VerticalStackLayoutView) home.getView().findViewById(R.id.verticalviewpager)).getSelectedView();
        return top instanceof SolrolorProfileView ? (SolrolorProfileView) top : null;
    }
}
