/*
 * Robolectric tests for the settings reached from My profile: the tagline, a paid nickname change,
 * the recharge dialog when points are short, and a region change. Each test signs a user in with
 * PeopleScreens.shell and opens My profile, then acts on its fields or dialogs. It then polls the
 * profile stored on the back end through users().profile until the change lands. closeShell after
 * each test releases the shell.
 */
package com.solrolor.bonbon.people;

import static com.solrolor.bonbon.people.PeopleScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.changelocation.ChangeLocationDialogFragment;
import com.solrolor.bonbon.changename.ui.ChangeNameFragment;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.PurchaseType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void servers() {
        // Called once before any test, so the harness's servers are up before the first user is
        // registered.
        AppHarness.servers();
    }

    @After
    public void close() {
        closeShell();
    }

    /** Job 26: my profile shows the user; a talent's new tagline is saved when the field is left. */
    @Test
    public void myProfileSavesTagline() throws Exception {
        // A price type makes Milo a talent, for whom the tagline is saved here.
        BonbonActivity shell = shell("ppl-mp", "Milo", 0, PurchaseType.PROFILE_PRICING_TIER_1);
        Fragment myProfile = myProfile(shell);
        TextView name = view(myProfile, R.id.name_text_view);
        AppHarness.idleUntil(() -> "Milo".contentEquals(name.getText()));

        EditText tagline = view(myProfile, R.id.about_me_edit_text);
        // Focus goes to the field first, so that the later touch elsewhere counts as leaving it.
        tagline.requestFocus();
        tagline.setText("Hello there");
        long now = SystemClock.uptimeMillis();
        // A touch far outside the field, sent to the overlay container, is what takes focus away
        // and triggers the save.
        view(myProfile, R.id.overlay_container).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5000, 5000, 0));
        // Polled through the back end rather than the field, so the test proves the save reached
        // the server.
        AppHarness.idleUntil(() -> "Hello there".equals(profile("ppl-mp").tagline));
    }

    /** Job 27: a paid nickname change with enough points changes the name on the server. */
    @Test
    public void changeNameForPoints() throws Exception {
        // 150 points before and 50 after means the name change costs 100 points here.
        BonbonActivity shell = shell("ppl-cn", "Carl", 150, null);
        // The change name screen reads the price and the points; waiting first avoids clicking
        // before both are loaded.
        awaitPriceAndPoints(150);
        view(myProfile(shell), R.id.change_name_image_view).performClick();
        Fragment changeName = await(shell, ChangeNameFragment.class);
        ((EditText) view(changeName, R.id.edit_text)).setText("Carlos");
        // The button is enabled only once the form accepts the new name.
        AppHarness.idleUntil(() -> view(changeName, R.id.cta_text_view).isEnabled());
        view(changeName, R.id.cta_text_view).performClick();
        AppHarness.idleUntil(() -> "Carlos".equals(profile("ppl-cn").firstName));
        // 150 credited minus the price of 100 leaves 50.
        assertEquals(50, AppHarness.servers().backend().balance(id("ppl-cn")));
    }

    /** Job 27, short of points: the recharge dialog comes up and nothing is bought or renamed. */
    @Test
    public void changeNameWithTooFewPointsAsksToRecharge() throws Exception {
        // 40 points is short of the 100 the change costs, so the purchase must not go through.
        BonbonActivity shell = shell("ppl-cp", "Cody", 40, null);
        awaitPriceAndPoints(40);
        view(myProfile(shell), R.id.change_name_image_view).performClick();
        Fragment changeName = await(shell, ChangeNameFragment.class);
        ((EditText) view(changeName, R.id.edit_text)).setText("Codey");
        AppHarness.idleUntil(() -> view(changeName, R.id.cta_text_view).isEnabled());
        view(changeName, R.id.cta_text_view).performClick();
        // Another dialog (the stars tab's "stars available") may show meanwhile: wait for the recharge one.
        Dialog[] recharge = new Dialog[1];
        // Looping until shownDialog finds the dialog with the recharge text skips any other dialog
        // that shows first.
        AppHarness.idleUntil(() -> (recharge[0] = AppHarness.shownDialog(shell.getString(R.string.recharge_points_primary))) != null);
        TextView message = recharge[0].findViewById(R.id.secondary_text_view);
        // The recharge message must mention the 40 points the user holds.
        assertTrue(message.getText().toString(), message.getText().toString().contains("40"));
        // Nothing was bought: the name and the balance are as they were before the click.
        assertEquals("Cody", profile("ppl-cp").firstName);
        assertEquals(40, AppHarness.servers().backend().balance(id("ppl-cp")));
    }

    /** Job 28: a talent picks another region; the country is changed on the server. */
    @Test
    public void changeLocationToItaly() throws Exception {
        // A talent again, since the test changes the region from a talent's My profile.
        BonbonActivity shell = shell("ppl-cl", "Cleo", 0, PurchaseType.PROFILE_PRICING_TIER_1);
        view(myProfile(shell), R.id.change_location_click_view).performClick();
        ChangeLocationDialogFragment dialog = await(shell, ChangeLocationDialogFragment.class);
        view(dialog, R.id.radio_italy).performClick();
        // After OK, the country code on the server is expected to move from the US set at
        // registration to IT.
        view(dialog, R.id.ok_text_view).performClick();
        AppHarness.idleUntil(() -> "IT".equals(profile("ppl-cl").countryCode));
    }

    /** Waits for what the name change reads: the store's CHANGE_PROFILE product and the user's points. */
    private static void awaitPriceAndPoints(int points) {
        // Both the product price and the point balance must be known before the name change can
        // decide between buying and recharging.
        AppHarness.awaitProduct(PurchaseType.CHANGE_PROFILE);
        // Polls the points the app stores in shared preferences until they match what the back end
        // was credited.
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getPoints(AppHarness.app()) == points);
    }

    /**
     * Reads the user's full profile from the back end as that user; checked exceptions are wrapped
     * so the call can run inside idleUntil conditions.
     */
    private static com.solrolor.sdk.v2.FullUserProfile profile(String token) {
        try {
            return users().profile(token, id(token));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}


