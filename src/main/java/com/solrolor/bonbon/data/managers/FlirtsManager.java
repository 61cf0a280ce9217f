/*
 * Keeps the current user's pending flirt requests. It asks the server through ThriftConnector,
 * receives the answers as Otto bus events, trims the list and stores messages and flirt rows
 * through CommonOrmService, then rebuilds an in-memory FlirtRequest list from the database. The
 * constructor registers on the bus and then fires the pending-flirts, mega-flirt messages and
 * opt-in requests, whose responses arrive in the @Subscribe handlers. The list is rebuilt on an io
 * thread after each server sync and each match-list change, skipping senders already in contacts.
 * It also tracks mega-flirt opt-in state and flirts to accept after a subscription.
 */
package com.solrolor.bonbon.data.managers;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.data.managers.model.FlirtRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorFlirt;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.FlirtOptInStatusReceivedEvent;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.Flirt;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.MegaflirtMessage;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class FlirtsManager {

    private final BusProvider bus;
    private final ContactsManager contactsManager;
    private final ThriftConnector thriftConnector;
    private final MatchListManager matchListManager;
    private final CommonOrmService commonOrmService;
    private final GiftsManager giftsManager;
    private List<MegaflirtMessage> messages;
    /**
     * Stays 0 when the constructor's id string is not a valid int, because the parse failure is
     * swallowed.
     */
    private int userId;
    private boolean isLoadingFromServer;
    private final ProfileManager profileManager;
    private boolean isMegaFlirtOptIn;
    private List<FlirtRequest> flirts;
    private List<FlirtRequest> flirtsToAcceptAfterSubsription = new ArrayList<>();
    /**
     * Cap above which a larger server list may be randomly trimmed; it comes from ConfigManager
     * and is 2 when that returns 0.
     */
    private int visibleFlirtsCount;

    public FlirtsManager(BusProvider bus,
                         ContactsManager contactsManager,
                         CommonOrmService commonOrmService,
                         ThriftConnector thriftConnector,
                         ConfigManager configManager,
                         String userId,
                         ProfileManager profileManager,
                         MatchListManager matchListManager,
                         MetricsReporter metricsReporter,
                         GiftsManager giftsManager) {
        this.bus = bus;
        this.contactsManager = contactsManager;
        this.commonOrmService = commonOrmService;
        this.thriftConnector = thriftConnector;
        this.matchListManager = matchListManager;
        try {
            this.userId = Integer.parseInt(userId);
        } catch (Exception e) {}
        this.profileManager = profileManager;
        this.giftsManager = giftsManager;
        // Registering before the requests below ensures that their bus responses reach this
        // instance.
        this.bus.register(this);
        loadAllFlirtsFromServer();
        loadAllFlirtsFromDB();
        loadMegaFlirtMessages();
        checkFlirtOptInStatus();

        visibleFlirtsCount = configManager.getVisibleFlirtsCount();
        if (visibleFlirtsCount == 0) visibleFlirtsCount = 2;
    }

    public void addFlirtToAcceptedAfterSubscription(FlirtRequest flirt) {
        flirtsToAcceptAfterSubsription.add(flirt);
    }

    /**
     * One-shot check: the pending list is cleared whatever the result, so a second call for the
     * same flirt returns false. Flirts are matched by user id only.
     */
    public boolean shouldFlirtBeAccepted(FlirtRequest flirt) {
        boolean shouldBeAccepted = false;
        for (FlirtRequest flirtToAccept: flirtsToAcceptAfterSubsription) {
            if ( flirt.getUserId() == flirtToAccept.getUserId() ) {
                shouldBeAccepted = true;
                break;
            }
        }
        flirtsToAcceptAfterSubsription.clear();
        return shouldBeAccepted;
    }

    public void requestMegaFlirt(Set<Integer> userIds, String message) {
        thriftConnector.requestMegaFlirt(profileManager.getToken(), userIds, message);
        // Set optimistically when the request is sent, before any server confirmation.
        isMegaFlirtOptIn = true;
    }

    public void requestMegaFlirt(List<String> imageGuids) {
        thriftConnector.requestMegaFlirt(profileManager.getToken(), imageGuids);
        isMegaFlirtOptIn = true;
    }

    public void checkFlirtOptInStatus() {
        if (profileManager.isUserMale()) {
            // The request code is echoed back and checked in onProfileInformationResponse to pick
            // out this answer from other profile-information responses.
            thriftConnector.privateProfileInformation(profileManager.getToken(), 123);
        }
    }

    public boolean isFlirtOptIn() {
        return isMegaFlirtOptIn;
    }


    /**
     * Runs on an io thread and replaces the flirts field when done; senders already present as
     * contacts are left out, and the result is also handed to ContactsManager.
     */
    public void loadAllFlirtsFromDB() {
        executeInBackground(() -> {
            List<SolrolorFlirt> flirts = commonOrmService.getFlirts();
            List<FlirtRequest> resultFlirts = new ArrayList<>();
            for (SolrolorFlirt flirt : flirts) {
                if (contactsManager.isContactPresent(flirt.getId())) {
                    continue;
                }
                resultFlirts.add(new FlirtRequest(flirt));
            }
            FlirtsManager.this.flirts = resultFlirts;
            contactsManager.updateFlirtRequests(resultFlirts);
        });
    }

    public void loadAllFlirtsFromServer() {
        // The flag is cleared in onReceivedPendingFlirts whether or not the response succeeded, so
        // repeated calls send one request at a time.
        if (isLoadingFromServer) {
            return;
        }
        isLoadingFromServer = true;
        thriftConnector.pendingFlirts(profileManager.getToken());
    }

    private void loadMegaFlirtMessages() {
        thriftConnector.megaFlirtMessages(profileManager.getToken());
    }

    @Subscribe
    public void onMegaFlirtMessagesResponse(final ThriftConnector.MegaFlirtMessagesResponse response) {
        if (!response.isSuccessful()) {
            return;
        }
        messages = response.messages;
    }

    @Subscribe
    public void onProfileInformationResponse(ThriftConnector.ProfileInformationResponse response) {
        if (response.isSuccessful() && response.requestCode == 123) {
            isMegaFlirtOptIn = response.profileInformation.megaflirtRequested;
            FlirtOptInStatusReceivedEvent event = new FlirtOptInStatusReceivedEvent();
            bus.post(event);
        }
    }

    @Subscribe
    public void onReceivedPendingFlirts(ThriftConnector.PendingFlirtsResponse pendingFlirtsResponse) {
        isLoadingFromServer = false;
        // Nothing is stored unless the response succeeded and a user is logged in.
        if (pendingFlirtsResponse.isSuccessful() && profileManager.hasUser()) {
            List<SolrolorFlirt> promFlirts = new ArrayList<>();
            if (pendingFlirtsResponse.flirts.size() > visibleFlirtsCount) {
                int previousFlirtsCount = SharedPreferenceUtils.getIntValue(Application.getContext(), "FlirtsCount");
                // Trimming happens only when the list grew past the last stored count. For
                // example, with 5 flirts, a cap of 2 and a stored count of 3, nextInt(4) removes 0
                // to 3 flirts from the end, each declined on the server, leaving between 2 and 5.
                if (pendingFlirtsResponse.flirts.size() > previousFlirtsCount) {
                    Random random = new Random();
                    int countToRemove = random.nextInt(pendingFlirtsResponse.flirts.size() - visibleFlirtsCount + 1);
                    for (int i = 0; i < countToRemove; i++) {
                        Flirt flirt = pendingFlirtsResponse.flirts.get(pendingFlirtsResponse.flirts.size() - 1);
                        thriftConnector.declineFlirt(profileManager.getToken(), flirt.sender.userId);
                        pendingFlirtsResponse.flirts.remove(pendingFlirtsResponse.flirts.size() - 1);
                    }
                }
                // The count after trimming becomes the baseline, so the same list size is not
                // trimmed again next time.
                SharedPreferenceUtils.saveIntValue(Application.getContext(), "FlirtsCount", pendingFlirtsResponse.flirts.size());
            }
            for (Flirt flirt : pendingFlirtsResponse.flirts) {
                // 2592000000 ms is 30 × 24 × 3600 × 1000; flirts older than that are declined and
                // get no message.
                if (flirt.timestamp < System.currentTimeMillis() - 2592000000L) {//decline only if 30 days
                    thriftConnector.declineFlirt(profileManager.getToken(), flirt.sender.userId);
                } else {
                    //create message
                    SolrolorMessage message = new SolrolorMessage();
                    message.setBody(flirt.message);
                    message.setCreatedDate(new Date(flirt.timestamp));
                    // The flirt timestamp doubles as the message id.
                    message.setId("" + flirt.timestamp);
                    message.setRead(false);
                    message.setSenderId("" + flirt.sender.userId);
                    message.setReceiverId("" + userId);
                    message.setTypeMessage(TypeMessage.FLIRT_MESSAGE);
                    message.setStageMessage(StageMessage.INCOME_MESSAGE);
                    message.setTimestamp(flirt.timestamp);
                    GiftTransaction giftTransaction = giftsManager.createWinkGiftTransaction(flirt.sender.userId, flirt.receiver.userId, flirt.timestamp, flirt.sender.firstName, flirt.sender.getThumbnail());
                    // When a wink gift transaction is created for this flirt, the flirt text is
                    // replaced by a gift notice naming the sender and the gift.
                    if (giftTransaction != null) {
                        message.setBody(Application.getContext().getString(R.string.friend_gave_gift_with_points, giftTransaction.getFriendName(), giftTransaction.getGift().getName()));
                    }
                    commonOrmService.insertMessage(message, profileManager.getSolrolorProfile().getUserId());
                    promFlirts.add(convertToDaoObject(flirt.sender, flirt.timestamp, message.getBody()));
                }
            }
            // Rows returned as new are removed from the match list, and a single MatchListUpdated
            // event is posted if any removal succeeded.
            List<SolrolorFlirt> newflirts = commonOrmService.synchronizeFlirts(promFlirts, profileManager);
            if (newflirts != null && newflirts.size() > 0) {
                boolean reordered = false;
                SharedPreferenceUtils.getBooleanValue(Application.getContext(), "IsFlirtsSyncedAtleastOnce");
                for (SolrolorFlirt newContact : newflirts) {
                    if (matchListManager.removeMatch(newContact.getId())) {
                        reordered = true;
                    }
                }
                if (reordered) {
                    bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
                }
            }
            // Rebuilds the in-memory list from the freshly synchronised database rows.
            loadAllFlirtsFromDB();
            SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "IsFlirtsSyncedAtleastOnce", true);
        }
    }

    /**
     * Builds a flirt row keyed by the sender's user id and always marked as having a new message;
     * the matched time is also used as its sort index.
     */
    public SolrolorFlirt convertToDaoObject(FullUserProfile sender, long matchedTime, String lastMessage) {
        SolrolorFlirt contact = new SolrolorFlirt();
        contact.setId(Long.toString(sender.userId));
        contact.setName(sender.firstName);
        contact.setAvatarUrl(sender.getAvatar());
        contact.setAvatarThumbnailUrl(sender.getThumbnail());
        contact.setMatchedTime(matchedTime);
        contact.setLastActiveTime(sender.lastActive);
        contact.setLastMessage(lastMessage);
        contact.setHasNewMessage(true);
        contact.setXmppId(sender.xmppUser);
        contact.setIndex(matchedTime);
        return contact;
    }

    @Subscribe
    public synchronized void onMatchListUpdate(ContactsManager.MatchListChanged event) {
        loadAllFlirtsFromDB();
    }

    public List<MegaflirtMessage> getMessages() {
        return messages;
    }

    public void optInToFlirt(boolean optInFlirt) {
        thriftConnector.setMegaFlirtEnabled(profileManager.getToken(), optInFlirt);
    }

    @Subscribe
    public synchronized void onMegaFlirtEnabledResponse(ThriftConnector.MegaFlirtEnabledResponse response) {
        // Re-reads the opt-in state from the server instead of trusting the requested value.
        checkFlirtOptInStatus();
    }

    @Subscribe
    public synchronized void onReloadFlirtsEvent(ReloadFlirtsEvent event) {
        loadAllFlirtsFromServer();
    }

    public List<FlirtRequest> getFlirts() {
        return flirts;
    }

    /**
     * Compares the id string with each FlirtRequest user id turned into a string; null ids, and a
     * list that is null or empty, give false.
     */
    public synchronized boolean contains(String flirtId) {
        if (flirtId == null) {
            return false;
        }
        if (flirts != null && flirts.size() > 0) {
            for (FlirtRequest contact : flirts) {
                if (contact != null && flirtId.equals("" + contact.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static class ReloadFlirtsEvent {
    }

    private interface BackgroundTask {
        void execute();
    }

    /**
     * Fire-and-forget: the task runs on the io scheduler, nothing is returned, and errors are not
     * handled here.
     */
    private <T extends BackgroundTask> void executeInBackground(T task) {
        Completable.fromCallable(() -> {
            task.execute();
            return Observable.empty();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }
}
