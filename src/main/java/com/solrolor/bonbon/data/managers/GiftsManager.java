/*
 * Keeps the gift catalogue, the gift history and the pending-send bookkeeping in step between the
 * server, the local database and in-app listeners. The constructor loads cached gift details and
 * transactions from the database, then asks the server for purchasable products and for paged sent
 * and received gift lists. Server answers arrive as bus events on the @Subscribe methods. These
 * rebuild availableGifts, giftsMap, the wink pool and the one-touch pool, or store transactions
 * and reload them into allGiftTransactions and ContactsManager. A send inserts a status-5 row and
 * adds to pointsToHoldForGiftsOnTheWay, and its response handler subtracts the amount again and
 * rewrites the row as 4 or 6.
 */
package com.solrolor.bonbon.data.managers;

import android.os.Handler;
import android.text.TextUtils;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.AvailableGiftsDownloadedEvent;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.GiftStatus;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.SentGift;
import com.solrolor.sdk.v2.UserReferenceType;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.sdk.v2.payments.InternalProductPrice;
import com.solrolor.sdk.v2.payments.Product;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Shared by threads: bus handlers, io-scheduler database reloads and computation-scheduler tasks
 * all touch these fields, and only some methods take the instance lock.
 */
public class GiftsManager {
    /**
     * A page shorter than this count ends paging in both directions. Being a mutable static, a
     * change here affects every instance and both the sent and received loops.
     */
    public static int PAGE_SIZE = 50;
    private final BusProvider bus;
    private final ContactsManager contactsManager;
    private final CommonOrmService commonOrmService;
    private final ThriftConnector thriftConnector;
    private final MatchListManager matchListManager;
    private final ProfileManager profileManager;
    private final ConfigManager configManager;
    /**
     * Filled only from the database in loadAllGiftDetailsFromDB, sorted by SolrolorGift's natural
     * order, and replaced under the instance lock.
     */
    public List<SolrolorGift> allGifts = new ArrayList<>();
    /**
     * Cleared and refilled in place on each successful product response, so the same list object
     * is what gets pushed to availableGiftsProcessor every time.
     */
    public List<Gift> availableGifts = new ArrayList<>();
    /**
     * As a BehaviorProcessor it replays the most recently pushed list to each new subscriber of
     * availableGiftsRx.
     */
    private BehaviorProcessor<List<Gift>> availableGiftsProcessor = BehaviorProcessor.create();
    /**
     * Keyed by giftId. This class only puts entries and never removes them, so a gift dropped from
     * a later response can still be resolved by getGiftById and getProductCode.
     */
    public HashMap<String, Gift> giftsMap = new HashMap<>();
    /**
     * oneTouchGifts is the ratio-drawn pool. randomGifts is a shuffled copy that getRandomGift
     * consumes from the front and refills when it is empty.
     */
    private List<Gift> oneTouchGifts = new ArrayList<>();
    private List<Gift> randomGifts = new ArrayList<>();
    /**
     * Both lists collect pages across several responses and are emptied once the last page has
     * been turned into transactions.
     */
    public List<ReceivedGift> tempReceivedGifts = new ArrayList<>();
    public List<SentGift> tempSentGifts = new ArrayList<>();
    /**
     * Copy-on-write lets updateGiftTransactions, and callers holding the list from
     * getAllGiftTransactions, iterate while a background reload clears and refills it.
     */
    public List<GiftTransaction> allGiftTransactions = new CopyOnWriteArrayList<>();
    /**
     * Filled from the database when the configured quick-gift id matches, and replaced by any
     * matching gift in a product response. It is the fallback of getRandomGift and may stay null.
     */
    private Gift defaultQuickGift;
    /**
     * Paging cursors: 0 asks for the newest page, and each later page passes the date of the last
     * gift already collected.
     */
    private long beforeDateForReceivedGifts;
    private long beforeDateForSentGifts;
    private boolean isLoadingSentGifts;
    private boolean isLoadingReceivedGifts;
    private boolean isLastPageForSentGifts;
    private boolean isLastPageForReceivedGifts;
    private int userId;
    /**
     * Static sum of the prices of sends still waiting for their response. Both response handlers
     * clamp it at 0.
     */
    public static int pointsToHoldForGiftsOnTheWay = 0;
    /**
     * Tags each received-gifts request. onGotReceivedGiftsResponse drops any response whose
     * timestamp differs, so answers from an older load are ignored.
     */
    private long requestTimeStamp;
    /**
     * Index of the last gift of each price group in the sorted gift list, rebuilt by
     * randomizeOneTouchGiftsByGiftRatios.
     */
    private ArrayList<Integer> buckets = new ArrayList<>();
    private Random random = new Random();
    /**
     * Percentages per bucket of a 200-slot base. The default draws only from the first bucket. The
     * configured value replaces it in the constructor.
     */
    private int[] ratios = {100, 0, 0, 0};
    /**
     * Every available gift that shares the first non-zero price found in sorted order.
     * createWinkGiftTransaction picks from this list.
     */
    private List<Gift> winkGifts = new ArrayList<>();
    private long winkGiftsStartTimestamp;

    public GiftsManager(final BusProvider bus, ContactsManager contactsManager, CommonOrmService commonOrmService,
                        ThriftConnector thriftConnector, String myProfileId, MatchListManager matchListManager,
                        ProfileManager profileManager, final ConfigManager configManager) {
        this.bus = bus;
        this.contactsManager = contactsManager;
        this.commonOrmService = commonOrmService;
        this.thriftConnector = thriftConnector;
        this.matchListManager = matchListManager;
        this.profileManager = profileManager;
        this.configManager = configManager;
        // A non-numeric profile id leaves userId at 0, and received-gift responses are then
        // matched against 0.
        try {
            userId = Integer.parseInt(myProfileId);
        } catch (Exception ignored) {
        }
        // Registering before the requests below lets their responses reach this object's
        // @Subscribe handlers.
        bus.register(this);

        //get date for wink gift distribution
        this.winkGiftsStartTimestamp = configManager.getWinkGiftsStartingTimestamp();
        //delete sending pending status sent gifts
        commonOrmService.deleteGiftTransactionsByStatus(5);
        // Database state is loaded before the network calls, so getGift and the quick gift work
        // while the server is still answering. The transaction reload that follows runs
        // asynchronously on the io scheduler.
        loadAllGiftDetailsFromDB();
        loadAllAvailableGiftsFromServer();
        loadAllSentReceivedGiftsFromDB();
        // Server history is only requested once contacts have been synced at least once. Otherwise
        // the cached database rows are all that is shown until a later reload.
        boolean isContactSynced = SharedPreferenceUtils.getBooleanValue(Application.getContext(), "IsContactsSyncedAtleastOnce");
        if (isContactSynced) {
            loadAllSentReceivedGiftsFromServer();
        }
        // Example: "50,30,20" gives {50,30,20}, and "50,x" gives {50,0} because unparsable parts
        // become 0. An empty value, or one made only of commas (which splits to zero parts), keeps
        // the default.
        String giftRatiosStr = configManager.getGiftRatios();
        if (!TextUtils.isEmpty(giftRatiosStr)) {
            String ratioStrings[] = giftRatiosStr.split(",");
            if (ratioStrings.length >= 1) {
                ratios = new int[ratioStrings.length];
                for (int i = 0; i < ratioStrings.length; i++) {
                    try {
                        ratios[i] = Integer.parseInt(ratioStrings[i]);
                    } catch (Exception e) {
                        ratios[i] = 0;
                    }
                }
                Timber.d("gift ratio = %s", Arrays.toString(ratios));
            }
        }
        // Emits right away, even an empty list, so subscribers to availableGiftsRx receive a value
        // before the server answers.
        pushAvailableGifts(availableGifts);
    }

    /**
     * The database is read outside the lock, and the list is swapped under it. A null result
     * leaves allGifts empty. This is called from the constructor, syncGiftsWithDB and the
     * io-thread transaction reload.
     */
    private void loadAllGiftDetailsFromDB() {
        List<SolrolorGift> gifts = commonOrmService.getGifts();
        synchronized (this) {
            allGifts.clear();
            if (gifts != null) {
                Collections.sort(gifts);
                allGifts.addAll(gifts);
            }
            // Runs inside the lock because it iterates allGifts.
            loadQuickGift();
        }
    }

    /**
     * Only fills the quick gift while none is set, so a gift already taken from a server response
     * is never replaced by the cached copy. If several rows match, the last one wins. No
     * productCode is set here.
     */
    private void loadQuickGift() {
        if (defaultQuickGift == null) {
            for (SolrolorGift gift : allGifts) {
                if (gift.getId().equalsIgnoreCase(configManager.getQuickGiftId())) {
                    Gift quickGift = new Gift();
                    quickGift.giftId = gift.getId();
                    quickGift.name = gift.getName();
                    quickGift.price = gift.getPrice();
                    //add fake count 0 for quick gifting
                    quickGift.count = 0;
                    quickGift.imageUrl = gift.getImageUrl();
                    defaultQuickGift = quickGift;
                }
            }
        }
    }

    /**
     * Fire-and-forget: the result arrives later in onGotAvailableInternalProducts.
     */
    public void loadAllAvailableGiftsFromServer() {
        thriftConnector.availableInternalProducts(profileManager.getToken());
    }

    @Subscribe
    public void onGotAvailableInternalProducts(ThriftConnector.AvailableInternalProductsResponse response) {
        // A failed or empty response keeps the previous list, map and pools untouched.
        if (!response.isSuccessful() || response.products == null || response.products.isEmpty()) {
            return;
        }
        availableGifts.clear();
        for (InternalProduct internalProduct : response.products) {
            Product product = internalProduct.product;
            InternalProductPrice price = internalProduct.price;
            if (product == null || price == null) {
                continue;
            }
            String quickGiftId = configManager.getQuickGiftId();
            // Only products of type GIFT that carry a gift descriptor become gifts. Products
            // without a product or a price were already skipped above.
            if (product.type != PurchaseType.GIFT || product.descriptors == null || product.descriptors.gift == null) {
                continue;
            }
            Gift gift = new Gift();
            gift.price = price.price;
            gift.imageUrl = product.descriptors.gift.imageUrl;
            gift.giftId = product.descriptors.gift.giftId;
            gift.name = product.descriptors.gift.name;
            gift.productCode = price.code;
            gift.realGift = false;
            // The id match ignores case, as in loadQuickGift.
            if (gift.giftId.equalsIgnoreCase(quickGiftId)) {
                defaultQuickGift = gift;
            }
            availableGifts.add(gift);
        }
        // The map is filled only after the whole list is built. Earlier entries are overwritten,
        // not cleared.
        for (Gift gift : availableGifts) {
            giftsMap.put(gift.giftId, gift);
        }
        StringBuilder gei = new StringBuilder("gifts");
        gei.append(" size: ").append(availableGifts.size());
        for (Gift gift : availableGifts) {
            gei.append(" ").append(gift.giftId);
        }
        Timber.e("gei, availableGifts: %s", gei.toString());
        // The database sync runs on the computation scheduler and posts
        // AvailableGiftsDownloadedEvent again once allGifts is reloaded. Subscribers therefore see
        // that event twice per response: once from the end of this method and once from the sync.
        executeInBackground(()-> {
            syncGiftsWithDB(availableGifts);
        });
        // Both pools are derived from the new list before it is pushed, so availableGiftsRx
        // subscribers and getRandomGift see matching data.
        loadWinkGifts();
        randomizeOneTouchGiftsByGiftRatios();
        pushAvailableGifts(availableGifts);
        bus.post(new AvailableGiftsDownloadedEvent());
    }

    /**
     * Example: sorted prices [0, 10, 20, 10] give price 10. The zero is skipped and both 10-priced
     * gifts are kept, because the loop scans the whole list rather than stopping at the first
     * group.
     */
    private synchronized void loadWinkGifts() {
        List<Gift> tempList = new ArrayList(availableGifts);
        Collections.sort(tempList);
        winkGifts.clear();
        Integer price = null;
        for (Gift gift : tempList) {
            if (gift.price == null || gift.price == 0) {
                continue;
            }
            if (price == null) {
                price = gift.price;
            }
            if (price.equals(gift.price)) {
                winkGifts.add(gift);
            }
        }
    }

    /**
     * Converts each gift and drops null entries, stores the set through synchronizeGifts, and
     * reloads allGifts so it mirrors the stored rows rather than the server list.
     */
    public void syncGiftsWithDB(List<Gift> availableGifts) {
        List<SolrolorGift> tempGifts = new ArrayList<>();
        for (Gift gift : availableGifts) {
            if (gift != null) {
                tempGifts.add(new SolrolorGift(gift));
            }
        }
        commonOrmService.synchronizeGifts(tempGifts);
        loadAllGiftDetailsFromDB();
        bus.post(new AvailableGiftsDownloadedEvent());
    }

    /**
     * Returns the live list, not a copy, so later reloads show through to the caller.
     */
    public synchronized List<SolrolorGift> getAllGifts() {
        return allGifts;
    }

    public synchronized List<Gift> getAvailableGifts() {
        return availableGifts;
    }

    /**
     * Looks in the database-backed list first with a case-sensitive id match. It then falls back
     * to wrapping the map entry in a new SolrolorGift each call, and returns null when neither
     * knows the id.
     */
    public synchronized SolrolorGift getGift(String giftId) {
        SolrolorGift result = null;
        if (giftId == null)
            return null;
        for (SolrolorGift gift: allGifts) {
            if (gift.getId().equals(giftId))
                return gift;
        }
        if (giftsMap.get(giftId) != null) {
            result = new SolrolorGift(giftsMap.get(giftId));
        }
        return result;
    }

    public synchronized Gift getGiftById(String giftId) {
        return giftsMap.get(giftId);
    }

    /**
     * An id unknown to giftsMap is sent to the server as product code "-1".
     */
    private String getProductCode(String giftId) {
        Gift gift = getGiftById(giftId);
        return gift != null ? gift.productCode : "-1";
    }

    /**
     * Returns immediately and the work runs on the io scheduler. Completable discards the value
     * the callable returns and only signals completion.
     */
    void loadAllSentReceivedGiftsFromDB() {
        Completable.fromCallable(() -> {
            loadAllSentReceivedGiftsFromDBAsync();
            return Observable.empty();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Sent transactions (type 1) are added before received ones (type 2), and this order decides
     * which entry survives the de-duplication in updateGiftTransactions.
     */
    private void loadAllSentReceivedGiftsFromDBAsync() {
        allGiftTransactions.clear();
        List<SolrolorGiftTransaction> sentGifts = commonOrmService.getGiftTransactions(1);
        for (SolrolorGiftTransaction trans : sentGifts) {
            allGiftTransactions.add(new GiftTransaction(trans));
        }

        List<SolrolorGiftTransaction> receivedGifts = commonOrmService.getGiftTransactions(2);
        for (SolrolorGiftTransaction trans : receivedGifts) {
            allGiftTransactions.add(new GiftTransaction(trans));
        }
        updateGiftTransactions();
        loadAllGiftDetailsFromDB();
    }

    /**
     * Each direction is skipped on its own if a load for it is already running.
     */
    public void loadAllSentReceivedGiftsFromServer() {
        loadSentGiftsFromServer();
        loadReceivedGiftsFromServer();
    }

    /**
     * Filters allGiftTransactions into the list ContactsManager shows, then posts
     * GiftsListUpdatedEvent. The seven-day limit is 604,800,000 ms, which still fits in an int.
     */
    private synchronized void updateGiftTransactions() {
        List<GiftTransaction> tempAll = new ArrayList<>();
        //remove gifts > 7 days ago
        for (GiftTransaction gt : allGiftTransactions) {
            if (System.currentTimeMillis() - gt.getTimestamp() > 1000 * 60 * 60 * 24 * 7)
                continue;
            //skip transactions with an existing match or a missing id
            List<SolrolorContact> contactList = contactsManager.getMatches();
            // Contact ids are compared as decimal strings with both the receiver and the sender,
            // so a match on either side drops the transaction.
            boolean matchFound = false;
            for (SolrolorContact contact : contactList) {
                if (contact.getId().equals("" + gt.getReceiverId()) || contact.getId().equals("" + gt.getSenderId())) {
                    matchFound = true;
                }
            }
            if (matchFound || gt.getReceiverId() == 0 || gt.getSenderId() == 0)
                continue;
            // Keeps only the first transaction for each (type, sender, receiver). For example, two
            // sent gifts from user 7 to user 9 leave just the one met first.
            boolean entryfound = false;
            for (GiftTransaction temp : tempAll) {
                if (temp.getType() == gt.getType() && temp.getSenderId() == gt.getSenderId() && temp.getReceiverId() == gt.getReceiverId()) {
                    entryfound = true;
                }
            }
            if (!entryfound) {
                SolrolorMessage message = null;
                try {
                    // The other party is the receiver for a sent gift (type 1) and the sender for
                    // a received one (type 2). The most recent message with that party is looked
                    // up.
                    if (gt.getType() == 1) {
                        message = commonOrmService.getMostRecentMessage("" + gt.getReceiverId(), profileManager.getSolrolorProfile().getUserId());
                    } else if (gt.getType() == 2) {
                        message = commonOrmService.getMostRecentMessage("" + gt.getSenderId(), profileManager.getSolrolorProfile().getUserId());
                    }
                    if (message == null || message.getCreatedDate() == null) {
                        //do nothing
                    } else {
                        // The message body replaces the gift text only when the message was
                        // created after the gift.
                        if (message.getCreatedDate().getTime() > gt.getTimestamp()) {
                            gt.setLastMessage(message.getBody());
                        }
                    }
                } catch (Exception e) {
                }
                // Any exception from the lookup is ignored, and the transaction is still kept.
                tempAll.add(gt);
            }
        }
        contactsManager.updateGiftTransactions(tempAll);
        bus.post(new GiftsListUpdatedEvent());
    }

    /**
     * Starts a fresh load: it resets the cursor to 0, drops collected pages and takes a new
     * request timestamp. A call made while a load is running does nothing.
     */
    public void loadReceivedGiftsFromServer() {
        if (isLoadingReceivedGifts)
            return;
        isLoadingReceivedGifts = true;
        isLastPageForReceivedGifts = false;
        tempReceivedGifts.clear();
        requestTimeStamp = System.currentTimeMillis();
        beforeDateForReceivedGifts = 0;
        thriftConnector.receivedGifts(profileManager.getToken(), userId, PAGE_SIZE, beforeDateForReceivedGifts, requestTimeStamp);
    }

    /**
     * Same restart logic as the received side, but sent requests carry no timestamp tag and their
     * responses are not filtered by one.
     */
    public void loadSentGiftsFromServer() {
        if (isLoadingSentGifts)
            return;
        isLoadingSentGifts = true;
        isLastPageForSentGifts = false;
        tempSentGifts.clear();
        beforeDateForSentGifts = 0;
        thriftConnector.purchasedGifts(profileManager.getToken(), PAGE_SIZE, beforeDateForSentGifts);
    }

    @Subscribe
    public void onGotReceivedGiftsResponse(ThriftConnector.ReceivedGiftsResponse response) {
        // Clearing the flags lets a later reload start again. Pages already collected stay in
        // tempReceivedGifts until the next load clears them.
        if (!response.isSuccessful() || response.receivedGifts == null) {
            isLastPageForReceivedGifts = false;
            isLoadingReceivedGifts = false;
            return;
        }
        if (response.userId != userId || response.timestamp != requestTimeStamp)
            return;
        // Example with PAGE_SIZE 50: a page of 50 asks for the next page, while a page of 37 (or
        // 0) is the last one and ends the load.
        if (response.receivedGifts.size() == 0 || response.receivedGifts.size() < PAGE_SIZE) {
            isLastPageForReceivedGifts = true;
            isLoadingReceivedGifts = false;
        }
        tempReceivedGifts.addAll(response.receivedGifts);
        if (isLastPageForReceivedGifts) {
            ArrayList<SolrolorGiftTransaction> receivedGiftTransactions = new ArrayList<SolrolorGiftTransaction>();
            // Keeps gifts that have gift details, are not declined or expired, and have a sender
            // different from the receiver.
            for (ReceivedGift receivedGift : tempReceivedGifts) {
                if (receivedGift.gift != null) {
                    if (receivedGift.status != GiftStatus.DECLINED && receivedGift.status != GiftStatus.EXPIRED) {
                        SolrolorGiftTransaction gt = new SolrolorGiftTransaction(receivedGift, userId);
                        SolrolorGift gift = new SolrolorGift(receivedGift.gift);
                        gt.setGift(gift);
                        if (gt.getReceiverId() != gt.getSenderId())
                            receivedGiftTransactions.add(gt);
                    }
                }
            }
            // Safe to clear here because the background task only uses receivedGiftTransactions.
            tempReceivedGifts.clear();
            executeInBackground(new BackgroundTask() {
                @Override
                public void execute() {
                    // The returned list is reversed before use. This order decides which entry
                    // processNewGiftTransactions handles, since that method stops at the first
                    // qualifying one.
                    List<SolrolorGiftTransaction> list = commonOrmService.synchronizeGiftTransactions(receivedGiftTransactions, 2);
                    Collections.reverse(list);
                    loadAllSentReceivedGiftsFromDB();
                    // The flag is read once before the loop and passed to setNewMessage as well.
                    // On the first full sync, only the flag is set and no new-gift processing
                    // happens.
                    boolean isSynced = SharedPreferenceUtils.getBooleanValue(Application.getContext(), "IsGiftsSyncedAtleastOnce");
                    for (SolrolorGiftTransaction gt : list) {
                        String message = Application.getContext().getResources().getString(R.string.friend_gave_gift_with_points,
                                gt.getFriendName(), gt.getGift().getName());
                        contactsManager.setNewMessage(message, isSynced, gt.getTimestamp(), gt.getSenderId());
                    }
                    //do not process if app is loaded first time
                    if (isSynced)
                        processNewGiftTransactions(list);
                    else {
                        SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "IsGiftsSyncedAtleastOnce", true);
                    }
                }
            });
        } else {
            // A full page asks for the next one: the cursor becomes the received date of the last
            // gift collected, and a new timestamp tag is taken.
            requestTimeStamp = System.currentTimeMillis();
            if (tempReceivedGifts.size() > 0) {
                beforeDateForReceivedGifts = tempReceivedGifts.get(tempReceivedGifts.size() - 1).received;
                thriftConnector.receivedGifts(profileManager.getToken(), userId, PAGE_SIZE, beforeDateForReceivedGifts, requestTimeStamp);
            }
        }
    }

    @Subscribe
    public void onGotSentGiftsResponse(ThriftConnector.PurchasedGiftsResponse response) {
        if (!response.isSuccessful() || response.sentGifts == null) {
            isLastPageForSentGifts = false;
            isLoadingSentGifts = false;
            return;
        }
        if (response.sentGifts.size() == 0 || response.sentGifts.size() < PAGE_SIZE) {
            isLastPageForSentGifts = true;
            isLoadingSentGifts = false;
        }
        tempSentGifts.addAll(response.sentGifts);
        if (isLastPageForSentGifts) {
            if (!tempSentGifts.isEmpty()) {

            }

            // Every sent gift with gift details is stored with status 4, whatever its server
            // status, unless sender and receiver are the same.
            ArrayList<SolrolorGiftTransaction> sentGiftTransactions = new ArrayList<SolrolorGiftTransaction>();
            for (SentGift sentGift : tempSentGifts) {
                if (sentGift.gift != null) {
                    SolrolorGiftTransaction pgt = new SolrolorGiftTransaction(sentGift, userId);
                    SolrolorGift gift = new SolrolorGift(sentGift.gift);
                    pgt.setGift(gift);
                    pgt.setStatus(4);
                    if (pgt.getReceiverId() != pgt.getSenderId())
                        sentGiftTransactions.add(pgt);
                }
            }
            tempSentGifts.clear();
            executeInBackground(new BackgroundTask() {
                @Override
                public void execute() {
                    // Stored as type 1 (sent), and the database is then reloaded into
                    // allGiftTransactions.
                    commonOrmService.synchronizeGiftTransactions(sentGiftTransactions, 1);
                    loadAllSentReceivedGiftsFromDB();
                }
            });
        } else {
            if (tempSentGifts.size() > 0) {
                // The cursor for the next sent page is the sent date of the last gift collected.
                beforeDateForSentGifts = tempSentGifts.get(tempSentGifts.size() - 1).sent;
                thriftConnector.purchasedGifts(profileManager.getToken(), PAGE_SIZE, beforeDateForSentGifts);
            }
        }
    }

    /**
     * Handles only the first transaction, in list order, where this user is the receiver of a
     * received gift. That sender is removed from the match list and their profile is requested
     * with the transaction as extra. onFullUserProfileResponse then decides whether to post
     * NewGiftEvent.
     */
    private void processNewGiftTransactions(List<SolrolorGiftTransaction> list) {
        if (list == null || list.size() <= 0) return;
        boolean doSortMatchList = false;
        for (SolrolorGiftTransaction gt : list) {
            //reorder list only for first entry
            if (gt.getReceiverId() == userId && gt.getType() == 2) {
                doSortMatchList = matchListManager.removeMatch(gt.getSenderId());
                thriftConnector.profile(profileManager.getToken(), gt.getSenderId(), gt);
                break;
            }
        }
        // The match-list update is posted only when removeMatch reported a change.
        if (doSortMatchList)
            bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
    }

    /**
     * A first attempt: the current time serves as both requestId and timestamp.
     */
    public void sendGift(Gift gift, int receiver, String friendName, String friendImageUrl,
                         boolean isRetry, Object extra) {
        sendGift(gift, receiver, friendName, friendImageUrl, isRetry, System.currentTimeMillis(), false, extra);
    }

    public void sendGift(Gift gift, int receiver, String friendName, String friendImageUrl,
                         boolean isRetry, long requestId, boolean shouldRetry, Object extra) {
        Timber.e("gei, sendGift");
        // Example: a first send with requestId 1000 uses timestamp 1000. A retry at 5000 with
        // requestId 1000 and shouldRetry set uses 5000, deletes the row stored under 1000 and
        // inserts a new one under 5000.
        long timestamp = shouldRetry ? System.currentTimeMillis() : requestId;
        thriftConnector.sendGift(profileManager.getToken(), timestamp, gift, getProductCode(gift.giftId),
                receiver, friendName,
                friendImageUrl, isRetry, shouldRetry, requestId, extra);
        // The price is reserved before the request's outcome is known. The matching
        // onSendGiftResponse subtracts it again.
        pointsToHoldForGiftsOnTheWay += gift.price;
        // With isRetry the request is sent and points are reserved, but no event is posted and no
        // pending row or contact message is written.
        if (isRetry) {
            return;
        }
        bus.post(new SendGiftImmediateResponse(timestamp, gift, receiver, friendName,
                friendImageUrl, shouldRetry, requestId, extra));

        SolrolorGift fullGift = getGift(gift.giftId);
        if (fullGift != null) {
            SolrolorGiftTransaction pgt = createSolrolorGiftTransaction(timestamp, fullGift, receiver, friendName,
                    friendImageUrl, 5);
            //delete this pending transaction from db if retry requested
            if (shouldRetry) {
                commonOrmService.deleteGiftTransaction(requestId, 1);
            }
            // The pending row is inserted with status 5 under this timestamp. The response handler
            // later writes status 4 or 6 for the same send.
            commonOrmService.insertGiftTransaction(pgt);
            loadAllSentReceivedGiftsFromDB();
            String friendMessage = Application.getContext().getResources().getString(R.string.sent_gift_pending_message,
                    friendName, gift.name);
            // The pending text becomes the contact's last message right away. A failure later
            // replaces it with the failed-send text.
            commonOrmService.updateLastMessageForContact(friendMessage,   "" + receiver, System.currentTimeMillis(), false);
        }
    }

    /**
     * Identifies one send on the bus: requestId is the timestamp the send used, and
     * retryingRequestId is the id it retried. One constructor builds a success, the other carries
     * the error.
     */
    public static class ImmediateResponse extends ThriftConnector.ThriftResponse {
        public long requestId;
        public int receiver;
        public String friendName;
        public String friendImageUrl;
        public boolean isRetry;
        public long retryingRequestId;

        public ImmediateResponse(long requestId, int receiver, String friendName,
                                 String friendImageUrl, boolean isRetry,
                                 long retryingRequestId) {
            super();
            this.requestId = requestId;
            this.receiver = receiver;
            this.friendName = friendName;
            this.friendImageUrl = friendImageUrl;
            this.isRetry = isRetry;
            this.retryingRequestId = retryingRequestId;
        }

        public ImmediateResponse(Throwable throwable, long requestId, int receiver,
                                 String friendName, String friendImageUrl, boolean isRetry,
                                 long retryingRequestId) {
            super(throwable);
            this.requestId = requestId;
            this.receiver = receiver;
            this.friendName = friendName;
            this.friendImageUrl = friendImageUrl;
            this.isRetry = isRetry;
            this.retryingRequestId = retryingRequestId;
        }
    }

    /**
     * Carries the gift of the send. extra is assigned here but declared in the inherited response
     * type.
     */
    public static class SendGiftImmediateResponse extends ImmediateResponse {
        public Gift gift;

        public SendGiftImmediateResponse(Throwable throwable, long requestId, Gift gift,
                                         int receiver,
                                         String friendName, String friendImageUrl,
                                         boolean isRetry, long retryingRequestId, Object extra) {
            super(throwable, requestId, receiver, friendName, friendImageUrl, isRetry, retryingRequestId);
            this.gift = gift;
            this.extra = extra;
        }

        public SendGiftImmediateResponse(long requestId, Gift gift, int receiver,
                                         String friendName, String friendImageUrl,
                                         boolean isRetry, long retryingRequestId, Object extra) {
            super(requestId, receiver, friendName, friendImageUrl, isRetry, retryingRequestId);
            this.gift = gift;
            this.extra = extra;
        }
    }


    public void sendQuickGift(String giftId, int receiver, String friendName,
                              String friendImageUrl, boolean isFree, String fallback) {
        // A first attempt: the current time serves as both requestId and timestamp.
        sendQuickGift(giftId, receiver, friendName, friendImageUrl, System.currentTimeMillis(), false, isFree, fallback);
    }

    public void sendQuickGift(String giftId, int receiver, String friendName,
                              String friendImageUrl, long requestId, boolean shouldRetry, boolean isFree, String fallback) {
        // Unlike sendGift, the event is posted and the pending row written before the server
        // request, and points are reserved only for a known gift that is not free.
        long timestamp = shouldRetry ? System.currentTimeMillis() : requestId;
        bus.post(new SendQuickGiftImmediateResponse(timestamp, giftId, receiver, friendName,
                friendImageUrl, shouldRetry, requestId, isFree, fallback));

        SolrolorGift fullGift = getGift(giftId);
        if (fullGift != null) {
            pointsToHoldForGiftsOnTheWay += isFree ? 0 : fullGift.getPrice();
            SolrolorGiftTransaction pgt = createSolrolorGiftTransaction(timestamp, fullGift, receiver, friendName,
                    friendImageUrl, 5);
            //delete this pending transaction from db if retry requested
            if (shouldRetry) {
                commonOrmService.deleteGiftTransaction(requestId, 1);
            }
            commonOrmService.insertGiftTransaction(pgt);
            loadAllSentReceivedGiftsFromDB();
        }
        // The fallback string travels with the request. It is also passed as extra of the event
        // posted above.
        thriftConnector.sendQuickGift(profileManager.getToken(), timestamp, giftId,
                getProductCode(giftId),
                receiver, friendName,
                friendImageUrl, shouldRetry, requestId, isFree, fallback);
    }

    @Subscribe
    public void onReloadReceivedGiftsRequested(ReloadReceivedGiftsEvent event) {
        loadReceivedGiftsFromServer();
    }

    @Subscribe
    public void onReloadSentGiftsRequested(ReloadSentGiftsEvent event) {
        loadSentGiftsFromServer();
    }

    @Subscribe
    public void onNewContact(ContactsManager.ContactListNewEntry newEntry) {
        // new Handler() binds to the looper of the thread delivering the bus event. The reload
        // then re-runs updateGiftTransactions, which drops transactions with anyone who is now a
        // match.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAllSentReceivedGiftsFromDB();
            }
        }, 200);
    }

    /**
     * Returns the live copy-on-write list, so the caller sees later reloads.
     */
    public synchronized List<GiftTransaction> getAllGiftTransactions() {
        return allGiftTransactions;
    }

    private interface BackgroundTask {
        void execute();
    }

    /**
     * Fire-and-forget on the computation scheduler. Nothing waits for the task or observes its
     * completion.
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

    /**
     * Shuffles the pool in place and gives getRandomGift a fresh copy to consume.
     */
    private synchronized void reshuffleOneTouchGifts() {
        Collections.shuffle(oneTouchGifts);
        randomGifts = new ArrayList<>(oneTouchGifts);
    }

    private void randomizeOneTouchGiftsByGiftRatios() {
        // With exactly one gift, that gift is the whole pool and the ratios are not used.
        if (availableGifts.size() == 1) {
            oneTouchGifts.clear();
            oneTouchGifts.addAll(availableGifts);
            reshuffleOneTouchGifts();
        } else {
            Gift currentGift;
            List<Gift> sortedGifts = new ArrayList<>(availableGifts);
            Collections.sort(sortedGifts);

            if (sortedGifts.size() == 0) return;
            currentGift = sortedGifts.get(0);
            buckets.clear();
            // Records the index before each price change. Example: sorted prices [10,10,20,20,30]
            // add 1 at i=2, then 3 at i=4, and because i=4 is the last index, 4 as well, giving
            // buckets [1,3,4].
            for (int i = 0; i < sortedGifts.size(); i++) {
                if (sortedGifts.get(i).price.equals(currentGift.price)) {
                    continue;
                } else {
                    currentGift = sortedGifts.get(i);
                    // buckets is cleared before each walk, so each new product response
                    // records only its own boundaries.
                    buckets.add(i - 1);
                    if (i == sortedGifts.size() - 1) {
                        buckets.add(i);
                        break;
                    }
                }
            }
            List<Gift> generatedRandomGifts = new ArrayList<Gift>();
            Timber.d("Buckets = %s", buckets.toString());
            // generate random gifts take x% from each bucket with new gift id
            int startIndex = 0;
            int endIndex;

            int baseArrayLength = 200;
            int amount;
            int index;
            int i = 0;
            for (int ratio : ratios) {
                // Example: ratio 50 gives 100 draws. A ratio of 0 gives no draws, but the start
                // index still moves on to the next bucket.
                amount = (baseArrayLength * ratio) / 100;
                // Ratios beyond the number of buckets are skipped.
                if (i < buckets.size()) {
                    endIndex = buckets.get(i);
                    Timber.d("startIndex/endIndex = %s/%s", startIndex, buckets.get(i));
                    // Draws land in [startIndex, endIndex], but at most endIndex - startIndex
                    // distinct gifts are taken. For bucket [0,1], one of its two gifts is picked,
                    // and a single-gift bucket yields none.
                    int uniqueItems = endIndex - startIndex;
                    int pickedUpItems = 0;
                    for (int j = 0; j < amount; j++) {
                        index = random.nextInt(uniqueItems + 1) + startIndex;
                        Timber.d("Index %s", index);
                        if (index >= sortedGifts.size()) {
                            Timber.d("Index breaking");
                            break;
                        }
                        if (pickedUpItems >= uniqueItems) break;
                        // A repeat draw is retried without using up a slot, and the pickedUpItems
                        // limit above still ends the loop.
                        if (generatedRandomGifts.contains(sortedGifts.get(index))) {
                            Timber.d("Index continuing");
                            j--;
                            continue;
                        } else {
                            Timber.d("adding gift = %s", sortedGifts.get(index).toString());
                            generatedRandomGifts.add(sortedGifts.get(index));
                            pickedUpItems++;
                        }
                    }
                    startIndex = buckets.get(i) + 1;
                    i++;
                }
            }
            // The pool is replaced and the consumable copy refreshed, so getRandomGift switches to
            // the new draw at once.
            oneTouchGifts.clear();
            oneTouchGifts.addAll(generatedRandomGifts);
            reshuffleOneTouchGifts();
            Timber.d("total randomized gifts = %s", generatedRandomGifts.size());
            Timber.e("gei, total randomized gifts = %s", generatedRandomGifts.size());
        }
    }

    @Subscribe
    public void onSentQuickGift(ThriftConnector.SendQuickGiftResponse response) {
        // The reserved points are released only for a gift id that getGift can still resolve.
        SolrolorGift fullGift = getGift(response.giftId);
        if (fullGift == null) {
            return;
        }
        pointsToHoldForGiftsOnTheWay -= response.isFree ? 0 : fullGift.getPrice();
        if (pointsToHoldForGiftsOnTheWay < 0) {
            pointsToHoldForGiftsOnTheWay = 0;
        }
        // 4 marks a completed send and 6 a failed one. The row is rebuilt with the response's
        // requestId as its timestamp and written over the pending entry.
        int status = 4;
        if (!response.isSuccessful()) {
            status = 6;
        }
        SolrolorGiftTransaction pgt = createSolrolorGiftTransaction(response.requestId, fullGift, response.receiver,
                response.friendName, response.friendImageUrl, status);
        commonOrmService.updateGiftTransaction(pgt);
        loadAllSentReceivedGiftsFromDB();
        // On failure the account info is refreshed and the error is re-posted as an event. On
        // success the sent list is reloaded from the server.
        if (!response.isSuccessful()) {
            thriftConnector.accountInfo(profileManager.getToken());

            bus.post(new SendQuickGiftImmediateResponse(
                    response.error,
                    response.requestId,
                    response.giftId,

                    response.receiver, response.friendName,
                    response.friendImageUrl, response.isRetry,
                    response.retryingRequestId,
                    response.isFree,
                    response.extra
            ));
        } else {
            loadSentGiftsFromServer();
        }
    }

    @Subscribe
    public void onSendGiftResponse(ThriftConnector.SendGiftResponse response) {
        Timber.e("gei, sendGift response 1");
        if (response.gift == null) {
            Timber.e("gei, sendGift response 2");
            return;
        }
        Timber.e("gei, sendGift response 3");
        // The price is released before the gift lookup, so it happens even when the gift id is
        // unknown locally.
        pointsToHoldForGiftsOnTheWay -= response.gift.price;
        if (pointsToHoldForGiftsOnTheWay < 0) {
            pointsToHoldForGiftsOnTheWay = 0;
        }
        SolrolorGift fullGift = getGift(response.gift.giftId);
        if (fullGift == null) {
            return;
        }

        // With this flag only the outcome is re-posted as an event. The pending row and the
        // contact message are left as they are.
        if (response.doNotUseGiftFallback) {
            if (response.isSuccessful()) {
                bus.post(new SendGiftImmediateResponse(
                        response.requestId,
                        response.gift,
                        response.receiver, response.friendName,
                        response.friendImageUrl, response.isRetry,
                        response.retryingRequestId,
                        response.extra
                ));
            } else {
                bus.post(new SendGiftImmediateResponse(
                        response.error,
                        response.requestId,
                        response.gift,
                        response.receiver,
                        response.friendName,
                        response.friendImageUrl,
                        response.isRetry,
                        response.retryingRequestId,
                        response.extra
                ));
            }
            return;
        }

        int status = 4;
        if (!response.isSuccessful()) {
            status = 6;
        }
        SolrolorGiftTransaction pgt = createSolrolorGiftTransaction(response.requestId, fullGift, response.receiver,
                response.friendName, response.friendImageUrl, status);
        commonOrmService.updateGiftTransaction(pgt);
        loadAllSentReceivedGiftsFromDB();

        // A failed send replaces the pending text shown as the contact's last message with the
        // failed-send text.
        if (status == 6) {
            String failName = Application.getContext().getResources().getString(
                    R.string.sent_gift_failed_message, pgt.getGift().getName(), pgt.getFriendName()
            );
            commonOrmService.updateLastMessageForContact(failName, "" + response.receiver, System.currentTimeMillis(), false);
        }

        // No event is posted on success, because sendGift already posted its immediate response.
        if (!response.isSuccessful()) {
            thriftConnector.accountInfo(profileManager.getToken());
            bus.post(new SendGiftImmediateResponse(
                    response.error,
                    response.requestId,
                    response.gift,
                    response.receiver, response.friendName,
                    response.friendImageUrl, response.isRetry,
                    response.retryingRequestId,
                    response.extra
            ));
        }
    }

    /**
     * Always builds a sent (type 1) row, with this user as sender and the request id as timestamp.
     * The record id is a fresh random int on each call.
     */
    public SolrolorGiftTransaction createSolrolorGiftTransaction(
            long requestId,
            SolrolorGift fullGift,
            int receiver, String friendName,
            String friendImageUrl, int status
    ) {
        SolrolorGiftTransaction pgt = new SolrolorGiftTransaction();
        pgt.setGift(fullGift);
        pgt.setGiftId(fullGift.getId());
        pgt.setStatus(status);
        pgt.setReceiverId(receiver);
        pgt.setFriendName(friendName);
        pgt.setFriendImageUrl(friendImageUrl);
        pgt.setTimestamp(requestId);
        pgt.setRecordId(new Random().nextInt());
        pgt.setType(1);
        pgt.setSenderId((int) profileManager.getSolrolorProfile().getUserId());
        return pgt;
    }

    /**
     * Example: with three gifts in the pool, three calls return each gift once and the fourth
     * reshuffles. If the pool stays empty, the quick gift is returned, which may be null.
     */
    public synchronized Gift getRandomGift() {
        if (randomGifts.size() == 0) {
            reshuffleOneTouchGifts();
        }
        if (randomGifts.size() == 0) {
            //get quick gift as default
            return defaultQuickGift;
        }
        Gift gift = randomGifts.remove(0);
        if (gift == null) gift = defaultQuickGift;
        return gift;
    }

    @Subscribe
    public void onFullUserProfileResponse(ThriftConnector.FullUserProfileResponse response) {
        if (!response.isSuccessful()) {
            return;
        }
        Object extra = response.extra;
        // Only transactions passed as extra by processNewGiftTransactions lead to an event, and
        // not when the sender's profile is marked BLOCK.
        if (extra != null && extra instanceof GiftTransaction) {
            if (response.fullUserProfile.userReferenceType != UserReferenceType.BLOCK) {
                bus.post(new NewGiftEvent((GiftTransaction) extra));
            }
        }
    }

    @Subscribe
    public void onMatchSacrificed(ContactsManager.MatchSacrificed newMatch) {
        // Both directions are reloaded from the server; each is skipped if already loading.
        loadAllSentReceivedGiftsFromServer();
    }

    public GiftTransaction createWinkGiftTransaction(String senderId, String receiverId, long serverTime, String friendName, String friendImageUrl) {
        // Returns null unless both ids are integers.
        if (NumberUtils.isInteger(senderId) && NumberUtils.isInteger(receiverId)) {
            return createWinkGiftTransaction(Integer.parseInt(senderId), Integer.parseInt(receiverId), serverTime, friendName, friendImageUrl);
        } else {
            return null;
        }
    }

    public GiftTransaction createWinkGiftTransaction(Integer senderId, Integer receiverId, Long serverTime, String friendName, String friendImageUrl) {
        if (winkGifts == null || winkGifts.isEmpty()) {
            return null;
        }
        //we select gift id according to serverTime
        int index = (int) (serverTime - (serverTime / winkGifts.size()) * winkGifts.size());
        Gift gift = winkGifts.get(index);
        //reject gift transactions before configured date
        if (gift == null || serverTime < winkGiftsStartTimestamp) {
            return null;
        }
        GiftTransaction gt = new GiftTransaction();
        gt.setSenderId(senderId);
        gt.setReceiverId(receiverId);
        gt.setGiftId(gift.giftId);
        gt.setGift(new SolrolorGift(gift));
        gt.setTimestamp(serverTime);
        gt.setFriendName(friendName);
        gt.setFriendImageUrl(friendImageUrl);
        gt.setRecordId(new Random().nextInt());
        gt.setStatus(1);
        gt.setTransactionId(String.valueOf(serverTime));
        // The type depends on which side this user is on: 1 as sender, 2 as receiver. A
        // transaction involving neither side gives null.
        if (profileManager.getSolrolorProfile().getUserId() == senderId) {
            gt.setType(1);
        } else if (profileManager.getSolrolorProfile().getUserId() == receiverId) {
            gt.setType(2);
        } else {
            return null;
        }
        return gt;
    }

    /**
     * Pushes the same list object that later responses refill in place.
     */
    private void pushAvailableGifts(List<Gift> availableGifts) {
        availableGiftsProcessor.onNext(availableGifts);
    }

    /**
     * Subscribers first get the latest list held by the processor, then each later push.
     */
    public Observable<List<Gift>> availableGiftsRx() {
        return availableGiftsProcessor.toObservable();
    }

    /**
     * Carries the gift id and free flag of a quick send. extra holds the fallback string from
     * sendQuickGift or the extra from the server response.
     */
    public static class SendQuickGiftImmediateResponse extends ImmediateResponse {
        public String giftId;
        public boolean isFree;

        public SendQuickGiftImmediateResponse(Throwable throwable, long requestId, String giftId, int receiver,
                                              String friendName, String friendImageUrl, boolean isRetry,
                                              long retryingRequestId, boolean isFree, Object extra) {
            super(throwable, requestId, receiver, friendName, friendImageUrl, isRetry, retryingRequestId);
            this.giftId = giftId;
            this.isFree = isFree;
            this.extra = extra;
        }

        public SendQuickGiftImmediateResponse(long requestId, String giftId, int receiver,
                                              String friendName, String friendImageUrl, boolean isRetry,
                                              long retryingRequestId, boolean isFree, Object extra) {
            super(requestId, receiver, friendName, friendImageUrl, isRetry, retryingRequestId);
        this.giftId  = giftId;
        this.isFree = isFree;
        this.extra = extra;
        }
    }

    /**
     * Posted at the end of updateGiftTransactions, once ContactsManager has the filtered list.
     */
    public static class GiftsListUpdatedEvent {
    }

    /**
     * Posting this makes loadSentGiftsFromServer run, unless a sent load is already running.
     */
    public static class ReloadSentGiftsEvent {
    }

    /**
     * Posting this makes loadReceivedGiftsFromServer run, unless a received load is already
     * running.
     */
    public static class ReloadReceivedGiftsEvent {
    }

    /**
     * Posted by onFullUserProfileResponse for a received gift whose sender's profile is not
     * blocked.
     */
    public static class NewGiftEvent {
        public GiftTransaction giftTransaction;

        public NewGiftEvent(GiftTransaction giftTransaction) {

            this.giftTransaction = giftTransaction;
        }
    }
}
