package com.solrolor.bonbon.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.stars.ui.StarsFragment;
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment;
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus;
import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;
import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.karumi.dexter.DexterActivity;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.VideoChatService;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Jobs 8-16: video chat and discovery, reached from the shell. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    private static UserContext context(String token) {
        UserContext context = new UserContext();
        context.accessToken = token;
        context.deviceId = "device-" + token;
        return context;
    }

    /** Registers another user with the back end, as their own app does; returns the user id. */
    private static int register(String token, String firstName, Gender gender) throws Exception {
        AppHarness.register(token, firstName, gender);
        // Registration asks for a photo and the app finds the country: each user has both.
        new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper()).updateLocation(token, 48.85, 2.35, "FR");
        AppHarness.uploadAvatar(token);
        return AppHarness.servers().backend().userIdOf(token);
    }

    private static VideoChatService videoChat() {
        return new ThriftModule().providesVideoChatService(new OkHttpClient(), new SolrolorBuildConfigHelper());
    }

    private static <T extends Fragment> T tab(BonbonActivity shell, Class<T> type) {
        for (Fragment top : shell.getSupportFragmentManager().getFragments()) {
            for (Fragment child : top.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A talent who is in video chat on the back end; returns the user id. */
    private static int onlineTalent(String token, String name) throws Exception {
        int talent = register(token, name, Gender.FEMALE);
        AppHarness.servers().setTalent(talent, PurchaseType.PROFILE_PRICING_TIER_1);
        videoChat().join(context(token));
        return talent;
    }

    private ActivityController<BonbonActivity> shell;

    private BonbonActivity shell(String token, String name) throws Exception {
        register(token, name, Gender.MALE);
        AppHarness.signIn(token, name, Gender.MALE);
        shell = AppHarness.startShell();
        return shell.get();
    }

    /** The shell is closed as the user closes it, so that it takes no part in the next test's events. */
    @After
    public void closeShell() {
        if (shell != null) {
            shell.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Stars card showing the given name, once it is listed. */
    private static View starCard(BonbonActivity shell, String name) {
        RecyclerView list = tab(shell, StarsFragment.class).getView().findViewById(R.id.recycler_view);
        View[] card = new View[1];
        AppHarness.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.name_text_view);
                if (name.contentEquals(text.getText())) {
                    card[0] = list.getChildAt(i);
                }
            }
            return card[0] != null;
        });
        return card[0];
    }

    private static <T extends Fragment> T shown(BonbonActivity shell, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppHarness.idleUntil(() -> {
            for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 20, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickTab(BonbonActivity shell, int itemId) {
        shell.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 8: an online talent shows in the Stars tab with its price. */
    @Test
    public void starsTabListsOnlineTalent() throws Exception {
        int talent = register("tok-star8", "Stella", Gender.FEMALE);
        AppHarness.servers().setTalent(talent, PurchaseType.PROFILE_PRICING_TIER_1);
        videoChat().join(context("tok-star8"));
        View card = starCard(shell("tok-fan8", "Fan"), "Stella");
        assertEquals("50", ((TextView) card.findViewById(R.id.price_text_view)).getText().toString());
    }

    /** Job 9: a busy talent's card opens the profile; a call needs more points than the user has. */
    @Test
    public void busyTalentProfileAsksForPoints() throws Exception {
        int talent = onlineTalent("tok-star9", "Tess");
        register("tok-other9", "Other", Gender.MALE);
        videoChat().join(context("tok-other9"));
        assertTrue(videoChat().book(context("tok-other9"), talent));
        BonbonActivity shell = shell("tok-fan9", "Fan");
        starCard(shell, "Tess").findViewById(R.id.avatar_image_view).performClick();
        TalentProfileFragment profile = shown(shell, TalentProfileFragment.class);
        TextView name = profile.getView().findViewById(R.id.name_text_view);
        AppHarness.idleUntil(() -> "Tess".contentEquals(name.getText()));
        profile.getView().findViewById(R.id.cta_container).performClick();
        AppHarness.idleUntil(() -> AppHarness.shownDialog(shell.getString(R.string.recharge_points_primary)) != null);
    }

    /** Job 10: a free talent is booked and the user waits in the talent's queue. */
    @Test
    public void freeTalentIsBookedIntoQueue() throws Exception {
        int talent = onlineTalent("tok-star10", "Tina");
        AppHarness.servers().backend().credit(register("tok-fan10", "Fan", Gender.MALE), 100);
        BonbonActivity shell = shell("tok-fan10", "Fan");
        View card = starCard(shell, "Tina");
        card.findViewById(R.id.avatar_image_view).performClick();
        shown(shell, TalentQueueFragment.class);
        AppHarness.idleUntil(() -> Long.valueOf(1).equals(
                AppHarness.servers().videoChatDocument("videochat_talents", String.valueOf(talent)).get("queue")));
        // Waiting means ready on the server too: the shell's leave on closing could overtake that ready and
        // leave this user ready there, and a later test's peer would be paired with them.
        AppHarness.idleUntil(() -> AppHarness.videoChatManager().connectionStatus() == VideoChatConnectionStatus.Ready.INSTANCE);
    }

    /**
     * Job 10: the booked talent's app answers with its Init over Firestore, so the call screen opens (the
     * peer connection then needs WebRTC's native library); while it stays open it pings the server once
     * every ping period, as the server drops users who stop pinging.
     */
    @Test
    public void talentCallScreenPingsEachPeriod() throws Exception {
        int talent = onlineTalent("tok-star10b", "Tara");
        AppHarness.servers().backend().credit(register("tok-fan10b", "Fan", Gender.MALE), 100);
        BonbonActivity shell = shell("tok-fan10b", "Fan");
        starCard(shell, "Tara").findViewById(R.id.avatar_image_view).performClick();
        shown(shell, TalentQueueFragment.class);
        AppHarness.idleUntil(() -> AppHarness.videoChatManager().connectionStatus() == VideoChatConnectionStatus.Ready.INSTANCE);
        int me = AppHarness.servers().backend().userIdOf("tok-fan10b");
        videoChat().ready(context("tok-star10b"));
        AppHarness.idleUntil(() -> {
            Map<String, Object> match = AppHarness.servers().videoChatDocument("videochat_match", String.valueOf(me));
            return match != null && String.valueOf(talent).equals(match.get("userId"));
        });
        String init = "{\"id\":\"1\",\"sourceUser\":\"" + talent + "\",\"targetUser\":\"" + me
                + "\",\"payload\":\"{\\\"video_chat_event_type\\\":\\\"init\\\"}\"}";
        FirebaseFirestore.getInstance().collection("videochat_in").document(String.valueOf(me)).set(Collections.singletonMap("1", init));
        shown(shell, VideoChatFragment.class);
        // Three ping periods pass on the main looper's clock: one ping each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(VideoChat.INSTANCE.getPING_TIME_DURATION_IN_MINUTES() * 3L));
        AppHarness.idleUntil(() -> AppHarness.servers().videoChatPings(me) == 3);
    }

    /** Job 13: without camera and microphone the Camera tab asks for them; Allow asks the system. */
    @Test
    public void cameraTabAsksForPermissions() throws Exception {
        BonbonActivity shell = shell("tok-fan13", "Fan");
        clickTab(shell, R.id.main_tab_camera_setup);
        RequestPermissionFragment dialog = shown(shell, RequestPermissionFragment.class);
        dialog.getView().findViewById(R.id.cta_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(AppHarness.app()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity system = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        List<String> asked = Arrays.asList(shadowOf(system).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }

    /** Job 11: the Camera tab shows the points and a left swipe starts the search for a partner. */
    @Test
    public void cameraTabSwipeStartsSearch() throws Exception {
        AppHarness.servers().backend().credit(register("tok-fan11", "Fan", Gender.MALE), 70);
        BonbonActivity shell = shell("tok-fan11", "Fan");
        clickTab(shell, R.id.main_tab_camera_setup);
        View setup = tab(shell, CameraSetupFragment.class).getView();
        TextView points = setup.findViewById(R.id.points_text_view);
        AppHarness.idleUntil(() -> points.getText().toString().contains("70"));
        swipeLeft(setup.findViewById(R.id.container));
        shown(shell, SearchMatchFragment.class);
    }

    /** Swipes into the search, starts it and waits until the server pairs the user with the waiting peer. */
    private static void searchUntilMatched(BonbonActivity shell, String token, String peerToken) throws Exception {
        String me = String.valueOf(AppHarness.servers().backend().userIdOf(token));
        String peer = String.valueOf(AppHarness.servers().backend().userIdOf(peerToken));
        // The app has joined video chat once its signalling inbox is opened.
        AppHarness.idleUntil(() -> FirebaseFirestore.getInstance().collection("videochat_in").document(me).get().getResult().exists());
        clickTab(shell, R.id.main_tab_camera_setup);
        swipeLeft(tab(shell, CameraSetupFragment.class).getView().findViewById(R.id.container));
        shown(shell, SearchMatchFragment.class).getView().findViewById(R.id.confirm_cta_text_view).performClick();
        videoChat().join(context(peerToken));
        videoChat().ready(context(peerToken));
        AppHarness.idleUntil(() -> {
            Map<String, Object> match = AppHarness.servers().videoChatDocument("videochat_match", me);
            return match != null && peer.equals(match.get("userId"));
        });
    }

    /** Job 14: two users waiting are paired by the server (the app then stops at WebRTC's native peer connection). */
    @Test
    public void searchMatchPairsTwoWaitingUsers() throws Exception {
        register("tok-peer14", "Paula", Gender.FEMALE);
        searchUntilMatched(shell("tok-fan14", "Fan"), "tok-fan14", "tok-peer14");
    }

    /**
     * Job 15: the call's signalling over Firestore. The peer connection itself needs WebRTC's native
     * library, so the call screen is not reached; a skip from the partner still ends the call and
     * the app queues itself again on the server.
     */
    @Test
    public void partnerSkipEndsCallAndRequeues() throws Exception {
        int peer = register("tok-peer15", "Pia", Gender.FEMALE);
        BonbonActivity shell = shell("tok-fan15", "Fan");
        searchUntilMatched(shell, "tok-fan15", "tok-peer15");
        String me = String.valueOf(AppHarness.servers().backend().userIdOf("tok-fan15"));
        String skip = "{\"id\":\"1\",\"sourceUser\":\"" + peer + "\",\"targetUser\":\"" + me
                + "\",\"payload\":\"{\\\"video_chat_event_type\\\":\\\"skip\\\"}\"}";
        FirebaseFirestore.getInstance().collection("videochat_in").document(me).set(Collections.singletonMap("1", skip));
        AppHarness.idleUntil(() -> AppHarness.servers().videoChatDocument("videochat_match", me).isEmpty());
    }

    /** Job 16: a report needs a reason and a text; then it reaches the server. */
    @Test
    public void reportNeedsReasonThenReachesServer() throws Exception {
        int offender = register("tok-bad16", "Bad", Gender.FEMALE);
        BonbonActivity shell = shell("tok-fan16", "Fan");
        shell.providesNavigation().showReportUser(String.valueOf(offender));
        View report = shown(shell, ReportUserDialogFragment.class).getView();
        AppHarness.idleUntil(() -> report.findViewById(R.id.options_group).getVisibility() == View.VISIBLE);
        assertFalse(report.findViewById(R.id.report_button).isEnabled());
        report.findViewById(R.id.harassment_radio_button).performClick();
        ((TextView) report.findViewById(R.id.input_edit_text)).setText("rude");
        AppHarness.idleUntil(() -> report.findViewById(R.id.report_button).isEnabled());
        report.findViewById(R.id.report_button).performClick();
        int me = AppHarness.servers().backend().userIdOf("tok-fan16");
        AppHarness.idleUntil(() -> AppHarness.servers().backend().reports().toString().contains(me + "->" + offender + ": "));
    }

    /** Job 12: the gender filter costs more points than the balance, so the recharge dialog opens. */
    @Test
    public void genderFilterNeedsPoints() throws Exception {
        BonbonActivity shell = shell("tok-fan12", "Fan");
        clickTab(shell, R.id.main_tab_camera_setup);
        CameraSetupFragment setup = tab(shell, CameraSetupFragment.class);
        AppHarness.idleUntil(setup::isResumed);
        GenderFilterDialogFragment filter = genderFilter(shell, setup.getView());
        filter.getView().findViewById(R.id.female_radio_button).performClick();
        filter.getView().findViewById(R.id.ok_text_view).performClick();
        AppHarness.idleUntil(() -> AppHarness.shownDialog(shell.getString(R.string.recharge_points_primary)) != null);
    }

    /** Job 12: with the points for it, the gender filter is set on the server, which takes its price. */
    @Test
    public void genderFilterTakesItsPrice() throws Exception {
        int fan = register("tok-fan12b", "Fan", Gender.MALE);
        AppHarness.servers().backend().credit(fan, 100);
        BonbonActivity shell = shell("tok-fan12b", "Fan");
        View setup = cameraTab(shell, "100");
        GenderFilterDialogFragment filter = genderFilter(shell, setup);
        filter.getView().findViewById(R.id.female_radio_button).performClick();
        filter.getView().findViewById(R.id.ok_text_view).performClick();
        AppHarness.idleUntil(() -> AppHarness.servers().backend().balance(fan) == 70);
        assertEquals(Gender.FEMALE, videoChat().getPreferences(context("tok-fan12b")).gender);
    }

    /** Job 12: the choices exclude each other: after Female, Both can be chosen back, and OK sets Both, which is free. */
    @Test
    public void genderFilterChoosesBothAfterFemale() throws Exception {
        int fan = register("tok-fan12d", "Fan", Gender.MALE);
        AppHarness.servers().backend().credit(fan, 100);
        BonbonActivity shell = shell("tok-fan12d", "Fan");
        View setup = cameraTab(shell, "100");
        GenderFilterDialogFragment filter = genderFilter(shell, setup);
        filter.getView().findViewById(R.id.female_radio_button).performClick();
        filter.getView().findViewById(R.id.both_radio_button).performClick();
        filter.getView().findViewById(R.id.ok_text_view).performClick();
        AppHarness.idleUntil(() -> !filter.isAdded());
        assertEquals(Gender.BOTH, videoChat().getPreferences(context("tok-fan12d")).gender);
        assertEquals(100, AppHarness.servers().backend().balance(fan));
    }

    /** Job 12: points spent elsewhere since the app read them fall short of a region's price: the server refuses and takes none. */
    @Test
    public void regionFilterShortOfPointsIsRefused() throws Exception {
        int fan = register("tok-fan12c", "Fan", Gender.MALE);
        AppHarness.servers().backend().credit(fan, 40);
        BonbonActivity shell = shell("tok-fan12c", "Fan");
        View setup = cameraTab(shell, "40");
        AppHarness.servers().backend().credit(fan, -20);
        setup.findViewById(R.id.region_button).performClick();
        RegionFilterDialogFragment filter = shown(shell, RegionFilterDialogFragment.class);
        filter.getView().findViewById(R.id.radio_italy).performClick();
        filter.getView().findViewById(R.id.ok_text_view).performClick();
        AppHarness.idleUntil(() -> ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(log -> String.valueOf(log.throwable).contains("Needs 30 points, has 20")));
        assertEquals(20, AppHarness.servers().backend().balance(fan));
        assertTrue(videoChat().getPreferences(context("tok-fan12c")).countryCodes.isEmpty());
    }

    /** Opens the gender filter from the camera tab and waits for its prices. */
    private static GenderFilterDialogFragment genderFilter(BonbonActivity shell, View setup) {
        setup.findViewById(R.id.gender_button).performClick();
        GenderFilterDialogFragment filter = shown(shell, GenderFilterDialogFragment.class);
        TextView price = filter.getView().findViewById(R.id.female_price_text_view);
        AppHarness.idleUntil(() -> "30".contentEquals(price.getText()));
        return filter;
    }

    /** The Camera tab once it shows the user's points. */
    private static View cameraTab(BonbonActivity shell, String points) {
        clickTab(shell, R.id.main_tab_camera_setup);
        View setup = tab(shell, CameraSetupFragment.class).getView();
        TextView shown = setup.findViewById(R.id.points_text_view);
        AppHarness.idleUntil(() -> shown.getText().toString().contains(points));
        return setup;
    }
}
