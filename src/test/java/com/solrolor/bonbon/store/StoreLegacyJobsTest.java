/*
 * Robolectric tests that drive the store screen against the harness's back end: one reaches it
 * from a promo-code broadcast and redeems codes, the other buys a subscription first and checks
 * which page the store opens on. Each test signs in its own token, starts the app shell, then
 * idles the main looper or polls with AppHarness.idleUntil until a view or the back end shows the
 * expected state. Each test closes the shell at its end. Results are checked on the back end's
 * balance as well as on the views.
 */
package com.solrolor.bonbon.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fragments.AlaCarteFragment;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PeriodUnit;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.SubscriptionDescriptor;
import com.solrolor.stubserver.Backend;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 40: the older store screen, opened by a promo-code push, and as a subscriber sees it. */
@RunWith(RobolectricTestRunner.class)
public class StoreLegacyJobsTest {
    /**
     * Runs once before both tests, so the back end they read through AppHarness.servers() is up
     * before any sign-in.
     */
    @BeforeClass
    public static void servers() { AppHarness.servers(); }

    @Test
    public void promoCodePushOpensStoreAndRefusesBadCode() {
        AppHarness.signIn("tok-store-promo", "Paula", Gender.FEMALE);
        ActivityController<?> shell = AppHarness.startShell();
        Application app = AppHarness.app();
        // The broadcast stands in for the promo-code push and is sent only after the shell has
        // started. Idling the main looper lets it be handled before the next started activity is
        // read.
        app.sendBroadcast(new Intent("com.solrolor.bonbon.action.new.promo.code").putExtra("category", "promo_code"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        // The store is built from the intent the app fired, so it gets whatever extras that intent
        // carries.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, next).setup().get();
        redeem(store, "NOSUCHCODE");
        // Redeeming answers asynchronously, so the test waits for the error view before it reads
        // the balance.
        AppHarness.idleUntil(() -> store.findViewById(R.id.tvPromoCodeError).getVisibility() == View.VISIBLE);
        Backend backend = AppHarness.servers().backend();
        int me = backend.userIdOf("tok-store-promo");
        // The refused code must leave this user's balance at 0.
        assertEquals(0, backend.balance(me));
        redeem(store, "welcome50");
        // A known code is credited, so the balance goes from 0 to 50. The test polls for it
        // because the request is asynchronous.
        AppHarness.idleUntil(() -> backend.balance(me) == 50);
        shell.pause().stop().destroy();
    }

    /** A subscriber's store offers points à la carte instead of the premium page, and names the plan. */
    @Test
    public void subscriberStoreOpensOnAlaCarte() throws Exception {
        AppHarness.signIn("tok-store-alacarte", "Alma", Gender.FEMALE);
        Backend backend = AppHarness.servers().backend();
        // The user gets 1000 points and then buys a one-month premium subscription straight
        // through the payment service, outside the app's screens.
        backend.credit(backend.userIdOf("tok-store-alacarte"), 1000);
        AllPurchaseDescriptors month = new AllPurchaseDescriptors();
        month.subscription = new SubscriptionDescriptor();
        month.subscription.type = PurchaseType.SUBSCRIPTION_PREMIUM_V1;
        // This period unit and value are what the store's plan label must later show as "1 month".
        month.subscription.periodUnit = PeriodUnit.MONTH;
        month.subscription.periodValue = 1;
        new ThriftModule().providesPaymentInternalService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                .purchase("tok-store-alacarte", month, "premium-month-1000");
        ActivityController<?> shell = AppHarness.startShell();
        // Waits until the started app has stored a subscription status, so the store opened next
        // sees the user as a subscriber.
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSubscriptionStatus(AppHarness.app()) != null);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class,
                StoreActivity.startIntent(AppHarness.app(), true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The store's first fragment must be the à la carte page rather than the premium page.
        assertTrue(store.getSupportFragmentManager().getFragments().get(0) instanceof AlaCarteFragment);
        assertNotNull(store.findViewById(R.id.points_view));
        TextView subscription = store.findViewById(R.id.tv_current_subs_type);
        AppHarness.idleUntil(() -> subscription.getText().toString().contains("1 month"));
        shell.pause().stop().destroy();
    }

    /**
     * Types the code and presses the redeem button; it returns at once, so callers wait for the
     * outcome themselves.
     */
    private static void redeem(StoreActivity store, String code) {
        ((EditText) store.findViewById(R.id.promoCodeEditText)).setText(code);
        // The ripple layout hands its click listener to the button inside it.
        ((ViewGroup) store.findViewById(R.id.redeemButton)).getChildAt(0).performClick();
    }
}
