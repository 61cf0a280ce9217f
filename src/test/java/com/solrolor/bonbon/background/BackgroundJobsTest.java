/*
 * Robolectric tests that run the app's background paths against stub servers: location fixes, a
 * new messaging token, a gift push, analytics metrics, remote config defaults, invitations, avatar
 * upload, Contact us feedback and a scheduled card task. Each test signs a user in through
 * AppHarness, usually starts the shell, fires the trigger through Android shadows, then polls with
 * AppHarness.idleUntil until the stub backend or the analytics log shows the result. The static
 * servers handle and the log text from ShadowLog are shared by all tests. Private stores and
 * managers are reached through the reflective field helper.
 */
package com.solrolor.bonbon.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.contactus.ContactUsActivity;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.scheduler.TaskService;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.StubServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Jobs 41 to 49: the background parts, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * Shared by every test and set once before any of them runs; each test signs in with its own
     * token, so users on the stub backend never collide.
     */
    private static StubServers servers;

    @BeforeClass
    public static void servers() {
        servers = AppHarness.servers();
    }

    private static String analyticsLog() {
        StringBuilder log = new StringBuilder();
        // Joins every message logged under the "FA" tag, one per line; the trailing newline on
        // each line lets callers split or scan line by line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) log.append(item.msg).append('\n');
        return log.toString();
    }

    /** Job 41: the device's location, resolved to a country, becomes the profile's country on the server. */
    @Test
    public void deviceLocationBecomesTheProfilesCountry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The first fix is simulated before sign-in and shell start, so the app finds a location
        // already present when it begins listening.
        fix(locations, -41.29, 174.78);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("nz");
        AppHarness.signIn("tok-bg-location", "Kiri", Gender.FEMALE);
        AppHarness.startShell();
        // The country is read back from the server's profile, not from local state, so this passes
        // only once the upload has finished.
        AppHarness.idleUntil(() -> "NZ".equals(country("tok-bg-location")));
    }

    /** Job 41's rules: a move under 10 km sends nothing; a move to another country sends the new one. */
    @Test
    public void onlyMovesOfTenKilometresReachTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkCountryIso("nz");
        fix(locations, -41.29, 174.78);
        AppHarness.signIn("tok-bg-moves", "Ana", Gender.FEMALE);
        AppHarness.startShell();
        // Waits for the first fix's event before moving, so the later fixes are not merged with
        // the startup one.
        AppHarness.idleUntil(() -> analyticsLog().contains("lat=-41.29"));
        // The network country changes to "au" before the far fix, so the country resolved for the
        // new place differs from the first.
        shadowOf(phone).setNetworkCountryIso("au");
        // About 0.04 degrees of latitude, roughly 4.4 km at about 111 km per degree, is under the
        // 10 km threshold, so this fix must log no event.
        fix(locations, -41.33, 174.78);
        // This point is hundreds of kilometres away, so it is expected to log an event and send
        // the new country.
        fix(locations, -33.87, 151.21);
        AppHarness.idleUntil(() -> analyticsLog().contains("lat=-33.87") && "AU".equals(country("tok-bg-moves")));
        // split(...).length - 1 counts occurrences of the event name, because every log line ends
        // in a newline and so no empty trailing piece is dropped. Two events means the startup fix
        // and the far fix, with none for the 4.4 km move.
        assertEquals(2, analyticsLog().split("getlocationevent").length - 1);
    }

    private static String country(String token) {
        try {
            // Builds a fresh user service for each call and reads the profile's countryCode
            // straight from the stub server.
            return new ThriftModule().providesUserService(new okhttp3.OkHttpClient(), new SolrolorBuildConfigHelper()).profile(token, null).countryCode;
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, so callers such as the idleUntil conditions
            // need not handle them.
            throw new IllegalStateException(e);
        }
    }

    private static void fix(LocationManager locations, double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Moves the main looper's clock 16 minutes forward before each fix, so consecutive fixes
        // are at least that far apart in elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        // Elapsed realtime is read after the clock advance, so the fix carries the advanced time
        // rather than the time before idling.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(location);
    }

    /** Job 42: a new messaging token is sent to the server, with the app's version, as the device's client information. */
    @Test
    public void newMessagingTokenReachesTheServer() {
        AppHarness.signIn("tok-bg-token", "Tama", Gender.MALE);
        // The user id is looked up after sign-in, because the backend assigns it at that point.
        int userId = servers.backend().userIdOf("tok-bg-token");
        // The service is only created, not started, and onNewToken is called directly as the
        // platform would call it.
        Robolectric.buildService(SolrolorFirebaseMessagingService.class).create().get().onNewToken("fcm-token-42");
        // String.valueOf turns a missing record into "null", so the condition keeps polling
        // instead of throwing while nothing is stored. The expected suffix is the app version,
        // then the token.
        AppHarness.idleUntil(() -> String.valueOf(servers.backend().clientInfo(userId)).endsWith(" 1.0 fcm-token-42"));
    }

    /** A gift push from a match, for a gift in the catalogue, is reported as received with that gift and its sender. */
    @Test
    public void pushedGiftIsReportedWithItsGiftAndSender() throws Exception {
        AppHarness.register("tok-bg-giver", "Tui", Gender.FEMALE);
        AppHarness.register("tok-bg-gift", "Nikau", Gender.MALE);
        int giver = servers.backend().userIdOf("tok-bg-giver");
        // Likes in both directions make the two users a match, which this push case requires.
        servers.backend().addLike(giver, servers.backend().userIdOf("tok-bg-gift"));
        servers.backend().addLike(servers.backend().userIdOf("tok-bg-gift"), giver);
        AppHarness.signInRegistered("tok-bg-gift", "Nikau");
        AppHarness.startShell();
        SolrolorFirebaseMessagingService messaging = Robolectric.setupService(SolrolorFirebaseMessagingService.class);
        // Reads the private notificationSender field, then its commonOrmService, so the test polls
        // the very store the messaging service consults.
        CommonOrmService store = (CommonOrmService) field(field(messaging, "notificationSender"), "commonOrmService");
        // The push is sent only after the gift catalogue and the giver's contact are stored
        // locally, because the reported event must carry the gift's name and the sender.
        AppHarness.idleUntil(() -> store.getGift("rose") != null && store.getContactForUserId(giver) != null);
        Bundle push = new Bundle();
        push.putString("type", "gift_received");
        push.putString("from_id", String.valueOf(giver));
        push.putString("gift_id", "rose");
        push.putString("gift_sent", String.valueOf(System.currentTimeMillis()));
        push.putString("alert", "Tui sent you a Rose");
        // Delivered synchronously, so the analytics event can be checked right after without
        // idling.
        messaging.onMessageReceived(new RemoteMessage(push));
        // orElse("") turns a missing event into a failed assertion with an empty message rather
        // than an exception.
        String event = analyticsLog().lines().filter(line -> line.contains("giftreceivedevent")).findFirst().orElse("");
        assertTrue(event, event.contains("giftId=rose") && event.contains("giftName=Rose") && event.contains("senderId=" + giver));
    }

    /** Job 44: a user who just registered opens the app; the registration metric reaches Analytics. */
    @Test
    public void registrationMetricReachesAnalytics() {
        AppHarness.signIn("tok-bg-metrics", "Aroha", Gender.FEMALE);
        AppHarness.startShell();
        // Only the log line is checked; no backend state is involved.
        AppHarness.idleUntil(() -> analyticsLog().contains("Logging event: registrationcompleteevent"));
    }

    /** Job 43: the app starts with the remote config's in-app defaults, e.g. a man's free chat messages. */
    @Test
    public void remoteConfigKeepsItsDefaultsAtStart() throws Exception {
        AppHarness.signIn("tok-bg-config", "Rawiri", Gender.MALE);
        AppHarness.startShell();
        // The config manager is read from the application's private field, which startShell has
        // populated.
        ConfigManager config = (ConfigManager) field(AppHarness.app(), "configManager");
        // The test expects 3 free chat messages for a man and 50 likes from the in-app defaults,
        // before any fetch could change them.
        assertEquals(3, config.getMaleLimitChatMessagesCount());
        assertEquals(50, config.getLimitLikesCount());
    }

    /** Job 46: an invitation goes to the chosen app with a Branch link, which MainActivity reads as that user's referral; the inviter gets the reward. */
    @Test
    public void inviteSendsLinkReadAsReferral() {
        AppHarness.signIn("tok-bg-share", "Mere", Gender.FEMALE);
        // Registers one fake ACTION_SEND text/plain target, so the share dialog's grid has exactly
        // one entry to click.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Send";
        mail.activityInfo.applicationInfo = new ApplicationInfo();
        mail.activityInfo.applicationInfo.packageName = "org.example.mail";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("extra_mode", 1)).setup().get();
        // The dialog opened by ShareActivity is the latest one shown, and its grid fills
        // asynchronously, hence the wait below.
        GridView targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_list);
        AppHarness.idleUntil(() -> targets.getChildCount() > 0);
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        // ShareActivity finishes itself once the target is chosen, which marks the send intent as
        // started.
        AppHarness.idleUntil(share::isFinishing);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("org.example.mail", sent.getPackage());
        // The expected text is the invitation message formatted with the app name, then " - ",
        // then the link. The remainder after this prefix is therefore the link alone.
        String invitation = share.getString(R.string.invite_friends_message, share.getString(R.string.app_name)) + " - ";
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(invitation));

        int inviter = servers.backend().userIdOf("tok-bg-share");
        // The balance is captured before the invited user arrives, so the check below measures
        // only this referral's reward.
        long before = servers.backend().balance(inviter);
        AppHarness.signIn("tok-bg-invited", "Rangi", Gender.MALE);
        // Opening MainActivity with the extracted link as its data simulates the invited user
        // launching the app from the invitation.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse(text.substring(invitation.length())))).setup();
        // The install event must name this inviter's id, which ties the referral to the link sent
        // from the inviter's session.
        AppHarness.idleUntil(() -> analyticsLog().lines().anyMatch(line -> line.contains("installfrominvitationevent") && line.contains("inviterId=" + inviter)));
        // The expected reward is an increase of exactly 150 over the earlier balance.
        AppHarness.idleUntil(() -> servers.backend().balance(inviter) == before + 150);
    }

    /** Job 49: a photo picked on My profile becomes the avatar, stored on the server and served back. */
    @Test
    public void pickedPhotoIsUploadedAndServedBack() throws Exception {
        AppHarness.signIn("tok-bg-photo", "Hemi", Gender.MALE);
        BonbonActivity shell = AppHarness.startShell().get();
        shell.bonbonNavigator.openMyProfile();
        // The fragment is added asynchronously after navigation, so the lookup is polled before
        // the result is delivered.
        AppHarness.idleUntil(() -> shell.getSupportFragmentManager().findFragmentByTag(MyProfileFragment.Companion.getTAG()) != null);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A six-byte payload is enough, because the check below compares the served bytes one by
        // one with what was written.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        Files.write(picked.toPath(), photo);
        shell.getSupportFragmentManager().findFragmentByTag(MyProfileFragment.Companion.getTAG())
                .onActivityResult(155, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        UserService users = new ThriftModule().providesUserService(new okhttp3.OkHttpClient(), new SolrolorBuildConfigHelper());
        // The avatar URL appears on the profile only after the upload completes; until then
        // avatar() returns null and polling continues.
        AppHarness.idleUntil(() -> avatar(users, "tok-bg-photo") != null);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(avatar(users, "tok-bg-photo")).build()).execute()) {
            // Byte-for-byte equality proves the server stored and serves the file unchanged.
            assertArrayEquals(photo, response.body().bytes());
        }
    }

    /** Job 47: feedback from Contact us opens a Zendesk request (the mail stand-in) carrying the ticket fields. */
    @Test
    public void feedbackOpensZendeskRequestWithItsFields() {
        AppHarness.signIn("tok-bg-support", "Wiremu", Gender.MALE);
        int userId = servers.backend().userIdOf("tok-bg-support");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class,
                ContactUsActivity.Companion.startIntentFeedback(RuntimeEnvironment.getApplication())).setup().get();
        ((RippleButton) contact.findViewById(R.id.cta_button)).getChildView().performClick();
        // Advances the main looper by one second after the click, so delayed work from the button
        // runs before the menu sheet is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHarness.idleUntil(() -> sheet(contact) != null && sheet(contact).getView() != null
                && ((ViewGroup) sheet(contact).getView()).getChildCount() > 0);
        ((ViewGroup) sheet(contact).getView()).getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        AppHarness.idleUntil(() -> shadowOf(contact).peekNextStartedActivity() != null);
        Intent request = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, request.getAction());
        String fields = request.getStringExtra(Intent.EXTRA_TEXT);
        // The user id line must end with a newline, so a longer id that only starts with the same
        // digits (123 for 12) cannot pass.
        assertTrue(fields, fields.contains("360000000001: " + userId + "\n") && fields.contains("360000000009: feedback_general_enquiry"));
    }

    /**
     * Returns the first BottomSheetMenu among the activity's fragments, or null if none is
     * attached yet; the polling condition calls it again each time, so a newly added sheet is
     * seen.
     */
    private static BottomSheetMenu sheet(ContactUsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetMenu) return (BottomSheetMenu) fragment;
        }
        return null;
    }

    /** Job 48: the targeted-cards task, run by the GCM Network Manager, stores the unseen cards. */
    @Test
    public void scheduledTaskStoresUnseenCards() throws Exception {
        AppHarness.signIn("tok-bg-task", "Manaia", Gender.MALE);
        Bundle extras = new Bundle();
        // The extra carries the card type's numeric value, which TaskService reads to know which
        // cards to fetch.
        extras.putInt("cardType", CardType.DYNAMIC_LAYOUT.getValue());
        // TaskScheduler builds this task, but its Google Play services check fails on the JVM (no signed package).
        GcmNetworkManager.getInstance(RuntimeEnvironment.getApplication()).schedule(new OneoffTask.Builder()
                .setService(TaskService.class).setTag("TargetedCardsService" + CardType.DYNAMIC_LAYOUT).setExtras(extras).build());
        java.util.List<Intent> services = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        // The last started service is taken as the one this schedule produced; an empty list would
        // throw here.
        Intent started = services.get(services.size() - 1);
        // startCommand runs with flags 0 and start id 1, delivering the scheduled intent as if the
        // system had started it.
        TaskService service = Robolectric.buildService(TaskService.class, started).create().startCommand(0, 1).get();
        CommonOrmService cards = (CommonOrmService) field(service, "commonOrmService");
        // Polls the service's own store until the fetched cards for this type are saved.
        AppHarness.idleUntil(() -> !cards.getTargetedCards(CardType.DYNAMIC_LAYOUT).isEmpty());
        assertEquals("What's new", cards.getTargetedCards(CardType.DYNAMIC_LAYOUT).get(0).title);
    }

    private static String avatar(UserService users, String token) {
        try {
            // Reads the avatar fresh from the server on each call; checked failures are rethrown
            // unchecked so it can run inside polling conditions.
            return users.profile(token, null).avatar;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass would throw NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Job 41: a first fix that no geocoder can place (no network, a locale without a country) is placed at the next fix once the network is back. */
    @Test
    public void fixAfterAFailedLookupStillReachesTheServersCountry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        java.util.Locale locale = java.util.Locale.getDefault();
        // Locale.ENGLISH has a language but no country, so the first lookup has no country to fall
        // back on and fails.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        try {
            fix(locations, -41.29, 174.78);
            AppHarness.signIn("tok-bg-relocate", "Mere", Gender.FEMALE);
            AppHarness.startShell();
            // Waits until the first fix is logged, showing the failed lookup did not stop fixes
            // from being handled.
            AppHarness.idleUntil(() -> analyticsLog().contains("lat=-41.29"));
            // The network country is set only now, so just the next fix can be placed.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("nz");
            // This fix is about 1.1 km away, under 10 km, yet the country must still reach the
            // server, because no country was sent for the first fix.
            fix(locations, -41.30, 174.78);
            AppHarness.idleUntil(() -> "NZ".equals(country("tok-bg-relocate")));
        } finally {
            // Restores the saved default locale, so later tests in the same JVM do not inherit
            // ENGLISH.
            java.util.Locale.setDefault(locale);
        }
    }
}
