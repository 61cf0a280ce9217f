/*
 * Carries out accept and decline actions on a chat request and reports each outcome as a
 * Single<RequestResponse>. Each call stores the contact, starts a fresh processor, and inside a
 * Completable picks the backend action by the contact's kind: an incoming direct request, a
 * received gift or a flirt. Most backend results arrive later as bus events. The @Subscribe
 * callbacks push a RequestResponse or an error into the current accept or decline processor, and
 * the Single emits the first item it sees. The callbacks read the shared contact and
 * requestedDRStatus fields, so those fields describe whichever call was made last.
 */
package com.solrolor.bonbon.connect.helper;

import android.util.Log;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.DirectRequest;
import com.solrolor.bonbon.data.managers.model.FlirtRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * This helper class is used to process Chat Request actions:
 * accepting and declining direct requests, received gifts and flirts.
 */

public class ChatRequestHelper {

    private static final String TAG = ChatRequestHelper.class.getName();


    private DirectRequestManager directRequestManager;

    private ProfileManager profileManager;
    private ThriftConnector thriftConnector;
    private SubscriptionManager subscriptionManager;
    private BusProvider busProvider;

    /**
     * Contact of the latest accept or decline call; the bus callbacks build their RequestResponse
     * from it, not from the response event.
     */
    private SolrolorContact contact;

    /**
     * Replays its latest value to new subscribers; replaced on each accept so a new Single waits
     * for its own response.
     */
    private BehaviorProcessor<RequestResponse> acceptRequestProcessor = BehaviorProcessor.create();
    /**
     * Decline counterpart of acceptRequestProcessor, replaced on each decline call and fed by the
     * direct request, gift decline and flirt decline results.
     */
    private BehaviorProcessor<RequestResponse> declineRequestProcessor = BehaviorProcessor.create();
    /**
     * Set just before a direct request status change so onDirectRequestStatusChanged knows which
     * processor to feed; it is null until the first such call, and gift and flirt actions do not
     * set it.
     */
    private DirectRequestStatus requestedDRStatus;

    public ChatRequestHelper(
            DirectRequestManager directRequestManager,
            ThriftConnector thriftConnector,
            ProfileManager profileManager,
            SubscriptionManager subscriptionManager,
            BusProvider busProvider) {

        this.directRequestManager = directRequestManager;
        this.thriftConnector = thriftConnector;
        this.profileManager = profileManager;
        this.subscriptionManager = subscriptionManager;
        this.busProvider = busProvider;

        busProvider.register(this);
    }

    /**
     * Method to accept the request
     *
     * @param contact the contact to accept connection
     * @return a Single<RequestResponse>
     */
    public Single<RequestResponse> acceptChatRequest(SolrolorContact contact) {

        this.contact = contact;
        // Replaced at call time rather than at subscription, so the Single returned here waits on
        // this processor and not on a value left from an earlier accept.
        acceptRequestProcessor = BehaviorProcessor.create();

        // The body runs only when the returned Single is subscribed; once it completes, andThen
        // subscribes to the processor, whose replay keeps a bus response that already arrived. If
        // the contact matches none of the three kinds, nothing is sent and the Single waits for a
        // value from some later callback.
        return Completable.create(emitter -> {

            if (isIncomingDirectMessage(contact)) {

                // Recorded before the request so the status-change bus event is routed to the
                // accept processor.
                requestedDRStatus = DirectRequestStatus.ACCEPTED;
                DirectRequest directRequest = (DirectRequest) contact;
                directRequestManager.changeDirectRequestStatus(directRequest.getDirectRequestId(), requestedDRStatus);

            } else if (isReceivedGiftRequest(contact)) {

                // The match result arrives as a bus event in onMatchedWithGiftSenderResponse.
                thriftConnector.matchWithGiftSender(profileManager.getToken(), (int) contact.getUserId(), null);

            } else if (isFlirtRequest(contact)) {

                if (subscriptionManager.hasValidSubscription()) {
                    thriftConnector.acceptFlirt(profileManager.getToken(), (int) contact.getUserId());

                } else {
                    // Without a valid subscription no flirt call is made and the Single fails with
                    // GoPremiumException; the following onComplete has no effect once the
                    // Completable has signalled an error.
                    emitter.onError(new GoPremiumException(contact.getFirstName(), contact.getAvatar()));
                }
            }

            emitter.onComplete();

        }).andThen(acceptRequestProcessor.toObservable().firstElement().toSingle());
    }

    /**
     * Method to decline the request
     *
     * @param contact the contact to decline connection
     * @return a Single<RequestResponse>
     */
    public Single<RequestResponse> declineChatRequest(SolrolorContact contact) {

        this.contact = contact;
        declineRequestProcessor = BehaviorProcessor.create();

        return Completable.create(emitter -> {

            if (isIncomingDirectMessage(contact)) {

                DirectRequest directRequest = (DirectRequest) contact;
                requestedDRStatus = DirectRequestStatus.REJECTED;

                directRequestManager.changeDirectRequestStatus(directRequest.getDirectRequestId(), requestedDRStatus);

            } else if (isReceivedGiftRequest(contact)) {

                // Gift decline uses its own Rx call instead of a bus event: it runs on the io
                // scheduler, and its result or error is delivered on the main thread straight into
                // the decline processor.
                thriftConnector.declineGiftRx(profileManager.getToken(),
                        (GiftTransaction) contact)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> declineRequestProcessor.onNext(RequestResponse.createDecline(contact)),
                                declineRequestProcessor::onError);

            } else if (isFlirtRequest(contact)) {

                // The result of this call arrives in onDeclineFlirtResponse.
                thriftConnector.declineFlirt(profileManager.getToken(), (int) contact.getUserId());
            }

            emitter.onComplete();

        }).andThen(declineRequestProcessor.toObservable().firstElement().toSingle());
    }


    public static boolean isDirectMessage(SolrolorContact item) {
        return item != null && item instanceof DirectRequest;
    }

    /**
     * Null or non-DirectRequest items return false because isDirectMessage is checked before the
     * cast.
     */
    public static boolean isIncomingDirectMessage(SolrolorContact item) {
        // type 0 marks an incoming direct request
        return isDirectMessage(item) &&
                ((DirectRequest) item).getType() == 0;
    }

    public static boolean isGiftRequest(SolrolorContact item) {
        return item != null && item instanceof GiftTransaction;
    }

    /**
     * Only the received type matches, so a sent gift returns false and neither accept nor decline
     * acts on it.
     */
    public static boolean isReceivedGiftRequest(SolrolorContact item) {
        return isGiftRequest(item) &&
                ((GiftTransaction) item).getType() == SolrolorGiftTransaction.TYPE_RECEIVED;
    }

    public static boolean isFlirtRequest(SolrolorContact item) {
        return item != null && item instanceof FlirtRequest;
    }


    @Subscribe
    public void onDirectRequestStatusChanged(ThriftConnector.ChangeDirectRequestStatusResponse response) {

        // A failure is passed as an error to the pending accept or decline Single.
        if (!response.isSuccessful()) {
            Log.e(TAG, "failed to change status of direct requests " + response.error);
            RuntimeException error = new RuntimeException("failed to change status of direct requests " + response.error);
            // Routing follows the last requested status; if requestedDRStatus is neither REJECTED
            // nor ACCEPTED, the failure is only logged and no Single is notified.
            if (requestedDRStatus == DirectRequestStatus.REJECTED) {
                declineRequestProcessor.onError(error);
            } else if (requestedDRStatus == DirectRequestStatus.ACCEPTED) {
                acceptRequestProcessor.onError(error);
            }
            return;
        }

        // Example: after declineChatRequest on an incoming direct request, requestedDRStatus is
        // REJECTED, so a successful event emits a decline response for the stored contact and
        // leaves the accept processor untouched.
        if (requestedDRStatus == DirectRequestStatus.REJECTED) {
            declineRequestProcessor.onNext(RequestResponse.createDecline(contact));
        } else if (requestedDRStatus == DirectRequestStatus.ACCEPTED) {
            acceptRequestProcessor.onNext(RequestResponse.createAccept(contact));
        }
    }

    @Subscribe
    public void onAcceptFlirtResponse(ThriftConnector.AcceptFlirtResponse response) {

        // As with the other bus callbacks, a failed response is passed as an error to the waiting
        // Single.
        if (response.isSuccessful()) {
            acceptRequestProcessor.onNext(RequestResponse.createAccept(contact));
        } else {
            acceptRequestProcessor.onError(new RuntimeException("failed to accept flirt"));
        }
    }

    @Subscribe
    public void onDeclineFlirtResponse(ThriftConnector.DeclineFlirtResponse response) {

        if (response.isSuccessful()) {
            declineRequestProcessor.onNext(RequestResponse.createDecline(contact));
        } else {
            declineRequestProcessor.onError(new RuntimeException("failed to decline flirt"));
        }
    }

    @Subscribe
    public void onMatchedWithGiftSenderResponse(ThriftConnector.MatchedWithGiftSenderResponse response) {

        if (response.isSuccessful()) {
            acceptRequestProcessor.onNext(RequestResponse.createAccept(contact));
        } else {
            acceptRequestProcessor.onError(new RuntimeException("failed to match with gift sender"));
        }
    }

    /**
     * Outcome handed to callers; each of the two factories sets exactly one of accepted or
     * declined, together with the contact the action was made for.
     */
    public static class RequestResponse {

        public SolrolorContact contact;
        public boolean accepted;
        public boolean declined;

        private RequestResponse(SolrolorContact contact, boolean accepted, boolean declined) {
            this.contact = contact;
            this.accepted = accepted;
            this.declined = declined;
        }

        public static RequestResponse createAccept(SolrolorContact contact) {
            return new RequestResponse(contact, true, false);
        }

        public static RequestResponse createDecline(SolrolorContact contact) {
            return new RequestResponse(contact, false, true);
        }
    }

    /**
     * Thrown through the accept Single when a flirt is accepted without a valid subscription.
     */
    public static class GoPremiumException extends RuntimeException {

        public GoPremiumException(String firstName, String avatar) {
        }
    }
}
