/*
 * Drives the store's dialogs and a paid name change through the real shell against the stub back
 * end. Each test signs in a fresh token and sets up back-end points or a subscription first. It
 * then starts the shell and waits for the app's stored state to catch up. It navigates, waiting
 * for each screen or dialog before touching it. changeNameTo is the shared path: it waits for the
 * change-name product, opens the screen, types and submits.
 */
package com.solrolor.bonbon.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.changename.ui.ChangeNameFragment;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;
import com.solrolor.bonbon.points.ui.view.PointView;
import com.solrolor.bonbon.premium.ui.PremiumFragment;
import com.solrolor.bonbon.purchase.PurchasePointsDialog;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.stubserver.Backend;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 36: premium info, opened by a subscriber; job 38: the recharge and buy-points dialogs, reached
 * by a name change the balance can't pay; and a name change paid from the balance (points products).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDialogsJobsTest {
    @BeforeClass
    public static void servers() { AppHarness.servers(); }

    /**
     * The fragment now in the shell's main container, or null if none; each wait re-reads it
     * because navigation commits asynchronously.
     */
    static Fragment current(BonbonActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
    }

    /** Opens the name change from the shell's navigator, once the store has its product, and submits a new name. */
    static void changeNameTo(BonbonActivity shell, String name) {
        // Waits for the CHANGE_PROFILE product before opening the screen, so the store holds it
        // when the name is submitted.
        AppHarness.awaitProduct(PurchaseType.CHANGE_PROFILE);
        shell.providesNavigation().openChangeName();
        AppHarness.idleUntil(() -> current(shell) instanceof ChangeNameFragment && current(shell).getView() != null);
        View changeName = current(shell).requireView();
        ((EditText) changeName.findViewById(R.id.edit_text)).setText(name);
        // The submit button is tapped only once it is enabled, so the typed name has been taken
        // up.
        AppHarness.idleUntil(() -> changeName.findViewById(R.id.cta_text_view).isEnabled());
        changeName.findViewById(R.id.cta_text_view).performClick();
    }

    @Test
    public void balanceExactlyCoveringThePricePaysOnTheServer() {
        AppHarness.signIn("tok-store-balance", "Bella", Gender.FEMALE);
        Backend backend = AppHarness.servers().backend();
        int me = backend.userIdOf("tok-store-balance");
        // Exactly 100 points; the test waits for the app's stored points to read 100, then for the
        // server balance to fall to 0, so the change takes all 100 credited points.
        backend.credit(me, 100);
        ActivityController<BonbonActivity> controller = AppHarness.startShell();
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getPoints(AppHarness.app()) == 100);
        changeNameTo(controller.get(), "Bellaa");
        AppHarness.idleUntil(() -> backend.balance(me) == 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void rechargeDialogLeadsToPointPackages() {
        AppHarness.signIn("tok-store-recharge", "Rita", Gender.FEMALE);
        ActivityController<BonbonActivity> controller = AppHarness.startShell();
        BonbonActivity shell = controller.get();
        // Rita has no credited points, so the change cannot be paid and a dialog with an ok button
        // appears instead.
        changeNameTo(shell, "Ritaa");
        // Waits until the latest shown dialog has the ok view, then checks that its secondary text
        // mentions 100.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_text_view) != null);
        android.app.Dialog recharge = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) recharge.findViewById(R.id.secondary_text_view)).getText().toString().contains("100"));
        recharge.findViewById(R.id.ok_text_view).performClick();
        // The ok tap leads to PurchasePointsDialog, found by its tag; its view and third package
        // card are awaited before the card's sku is read as bonbon.points.1200.
        AppHarness.idleUntil(() -> shell.getSupportFragmentManager().findFragmentByTag(PurchasePointsDialog.Companion.getTAG()) != null);
        Fragment dialog = shell.getSupportFragmentManager().findFragmentByTag(PurchasePointsDialog.Companion.getTAG());
        AppHarness.idleUntil(() -> dialog.getView() != null
                && dialog.requireView().findViewById(R.id.third_view).getVisibility() == View.VISIBLE);
        assertEquals("bonbon.points.1200", ((PointView) dialog.requireView().findViewById(R.id.third_view)).getSku());
        controller.pause().stop().destroy();
    }

    @Test
    public void subscriberOpensPremiumInfo() throws Exception {
        AppHarness.signIn("tok-store-vip", "Vera", Gender.FEMALE);
        Backend backend = AppHarness.servers().backend();
        // 1000 points are credited and the monthly premium bought through the payment service
        // directly, with null as second argument, before the shell starts, so the app starts as a
        // subscriber.
        backend.credit(backend.userIdOf("tok-store-vip"), 1000);
        new ThriftModule().providesPaymentInternalService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                .purchase("tok-store-vip", null, "premium-month-1000");
        ActivityController<BonbonActivity> controller = AppHarness.startShell();
        // The app must have stored some subscription status before My Profile is opened.
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSubscriptionStatus(AppHarness.app()) != null);
        BonbonActivity shell = controller.get();
        shell.providesNavigation().openMyProfile();
        AppHarness.idleUntil(() -> current(shell) instanceof MyProfileFragment && current(shell).getView() != null);
        View myProfile = current(shell).requireView();
        // The profile's call-to-action opens PremiumFragment, whose secondary text must mention
        // 1500 and whose first card must become visible.
        myProfile.findViewById(R.id.cta_action_text_view).performClick();
        AppHarness.idleUntil(() -> current(shell) instanceof PremiumFragment && current(shell).getView() != null);
        View premium = current(shell).requireView();
        assertTrue(((TextView) premium.findViewById(R.id.secondary_text_view)).getText().toString().contains("1500"));
        AppHarness.idleUntil(() -> premium.findViewById(R.id.first_view).getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
    }
}
