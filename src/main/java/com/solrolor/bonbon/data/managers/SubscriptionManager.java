/*
 * Tracks the user's active subscription and publishes whether it is currently valid. The
 * constructor restores a cached purchase from shared preferences, retrieveActiveSubscription asks
 * the server, and onActivePurchasesResponse takes the first premium or regular purchase, then
 * stores it, posts it on the bus and caches it. Failed requests are retried on the main looper.
 * Every change to the current purchase goes through setCurrentPremiumSubscription, which pushes
 * the validity to two RxJava processors that callers observe.
 */
package com.solrolor.bonbon.data.managers;

import android.os.Handler;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.BuildConfigHelperFactory;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.PeriodUnit;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.SubscriptionDescriptor;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SubscriptionManager {

    /**
     * Null until a purchase is restored or received; validity is judged from its expiresAt.
     */
    private ActivePurchase currentPremiumSubscription;
    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;
    private final BusProvider busProvider;

    /**
     * Counts consecutive failed requests; it is reset after a purchase is found or after the tenth
     * retry.
     */
    private int retryCount = 0;
    private Handler retryHandler = new Handler(Application.getContext().getMainLooper());
    private final Runnable retryThread = new Runnable() {
        @Override
        public void run() {
            retrieveActiveSubscription();
        }
    };
    /**
     * Read once at construction; when true, a stored preference can replace server responses with
     * a mocked purchase.
     */
    private boolean isDeveloperModeEnabled;

    /**
     * The behavior processor replays the latest validity to new subscribers, while
     * subscriptionUpdates delivers only values pushed after subscribing.
     */
    private BehaviorProcessor<Boolean> hasValidPremiumSubscriptionProcessor = BehaviorProcessor.create();
    private PublishProcessor<Boolean> subscriptionUpdates = PublishProcessor.create();


    public SubscriptionManager(ThriftConnector thriftConnector, ProfileManager profileManager, BusProvider busProvider, ConfigManager configManager) {
        this.thriftConnector = thriftConnector;
        this.profileManager = profileManager;
        this.busProvider = busProvider;
        this.isDeveloperModeEnabled = configManager.getShowDeveloperOptions();
        busProvider.register(this);
        ActivePurchase cachePurchase = SharedPreferenceUtils.getSubscriptionStatus(Application.getContext());
        // A cached purchase without an expiry, or of a type other than premium, is ignored, but a
        // value is still pushed so observers of the behavior processor get an initial false.
        if (cachePurchase != null && cachePurchase.expiresAt != null) {
            if (cachePurchase.type == PurchaseType.SUBSCRIPTION_PREMIUM_V1) {
                setCurrentPremiumSubscription(cachePurchase);
            } else {
                pushHasValidPremiumSubscription();
            }
        } else {
            pushHasValidPremiumSubscription();
        }
        BuildConfigHelperFactory.getBuildConfigHelper(Application.getContext());
    }

    public void retrieveActiveSubscription() {
        // The answer arrives later through onActivePurchasesResponse on the bus.
        thriftConnector.activePurchases(profileManager.getToken(), PurchaseType.SUBSCRIPTION_PREMIUM_V1);
    }

    @Subscribe
    public void onActivePurchasesResponse(ThriftConnector.ActivePurchasesResponse activePurchasesResponse) {
        StringBuilder purchasesLog = new StringBuilder();
        if (!activePurchasesResponse.isSuccessful()) {
            purchasesLog.append(activePurchasesResponse.error.toString());
        } else if (activePurchasesResponse.purchases == null || activePurchasesResponse.purchases.isEmpty()) {
            purchasesLog.append("empty");
        } else {
            for (ActivePurchase activePurchase : activePurchasesResponse.purchases) {
                purchasesLog.append(activePurchase.type.name());
                purchasesLog.append(" expiredAt: ");
                purchasesLog.append(activePurchase.expiresAt);
                purchasesLog.append(", ");
            }
        }
        Timber.e("gei, billingSubscriptionManageer: %s", purchasesLog.toString());

        // Only a successful response with a non-null list is scanned; the mock, when enabled,
        // replaces the whole response, including its list.
        if (activePurchasesResponse.isSuccessful() && activePurchasesResponse.purchases != null) {
            if (isDeveloperModeEnabled) {
                if (SharedPreferenceUtils.getBooleanValue(Application.getContext(), "key_subscription_mocked")) {
                    activePurchasesResponse = getMockedActivePurchaseResponse();
                }
            }
            for (ActivePurchase activePurchase : activePurchasesResponse.purchases) {
                // Regular purchases are accepted here as well as premium ones, and the first match
                // ends the method, so the cache clearing at the end is skipped.
                if (activePurchase.type == PurchaseType.SUBSCRIPTION_PREMIUM_V1 || activePurchase.type == PurchaseType.SUBSCRIPTION_REGULAR_V1) {
                    setCurrentPremiumSubscription(activePurchase);
                    busProvider.post(new RetrieveActiveSubscriptionEvent(currentPremiumSubscription));
                    updateSubscriptionStatusInQGraph();
                    retryCount = 0;
                    SharedPreferenceUtils.saveSubscriptionStatus(Application.getContext(), currentPremiumSubscription);
                    return;
                }
            }
        } else {
            // Failed responses and ones with no list are retried every 1000 ms up to 10 times;
            // after that retryCount resets and a null subscription is posted.
            if (retryCount < 10) {
                retryCount++;
                retryHandler.postDelayed(retryThread, 1000);
            } else {
                retryCount = 0;
                busProvider.post(new RetrieveActiveSubscriptionEvent(null));
            }
        }

        // Reached when no matching purchase was found, including after a failure: if the response
        // was for a premium or regular request, the cached status is cleared, while
        // currentPremiumSubscription in memory keeps its value. A successful empty list therefore
        // clears the cache and posts no event.
        if (activePurchasesResponse.purchaseType == PurchaseType.SUBSCRIPTION_PREMIUM_V1 || activePurchasesResponse.purchaseType == PurchaseType.SUBSCRIPTION_REGULAR_V1) {
            SharedPreferenceUtils.saveSubscriptionStatus(Application.getContext(), null);
        }
    }

    private void updateSubscriptionStatusInQGraph() {
        if (hasValidPremiumSubscription() && getCurrentPremiumSubscription().type == PurchaseType.SUBSCRIPTION_PREMIUM_V1) {
            getCurrentPremiumSubscription().expiresAt.longValue();
        }
    }

    private void setCurrentPremiumSubscription(ActivePurchase activePurchase) {
        currentPremiumSubscription = activePurchase;
        pushHasValidPremiumSubscription();
    }


    public boolean hasValidSubscription() {
        return hasValidPremiumSubscription();
    }

    /**
     * Valid only while expiresAt, in milliseconds, is later than the current time; a purchase that
     * has expired stays current but is not valid.
     */
    public boolean hasValidPremiumSubscription() {
        if (currentPremiumSubscription == null) {
            return false;
        }
        return currentPremiumSubscription.expiresAt > System.currentTimeMillis();
    }

    /**
     * Validity is worked out at push time, so a later expiry is not pushed until the next call.
     */
    private void pushHasValidPremiumSubscription() {
        hasValidPremiumSubscriptionProcessor.onNext(hasValidPremiumSubscription());
        subscriptionUpdates.onNext(hasValidPremiumSubscription());
    }

    public Observable<Boolean> hasValidPremiumSubscriptionRx() {
        return hasValidPremiumSubscriptionProcessor.toObservable();
    }

    public Observable<Boolean> subscriptionUpdatesRx() {
        return subscriptionUpdates.toObservable();
    }


    public ActivePurchase getCurrentPremiumSubscription() {
        return currentPremiumSubscription;
    }


    /**
     * Builds a successful premium response holding one mocked purchase; it is used when developer
     * mode and the mock preference are both on.
     */
    public static ThriftConnector.ActivePurchasesResponse getMockedActivePurchaseResponse() {
        PurchaseType purchaseType = PurchaseType.SUBSCRIPTION_PREMIUM_V1;
        List<ActivePurchase> activePurchases = new ArrayList<>();
        activePurchases.add(getMockedActivePurchase());
        ThriftConnector.ActivePurchasesResponse activePurchasesResponse = new ThriftConnector.ActivePurchasesResponse(purchaseType, activePurchases);
        return activePurchasesResponse;
    }

    public static ActivePurchase getMockedActivePurchase() {
        PurchaseType purchaseType = PurchaseType.SUBSCRIPTION_PREMIUM_V1;

        ActivePurchase activePurchase = new ActivePurchase();
        activePurchase.type = purchaseType;
        // Expires one day from now: 1000 * 60 * 60 * 24 = 86,400,000 ms.
        activePurchase.expiresAt = System.currentTimeMillis() + 1000 * 60 * 60 * 24;

        AllPurchaseDescriptors allPurchaseDescriptors = new AllPurchaseDescriptors();
        SubscriptionDescriptor subscriptionDescriptor = new SubscriptionDescriptor();
        subscriptionDescriptor.dailyPoints = 100;
        subscriptionDescriptor.monthlyPoints = 1000;
        subscriptionDescriptor.welcomePoints = 1000;
        subscriptionDescriptor.parentType = purchaseType;
        subscriptionDescriptor.periodUnit = PeriodUnit.DAY;
        subscriptionDescriptor.type = purchaseType;
        subscriptionDescriptor.periodValue = 1;
        allPurchaseDescriptors.subscription = subscriptionDescriptor;

        activePurchase.descriptors = allPurchaseDescriptors;

        return activePurchase;
    }
}
