/*
 * Two long flows are run in order within each test, and every dialog under test is reached the way
 * the app reaches it. Each time, the intent the caller started is read from its shadow and rebuilt
 * with Robolectric. The purchase test moves the user from no premium to premium by a server-side
 * points purchase, then refreshes the user's state through StoreActivity. Between these steps, the
 * same full-access button is checked to lead to different dialogs. The rating test first prepares
 * a second user with two photos and nearby positions. It then walks RatePhotoActivity through its
 * tutorial card and a single pick, and reads the rater's balance on the back end.
 */
package com.solrolor.bonbon.olderdialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.activity.AlaCarteDialogActivity;
import com.solrolor.bonbon.activity.GoPremiumDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.RatePhotoActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.SubscriptionAddonActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.controller.HandleOpenRatePhotoActivity;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryUploadRequest;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.stubserver.Backend;
import com.solrolor.view.newswipe.view.RatePhotoCardView;
import com.solrolor.view.newswipe.view.VerticalStackLayoutView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older purchase dialogs (job 56) and the photo-rating screen (job 57), started as their
 * callers start them, signed in against the stub back end with the shell open.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderDialogsJobsTest {

    @BeforeClass
    public static void servers() {
        // Runs once before any test, so the harness servers are up before sign-in.
        AppHarness.servers();
    }

    /** Job 56: HomeFragment's go-premium card (SubscriptionAddonActivity) and the dialogs that
     *  HandleSubscription / HandleInsufficientPoints start from it open; a plan bought there is
     *  answered unpaid by the billing stand-in and grants nothing; once premium (bought with
     *  points on the server) the same button offers points à la carte. */
    @Test
    public void purchaseDialogsOpenAndUnpaidPurchasesGrantNothing() throws Exception {
        AppHarness.signIn("tok-dlg-buy", "Dario", Gender.MALE);
        AppHarness.startShell();
        // The dialog draws the plans when it resumes; nothing posts the store's "loaded" event.
        AppHarness.awaitPlanPrices();
        SubscriptionAddonActivity addon = Robolectric.buildActivity(SubscriptionAddonActivity.class,
                new Intent(AppHarness.app(), SubscriptionAddonActivity.class).putExtra("ViewMode", 0)).setup().get();
        SubscriptionListPurchaseLayout plans = addon.findViewById(R.id.layout_subscription_list);
        // A non-null tag on the one-month price view is taken as the sign that the plans have been
        // drawn, so the click below lands on a bound plan.
        AppHarness.idleUntil(() -> plans.getSubscriptionPriceView1m().getTag() != null);
        plans.getSubscriptionPriceView1m().getClickableLayout().performClick();
        // A fixed wait of 1500 ms of wall-clock time is used, since no event marks a purchase that
        // grants nothing. The null status below only shows that nothing was granted within that
        // time.
        long end = System.currentTimeMillis() + 1500;
        AppHarness.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(SharedPreferenceUtils.getSubscriptionStatus(AppHarness.app()));

        // Not premium: "full access" leads to the go-premium dialog on its gifts page.
        addon.findViewById(R.id.btnGetFullAccess).performClick();
        // The go-premium dialog is started from the add-on activity, so its intent sits in that
        // activity's shadow queue.
        Intent premium = shadowOf(addon).getNextStartedActivity();
        assertEquals(SubscriptionDialogActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals(1, premium.getIntExtra("extra_landing_page", -1));

        // A wink's go-premium card with the sender's name (ConnectFragment's call).
        new HandleSubscription().openSubscriptionDialogWithAvatar(addon, "5", "Olga", "Olga winked",
                "http://127.0.0.1/a.jpg", EventScreen.REVEAL_WINK_PHOTO_GO_PREMIUM);
        // HandleSubscription starts the dialog from the add-on activity; that intent is taken off
        // its queue and built here.
        GoPremiumDialogActivityWithAvatar wink = Robolectric.buildActivity(GoPremiumDialogActivityWithAvatar.class,
                shadowOf(addon).getNextStartedActivity()).setup().get();
        // The title holds the sender's name inside other text, so a contains check is used rather
        // than equality.
        assertTrue(((TextView) wink.findViewById(R.id.tv_title_front_face)).getText().toString().contains("Olga"));

        // Premium bought with points on the server; the store refreshes it, then "full access"
        // offers points à la carte.
        Backend backend = AppHarness.servers().backend();
        int me = backend.userIdOf("tok-dlg-buy");
        // Credited before the purchase call, so the server can take the plan's price from the
        // user's points.
        backend.credit(me, 1000);
        // The payment service is called directly with the user's token, changing server state
        // without any UI.
        new ThriftModule().providesPaymentInternalService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                .purchase("tok-dlg-buy", null, "premium-month-1000");
        // Built only for its side effect of reloading the user's state from the server; the
        // controller is not kept.
        Robolectric.buildActivity(StoreActivity.class, StoreActivity.startIntent(AppHarness.app(), false)).setup();
        // Waits until that reload has saved a subscription status locally, which the full-access
        // button reads.
        AppHarness.idleUntil(() -> SharedPreferenceUtils.getSubscriptionStatus(AppHarness.app()) != null);
        addon.findViewById(R.id.btnGetFullAccess).performClick();
        AlaCarteDialogActivity alaCarte = Robolectric.buildActivity(AlaCarteDialogActivity.class,
                shadowOf(addon).getNextStartedActivity()).setup().get();
        // The points list is looked up inside the content layout, which shows the à la carte page
        // is the one drawn.
        assertNotNull(alaCarte.findViewById(R.id.layout_content).findViewById(R.id.layout_points_list));
    }

    /** Job 57: rating a match's photos in RatePhotoActivity, opened as HandleOpenRatePhotoActivity
     *  opens it: the final pick claims the photo-rating reward on the server (2 points) and the
     *  screen closes with RESULT_OK. */
    @Test
    public void ratingMatchPhotosClaimsRewardOnServer() throws Exception {
        AppHarness.signIn("tok-dlg-rate", "Rene", Gender.MALE);
        AppHarness.register("tok-dlg-rated", "Rita", Gender.FEMALE);
        // The avatar plus the extra photo give the rated user the pair the rating screen needs.
        AppHarness.uploadAvatar("tok-dlg-rated");
        uploadPhoto("tok-dlg-rated");
        UserService users = new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper());
        // Both users get positions close to each other in the same country before the rated
        // profile is fetched.
        users.updateLocation("tok-dlg-rate", 3.15, 101.7, "MY");
        users.updateLocation("tok-dlg-rated", 3.14, 101.69, "MY");
        Backend backend = AppHarness.servers().backend();
        // The profile is fetched with the rater's token, as the rater sees it, and is then wrapped
        // as a match item.
        FullUserProfile rita = users.profile("tok-dlg-rate", backend.userIdOf("tok-dlg-rated"));
        Activity shell = AppHarness.startShell().get();
        // The shell activity is the starter, so the rating screen's intent appears in the shell's
        // shadow queue.
        new HandleOpenRatePhotoActivity().openRatePhotoActivity(new MatchItem(rita), shell);
        RatePhotoActivity rate = Robolectric.buildActivity(RatePhotoActivity.class,
                shadowOf(shell).getNextStartedActivity()).setup().get();
        VerticalStackLayoutView stack = rate.findViewById(R.id.verticalviewpager);
        // The stack fills asynchronously; nothing can be clicked until it has a selected view.
        AppHarness.idleUntil(() -> stack.getSelectedView() != null);
        // A first rating starts with the tutorial card.
        stack.getSelectedView().findViewById(R.id.start_rating_button).performClick();
        // After the tutorial, the selected view becomes a rating card.
        AppHarness.idleUntil(() -> stack.getSelectedView() instanceof RatePhotoCardView);
        ((RatePhotoCardView) stack.getSelectedView()).getTopImage().performClick();
        AppHarness.idleUntil(rate::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());
        // The exact value 2 holds only if the rater had no points before the reward was claimed.
        assertEquals(2, backend.balance(backend.userIdOf("tok-dlg-rate")));
    }

    /** A second photo beside the avatar, so there is a pair to rate. */
    private static void uploadPhoto(String token) throws Exception {
        OkHttpClient http = new OkHttpClient();
        BinaryUploadRequest photo = new BinaryUploadRequest();
        photo.type = BinaryObjectType.USER_PHOTO;
        photo.filename = "photo.jpg";
        // The upload call returns a presigned URL; the photo bytes themselves go there in a
        // separate PUT.
        String url = new ThriftModule().providesBinaryObjectService(http, new SolrolorBuildConfigHelper()).upload(token, photo).presignedUrl;
        // The body is a small fixed byte array typed as JPEG, and the response is closed without
        // being checked.
        http.newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build()).execute().close();
    }
}
