package com.solrolor.bonbon.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.solrolor.bonbon.fragments.BaseFragment;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.receivers.NotificationProcessor;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobsTest {

    @BeforeClass
    public static void servers() {
        AppHarness.servers();
    }

    /** MainActivity, started with a deeplink as WebActivity starts it, runs its start-up work and hands on to the shell. */
    @Test
    public void mainActivityRunsStartUpAndHandsOnToShell() {
        ProfileManager me = AppHarness.signIn("tok-older-main", "Olden", Gender.MALE);
        Backend backend = AppHarness.servers().backend();
        int id = backend.userIdOf("tok-older-main");
        long before = backend.balance(id);
        SharedPreferenceUtils.saveBooleanValue(AppHarness.app(), "already_got_rated", true);

        Intent intent = new Intent(AppHarness.app(), MainActivity.class)
                .setData(Uri.parse("bonbon://screen?name=home")).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android skips onStart/onResume of an activity that finishes in onCreate.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).create().get();

        assertTrue(main.isFinishing());
        assertEquals(BonbonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppHarness.idleUntil(() -> backend.balance(id) > before);
        assertTrue(me.hasUser());
    }

    /** Without a signed-in user MainActivity skips its start-up work and hands on to the login. */
    @Test
    public void mainActivityWithoutUserHandsOnToLogin() {
        AppHarness.app();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppHarness.app(), MainActivity.class)).create().get();

        assertTrue(main.isFinishing());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** MainActivity's content set by a screen's class (as its restore does) adds that screen to the content frame under the class's name. */
    @Test
    public void contentSetByClassIsAddedToTheContentFrame() {
        AppHarness.signIn("tok-older-content", "Olga", Gender.MALE);
        MainActivity main = (MainActivity) AppHarness.mainTabs().requireActivity();
        BaseFragment.setContent(main.getSupportFragmentManager(), Fragment.class);
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment content = main.getSupportFragmentManager().findFragmentByTag(Fragment.class.getName());
        assertTrue(String.valueOf(content), content != null && content.getId() == R.id.content_frame);
    }

    /** Job 57: a match made on the server while the store is open pops the match popup; its cancel closes it over the store. */
    @Test
    public void newMatchPopupOverStoreClosesOnCancel() throws Exception {
        DialogFragment popup = newMatchPushOverStore("tok-older-b", "Oksana", "tok-older-a", "Oleg", "You have a new match");
        StoreActivity store = (StoreActivity) popup.requireActivity();

        popup.getDialog().findViewById(R.id.btnCancel).performClick();
        AppHarness.idleUntil(() -> store.getSupportFragmentManager().findFragmentByTag("popup_just_match") == null);
        assertTrue(!store.isFinishing());
    }

    /** Job 57: a data-only new-match push (type and from_id, no alert or notification part) pops the match popup over the store too. */
    @Test
    public void dataOnlyNewMatchPushPopsMatchPopupOverStore() throws Exception {
        DialogFragment popup = newMatchPushOverStore("tok-older-dp", "Olivia", "tok-older-cp", "Otto", null);
        assertTrue(popup.getDialog().findViewById(R.id.sendMessage).isShown());
    }

    /**
     * Job 57's steps: the other user (female) and this one (male) match on the server while the store is
     * open, then a new-match push from the other arrives, with the given alert or none; returns the match
     * popup once it shows over the store.
     */
    private static DialogFragment newMatchPushOverStore(String otherToken, String otherName, String myToken, String myName,
                                                        String alert) throws Exception {
        AppHarness.registerLocated(otherToken, otherName, Gender.FEMALE);
        AppHarness.signIn(myToken, myName, Gender.MALE);
        Backend backend = AppHarness.servers().backend();
        int other = backend.userIdOf(otherToken);
        int mine = backend.userIdOf(myToken);
        AppHarness.startShell();
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getBooleanValue(AppHarness.app(), "IsContactsSyncedAtleastOnce"));
        new NotificationProcessor().onReceive(AppHarness.app(), new Intent("com.solrolor.bonbon.action.new.promo.code"));
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class,
                shadowOf(AppHarness.app()).getNextStartedActivity()).setup().get();

        backend.addLike(other, mine);
        backend.addLike(mine, other);
        Bundle push = new Bundle();
        push.putString("type", "new_match");
        push.putString("from_id", "" + other);
        if (alert != null) {
            push.putString("alert", alert);
        }
        new SolrolorFirebaseMessagingService().onMessageReceived(new RemoteMessage(push));
        AppHarness.idleUntil(() -> store.getSupportFragmentManager().findFragmentByTag("popup_just_match") != null);
        DialogFragment popup = (DialogFragment) store.getSupportFragmentManager().findFragmentByTag("popup_just_match");
        AppHarness.idleUntil(() -> popup.getDialog() != null && popup.getDialog().isShowing());
        return popup;
    }
}
