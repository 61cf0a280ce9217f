/*
 * Shows a dialog-styled subscription prompt about one contact, in one of two layouts picked by a
 * boolean intent extra. The static start-intent builders write the extras, and onCreate reads them
 * back. Version 1 fills a front card and flips it to a back card, which holds either a store
 * fragment or a static layout depending on a config flag. Version 2 hosts a store fragment. On
 * each resume it builds a per-month price label from two store streams, stores the matched SKU in
 * currentSku, and buys that SKU when the button is tapped. Touches go to a swipe helper whose left
 * or right exit closes the activity, and bus handlers pass billing events up to the superclass.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.billing.SkuDetailsModel;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.SwipableViewHelper;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.StoreFragment;
import com.solrolor.bonbon.store.StoreFragmentCreator;
import com.solrolor.bonbon.utils.CurrencyCodeFinder;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bus.GotSubscriptionPointsEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.PeriodUnit;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.view.newswipe.animations.FlippingAnimation;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the swipe interface so SwipableViewHelper can ask for the view to move and the host
 * activity, and can report a left or right exit back here.
 */
public class GoPremiumDialogActivityWithAvatar extends SubscriptionActivity implements SwipableViewHelper.SwipableViewInterface {

    @Inject
    MetricsReporter metricsReporter;

    @Inject
    BillingRepository billingRepository;

    /**
     * Keys shared by getStartIntent and onCreate; if one side renames a key, onCreate silently
     * gets its default ("" or false) instead.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_AVATAR = "extra_avatar";
    private static final String EXTRA_DESCRIPTION = "extra_description";
    private static final String EXTRA_V2 = "extra_v2";
    private static final String EXTRA_SCREEN_NAME = "extra_screen_name";

    private View layoutV1;
    private View layoutV2;
    private LoadingImageView avatarV2ImageView;
    private MyTextView titleV2TextView;
    private RippleButton purchaseButton;
    private RippleButton viewMoreButton;

    private MyTextView frontFaceTitle;
    private LoadingImageView imgAvatar;
    private MyTextView tvDescription;

    private FrameLayout swipableMainView;

    private SwipableViewHelper swipeHelper;

    private MyTextView tvDailyPoints;
    /**
     * Shown in the daily-points text until a GotSubscriptionPointsEvent arrives with a server
     * value.
     */
    private int points = 1000;

    private View mFrontFace;
    private View mBackFace;
    private FlippingAnimation mFlip;
    /**
     * 0 means the front face is showing and 1 the back face; only the flip-end listener changes
     * it.
     */
    private int faceOnDisplay = 0;
    /**
     * Read from config in onCreate; loadPrices uses it both to pick the SKU by name and to pick
     * the button's period label.
     */
    private int pushedSubscriptionInMonths;
    /**
     * Null until loadPrices matches a product; the purchase button ignores taps while it is null.
     */
    private String currentSku;
    private boolean versionV2;

    /**
     * Cleared in onPause and refilled by loadPrices in onResume, so at most one price subscription
     * runs while the screen is resumed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private boolean showHtmlPopup;
    private View goPremiumLayout;
    private View backFaceLayout;

    public static Intent getStartIntentV1(@NonNull Context context, @NonNull String id, @NonNull String name, @NonNull String description, @NonNull String avatar, @NonNull EventScreen eventScreen) {
        return getStartIntent(context, id, name, description, avatar, eventScreen, false);
    }

    public static Intent getStartIntentV2(@NonNull Context context, @NonNull String id, @NonNull String name, @NonNull String description, @NonNull String avatar, @NonNull EventScreen eventScreen) {
        return getStartIntent(context, id, name, description, avatar, eventScreen, true);
    }

    /**
     * EXTRA_ID is forwarded only to initVersion2, and the event screen is stored as its string
     * value, not as the enum.
     */
    private static Intent getStartIntent(@NonNull Context context, @NonNull String id, @NonNull String name, @NonNull String description, @NonNull String avatar, @NonNull EventScreen eventScreen, boolean isV2) {
        Intent intent = new Intent(context, GoPremiumDialogActivityWithAvatar.class);

        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_SCREEN_NAME, eventScreen.getValue());
        intent.putExtra(EXTRA_V2, isV2);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_subscription_with_avatar);
        // Removes the decor view's background fill so that only the layout's own views draw a
        // backdrop.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Read once here; in version 1 it decides whether the back face shows the store fragment
        // or the static back-face layout.
        showHtmlPopup = configManager.getShowHtmlPaymentScreen();
        goPremiumLayout = findViewById(R.id.layout_go_premium);
        backFaceLayout = findViewById(R.id.layout_back_face);
        swipableMainView = (FrameLayout) findViewById(R.id.main_layout);

        mFrontFace = findViewById(R.id.front_face);
        mBackFace = findViewById(R.id.back_face);

        layoutV1 = findViewById(R.id.layout_v1);

        frontFaceTitle = mFrontFace.findViewById(R.id.tv_title_front_face);
        imgAvatar = mFrontFace.findViewById(R.id.avatar);
        tvDescription = mFrontFace.findViewById(R.id.tv_description);
        pushedSubscriptionInMonths = configManager.getPushedSubscriptionInMonths();

        layoutV2 = findViewById(R.id.layout_v2);
        titleV2TextView = findViewById(R.id.title_v2);
        avatarV2ImageView = findViewById(R.id.avatar_v2);
        purchaseButton = findViewById(R.id.most_popular_button);
        viewMoreButton = findViewById(R.id.view_more_button);

        setDismissWhenSubscriptionIsAvailable(true);

        // Empty defaults fail the TextUtils.isEmpty checks in the init methods, so the layout's
        // own text and images stay when extras are missing.
        String id = "";
        String name = "";
        String avatar = "";
        String description = "";

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString(EXTRA_ID, "");
            name = extras.getString(EXTRA_NAME, "");
            avatar = extras.getString(EXTRA_AVATAR, "");
            description = extras.getString(EXTRA_DESCRIPTION, "");
            versionV2 = extras.getBoolean(EXTRA_V2, false);
        }

        swipableMainView = (FrameLayout) findViewById(R.id.main_layout);

        // swipableMainView is already assigned above, so getSwipableView returns the frame
        // whenever the helper asks for it.
        swipeHelper = new SwipableViewHelper(this);

        tvDailyPoints = (MyTextView) findViewById(R.id.tv_daily_points);
        // Formats the default of 1000 into the description; onGotSubscriptionPointsEvent later
        // overwrites it with the received count.
        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, points));

        if (versionV2) {
            initVersion2(id, name, avatar);
        } else {
            initVersion1(name, avatar, description);
        }
        // Runs after either init path and makes exactly one of the two layout containers visible.
        showVersion2(versionV2);
    }

    private void showVersion2(boolean showV2) {
        layoutV1.setVisibility(showV2 ? View.GONE : View.VISIBLE);
        layoutV2.setVisibility(showV2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the front face, wires the front-to-back flip to btnGoPremium, and picks which
     * back-face content is visible.
     */
    private void initVersion1(String name, String avatar, String description) {
        if (!TextUtils.isEmpty(name)) {
            frontFaceTitle.setText(getString(R.string.respond_to, name));
        }

        if (!TextUtils.isEmpty(avatar)) {
            imgAvatar.setUrl(avatar, true);
        }

        if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
        }

        // The back face starts hidden, so only the front card shows until the first flip.
        mBackFace.setVisibility(View.INVISIBLE);
        mFlip = new FlippingAnimation(mFrontFace, mBackFace);
        mFlip.setScaleFactor(0.8f);
        mFlip.setDuration(300);
        mFlip.setInterpolator(new DecelerateInterpolator());
        // After each flip, raises the face now on show, hides the other and toggles faceOnDisplay.
        // For example, the first flip ends with 0, so the back face is raised, the front is hidden
        // and the value becomes 1.
        mFlip.setOnFlipEndListener(new FlippingAnimation.OnFlipEndListener() {

            @Override
            public void onFlipEnd() {
                if (faceOnDisplay == 0) {
                    swipableMainView.bringChildToFront(mBackFace);
                    mFrontFace.setVisibility(View.INVISIBLE);
                    faceOnDisplay = 1;
                } else {
                    swipableMainView.bringChildToFront(mFrontFace);
                    mBackFace.setVisibility(View.INVISIBLE);
                    faceOnDisplay = 0;
                }
            }
        });

        findViewById(R.id.btnGoPremium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlip.flip();
            }
        });


        // Exactly one of the two back-face containers is visible, driven by the same flag that
        // decides below whether the fragment is added.
        backFaceLayout.setVisibility(showHtmlPopup ? View.GONE : View.VISIBLE);
        goPremiumLayout.setVisibility(showHtmlPopup ? View.VISIBLE : View.GONE);

        if (showHtmlPopup) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The container is addressed by goPremiumLayout's own id, and the StoreFragment.TAG
            // tag lets the fragment be looked up later.
            transaction.replace(goPremiumLayout.getId(), StoreFragmentCreator.subscriptionPopupSendingGiftAskingQuestionExplained(), StoreFragment.TAG);
            transaction.commit();
        }

    }

    /**
     * Hosts the reveal-avatar store fragment for this id, sets the title and avatar when given,
     * and wires the two buttons.
     */
    private void initVersion2(final String id, String name, String avatar) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, StoreFragmentCreator.subscriptionPopupRevealAvatar(id), StoreFragment.TAG);
        transaction.commit();

        if (!TextUtils.isEmpty(name)) {
            titleV2TextView.setText(getString(R.string.subscribe_from_winks_popup_title, name));
        }

        if (!TextUtils.isEmpty(avatar)) {
            avatarV2ImageView.setUrl(avatar, true);
        }

        viewMoreButton.setOnClickListener(v -> launchDeeplink("bonbon://screen?action=subscriptions"));
        // Taps before loadPrices has chosen a SKU do nothing, because currentSku is still null.
        purchaseButton.setOnClickListener(v -> {
            if (currentSku != null) {
                purchaseSkuSubscription(currentSku);
            }
        });
    }

    /**
     * combineLatest re-runs the combiner whenever either the SKU details map or the product list
     * emits, once both have emitted at least once, so the button label follows the latest of both.
     */
    private void loadPrices() {
        disposables.add(Observable
                .combineLatest(
                        storeManager.skuDetailsMapRx(),
                        storeManager.googleProductsRx(),
                        (skuMap, googleProducts) -> {
                            GoogleProduct selectedProduct = null;
                            for (GoogleProduct googleProduct : googleProducts) {
                                // The name fragment is "1y" for 12 months and "<n>m" otherwise,
                                // e.g. 3 gives "3m". Every product is checked, so when several
                                // SKUs match, the last one in the list wins.
                                String nameContainingMonths = pushedSubscriptionInMonths == 12 ? "1y" : pushedSubscriptionInMonths + "m";
                                if (googleProduct.price.sku.toLowerCase().contains(nameContainingMonths)) {
                                    currentSku = googleProduct.price.sku;
                                    selectedProduct = googleProduct;
                                }
                            }

                            // No details for the chosen SKU yet means the combiner returns an
                            // empty price string.
                            SkuDetailsModel selectedSkuDetailsModel = skuMap.containsKey(currentSku) ? skuMap.get(currentSku) : null;

                            if (selectedProduct != null && selectedSkuDetailsModel != null) {
                                // Converts the period to months: a 1-YEAR subscription gives 12,
                                // and a 3-MONTH one stays 3.
                                int periodValue = selectedProduct.product.descriptors.subscription.periodValue;
                                if (selectedProduct.product.descriptors.subscription.periodUnit == PeriodUnit.YEAR) {
                                    periodValue *= 12;
                                }

                                // price is given in micros
                                double priceForMonth = (float) selectedSkuDetailsModel.price() / periodValue / 1E06;
                                // The line above divides the micros price by the period in months
                                // and by one million. For example, 59,990,000 micros over 12
                                // months gives about 4.999, which formats as "5.00".
                                String formattedPrice;
                                // Above 9999 the raw double text is used without rounding;
                                // otherwise two decimals in the US locale keep the decimal point a
                                // dot.
                                if (priceForMonth > 9999f) {
                                    formattedPrice = String.valueOf(priceForMonth);
                                } else {
                                    formattedPrice = String.format(Locale.US, "%.2f", priceForMonth);
                                }


                                // Builds "<currency symbol> 5.00<per-month suffix>" from the
                                // details' currency code and the formatted amount.
                                return CurrencyCodeFinder.getCurrencySymbol(selectedSkuDetailsModel.currency()) + " " + formattedPrice + getString(R.string.per_month);
                            } else {
                                // With no matched product or details, the button shows only the
                                // period label followed by a space.
                                return "";
                            }
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(price -> {
                    String priceText;
                    // The button's prefix follows pushedSubscriptionInMonths, with dedicated
                    // strings for 12 and 1 and a formatted string for any other count.
                    if (pushedSubscriptionInMonths == 12) {
                        priceText = getString(R.string.money_unlock_one_year);
                    } else if (pushedSubscriptionInMonths == 1) {
                        priceText = getString(R.string.money_unlock_one_month);
                    } else {
                        priceText = getString(R.string.money_unlock_months, pushedSubscriptionInMonths);
                    }
                    // This runs after observeOn(mainThread), so the button is updated on the UI
                    // thread even though the subscription happens on the io scheduler.
                    purchaseButton.setText(priceText + " " + price);
                })
                .subscribe());
    }

    private void launchDeeplink(String deeplink) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(deeplink));
        startActivity(intent);
    }


    /**
     * Hands this activity and the chosen SKU to the store manager, which drives the purchase flow.
     */
    private void purchaseSkuSubscription(String sku) {
        storeManager.purchase(this, sku);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only version 2 shows the purchase button, so only it loads prices. This runs on every
        // resume because onPause clears the previous subscription.
        if (versionV2) {
            loadPrices();
        }
    }

    @Override
    protected void onPause() {
        // clear() disposes the price subscription but keeps the composite usable, so the add in
        // the next onResume still works.
        disposables.clear();
        super.onPause();
    }

    @Override
    @Subscribe
    public void onBillingSetupResponse(BillingService$SetupResponse event) {
        super.onBillingSetupResponse(event);
    }

    @Override
    @Subscribe
    public void onBillingInventoryResponse(BillingService$InventoryResponse event) {
        super.onBillingInventoryResponse(event);
    }

    @Override
    @Subscribe
    public void onBillingConsumeResponse(BillingService$ConsumeResponse event) {
        super.onBillingConsumeResponse(event);
    }

    @Override
    @Subscribe
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
    }

    @Override
    @Subscribe
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse response) {
        super.onAccountInfoResponse(response);
    }

    @Override
    @Subscribe
    public void onNewContact(ContactsManager.ContactListNewEntry event) {
        super.onNewContact(event);
    }

    /**
     * A null event is ignored; otherwise the description is reformatted with the received point
     * count.
     */
    @Subscribe
    public void onGotSubscriptionPointsEvent(GotSubscriptionPointsEvent event) {
        if (event == null) {
            return;
        }

        Timber.d("got no of points to be reloaded = %s", event.points);

        tvDailyPoints.setText(getString(R.string.subscription_desc_alt_1, event.points));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch the activity receives goes to the swipe helper, and its return value decides
        // whether the event counts as consumed.
        return swipeHelper.onTouchEvent(event);
    }

    @Override
    public void onLeftExit() {
        // Both swipe directions close the dialog the same way.
        finish();
    }

    @Override
    public void onRightExit() {
        finish();
    }

    @Override
    public View getSwipableView() {
        // The frame the swipe helper drags; it is assigned in onCreate before the helper is built.
        return swipableMainView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
