/*
 * Keeps a subscription screen in step with the subscription manager. onCreate records whether a
 * valid subscription already exists and which screen name to report. onResume reports that screen
 * to metrics and, when dismissal was requested, subscribes to subscription updates; onPause
 * reports leaving and drops that subscription. checkActiveSubscriptions compares the recorded
 * state with the manager's current answer, so onJustNowSubscribed runs only on a change from
 * unsubscribed to subscribed. The account, purchase and contact callbacks pass straight to the
 * base activity.
 */
package com.solrolor.bonbon.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.RegisterReceiptSuccessEvent;
import com.solrolor.report.model.EventScreen;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SubscriptionActivity extends BillingActivity {

    /**
     * Read only by observeSubscription, which runs on each onResume, so a change made after a
     * resume takes effect from the next resume.
     */
    private boolean dismissWhenSubscriptionIsAvailable = false;
    /**
     * onPause calls clear rather than dispose, which disposes what it holds but leaves the
     * container usable for the next onResume.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    ContactsManager contactsManager;
    @Inject
    NotificationGroupManager notificationGroupManager;
    @Inject
    CommonOrmService commonOrmService;

    /**
     * Starts as the manager's answer in onCreate and is only ever changed to true, by
     * checkActiveSubscriptions.
     */
    private boolean isSubscribed;
    /**
     * Expected to hold the name of an EventScreen constant; when the extra is absent it stays null
     * and PAYMENT is reported instead.
     */
    private String paymentDialogScreenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // subscriptionManager must already be injected when this runs, or it throws
        // NullPointerException.
        isSubscribed = subscriptionManager.hasValidSubscription();
        paymentDialogScreenName = getIntent().getStringExtra("extra_screen_name");
    }

    @Override
    public void onBillingSetupResponse(@NonNull BillingService$SetupResponse response) {
        super.onBillingSetupResponse(response);
        throw null;
    }

    @Override
    public void onBillingInventoryResponse(@NonNull BillingService$InventoryResponse response) {
        super.onBillingInventoryResponse(response);
        throw null;
    }

    @Override
    public void onBillingConsumeResponse(@NonNull BillingService$ConsumeResponse response) {
        super.onBillingConsumeResponse(response);
        throw null;
    }

    @Override
    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse response) {
        super.onPurchaseGoogleProductResponse(response);
    }

    @Override
    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse response) {
        super.onAccountInfoResponse(response);
    }

    @Override
    public void onNewContact(ContactsManager.ContactListNewEntry contactListNewEntry) {
        super.onNewContact(contactListNewEntry);
    }

    /**
     * Only sets the result so the launching screen receives RESULT_OK; the activity stays open.
     */
    public void onRegisterReceiptSuccessEvent(RegisterReceiptSuccessEvent event) {
        setResult(RESULT_OK);
    }

    /**
     * Example: recorded false, manager now true, main activity launched, so the hook runs, the
     * flag becomes true and the flirt sent time is reset; any later call sees true and does
     * nothing, and if the main activity is not launched the change waits for a later call.
     */
    public void checkActiveSubscriptions(@Nullable View view) {
        if (!isSubscribed && subscriptionManager.hasValidSubscription() && Application.isMainActivityLaunched()) {
            onJustNowSubscribed();
            isSubscribed = true;
            SharedPreferenceUtils.resetFlirtSentTime(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventScreen.valueOf throws IllegalArgumentException when the extra names no constant;
        // onPause uses the same lookup.
        if (paymentDialogScreenName != null) {
            metricsReporter.reportShowScreen(EventScreen.valueOf(paymentDialogScreenName));
        } else {
            metricsReporter.reportShowScreen(EventScreen.PAYMENT);
        }

        // Runs on every resume and is matched by disposable.clear() in onPause, so only one
        // updates subscription is held at a time.
        observeSubscription();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (paymentDialogScreenName != null) {
            metricsReporter.reportLeaveScreen(EventScreen.valueOf(paymentDialogScreenName));
        } else {
            metricsReporter.reportLeaveScreen(EventScreen.PAYMENT);
        }
        disposable.clear();
    }

    /**
     * Set true to dismiss it whenever the subscription is available.
     *
     * @param dismissWhenSubscriptionIsAvailable true to dismiss. False just keeps it
     */
    protected void setDismissWhenSubscriptionIsAvailable(boolean dismissWhenSubscriptionIsAvailable) {
        this.dismissWhenSubscriptionIsAvailable = dismissWhenSubscriptionIsAvailable;
    }

    // Hook for subclasses, called when a subscription has just become valid
    @SuppressWarnings("WeakerAccess")
    protected void onJustNowSubscribed() {
    }

    /**
     * finish() sits in doOnNext, before observeOn, so it runs on the thread the updates stream
     * emits on; only the empty onNext and the Timber error logging are moved to the main thread.
     */
    private void observeSubscription() {
        if (dismissWhenSubscriptionIsAvailable) {
            disposable.add(subscriptionManager.subscriptionUpdatesRx()
                    .doOnNext(have -> {
                        // A false update leaves the screen open; only a true one finishes it.
                        if (have) {
                            finish();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(v -> {}, Timber::e));
        }
    }
}
