/*
 * Tests the account pages reached from the More screen of the shell activity: points, a
 * notification toggle, sign out, help and contact us, about, deleting the account or the history,
 * and sending a support ticket. Each test signs a user in through the shared PeopleScreens helpers
 * and clicks views directly. It waits with AppHarness.idleUntil until the screen or the server
 * reaches the expected state, because loading and server calls finish on later loop turns. The
 * servers start once per class, and the shell is closed after every test.
 */
package com.solrolor.bonbon.people;

import static com.solrolor.bonbon.people.PeopleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.about.ui.AboutFragment;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsActivity;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment;
import com.solrolor.bonbon.faq.FaqFragment;
import com.solrolor.bonbon.history.ui.HistoryFragment;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.service.DeleteAccountTask;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.web.ui.WebActivity;

import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.UserContext;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs once before any test, so all tests share one set of servers; each test uses its own
     * "ppl-" token, so no two tests sign in as the same user.
     */
    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /**
     * JUnit runs this after every test, including one that fails, so a shell left open cannot leak
     * into the next test.
     */
    @After
    public void close() {
        closeShell();
    }

    /** Job 30: More shows the user's points, keeps a toggle; sign out returns to the login screen with the user cleared. */
    @Test
    public void moreShowsPointsAndSignsOut() throws Exception {
        // The 120 passed here is the points value that the More screen is expected to show as the
        // text "120".
        BonbonActivity shell = shell("ppl-mo", "Mona", 120, null);
        Fragment more = more(shell);
        TextView points = view(more, R.id.my_points_text_view);
        // contentEquals compares the CharSequence from getText without converting it, and polling
        // lets the points arrive after the screen is built.
        AppHarness.idleUntil(() -> "120".contentEquals(points.getText()));

        android.widget.CompoundButton instantMatch = view(more, R.id.instant_match_notification_switch);
        // Recording the switch state first keeps the check independent of the default; the test
        // expects a click on the label to flip both the stored preference and the switch.
        boolean was = instantMatch.isChecked();
        view(more, R.id.instant_match_notification_text_view).performClick();
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getVideoChatInstantMatch(shell) != was);
        assertEquals(!was, instantMatch.isChecked());

        view(more, R.id.sign_out_text_view).performClick();
        // Sign out is complete only once the shell is finishing, so the next-activity and user
        // checks below wait for that.
        AppHarness.idleUntil(() -> shell.isFinishing());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppHarness.profileManager().hasUser());
    }

    /** Jobs 5 and 30: a woman who signs in after a man signed out, in the same process, has the page shown checked in the bar. */
    @Test
    public void afterAManSignsOutAWomansBarChecksThePageShown() throws Exception {
        BonbonActivity man = shell("ppl-so-m", "Mark");
        view(more(man), R.id.sign_out_text_view).performClick();
        AppHarness.idleUntil(man::isFinishing);
        // The man's shell is closed before the woman signs in, so both sign-ins happen in one
        // process without his activity still open.
        closeShell();
        AppHarness.registerLocated("ppl-so-f", "Fiona", Gender.FEMALE);
        AppHarness.signInRegistered("ppl-so-f", "Fiona");
        ActivityController<BonbonActivity> woman = AppHarness.startShell();
        Fragment main = woman.get().getSupportFragmentManager().findFragmentById(woman.get().fragmentContainerId());
        int shown = ((ViewPager) view(main, R.id.view_pager)).getCurrentItem();
        BottomNavigationView bar = view(main, R.id.bottom_navigation_view);
        // The views are kept as references and still readable after the activity is destroyed. For
        // example, if the pager shows page 0, the bar's selected id must equal the id of menu item
        // 0.
        woman.pause().stop().destroy();
        assertEquals(bar.getMenu().getItem(shown).getItemId(), bar.getSelectedItemId());
    }

    /** Jobs 31 and 34: Help opens the FAQ page, whose link opens contact us; an invalid e-mail is refused. */
    @Test
    public void helpLeadsToContactUsWhichRefusesBadEmail() throws Exception {
        BonbonActivity shell = shell("ppl-fq", "Faye");
        view(more(shell), R.id.help_text_view).performClick();
        Fragment faq = await(shell, FaqFragment.class);
        WebView page = view(faq, R.id.web_view);
        assertEquals(faq.getString(R.string.help_url), shadowOf(page).getLastLoadedUrl());

        view(faq, R.id.contact_us_text_view).performClick();
        // Robolectric only records the started intent, so the contact activity is built by hand
        // from that same intent.
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        Fragment form = await(contactUs, ContactUsFragment.class);
        EditText email = view(form, R.id.email_edit_text);
        email.requestFocus();
        email.setText("faye@example");
        email.clearFocus();
        View error = view(form, R.id.email_error_text_view);
        AppHarness.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        email.requestFocus();
        email.setText("faye@example.org");
        email.clearFocus();
        AppHarness.idleUntil(() -> error.getVisibility() == View.GONE);
    }

    /** Jobs 32 and 33: About shows the version and opens the terms in the in-app web page; deleting the account removes the user. */
    @Test
    public void aboutShowsTermsAndDeletesAccount() throws Exception {
        BonbonActivity shell = shell("ppl-ab", "Abel");
        view(more(shell), R.id.about_text_view).performClick();
        Fragment about = await(shell, AboutFragment.class);
        AppHarness.idleUntil(() -> "1.0 (46)".contentEquals(((TextView) view(about, R.id.version_text_view)).getText()));

        view(about, R.id.terms_of_service_text_view).performClick();
        // Peek waits without using up the recorded intent, so the following get still returns it.
        AppHarness.idleUntil(() -> shadowOf(shell).peekNextStartedActivity() != null);
        Intent web = shadowOf(shell).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http"));
        page.finish();

        view(about, R.id.delete_account_text_view).performClick();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One wait covers both effects of the confirmed delete: the account is gone on the server
        // and a new screen has been started.
        AppHarness.idleUntil(() -> id("ppl-ab") == -1 && shadowOf(shell).peekNextStartedActivity() != null);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 33 by the background task: DeleteAccountTask deletes the signed-in user on the server and reports success. */
    @Test
    public void deleteAccountTaskRemovesUserOnServer() throws Exception {
        ProfileManager profile = AppHarness.signIn("ppl-dt", "Dov", Gender.MALE);
        boolean[] done = new boolean[1];
        // Any failure in the task becomes an AssertionError, so an error reported by the server
        // fails the test instead of going unnoticed.
        DeleteAccountTask task = new DeleteAccountTask(profile.getToken(), CONFIG.getApiUrl(), new DeleteAccountTask.CallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailure(Exception e) {
                throw new AssertionError(e);
            }
        });
        // The task's dependencies come from the signed-in user's component, so injection must
        // happen before it runs.
        Application.getUserComponent().inject(task);
        task.executeConcurrently();
        // The one-element array lets the callback set a flag that the lambda can read, since a
        // captured local must be effectively final.
        AppHarness.idleUntil(() -> done[0]);
        assertEquals(-1, id("ppl-dt"));
    }

    /** Job 30, delete history: after confirming, the past partners are gone on the server. */
    @Test
    public void deleteHistoryRemovesPartnersOnServer() throws Exception {
        int dana = otherUser("ppl-dh-dana", "Dana", com.solrolor.sdk.v2.Gender.FEMALE);
        BonbonActivity shell = shell("ppl-dh", "Dale");
        UserContext me = new UserContext();
        me.accessToken = "ppl-dh";
        FriendService friends = THRIFT.providesFriendService(HTTP, CONFIG);
        // Making Dana a partner of Dale on the server gives the history something to delete; the
        // final wait checks that this list ends up empty.
        friends.add(me, dana);
        Fragment history = tab(shell, R.id.main_tab_history, HistoryFragment.class);
        item(view(history, R.id.recycler_view), 0);

        // The action icon in the history app bar opens More, where the delete-history entry lives.
        view(history, R.id.appbar).findViewById(R.id.action_image_view).performClick();
        Fragment more = await(shell, com.solrolor.bonbon.more.ui.MoreFragment.class);
        view(more, R.id.delete_history_text_view).performClick();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idleUntil(() -> {
            try {
                // The Thrift call throws checked exceptions, which a lambda cannot throw, so they
                // are wrapped unchecked.
                return friends.friends(me).isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Job 34, submit: with type, issue and message the ticket goes to the mail app; a new e-mail is saved. */
    @Test
    public void contactUsSubmitsTicketByMail() throws Exception {
        BonbonActivity shell = shell("ppl-cu", "Cyd");
        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class,
                ContactUsActivity.Companion.startIntent(shell)).setup().get();
        Fragment form = await(contactUs, ContactUsFragment.class);
        // A ticket type is picked first (bug), then the issue inside that type (crash).
        contactUs.onItemClicked(new RoboMenuItem(R.id.action_bug));
        contactUs.onItemClicked(new RoboMenuItem(R.id.action_bug_crash));
        ((EditText) view(form, R.id.user_input_edit_text)).setText("It closes on start");
        // The submit button is expected to become enabled only once type, issue and message are
        // all set.
        AppHarness.idleUntil(() -> view(form, R.id.submit_text_view).isEnabled());
        EditText email = view(form, R.id.email_edit_text);
        email.requestFocus();
        email.setText("cyd@mail.example.org");
        email.clearFocus();
        // The cancel button appearing is taken as the sign that the new e-mail was accepted.
        AppHarness.idleUntil(() -> view(form, R.id.email_cancel_button).getVisibility() == View.VISIBLE);

        view(form, R.id.submit_text_view).performClick();
        AppHarness.idleUntil(() -> shadowOf(contactUs).peekNextStartedActivity() != null);
        // The started activity carries the mail intent inside EXTRA_INTENT, as a chooser does, so
        // the send intent is unwrapped before it is checked.
        Intent mail = shadowOf(contactUs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("It closes on start"));
        // The server profile must hold the new address, which shows that submitting also saves the
        // e-mail.
        assertEquals("cyd@mail.example.org", users().profile("ppl-cu", id("ppl-cu")).email);
    }
}
