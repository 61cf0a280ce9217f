/*
 * Opens the Store through the shell's More screen and checks its point packages, the go-premium
 * banner and what billing does to the balance. openStore signs in and starts the shell into a
 * static controller that closeShell destroys after each test. It then waits until the third
 * package card shows. Refusal tests read the server balance, tap a card, wait a fixed time with
 * settle and compare. The grid test instead subscribes to the billing repository's purchase stream
 * and waits for a PURCHASED status.
 */
package com.solrolor.bonbon.store;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.more.ui.MoreFragment;
import com.solrolor.bonbon.points.ui.view.PointView;
import com.solrolor.bonbon.purchase.GoPremiumDialog;
import com.solrolor.bonbon.store.vc.ui.StoreFragment;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Jobs 35, 37 and 39: the Store, go premium and the billing engine, reached from the shell. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    @BeforeClass
    public static void servers() { AppHarness.servers(); }

    /**
     * Set only by openStore, so every test must open the store or closeShell throws a
     * NullPointerException.
     */
    private static ActivityController<BonbonActivity> shellController;

    @After
    public void closeShell() {
        // Clears the owned purchase so the next test's billing flows start with none.
        BillingClient.setOwnedPurchaseForTest(null, null);
        shellController.pause().stop().destroy();
    }

    static Fragment current(BonbonActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(shell.fragmentContainerId());
    }

    /** Runs the app's posted and background work for a while (a refusal leaves no other trace). */
    static void settle() {
        // 1500 ms of wall-clock time; the condition depends only on the clock, so this is the wait
        // used when success means nothing changes.
        long end = System.currentTimeMillis() + 1500;
        AppHarness.idleUntil(() -> System.currentTimeMillis() > end);
    }

    static String text(View root, int id) {
        // Throws ClassCastException when the view with that id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Signs in, opens More and taps Store; returns the store's view once its packages show. */
    static View openStore(String token, BonbonActivity[] shellOut) {
        AppHarness.signIn(token, "Stella", Gender.MALE);
        shellController = AppHarness.startShell();
        BonbonActivity shell = shellController.get();
        // The shell goes out through a one-element array because the return value is the store's
        // view.
        shellOut[0] = shell;
        shell.providesNavigation().showMore();
        AppHarness.idleUntil(() -> current(shell) instanceof MoreFragment);
        current(shell).requireView().findViewById(R.id.store_text_view).performClick();
        AppHarness.idleUntil(() -> current(shell) instanceof StoreFragment && current(shell).getView() != null);
        View store = current(shell).requireView();
        // The third package card turning visible marks the packages as loaded.
        AppHarness.idleUntil(() -> store.findViewById(R.id.third_view).getVisibility() == View.VISIBLE);
        return store;
    }

    @Test
    public void storeListsPointPackages() {
        View store = openStore("tok-store-list", new BonbonActivity[1]);
        PointView first = store.findViewById(R.id.first_view);
        PointView third = store.findViewById(R.id.third_view);
        // The first card shows 100 points and the third carries sku bonbon.points.1200 with 1200
        // points; the premium banner is visible to this new user.
        assertEquals("100", text(first, R.id.points_text_view));
        assertEquals("bonbon.points.1200", third.getSku());
        assertEquals("1200", text(third, R.id.points_text_view));
        assertEquals(View.VISIBLE, store.findViewById(R.id.premium_banner_group).getVisibility());
    }

    @Test
    public void goPremiumFromBannerEndsUnpaid() {
        BonbonActivity[] shell = new BonbonActivity[1];
        View store = openStore("tok-store-premium", shell);
        store.findViewById(R.id.banner_background).performClick();
        AppHarness.idleUntil(() -> shell[0].getSupportFragmentManager().findFragmentByTag(GoPremiumDialog.Companion.getTAG()) != null);
        GoPremiumDialog dialog = (GoPremiumDialog) shell[0].getSupportFragmentManager().findFragmentByTag(GoPremiumDialog.Companion.getTAG());
        // After the subscribe tap the dialog must close and, after settle, the banner must still
        // be visible.
        dialog.requireView().findViewById(R.id.subscribe_text_view).performClick();
        AppHarness.idleUntil(() -> shell[0].getSupportFragmentManager().findFragmentByTag(GoPremiumDialog.Companion.getTAG()) == null);
        settle();
        // The banner shows to users without a premium subscription.
        assertEquals(View.VISIBLE, store.findViewById(R.id.premium_banner_group).getVisibility());
    }

    @Test
    public void unpaidPointPackageAddsNoPoints() throws Exception {
        View store = openStore("tok-store-unpaid", new BonbonActivity[1]);
        Backend backend = AppHarness.servers().backend();
        int me = backend.userIdOf("tok-store-unpaid");
        // The balance is read from the server before the tap; with no owned purchase set, it must
        // be unchanged after settle.
        long before = backend.balance(me);
        store.findViewById(R.id.second_view).performClick();
        settle();
        assertEquals(before, backend.balance(me));
    }

    /** A purchase Play reports as paid, whose signature does not verify against the app's key. */
    @Test
    public void purchaseWithForeignSignatureIsRefused() throws Exception {
        View store = openStore("tok-store-forged", new BonbonActivity[1]);
        Backend backend = AppHarness.servers().backend();
        int me = backend.userIdOf("tok-store-forged");
        long before = backend.balance(me);
        // Play is made to report an owned, paid (purchaseState 0) bonbon.points.500 purchase with
        // this signature string before the second card is tapped; the balance must still equal the
        // one read before.
        BillingClient.setOwnedPurchaseForTest(BillingClient.SkuType.INAPP, new Purchase(
                "{\"productId\":\"bonbon.points.500\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok-500\",\"purchaseState\":0}",
                "bm90IGEgc2lnbmF0dXJl"));
        store.findViewById(R.id.second_view).performClick();
        settle();
        assertEquals(before, backend.balance(me));
    }

    /**
     * The lower grid shows each product's points and Play price, and a tap on a card starts the
     * billing flow for its package (the stand-in completes a flow for an owned sku with it).
     */
    @Test
    public void lowerGridShowsPackagesAndTapStartsBillingFlow() throws Exception {
        View grid = openStore("tok-store-grid", new BonbonActivity[1]).findViewById(R.id.purchase_points_view);
        StoreManager storeManager = AppHarness.storeManager();
        // Waits for both the sku details and the card's price text, then checks the card shows the
        // price string from those details unchanged.
        AppHarness.idleUntil(() -> storeManager.skuDetails("bonbon.points.1200") != null
                && !text(grid.findViewById(R.id.third_view), R.id.price_text_view).isEmpty());
        assertEquals("1200", text(grid.findViewById(R.id.third_view), R.id.points_text_view));
        assertEquals(storeManager.skuDetails("bonbon.points.1200").getSkuDetails().getPrice(),
                text(grid.findViewById(R.id.third_view), R.id.price_text_view));
        // billingRepository is read by reflection and its purchases stream subscribed before the
        // tap, collecting every status emitted.
        Field field = StoreManager.class.getDeclaredField("billingRepository");
        field.setAccessible(true);
        List<BillingRepository.Status> seen = new ArrayList<>();
        ((BillingRepository) field.get(storeManager)).purchases().subscribe(it -> seen.add(it.getStatus()));
        // An owned bonbon.points.500 purchase is set before the second card is tapped, and the
        // test waits until PURCHASED has been seen in the stream.
        BillingClient.setOwnedPurchaseForTest(BillingClient.SkuType.INAPP, new Purchase(
                "{\"productId\":\"bonbon.points.500\",\"orderId\":\"GPA.2\",\"purchaseToken\":\"tok-grid\",\"purchaseState\":0}",
                "bm90IGEgc2lnbmF0dXJl"));
        grid.findViewById(R.id.second_view).performClick();
        AppHarness.idleUntil(() -> seen.contains(BillingRepository.Status.PURCHASED));
    }
}
