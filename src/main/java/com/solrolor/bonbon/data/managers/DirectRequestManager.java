/*
 * Keeps an in-memory list of direct requests by merging incoming requests fetched from the server
 * with outgoing requests read back from the local database. Server replies arrive as bus events.
 * The incoming handler rebuilds its part of allDirectRequests directly. The outgoing handler pages
 * through results, synchronizes them into the database, and then reloads them from there. Each
 * rebuild runs under the instance monitor and then schedules updateDirectRequests on a computation
 * thread, which drops users tied to a gift transaction or a match before passing the list to
 * ContactsManager.
 */
package com.solrolor.bonbon.data.managers;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.model.DirectRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorDirectRequest;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class DirectRequestManager {
    /**
     * Page size for both request lists, and the threshold below which an outgoing page counts as
     * the last one.
     */
    private static int MAX_RESULTS = 20;
    private final String userId;
    private final GiftsManager giftsManager;
    private final MatchListManager matchListManager;
    private final ContactsManager contactsManager;
    private final StoreManager storeManager;
    private final ThriftConnector thriftConnector;
    private final BusProvider bus;
    private final CommonOrmService commonOrmService;
    private final ProfileManager profileManager;
    /**
     * Holds the union of the incoming list and the database-loaded outgoing list. Each part is
     * removed with removeAll before it is rebuilt, so refreshing one part leaves the other in
     * place.
     */
    private List<DirectRequest> allDirectRequests = new ArrayList<>();
    private List<DirectRequest> inComingDirectRequests = new ArrayList<>();
    /**
     * Collects the kept outgoing requests across pages until the last page arrives. It is cleared
     * only by loadRequestsFromServer and reaches allDirectRequests only through the database.
     */
    private List<DirectRequest> outGoingDirectRequestsFromServer = new ArrayList<>();
    private List<DirectRequest> outGoingDirectRequestsFromDb = new ArrayList<>();
    /**
     * Counts every outgoing request the server returned since the last reset, including those
     * dropped by status.
     */
    private int outGoingServerOffset = 0;

    /**
     * Posting this on the bus triggers a full reload through onReloadDirectRequests.
     */
    public static class ReloadDirectRequestsEvent {
    }

    public DirectRequestManager(BusProvider bus, String userId, CommonOrmService commonOrmService, ContactsManager contactsManager,
                                GiftsManager giftsManager, ThriftConnector thriftConnector, MatchListManager matchListManager,
                                ProfileManager profileManager, StoreManager storeManager) {
        this.bus = bus;
        this.userId = userId;
        this.profileManager = profileManager;
        this.contactsManager = contactsManager;
        this.giftsManager = giftsManager;
        this.thriftConnector = thriftConnector;
        this.commonOrmService = commonOrmService;
        // Registration comes before the first load at the end of the constructor, so this instance
        // is already subscribed to the response events its handlers take.
        this.bus.register(this);
        this.matchListManager = matchListManager;
        this.storeManager = storeManager;
        loadRequestsFromServer();
    }

    /**
     * Resets the outgoing paging state and requests the first page of each list. The database
     * reload runs at once, so allDirectRequests shows the previously stored outgoing requests
     * until paging finishes and rewrites them.
     */
    public void loadRequestsFromServer() {
        outGoingDirectRequestsFromServer.clear();
        outGoingServerOffset = 0;
        thriftConnector.incomingDirectRequests(profileManager.getToken(), 0, MAX_RESULTS);
        thriftConnector.outgoingDirectRequests(profileManager.getToken(), 0, MAX_RESULTS);

        loadDirectRequestsFromDb();
    }

    public void changeDirectRequestStatus(int id, DirectRequestStatus status) {
        changeDirectRequestStatus(id, status, null);
    }

    /**
     * The data value is passed through unchanged; the two-argument overload passes null.
     */
    public void changeDirectRequestStatus(int id, DirectRequestStatus status, Object data) {
        thriftConnector.changeDirectRequestStatus(profileManager.getToken(), id, status, data);
    }

    /**
     * The userId parameter is the recipient and shadows the field that holds the current user's
     * id. A successful response is also fed to onSendDirectRequestResponse, which stores the sent
     * text as a local message.
     */
    public Single<ThriftConnector.SendDirectRequestResponse> sendDirectRequestRx(long userId, String message, String friendName) {
        return thriftConnector.sendDirectRequestRx(
                profileManager.getToken(),
                storeManager.getDirectMessageProductCode(),
                userId, message, friendName)
                .doOnSuccess(this::onSendDirectRequestResponse);
    }

    /**
     * Looks only at requests already loaded from the database, not at pages still being fetched.
     * It is synchronized because loadDirectRequestsFromDb replaces that list under the same
     * monitor.
     */
    public synchronized boolean isPresentInOutGoingDirectRequests(long userId) {
        for (DirectRequest directRequest : outGoingDirectRequestsFromDb) {
            if (directRequest.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onSendDirectRequestResponse(ThriftConnector.SendDirectRequestResponse response) {
        if (!response.isSuccessful()) {
            return;
        }

        SolrolorMessage message = new SolrolorMessage();
        message.setBody(response.text);
        message.setCreatedDate(new Date());
        // Both the id and the timestamp come from the wall clock in milliseconds.
        message.setId(String.valueOf(System.currentTimeMillis()));
        message.setRead(true);
        message.setSenderId("" + profileManager.getUserId());
        message.setReceiverId("" + response.userId);
        message.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        message.setStageMessage(StageMessage.DELIVERED);
        message.setTimestamp(System.currentTimeMillis());

        commonOrmService.insertMessage(message, profileManager.getUserId());
    }

    @Subscribe
    public void onReloadDirectRequests(ReloadDirectRequestsEvent event) {
        loadRequestsFromServer();
    }

    @Subscribe
    public void onIncomingDirectRequest(ThriftConnector.IncomingDirectRequestsResponse response) {
        if (!response.isSuccessful() || response.directRequests == null) {
            Timber.e(response.error, "failed to retrieve incoming direct requests");
            return;
        }

        synchronized (this) {
            allDirectRequests.removeAll(inComingDirectRequests);
            inComingDirectRequests.clear();

            for (com.solrolor.sdk.v2.DirectRequest request : response.directRequests) {
                DirectRequest directRequest = new DirectRequest();
                directRequest.setSolrolorData(request, userId, true);

                SolrolorMessage last = null;
                // Fetches one message (limit 1, offset 0) for the sender, to decide whether the
                // request text is already stored.
                List<SolrolorMessage> messages = commonOrmService.getMessagesForContactWithId("" + directRequest.getUserId(), 1, 0, profileManager.getSolrolorProfile().getUserId());
                if (messages != null && messages.size() >= 1) {
                    last = messages.get(0);
                }
                // The request text is inserted only when it differs from that message's body, so
                // reloading the same requests does not store it twice. hasNewMessage can be set
                // only on this path, and only when the re-read message is unread. For example, a
                // request whose text equals the stored body keeps hasNewMessage false.
                if (last == null || last.getBody() == null || !last.getBody().equals(directRequest.getMessage().getBody())) {
                    commonOrmService.insertMessage(directRequest.getMessage(), profileManager.getSolrolorProfile().getUserId());

                    messages = commonOrmService.getMessagesForContactWithId("" + directRequest.getUserId(), 1, 0, profileManager.getSolrolorProfile().getUserId());
                    if (messages != null && messages.size() > 0 && !messages.get(0).isRead()) {
                        directRequest.setHasNewMessage(true);
                    }
                }

                inComingDirectRequests.add(directRequest);
                // The sender of an incoming request is removed from the match list. The update
                // event is posted only when removeMatch reports that something was removed.
                if (matchListManager.removeMatch(directRequest.getUserId())) {
                    bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
                }
            }

            allDirectRequests.addAll(inComingDirectRequests);
        }

        // Filtering runs on a computation thread, outside the monitor.
        executeInBackground(this::updateDirectRequests);
    }

    /**
     * Iterates a copy of allDirectRequests taken under the monitor, so a refresh that runs on
     * another thread cannot change it mid-pass.
     */
    public void updateDirectRequests() {
        List<DirectRequest> directRequests = new ArrayList<>();
        List<DirectRequest> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(allDirectRequests);
        }

        for (DirectRequest directRequest : snapshot) {
            // Drops the request when any gift transaction has this user as sender or receiver. The
            // loop does not break, so every transaction is scanned.
            boolean isGift = false;
            for (GiftTransaction giftTransaction : giftsManager.getAllGiftTransactions()) {
                if (giftTransaction.getSenderId() != directRequest.getUserId() && giftTransaction.getReceiverId() != directRequest.getUserId()) {
                    continue;
                }
                isGift = true;
            }
            if (isGift) {
                continue;
            }

            boolean isMatch = false;
            // Compares the contact id string with the decimal form of the request's user id; for
            // example, user 42 matches id "42".
            for (SolrolorContact c : contactsManager.getMatches()) {
                if (c.getId().equals("" + directRequest.getUserId())) {
                    isMatch = true;
                }
            }

            if (isMatch) {
                continue;
            }

            directRequests.add(directRequest);
        }
        // ContactsManager receives the filtered list even when it is empty.
        contactsManager.updateDirectRequest(directRequests);
    }

    @Subscribe
    public void onGiftsListUpdated(GiftsManager.GiftsListUpdatedEvent event) {
        executeInBackground(this::updateDirectRequests);
    }

    @Subscribe
    public void onOutGoingDirectRequests(ThriftConnector.OutGoingDirectRequestsResponse response) {
        if (!response.isSuccessful() || response.directRequests == null) {
            Timber.e(response.error, "failed to retrieve incoming direct requests");
            return;
        }

        int index = 0;
        List<DirectRequest> outGoingList = new ArrayList<>();
        for (com.solrolor.sdk.v2.DirectRequest request : response.directRequests) {
            // Requests in PENDING, ACCEPTED, REJECTED or TIMEOUT status are dropped; only requests
            // in other statuses are kept, but every returned request is counted.
            index++;
            if (request.status.getValue() == DirectRequestStatus.PENDING.getValue() ||
                    request.status.getValue() == DirectRequestStatus.ACCEPTED.getValue() ||
                    request.status.getValue() == DirectRequestStatus.REJECTED.getValue() ||
                    request.status.getValue() == DirectRequestStatus.TIMEOUT.getValue()) {
                continue;
            }
            DirectRequest directRequest = new DirectRequest();
            directRequest.setSolrolorData(request, userId, false);
            outGoingList.add(directRequest);
        }

        outGoingDirectRequestsFromServer.addAll(outGoingList);
        // The offset grows by the full page size rather than by the kept count, so the next
        // request starts right after the last request the server returned.
        outGoingServerOffset += response.directRequests.size();

        // A page counting fewer than MAX_RESULTS returned requests is treated as the last one.
        // Example: 20 returned requests on the first page trigger a fetch at offset 20, and 7 on
        // the next page end the loop. The count includes skipped statuses.
        if (index < MAX_RESULTS) {
            writeDirectRequestIntoDb();
            loadDirectRequestsFromDb();
        } else {
            // The next offset is the number of requests the server returned so far.
            thriftConnector.outgoingDirectRequests(profileManager.getToken(), outGoingServerOffset, MAX_RESULTS);
        }

    }

    @Subscribe
    public void onNewContactEntry(ContactsManager.ContactListNewEntry event) {
        if (event != null && event.contact != null) {
            commonOrmService.deleteDirectRequestById("" + event.contact.getUserId());
            loadDirectRequestsFromDb();
        }
    }

    /**
     * Replaces the outgoing part with the stored rows. The query runs before the monitor is taken,
     * so the lock is not held during database access.
     */
    private void loadDirectRequestsFromDb() {
        List<SolrolorDirectRequest> directRequests = commonOrmService.getDirectRequests();
        synchronized (this) {
            allDirectRequests.removeAll(outGoingDirectRequestsFromDb);
            outGoingDirectRequestsFromDb.clear();

            for (SolrolorDirectRequest directRequest : directRequests) {
                DirectRequest dbDirectRequest = new DirectRequest();
                dbDirectRequest.setSolrolorData(directRequest, userId, false);
                outGoingDirectRequestsFromDb.add(dbDirectRequest);
            }

            allDirectRequests.addAll(outGoingDirectRequestsFromDb);
        }

        executeInBackground(this::updateDirectRequests);
    }

    /**
     * Converts every collected server request to its stored form and passes the whole list to
     * synchronizeDirectRequests in a single call.
     */
    private void writeDirectRequestIntoDb() {
        List<SolrolorDirectRequest> directRequests = new ArrayList<>();
        for (DirectRequest directRequest : outGoingDirectRequestsFromServer) {
            directRequests.add(directRequest.convertToDaoObject());
        }
        commonOrmService.synchronizeDirectRequests(directRequests, profileManager);
    }

    private interface BackgroundTask {
        void execute();
    }

    /**
     * Runs the task on a computation thread. The subscription is not kept, so the task cannot be
     * cancelled. subscribe() is given no error callback, so an exception from the task goes to
     * RxJava's global error handler.
     */
    private <T extends BackgroundTask> void executeInBackground(T task) {
        Completable.fromCallable(() -> {
            task.execute();
            return Observable.empty();
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe();
    }

}
