/*
 * Drives the app's start path in Robolectric against a stub back end: launch routing, Google and
 * Facebook sign-in, the registration dialog, the shell's tabs and start-up work, promo-code deep
 * links and the web page's back button. The static helpers chain into flows: loginScreen opens the
 * login activity from a launch, signInWithGoogle answers its Google request with a built account,
 * registration and choosePhotoDateAndGender fill the dialog, and savesAndStartsTheShell waits for
 * the intent that opens the shell. Each activity controller a test builds is recorded in the
 * static opened list, which closeScreens empties after every test. Most waits pass a condition to
 * AppHarness.idleUntil; only the shell's delayed link handling is met by moving the main looper's
 * clock a fixed amount.
 */
package com.solrolor.bonbon.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.main.ui.MainFragment;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;
import com.solrolor.bonbon.stars.ui.StarsFragment;
import com.solrolor.bonbon.web.ui.WebActivity;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryUploadRequest;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.solrolor.sdk.v2.UserContext;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 2-7 of the start (job 1 is StartProgramTest): from SplashActivity through sign-in and
 * registration to the shell, its start-up work and its links, against the stubs/ back end.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Screens a test opened; closed after it, so that they take no part in the next test's events. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs once before any test in the class, so the back end reached through AppHarness.servers()
     * is in place before the first launch; the returned value is dropped here.
     */
    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    @After
    public void closeScreens() {
        // Each controller is taken through pause, stop and destroy in lifecycle order, so a screen
        // left resumed by a test cannot react to the next test's events.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        // Clearing the static list keeps a controller from being destroyed a second time after a
        // later test.
        opened.clear();
    }

    /** Google's answer to the sign-in screen, as play-services-auth hands it back to the activity. */
    static Intent googleAnswer(String idToken, String email) {
        // The idToken argument is what the app ends up storing as its token (job3 checks
        // getToken() against it), so each test's Google token also serves as its key on the back
        // end.
        GoogleSignInAccount account = GoogleSignInAccount.zab("g-" + idToken, idToken, email, "Dora", "Dora", null,
                null, Long.MAX_VALUE / 2000, "obf-" + idToken, Collections.emptySet());
        // The account travels as an extra of the result intent, which the login screen receives
        // through receiveResult below.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Opens the app with no stored user; returns the login screen that SplashActivity starts. */
    static NewLoginActivity loginScreen() {
        // launch returns the intent that the splash screen starts next; with no stored user it
        // must name the login activity.
        Intent next = AppHarness.launch(AppHarness.launcherIntent());
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // Runs before setup(), because setup() takes the login activity through create, start and
        // resume in one call.
        StartProgramTest.loginVideo();
        ActivityController<NewLoginActivity> screen = Robolectric.buildActivity(NewLoginActivity.class, next).setup();
        // Recorded so closeScreens destroys the login screen after the test.
        opened.add(screen);
        return screen.get();
    }

    /** Opens the app with no stored user and signs in with Google; returns the login screen. */
    static NewLoginActivity signInWithGoogle(String idToken) {
        NewLoginActivity login = loginScreen();
        // The Google button starts an activity for a result; the test takes that pending intent
        // and answers it itself, so no real sign-in screen is involved.
        login.findViewById(R.id.google_signin).performClick();
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        // receiveResult matches the answer to the pending intent's request code and hands
        // RESULT_OK with the built account to the activity.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, googleAnswer(idToken, "dora@example.org"));
        return login;
    }

    /** Waits until the activity starts the shell (other started activities, e.g. pickers, are passed over); returns its intent. */
    static Intent startsTheShell(Activity activity) {
        // A one-element array lets the lambda hand back the intent it last saw, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        AppHarness.idleUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so any activity started
            // before the shell is dropped for good and the next poll reads the one after it.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null
                    && next[0].getComponent().getClassName().equals(BonbonActivity.class.getName());
        });
        return next[0];
    }

    /** The back end's answer to the app's registerUser: the registration status of a sign-in token. */
    static RegistrationStatus registerUser(String token) {
        // The context carries only the token and a fixed device id; that is enough for the stub to
        // answer with the token's registration status.
        UserContext context = new UserContext();
        context.accessToken = token;
        context.deviceId = "test";
        try {
            // A fresh client and config are built per call; the call has no effect on the app's
            // own state.
            return new ThriftModule().providesRegistrationService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                    .registerUserV2(context);
        } catch (Exception e) {
            // The checked exception is wrapped so tests can call this helper without declaring
            // throws.
            throw new IllegalStateException(e);
        }
    }

    /** Dora's registration dialog after a new Google sign-in, with her photo, birth date and gender chosen. */
    static RegistrationDialogFragment registrationWithPhotoDateAndGender(NewLoginActivity login) {
        RegistrationDialogFragment form = registration(login);
        choosePhotoDateAndGender(login, form);
        // The male row's click may not check its radio button at once, so the helper waits for it;
        // a test that then picks female starts from this known state.
        AppHarness.idleUntil(() -> ((RadioButton) form.requireView().findViewById(R.id.male_radio_button)).isChecked());
        return form;
    }

    static BonbonActivity shell() {
        // Unlike a bare startShell, this records the controller in opened, so the shell is
        // destroyed after the test.
        ActivityController<BonbonActivity> shell = AppHarness.startShell();
        opened.add(shell);
        return shell.get();
    }

    /** Whether a shown dialog says the given string resource. */
    static boolean alertSays(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs since dismissed, so only dialogs still showing
            // are read; a dialog without a standard message view yields null and is passed over.
            TextView view = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            // contentEquals compares characters, so a styled message still matches the plain
            // resource string.
            if (view != null && text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    /** The shell opened by a deep-link push, its link handled (the app does so 2 s after the shell starts). */
    static void openLink(String link) {
        // The push extras make the splash screen start the shell with the link, as job2 asserts;
        // the shell is built from that intent.
        Intent next = AppHarness.launch(new Intent().putExtra("type", "deeplink").putExtra("deeplink", link));
        opened.add(Robolectric.buildActivity(BonbonActivity.class, next).setup());
        // Moving the clock by 3 s covers the 2 s delay with a second to spare; with less than 2 s
        // the link would still be waiting when the test looks for its alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The registration dialog that a new Google user is asked to fill in. */
    static RegistrationDialogFragment registration(NewLoginActivity login) {
        // The dialog is shown through the fragment manager under its tag, so the test waits for
        // the tag to resolve and then looks it up again to return it.
        AppHarness.idleUntil(() -> login.getSupportFragmentManager()
                .findFragmentByTag(RegistrationDialogFragment.Companion.getTAG()) != null);
        return (RegistrationDialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(RegistrationDialogFragment.Companion.getTAG());
    }

    /** The registration form's birth date, picked as 17 May of the given year in its date dialog. */
    static void pickBirthDate(NewLoginActivity login, RegistrationDialogFragment form, int year) {
        // Tapping the age row shows a date dialog fragment tagged select_date; the helper waits
        // for it before reaching its dialog.
        form.requireView().findViewById(R.id.age_background).performClick();
        AppHarness.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("select_date") != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment)
                login.getSupportFragmentManager().findFragmentByTag("select_date")).getDialog();
        // DatePickerDialog months count from zero, so 4 is May: year 1990 gives 17 May 1990.
        picker.updateDate(year, 4, 17);
        // updateDate only moves the picker; the positive button is what delivers the date to the
        // form.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps Save once the form enables it; returns the intent of the shell that login then starts. */
    static Intent savesAndStartsTheShell(NewLoginActivity login, RegistrationDialogFragment form) {
        // Save stays disabled until the form's checks pass, so clicking it before then would do
        // nothing.
        View save = form.requireView().findViewById(R.id.save_text_view);
        AppHarness.idleUntil(save::isEnabled);
        // The click starts the registration; startsTheShell then waits for login to hand on to the
        // shell.
        save.performClick();
        return startsTheShell(login);
    }

    static void type(RegistrationDialogFragment form, int field, String text) {
        ((TextView) form.requireView().findViewById(field)).setText(text);
        // Idling the main looper after setText runs any work the form posts in response, so the
        // caller reads Save's state after the form has reacted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo in the gallery, a birth date in the date picker and the male gender. */
    static void choosePhotoDateAndGender(NewLoginActivity login, RegistrationDialogFragment form) {
        // Granting the storage permission up front means any permission check behind the photo
        // button finds it granted.
        shadowOf(login.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        // The built gallery is registered for the pick intent, so resolving that intent on the
        // package manager finds an activity to start.
        shadowOf(login.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/7");
        // The content resolver returns these bytes for the photo Uri, so the app can open the
        // chosen photo as a stream.
        shadowOf(login.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3}));
        form.requireView().findViewById(R.id.camera_float_action_button).performClick();
        // The camera button's picker starts asynchronously, so the helper waits until a for-result
        // start is pending before answering it.
        AppHarness.idleUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // The answer carries the photo Uri as its data, RESULT_OK, matched to the pending request.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));

        // The birth date comes before gender; callers that need another year pick again
        // afterwards.
        pickBirthDate(login, form, 1990);
        form.requireView().findViewById(R.id.male_background).performClick();
    }

    @Test
    public void job2_splashRoutesByStoredUserAndLinks() {
        // With no signed-in user, a plain launch routes to the login screen.
        assertEquals(NewLoginActivity.class.getName(),
                AppHarness.launch(AppHarness.launcherIntent()).getComponent().getClassName());
        Intent push = new Intent().putExtra("type", "deeplink").putExtra("deeplink", "bonbon://open?action=claimpromocode&code=X1");
        // A deep-link push routes to the shell even before sign-in, and the link reaches the shell
        // as the intent's data string.
        Intent next = AppHarness.launch(push);
        assertEquals(BonbonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bonbon://open?action=claimpromocode&code=X1", next.getDataString());
        // Once a user is stored, the same launcher intent routes to the shell instead of the login
        // screen.
        AppHarness.signIn("tok-splash", "Sam", Gender.MALE);
        assertEquals(BonbonActivity.class.getName(),
                AppHarness.launch(AppHarness.launcherIntent()).getComponent().getClassName());
        // A running shell is opened before the view intent, and recorded so it is destroyed after
        // the test.
        opened.add(AppHarness.startShell());
        Intent universal = new Intent(Intent.ACTION_VIEW, Uri.parse("bonbon://open?action=claimpromocode&code=X2"));
        // A view intent passes its Uri on unchanged as the next intent's data.
        assertEquals("bonbon://open?action=claimpromocode&code=X2", AppHarness.launch(universal).getDataString());
    }

    @Test
    public void job3_googleSignInOfARegisteredUserOpensTheShell() throws Exception {
        // The user is created and then given the required profile fields and an avatar, so the
        // Google sign-in meets a fully registered account and skips the registration dialog.
        registerUser("google-known");
        RequiredProfileInfo info = new RequiredProfileInfo();
        info.firstName = "Kim";
        info.gender = Gender.FEMALE;
        info.birthday = 631152000000L;
        OkHttpClient http = new OkHttpClient();
        new ThriftModule().providesUserService(http, new SolrolorBuildConfigHelper()).updateRequiredInfo("google-known", info);
        BinaryUploadRequest avatar = new BinaryUploadRequest();
        avatar.ownerId = AppHarness.servers().backend().userIdOf("google-known");
        avatar.type = BinaryObjectType.USER_AVATAR;
        avatar.filename = "kim.jpg";
        // Uploading is two steps: the binary service returns a presigned URL, and the bytes are
        // then put to that URL over plain HTTP.
        String url = new ThriftModule().providesBinaryObjectService(http, new SolrolorBuildConfigHelper())
                .upload("google-known", avatar).presignedUrl;
        // The response is closed to release its connection; its body is not read.
        http.newCall(new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build()).execute().close();
        NewLoginActivity login = signInWithGoogle("google-known");
        // Only the shell's start is asserted; the intent is not used further.
        startsTheShell(login);
        assertEquals("google-known", AppHarness.profileManager().getToken());
    }

    @Test
    public void job3_facebookSignInReachesFacebooksLoginAndThePolicyLinksOpenTheirPages() {
        NewLoginActivity login = loginScreen();
        login.findViewById(R.id.login_via_facebook).performClick();
        // The Facebook button starts the Facebook library's own login activity for a result.
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
        TextView policy = login.findViewById(R.id.policy_text_view);
        // The policy text is expected to hold exactly two clickable spans.
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(policy);
            // Each click starts a web page; getNextStartedActivity removes it, so the second pass
            // checks the second span's intent.
            assertEquals(WebActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 3: a cancelled Facebook sign-in leaves the login screen with the sign-in error shown over it. */
    @Test
    public void job3_cancelledFacebookSignInShowsTheError() {
        NewLoginActivity login = loginScreen();
        login.findViewById(R.id.login_via_facebook).performClick();
        // A cancelled result with no data stands for the user backing out of Facebook's login.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Moving the clock 300 ms, rather than only idling, also runs any work the screen
        // schedules with a short delay before showing the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView message = login.findViewById(R.id.text_message);
        assertEquals(login.getString(R.string.login_error_message), message.getText().toString());
        assertTrue(message.isShown());
    }

    @Test
    public void job4_newUserRegistersAndReachesTheShell() {
        NewLoginActivity login = signInWithGoogle("google-reg");
        RegistrationDialogFragment form = registrationWithPhotoDateAndGender(login);
        type(form, R.id.nickname_edit_text, "Dora");
        type(form, R.id.email_edit_text, "dora@example.org");
        savesAndStartsTheShell(login, form);
        // Asking the back end again for the token's status confirms that Save completed the
        // registration there.
        assertEquals(RegistrationStatus.COMPLETE, registerUser("google-reg"));
    }

    /** Job 4 with a birth date before 1970 (17 May 1965, a negative epoch time): Save is enabled and the registration completes. */
    @Test
    public void job4_newUserBornBefore1970RegistersAndReachesTheShell() {
        NewLoginActivity login = signInWithGoogle("google-reg-1965");
        RegistrationDialogFragment form = registrationWithPhotoDateAndGender(login);
        // Picking again overrides the 1990 date chosen by the shared helper.
        pickBirthDate(login, form, 1965);
        type(form, R.id.nickname_edit_text, "Dora");
        savesAndStartsTheShell(login, form);
        assertEquals(RegistrationStatus.COMPLETE, registerUser("google-reg-1965"));
        java.util.Calendar birthday = java.util.Calendar.getInstance();
        // The stored birthday is read in the default time zone; 17 May lies far from the year's
        // ends, so no zone shift can move it into another year.
        birthday.setTimeInMillis(AppHarness.profileManager().getSolrolorProfile().getBirthday());
        assertEquals(1965, birthday.get(java.util.Calendar.YEAR));
    }

    @Test
    public void job5_shellShowsTheTabsOfAMaleUser() {
        AppHarness.signIn("tok-shell", "Max", Gender.MALE);
        BonbonActivity shell = shell();
        // The shell's container is expected to hold MainFragment, whose pager and bottom bar
        // define the tabs.
        Fragment main = shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
        assertTrue(String.valueOf(main), main instanceof MainFragment);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.requireView().findViewById(R.id.view_pager)).getAdapter();
        Menu bar = ((BottomNavigationView) main.requireView().findViewById(R.id.bottom_navigation_view)).getMenu();
        // A male user gets five pages and five bar items, with the stars page first on both.
        assertEquals(5, tabs.getCount());
        assertEquals(5, bar.size());
        assertTrue(tabs.getItem(0) instanceof StarsFragment);
        assertEquals(R.id.main_tab_stars, bar.getItem(0).getItemId());
    }

    /** Job 5: the shell left with back and opened again before the old one is destroyed shows its tabs. */
    @Test
    public void job5_shellOpenedAgainBeforeTheOldOneIsDestroyedShowsTheTabs() throws Exception {
        AppHarness.registerLocated("tok-again", "Rex", Gender.MALE);
        AppHarness.signInRegistered("tok-again", "Rex");
        // The old shell is finished and stopped but not yet destroyed when the new one is set up,
        // so its destroy arrives after the new shell has resumed.
        ActivityController<BonbonActivity> old = AppHarness.startShell();
        opened.add(old);
        old.get().finish();
        old.pause().stop();
        BonbonActivity shell = shell();
        old.destroy();
        // It is taken off opened here, so closeScreens does not destroy it a second time.
        opened.remove(old);
        // Idling lets work posted by the old shell's destroy run before the new shell's fragment
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment main = shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
        assertTrue(String.valueOf(main), main instanceof MainFragment && main.isResumed() && main.getView() != null);
    }

    @Test
    public void job6_shellStartUpLoadsRegistrationAndCreatesChannels() {
        // The client information waits on Firebase Instance ID's push token, which only Google's
        // servers hand out, so that part of the start-up work stops there.
        ProfileManager user = AppHarness.signIn("tok-work", "Will", Gender.MALE);
        BonbonActivity shell = shell();
        // The status is read from the profile manager the sign-in returned, which the shell's
        // start-up work updates.
        AppHarness.idleUntil(() -> user.getRegistrationStatus() == RegistrationStatus.COMPLETE);
        // At least one notification channel must exist once start-up has run.
        assertFalse(shell.getSystemService(NotificationManager.class).getNotificationChannels().isEmpty());
    }

    @Test
    public void job7_promoCodeLinkCreditsThePointsAndTheCameraTabShowsThem() throws Exception {
        AppHarness.register("tok-promoshown", "Paula", Gender.FEMALE);
        // The avatar is uploaded before sign-in so the camera tab has a state to draw.
        AppHarness.uploadAvatar("tok-promoshown"); // the camera tab draws no state for a user without an avatar
        AppHarness.signInRegistered("tok-promoshown", "Paula");
        int id = AppHarness.servers().backend().userIdOf("tok-promoshown");
        // The expected balance is read before the claim: a balance of 120 makes after 170.
        long after = AppHarness.servers().backend().balance(id) + 50;
        openLink("bonbon://open?action=claimpromocode&code=WELCOME50");
        AppHarness.idleUntil(() -> alertSays(R.string.promo_code_success));
        assertEquals(after, AppHarness.servers().backend().balance(id));
        // openLink added the shell last, so the last entry in opened is the one that handled the
        // link.
        BonbonActivity shell = (BonbonActivity) opened.get(opened.size() - 1).get();
        Fragment main = shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
        TextView points = main.requireView().findViewById(R.id.points_text_view);
        // The points view must show the same number as the back end, compared as text.
        AppHarness.idleUntil(() -> String.valueOf(after).contentEquals(points.getText()));
    }

    @Test
    public void job7_promoCodeLinkFromTheWebPageCreditsThePoints() {
        AppHarness.signIn("tok-webpromo", "Wes", Gender.MALE);
        int id = AppHarness.servers().backend().userIdOf("tok-webpromo");
        long before = AppHarness.servers().backend().balance(id);
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                WebActivity.startIntentFromJava(AppHarness.app(), "https://example.org/")).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // Handing the app link to the page's web view client makes the page start MainActivity
        // with it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bonbon://open?action=claimpromocode&code=WELCOME50");
        shadowOf(Looper.getMainLooper()).idle();
        // MainActivity hands on to the shell at the end of onCreate; the shell handles the link 2 s after it starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(page).getNextStartedActivity()).create().get();
        // The shell is built from the intent MainActivity started, so the link reaches it by the
        // same path a real tap would take.
        opened.add(Robolectric.buildActivity(BonbonActivity.class, shadowOf(main).getNextStartedActivity()).setup());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The alert is awaited after the clock moves, because the claim's answer can arrive later
        // than the delay itself.
        AppHarness.idleUntil(() -> alertSays(R.string.promo_code_success));
        assertEquals(before + 50, AppHarness.servers().backend().balance(id));
    }

    @Test
    public void backOnTheWebPageStepsBackThroughALinkOpenedInItThenCloses() {
        AppHarness.signIn("tok-webback", "Wim", Gender.MALE);
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                WebActivity.startIntentFromJava(AppHarness.app(), "https://example.org/")).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // A plain link is left to the web view, which opens it in the page; Robolectric's web view keeps
        // no history of its own, so the two pages are put in it here.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/next"));
        shadowOf(web).pushEntryToHistory("https://example.org/");
        shadowOf(web).pushEntryToHistory("https://example.org/next");
        // With two pages in history, the first back goes to the earlier page and keeps the
        // activity open.
        page.findViewById(R.id.back_button).performClick();
        assertFalse(page.isFinishing());
        // With one page left, back finishes the activity.
        page.findViewById(R.id.back_button).performClick();
        assertTrue(page.isFinishing());
    }

    // Rules the jobs rest on ///////////////////////////////////////////////////

    @Test
    public void registrationRefusesAnEmptyNicknameOrABadEmail() {
        NewLoginActivity login = signInWithGoogle("google-refused");
        RegistrationDialogFragment form = registrationWithPhotoDateAndGender(login);
        View save = form.requireView().findViewById(R.id.save_text_view);
        type(form, R.id.nickname_edit_text, "Dora");
        // With a nickname set, an email without a full domain keeps Save disabled.
        type(form, R.id.email_edit_text, "dora@example");
        assertFalse(save.isEnabled());
        type(form, R.id.email_edit_text, "");
        // An empty email enables Save, so the email field is optional while the nickname is set.
        assertTrue(save.isEnabled());
        type(form, R.id.nickname_edit_text, "");
        // An empty nickname disables Save whatever the email holds.
        assertFalse(save.isEnabled());
        type(form, R.id.nickname_edit_text, "Dora7");
        // A nickname with a digit also disables Save and shows the form's error text.
        assertFalse(save.isEnabled());
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.error_text_view).getVisibility());
    }

    @Test
    public void newUserWhoRegistersAsAWomanGetsTheWomensTabs() {
        NewLoginActivity login = signInWithGoogle("google-reg-female");
        RegistrationDialogFragment form = registrationWithPhotoDateAndGender(login);
        // Clicking the female row replaces the male choice made by the shared helper.
        form.requireView().findViewById(R.id.female_background).performClick();
        AppHarness.idleUntil(() -> ((RadioButton) form.requireView().findViewById(R.id.female_radio_button)).isChecked());
        type(form, R.id.nickname_edit_text, "Dora");
        // The shell is built from the intent login starts after Save, so it sees the profile just
        // registered.
        ActivityController<BonbonActivity> shell = Robolectric.buildActivity(BonbonActivity.class, savesAndStartsTheShell(login, form)).setup();
        opened.add(shell);
        Fragment main = shell.get().getSupportFragmentManager().findFragmentById(shell.get().fragmentContainerId());
        Menu bar = ((BottomNavigationView) main.requireView().findViewById(R.id.bottom_navigation_view)).getMenu();
        // A female user gets four bar items, starting with camera setup instead of stars.
        assertEquals(4, bar.size());
        assertEquals(R.id.main_tab_camera_setup, bar.getItem(0).getItemId());
        // The profile's reload after Save opens no second registration dialog on the login screen.
        assertEquals(1, login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RegistrationDialogFragment).count());
    }

    @Test
    public void femaleUserHasNoStarsTab() {
        AppHarness.signIn("tok-female", "Fay", Gender.FEMALE);
        // The shell is opened only after the stored profile reads female, so its tabs are built
        // from that gender.
        AppHarness.idleUntil(() -> AppHarness.profileManager().getSolrolorProfile().getGender() == SolrolorProfile.Gender.FEMALE);
        BonbonActivity shell = shell();
        Fragment main = shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
        Menu bar = ((BottomNavigationView) main.requireView().findViewById(R.id.bottom_navigation_view)).getMenu();
        assertEquals(4, bar.size());
        assertEquals(R.id.main_tab_camera_setup, bar.getItem(0).getItemId());
    }

    @Test
    public void unknownPromoCodeIsRefusedAndCreditsNothing() {
        AppHarness.signIn("tok-nopromo", "Nora", Gender.FEMALE);
        int id = AppHarness.servers().backend().userIdOf("tok-nopromo");
        // The balance is read before the claim so that an unchanged value after the failure alert
        // proves nothing was credited.
        long before = AppHarness.servers().backend().balance(id);
        openLink("bonbon://open?action=claimpromocode&code=NOSUCHCODE");
        AppHarness.idleUntil(() -> alertSays(R.string.promo_code_failed));
        assertEquals(before, AppHarness.servers().backend().balance(id));
    }

    /** The registration form's age for a birth date whose day has not yet come this year (tomorrow, 28 years back). */
    @Test
    public void registrationShowsTheAgeBeforeThisYearsBirthday() {
        NewLoginActivity login = signInWithGoogle("google-reg-age");
        RegistrationDialogFragment form = registration(login);
        form.requireView().findViewById(R.id.age_background).performClick();
        AppHarness.idleUntil(() -> login.getSupportFragmentManager().findFragmentByTag("select_date") != null);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment)
                login.getSupportFragmentManager().findFragmentByTag("select_date")).getDialog();
        java.util.Calendar birth = java.util.Calendar.getInstance();
        // Moving one day ahead and 28 years back puts the 28th birthday one day away: on 10 March
        // the birth date is 11 March, 28 years back, and the form shows 27.
        birth.add(java.util.Calendar.DAY_OF_MONTH, 1);
        birth.add(java.util.Calendar.YEAR, -28);
        // The Calendar month is already zero-based, as the picker expects, so it is passed on
        // unchanged.
        picker.updateDate(birth.get(java.util.Calendar.YEAR), birth.get(java.util.Calendar.MONTH), birth.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TextView age = form.requireView().findViewById(R.id.age_text_view);
        // The age view shows its hint until the date arrives, so the wait ends once any other text
        // appears.
        AppHarness.idleUntil(() -> !login.getString(R.string.registration_age_hint).contentEquals(age.getText()));
        assertEquals("27", age.getText().toString());
    }

    /** A promo code claim still running when its shell is destroyed shows nothing on that shell. */
    @Test
    public void promoCodeClaimStillRunningWhenTheShellIsClosedShowsNoDialogOnIt() {
        AppHarness.signIn("tok-promoclosed", "Cleo", Gender.FEMALE);
        openLink("bonbon://open?action=claimpromocode&code=WELCOME50");
        // The first shell is removed from opened and destroyed at once, while its claim of
        // WELCOME50 is still running.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // The next shell's claim answers after the first one's would have.
        openLink("bonbon://open?action=claimpromocode&code=NOSUCHCODE");
        AppHarness.idleUntil(() -> alertSays(R.string.promo_code_failed));
        // Once the second shell's failure alert is up, no showing dialog may carry the success
        // message from the destroyed shell's claim.
        assertFalse(alertSays(R.string.promo_code_success));
    }
}
