/*
 * Keeps an ordered in-memory stack of swipe cards, restores it once from the local database, and
 * refills it from server search results that arrive as bus events. Every add or remove republishes
 * the live list through a BehaviorProcessor. getNearbyFriends starts a fetch under a lock and
 * stamps it with a millisecond requestId. processGetNearbyFriends then, on an io thread, tries the
 * database once and otherwise asks the server. processResponse and batchRequestFromFBFor check
 * that requestId, retry on a delay, drop duplicate or already-swiped users, and append and persist
 * the new cards. Likes and dislikes wait in queues and are sent in batches of ten, or at once for
 * cards flagged to send immediately.
 */
package com.solrolor.bonbon.data.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorMatchItem;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.ig.IGManager;
import com.solrolor.model.IBaseAdapterModel;
import com.solrolor.report.GAManager;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.SearchBucket;
import com.solrolor.sdk.v2.SearchState;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class MatchListManager {
    private final Context context;
    private final BusProvider bus;
    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;
    private final GAManager gaManager;
    private final WorkAndEducationManager workAndEducationManager;
    private final CommonOrmService commonOrmService;
    private final IGManager igManager;

    /**
     * Counts delayed retries of the current fetch; getNearbyFriends resets it to 0, and once it
     * exceeds 10 processGetNearbyFriends ends loading instead of fetching again.
     */
    private int getNearbyFriendsRetry;
    /**
     * True while a fetch is in flight; getNearbyFriends refuses to start another unless needReload
     * is set.
     */
    private boolean loadingFromServer;
    /**
     * Makes loadFromDB run once per instance; forceReload does not reset it.
     */
    private boolean loadedMatchesFromDB;

    /**
     * Set by processResponse when the server signals no further results; it blocks
     * getNearbyFriends until setupForReload clears it.
     */
    private boolean isLastPage;

    /**
     * Timestamp of the latest fetch; background work compares against it and drops results once a
     * newer fetch or setupForReload (which sets 0) has replaced it.
     */
    private long requestId;
    private boolean needReload;
    /**
     * When true, batchRequestFromFBFor accepts profiles already in the stack and trims the stack
     * to its first five cards before appending.
     */
    private boolean isBackgroundRefresh;

    /**
     * A CopyOnWriteArrayList, so the for-each scans in getItem and getIndex can run while
     * io-thread tasks add or remove cards without a ConcurrentModificationException.
     */
    private final List<IBaseAdapterModel> internalMatches;
    /**
     * Replays the last pushed list to new subscribers; pushInternalMatches passes internalMatches
     * itself, so subscribers hold the live list and see later changes.
     */
    private final BehaviorProcessor<List<IBaseAdapterModel>> internalMatchesProcessor = BehaviorProcessor.create();

    private boolean isCardsBgRefreshEnabledInConfig;
    /**
     * Smallest loaded time among cards at index 5 and beyond, or 0 when there are none;
     * isAnyExpiredMatchItemPresent measures expiry from it.
     */
    private long oldestLoadedTime;
    /**
     * Card lifetime in milliseconds; zero or less turns the expiry check off.
     */
    private int cardValidity;

    private Random random = new Random();

    private List<MatchItem> likeQueue = new ArrayList<>();
    private List<MatchItem> dislikeQueue = new ArrayList<>();

    /**
     * User ids swiped in this session; batchRequestFromFBFor skips any server profile found here
     * so swiped users are not stacked again.
     */
    private final ArrayList<Long> swipedUserIdList;

    /**
     * Bus event announcing a stack change; listReload is true after a database load, after
     * insertItems, and after a batch that filled a previously empty stack.
     */
    @SuppressWarnings("WeakerAccess")
    public static class MatchListUpdated {
        public boolean success;
        public boolean listReload;

        public MatchListUpdated(boolean success, boolean listReload, String message) {
            this.success = success;
            this.listReload = listReload;
        }
    }
    public MatchListManager(Context context, BusProvider bus, ProfileManager profileManager, GAManager gaManager, ThriftConnector thriftConnector, LocationTrackingManager locationTrackingManager, ConfigManager configManager, CommonOrmService commonOrmService, WorkAndEducationManager workAndEducationManager, IGManager igManager) {
        this.context = context;
        this.bus = bus;

        this.gaManager = gaManager;
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        this.workAndEducationManager = workAndEducationManager;
        this.commonOrmService = commonOrmService;
        this.igManager = igManager;

        this.internalMatches = new CopyOnWriteArrayList<>();
        this.swipedUserIdList = new ArrayList<>();

        this.isCardsBgRefreshEnabledInConfig = configManager.getEnableCardsBgRefresh();
        // Minutes to milliseconds, for example 30 minutes gives 30 * 60 * 1000 = 1,800,000.
        this.cardValidity = configManager.getCardValidityInMinutes() * 60 * 1000;

        // Registration lets the @Subscribe handlers below receive search, swipe, location,
        // preference and registration events.
        bus.register(this);

        // Seeds the processor so subscribers get an empty list before any card exists.
        pushInternalMatches(new ArrayList<>());
    }

    public enum MatchListManagerState {
        LOGIN,
        LOADING,
        NO_MORE_DATA,
        ERROR
    }

    @SuppressWarnings("unused")
    public MatchListManagerState getState() {
        if (!profileManager.hasUser()) {
            return MatchListManagerState.LOGIN;
        } else if (loadingFromServer) {
            return MatchListManagerState.LOADING;
        } else if (isLastPage) {
            return MatchListManagerState.NO_MORE_DATA;
        } else {
            return MatchListManagerState.ERROR;
        }
    }

    public int getMatchesCount() {
        return this.internalMatches.size();
    }

    @SuppressWarnings("unused")
    public ArrayList<IBaseAdapterModel> getMatches() {
        ArrayList<IBaseAdapterModel> rettv = new ArrayList<>();
        rettv.addAll(this.internalMatches);

        return rettv;
    }

    public IBaseAdapterModel getMatchAtIdx(int idx) {
        // Out-of-range indexes, including negative ones, yield null instead of throwing.
        return idx >= 0 && this.internalMatches.size() > idx ? this.internalMatches.get(idx) : null;
    }

    /**
     * After dropping the top card it picks one follow-up in order: a full reload when the stack is
     * empty and the last page was reached, a background refresh when a card has expired, or a
     * top-up fetch when fewer than 20 cards remain.
     */
    public void removeTopMatch() {
        if (this.internalMatches.size() > 0) {
            this.removeItem(0);
        }

        if (this.internalMatches.size() == 0 && this.isLastPage) {
            // runs low and no more data, reset match list
            forceReload();
        } else if (isCardsBgRefreshEnabledInConfig && isAnyExpiredMatchItemPresent()) {
            getNearbyFriends(true);
        } else if (this.internalMatches.size() < 20) {
            getNearbyFriends(false);
        }

        // An empty stack is announced here because the branches above may start a fetch that posts
        // nothing until results arrive.
        if (internalMatches.isEmpty()) {
            bus.post(new MatchListUpdated(true, false, ""));
        }
    }

    public void refreshInBgIfExpired() {
        if (isCardsBgRefreshEnabledInConfig && isAnyExpiredMatchItemPresent()) {
            getNearbyFriends(true);
        }
    }

    /**
     * Any exception from add, such as an out-of-range index, is ignored, but the list is still
     * republished.
     */
    public void insert(IBaseAdapterModel model, int index) {
        try {
            this.internalMatches.add(index, model);
        } catch (Exception ignored) {}

        pushInternalMatches(this.internalMatches);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean removeMatch(String userId) {
        try {
            long userIdL = Long.parseLong(userId);
            return removeMatch(userIdL);
        } catch (Exception ignored) {}

        return false;
    }

    /**
     * Removes only the first card with this id, from both memory and the database; returns false
     * when the id is not stacked.
     */
    public boolean removeMatch(long userId) {
        int idx = this.getIndex(userId);
        if (idx >= 0) {
            Timber.i("removing match at index %s", idx);
            this.removeItem(idx);
            this.commonOrmService.deleteMatchItem("" + userId);

            return true;
        }

        return false;
    }

    public MatchItem getItem(long userId) {
        if (this.internalMatches != null && !this.internalMatches.isEmpty()) {
            for (IBaseAdapterModel each : this.internalMatches) {
                if (each instanceof MatchItem) {
                    MatchItem match = (MatchItem) each;
                    if (match.getUserId() == userId) {
                        return match;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Searches the half-open range fromIdx to toIdx, also stopping at the list size; for example
     * fromIdx 2 and toIdx 5 checks indexes 2, 3 and 4.
     */
    public MatchItem getItem(long userId, int fromIdx, int toIdx) {
        if (this.internalMatches != null && !this.internalMatches.isEmpty()) {
            for (int idx = fromIdx; idx < toIdx && idx < this.internalMatches.size(); idx++) {
                IBaseAdapterModel each = this.internalMatches.get(idx);
                if (each instanceof MatchItem) {
                    MatchItem match = (MatchItem) each;
                    if (match.getUserId() == userId) {
                        return match;
                    }
                }
            }
        }

        return null;
    }

    public int getIndex(long userId) {
        if (this.internalMatches != null && !this.internalMatches.isEmpty()) {
            // position counts every entry, including non-MatchItem ones, so the result is a real
            // list index usable with getMatchAtIdx.
            int position = -1;
            for (IBaseAdapterModel each : this.internalMatches) {
                position++;

                if (each instanceof MatchItem) {
                    MatchItem match = (MatchItem) each;
                    if (match.getUserId() == userId) {
                        return position;
                    }
                }
            }
        }

        return -1;
    }

    private void updateOldestLoadedTime() {
        oldestLoadedTime = 0;
        if (this.internalMatches != null && !this.internalMatches.isEmpty()) {
            // Cards in the top five positions are never counted, so they cannot trigger a
            // background refresh.
            int startIndex = 5;

            for (int idx = startIndex; idx < this.internalMatches.size(); idx++) {
                IBaseAdapterModel each = this.internalMatches.get(idx);
                if (each instanceof MatchItem) {
                    MatchItem match = (MatchItem) each;
                    long loadedTime = match.getLoadedTime();

                    // The first card scanned always sets the value, even when its time is 0; later
                    // cards replace it only with a smaller positive time. For example, times 0,
                    // 100 and 50 give 0, then 100, then 50.
                    if (oldestLoadedTime == 0 || (loadedTime > 0 && loadedTime < oldestLoadedTime)) {
                        oldestLoadedTime = loadedTime;
                    }
                }
            }
        }
    }

    private boolean isAnyExpiredMatchItemPresent() {
        if (this.internalMatches != null && !this.internalMatches.isEmpty()) {
            if (cardValidity <= 0) {
                return false;
            }

            // Expired once the clock passes oldest plus validity; with oldest 1,000,000 and
            // validity 1,800,000 this holds after 2,800,000.
            if (oldestLoadedTime > 0 && System.currentTimeMillis() > oldestLoadedTime + cardValidity) {
                return true;
            }
        }

        return false;
    }

    public void insertItem(IBaseAdapterModel item) {
        if (item == null) {
            return;
        }

        final LinkedList<IBaseAdapterModel> dialogPlaceholderList = new LinkedList<>();
        dialogPlaceholderList.add(item);

        insertItems(dialogPlaceholderList);
    }

    /**
     * Inserts the given items as one block in their list order, places them after the first three
     * cards and any targeted cards that follow them, and posts a reload event.
     */
    public void insertItems(LinkedList<IBaseAdapterModel> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        int insertionIndex = 0;
        // A stack with fewer than three cards gets the items appended at its end.
        if (internalMatches.size() < 3) {
            insertionIndex = internalMatches.size() > 0 ? internalMatches.size() : 0;
        } else {
            insertionIndex = 3;
        }

        // Skips the run of consecutive targeted cards; for example with six cards where indexes 3
        // and 4 are targeted, insertion moves to index 5.
        for (int i = insertionIndex; i < internalMatches.size(); i++) {
            if (internalMatches.get(i).isTargeted()) {
                insertionIndex++;
            } else {
                break;
            }
        }

        while (items.peek() != null) {
            this.addItem(insertionIndex, items.poll());
            insertionIndex++;
        }

        bus.post(new MatchListUpdated(true, true, ""));
        Timber.d("all items inserted and notified");
    }

    /**
     * Returns true only when stored rows were found, which tells processGetNearbyFriends to skip
     * the server request.
     */
    public boolean loadFromDB() {
        if (loadedMatchesFromDB) {
            return false;
        }
        loadedMatchesFromDB = true;

        List<SolrolorMatchItem> matchItems = commonOrmService.getMatchItems();

        for (SolrolorMatchItem each: matchItems) {
            MatchItem match = new MatchItem(each);

            // retrieve work and education
            workAndEducationManager.getWorkAndSchool(match.getUserId(), null,
                (fbWorkStr, fbSchoolStr, userData) -> {
                    match.fbWork = fbWorkStr;
                    match.fbSchool =fbSchoolStr;
                }
            );

            igManager.retrieveInstagramPhoto(match.getUserId(), model -> match.igModel = model);

            this.addItem(match);
        }
        updateOldestLoadedTime();

        // With an empty database loadingFromServer stays true, because the caller goes on to the
        // server fetch.
        if (matchItems.size() > 0) {
            this.loadingFromServer = false;
            bus.post(new MatchListUpdated(true, true, ""));

            return true;
        }

        return false;
    }

    /**
     * Inserts a card and loads its Instagram photos; the top-card event fires only if photos exist
     * and the card is still at the top when they arrive.
     */
    public void addCard(int insertionIndex, IBaseAdapterModel model) {
        this.addItem(insertionIndex, model);

        if (model instanceof MatchItem) {
            MatchItem match = (MatchItem) model;
            igManager.retrieveInstagramPhoto(match.getUserId(), igModel -> {
                match.igModel = igModel;
                if (igModel.getPhotos().size() > 0 && !internalMatches.isEmpty() && internalMatches.get(0) == model) {
                    bus.post(new IgModelLoadedForTopCardEvent());
                }
            });
        }
    }

    /**
     * Requests cross answers only for cards placed at index 0 to 8.
     */
    private void addItem(int index, IBaseAdapterModel matchItem) {
        this.internalMatches.add(index, matchItem);

        if (index <= 8) {
            loadGuessInfoAndSimilaritiesForItem(matchItem);
        }
        pushInternalMatches(this.internalMatches);
    }

    /**
     * Appends and requests cross answers only when the list then has at most eight cards, so the
     * new card sits at index 7 or lower.
     */
    private void addItem(IBaseAdapterModel matchItem) {
        this.internalMatches.add(matchItem);

        if (this.internalMatches.size() <= 8) {
            loadGuessInfoAndSimilaritiesForItem(matchItem);
        }
        pushInternalMatches(this.internalMatches);
    }

    private void removeItem(int index) {
        this.internalMatches.remove(index);

        // When a card is removed from the first nine positions, the card that has moved into index
        // 8 gets its cross answers so that position is loaded as well.
        if (index <= 8 && this.internalMatches.size() > 8) {
            IBaseAdapterModel matchItem = this.internalMatches.get(8);
            loadGuessInfoAndSimilaritiesForItem(matchItem);
        }
        pushInternalMatches(this.internalMatches);
    }

    private void loadGuessInfoAndSimilaritiesForItem(IBaseAdapterModel matchItem) {
        // Needs a loaded profile; the reply returns with the card as its extra and is handled in
        // onGetCrossAnswersResponse.
        if (matchItem instanceof MatchItem && profileManager.getSolrolorProfile() != null) {
            thriftConnector.getCrossAnswers(profileManager.getToken(), ((MatchItem) matchItem).getUserId(), null, matchItem);
        }
    }

    /**
     * Locks the same monitor as getNearbyFriends; zeroing requestId makes any in-flight task's id
     * stale, and needReload allows a new fetch even while one is loading.
     */
    private void setupForReload() {
        synchronized (this) {
            isLastPage = false;

            needReload = true;
            requestId = 0;
        }
    }

    private void forceReload() {
        setupForReload();

        // The top card survives the reset only if it is not a MatchItem or is a MatchItem whose
        // user id is 1; every other card is dropped from memory and the database.
        IBaseAdapterModel matchItem = null;
        if (this.internalMatches.size() > 0) {
            matchItem = this.internalMatches.get(0);
            if (matchItem instanceof MatchItem && ((MatchItem)matchItem).getUserId() != 1){
                matchItem = null;
            }
        }

        this.internalMatches.clear();
        if (matchItem != null) {
            this.addItem(matchItem);
        }

        this.commonOrmService.deleteAllMatchItems();

        getNearbyFriends(false);
    }

    public void getNearbyFriends(boolean isBgRefresh) {
        // The decision and the new id are taken under the lock, while the actual work starts
        // outside it on a background thread.
        long requestId = 0;

        final boolean execute;
        synchronized (this) {
            // A fetch starts when idle or when a reload is pending, and never after the last page.
            execute = (!loadingFromServer || needReload) && !isLastPage;

            if (execute) {
                getNearbyFriendsRetry = 0;
                loadingFromServer = true;
                needReload = false;

                requestId = System.currentTimeMillis();
                this.requestId = requestId;
                this.isBackgroundRefresh = isBgRefresh;
            }
        }

        if (execute) {
            processGetNearbyFriends(requestId);
        }
    }

    /**
     * Runs on an io thread: it returns early without a token, ends loading for stale ids or after
     * more than 10 retries, then tries the one-shot database load before asking the server.
     */
    private void processGetNearbyFriends(final long requestId) {
        executeInBackground(new BackgroundTask() {
            @Override
            public void execute() {
                if (profileManager.getToken() == null) {
                    return;
                }

                if (requestId != MatchListManager.this.requestId || getNearbyFriendsRetry > 10) {
                    synchronized (MatchListManager.this) {
                        // Only the current request may clear loadingFromServer; a stale task must
                        // not end a newer fetch.
                        if (MatchListManager.this.requestId == requestId) {
                            loadingFromServer = false;
                        }
                    }

                    bus.post(new MatchListUpdated(true, false, ""));
                    return;
                }

                if (loadFromDB()) {
                    return;
                }

                thriftConnector.findProfilesInHomePage(profileManager.getToken(), DeviceUtils.getHardwareId(context));
            }
        });
    }

    @Subscribe
    public void onSearchResultResponse(ThriftConnector.SearchResultResponse notification) {
        // A failed home search carries no result; it ends loading as an empty last page.
        if (notification.searchResult == null) {
            processResponse(false, SearchBucket.BASE, null, null, 500);
            return;
        }
        // The server's waitPeriod becomes the retry delay in processResponse.
        processResponse(notification.isSuccessful(), notification.responseBucketType, notification.searchResult.profiles, notification.searchResult.state, notification.searchResult.waitPeriod);
    }

    @Subscribe
    public void onSearchProfiles(ThriftConnector.SearchProfilesResponse notification) {
        // This reply carries no search state, so the retry delay is a fixed 500 ms.
        processResponse(notification.isSuccessful(), notification.responseBucketType, notification.profiles, null, 500);
    }

    /**
     * Publishes the raw profile list of each BASE response that gets past the retry and null
     * checks, before the profiles become cards.
     */
    public BehaviorProcessor<List<FullUserProfile>> prof = BehaviorProcessor.create();

    private void processResponse(boolean success, SearchBucket responseBucketType, final List<FullUserProfile> profiles, SearchState searchState, int waitPeriod) {
        Timber.e("gei, processResponse, success: %s, bucket: %s, profiles.size: %s, searchState: %s, waitPeriod: %s", success, responseBucketType.name(), profiles == null ? "null" : profiles.size(), searchState != null ? searchState.name() : "null", waitPeriod);

        // Only the BASE bucket feeds the stack; other buckets are ignored.
        if (responseBucketType != SearchBucket.BASE) {
            return;
        }

        // Simplified, this retries when the result failed or is empty and either the state is
        // COMPLETE or the state is IN_PROGRESS with a successful empty list. A null state never
        // retries here, so the failed search from onSearchResultResponse falls through to the
        // last-page path.
        if ((!success || profiles == null || profiles.size() == 0) && !((searchState == null || searchState != SearchState.COMPLETE) && (searchState == null || searchState != SearchState.IN_PROGRESS || !success || profiles == null || !profiles.isEmpty()))) {
            this.getNearbyFriendsRetry += 1;
            Runnable waitAndTryAgainAfterTime = new Runnable() {
                @Override
                public void run() {
                    // Inside the Runnable requestId is the field, so the retry carries the current
                    // id and passes the staleness check; only the retry counter stops it.
                    processGetNearbyFriends(requestId);
                }
            };

            // A Handler built without a Looper uses the looper of the thread delivering the event.
            new Handler().postDelayed(waitAndTryAgainAfterTime, waitPeriod);

            // After more than 10 empty replies the background flag is cleared and listeners are
            // told; the retry already scheduled will then stop at the limit check.
            if (profiles != null && profiles.size() == 0 && this.getNearbyFriendsRetry > 10) {
                this.isBackgroundRefresh = false;
                bus.post(new MatchListUpdated(true, false, ""));
            }

            return;
        }

        this.isLastPage = false;
        // The last page is reached when profiles are null, when there is no state and fewer than
        // 20 profiles (12, for example), or when the state is COMPLETE.
        if (profiles == null || searchState == null && profiles.size() < 20 || (searchState != null && searchState == SearchState.COMPLETE)) {
            this.isLastPage = true;
        }

        if (profiles == null) {
            this.loadingFromServer = false;
            bus.post(new MatchListUpdated(true, false, ""));
            return;
        }

        prof.onNext(profiles);
        
        // Cards are built on an io thread, and batchRequestFromFBFor runs there with the current
        // value of the requestId field.
        executeInBackground(new BackgroundTask() {
            @Override
            public void execute() {
                List<MatchItem> newMatches = new ArrayList<>();

                for (FullUserProfile profile : profiles) {
                    Timber.d("Profile name: %s region rating place: %s badge: %s location: %s", profile.firstName, profile.regionRatingPlace, profile.regionRatingBadge, profile.regionRatingLocation);
                    MatchItem match = new MatchItem(profile);
                    newMatches.add(match);
                }

                batchRequestFromFBFor(newMatches, requestId);
            }
        });
    }

    /**
     * Accepts profiles not yet stacked, or all of them on a background refresh, but never swiped
     * ones. Repeated profiles only get a fresh loaded time in memory and the database. Accepted
     * ones are appended and persisted, and fetching continues while the stack holds fewer than 20
     * cards.
     */
    private void batchRequestFromFBFor(final List<MatchItem> newMatches, final long requestId) {
        if (this.requestId == requestId && newMatches.size() > 0) {
            ArrayList<MatchItem> newMatchItems = new ArrayList<>();
            boolean modified = false;

            // The snapshot keeps the duplicate test steady while other threads change the live
            // list.
            ArrayList<IBaseAdapterModel> existingMatches = new ArrayList<>(this.internalMatches);
            for (MatchItem match : newMatches) {
                if ((isBackgroundRefresh || !existingMatches.contains(match)) && !swipedUserIdList.contains(match.getUserId())) {
                    workAndEducationManager.getWorkAndSchool(match.getUserId(),
                        null,
                        (fbWorkStr, fbSchoolStr, userData) -> {
                            match.fbWork = fbWorkStr;
                            match.fbSchool = fbSchoolStr;
                        }
                    );

                    igManager.retrieveInstagramPhoto(match.getUserId(), model -> match.igModel = model);

                    newMatchItems.add(match);
                } else {
                    Timber.d("existing matches contains user %d, %s", match.getUserId(), match.getFirstName());

                    long curTime = System.currentTimeMillis();
                    this.commonOrmService.updateLoadedTimeForMatchItem(match.getUserId(), curTime);

                    MatchItem theMatch = this.getItem(match.getUserId());
                    if (theMatch != null) {
                        theMatch.setLoadedTime(curTime);
                    }
                }
            }
            updateOldestLoadedTime();

            for (MatchItem matchItem : newMatchItems) {
                Timber.i("User for stack: %s %s", matchItem.getFirstName(), matchItem.getLastName());
            }

            if (newMatchItems.size() > 0) {
                boolean listReload = false;

                if (this.requestId == requestId) {
                    if (newMatchItems.size() > 0) {
                        listReload = (this.internalMatches.size() == 0);

                        if (isBackgroundRefresh) {
                            // Removes from the tail until five cards remain, deleting each removed
                            // MatchItem from the database; for example 12 cards lose 7.
                            int startIndex = 5, count = this.internalMatches.size();

                            for (int i = 0; i < count; i++) {
                                if (startIndex < this.internalMatches.size()) {
                                    IBaseAdapterModel v = this.internalMatches.get(this.internalMatches.size() - 1);
                                    this.removeItem(this.internalMatches.size() - 1);

                                    if (v instanceof MatchItem) {
                                        MatchItem m = (MatchItem) v;
                                        this.commonOrmService.deleteMatchItem("" + m.getUserId());

                                    }
                                }
                            }

                            // New cards equal to one of the kept top five are dropped so they are
                            // not stacked twice; matching uses MatchItem's own equals.
                            for (int i = 0; i < 5 && i < this.internalMatches.size(); i++) {
                                IBaseAdapterModel v = this.internalMatches.get(i);
                                if (v instanceof MatchItem && newMatchItems.contains(v)) {
                                    newMatchItems.remove(v);
                                }
                            }
                            this.isBackgroundRefresh = false;
                        }

                        for (MatchItem m : newMatchItems) {
                            if (!this.internalMatches.contains(m)) {
                                // One card in five (nextInt(5) returns 0) gets last-active 0; the
                                // rest get a random time within the past day.
                                if (random.nextInt(5) == 0) {
                                    m.setLastActive(0);
                                } else {
                                    m.setLastActive(getRandomLastActiveTime());
                                }

                                // This timestamp drives card expiry through
                                // updateOldestLoadedTime.
                                m.setLoadedTime(System.currentTimeMillis());

                                this.addItem(m);
                                // Persisted so a later loadFromDB can rebuild the stack.
                                this.commonOrmService.insertMatchItem(m.toDao());

                                modified = true;
                            }
                        }
                        updateOldestLoadedTime();
                    }

                    // Mark that we finished batch loading from server
                    this.loadingFromServer = false;
                }

                if (modified) {
                    bus.post(new MatchListUpdated(true, listReload, ""));
                }

                // Keeps topping up every 500 ms on the main looper while fewer than 20 cards
                // remain; each pass adds to the retry count, which caps the loop at about ten
                // passes.
                if (this.internalMatches.size() < 20) {
                    this.getNearbyFriendsRetry++;

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            processGetNearbyFriends(requestId);
                        }
                    }, 500);
                }
            } else {
                // Nothing new was accepted, because every profile was already stacked or swiped,
                // so loading ends and the same top-up rule applies.
                this.loadingFromServer = false;

                if (this.internalMatches.size() < 20) {
                    this.getNearbyFriendsRetry++;

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            processGetNearbyFriends(requestId);
                        }
                    }, 500);
                }
            }
        }
    }

    // Like
    public void likeUser(MatchItem match) {
        likeUser(match, false);
    }

    /**
     * Records the swipe and queues it; the queue is sent at ten entries or at once when asked. An
     * immediate send also flushes pending dislikes so both directions reach the server together.
     */
    public void likeUser(MatchItem match, boolean sendImmediately) {
        long theUserId = match.getUserId();

        recentUserActions.put(String.valueOf(theUserId), true);
        swipedUserIdList.add(theUserId);

        likeQueue.add(match);
        gaManager.sendMetric(1);

        boolean sendSwipeImmediately = match.sendSwipeImmediately;
        if (sendImmediately || sendSwipeImmediately || likeQueue.size() >= 10) {
            executeLikes();
        }

        if (sendImmediately || sendSwipeImmediately) {
            executeDislikes();
        }
    }

    private void executeLikes() {
        if (likeQueue.isEmpty()) {
            return;
        }

        // The batch is copied and the queue cleared on the caller's thread, so swipes made while
        // it is sending start a fresh batch.
        final List<MatchItem> tmpQueue = new ArrayList<>(likeQueue);

        likeQueue.clear();

        executeInBackground(() -> {
            List<Integer> matchIds = new ArrayList<>();

            List<String> swipeTokenList = new ArrayList<>();
            String swipeToken;

            // Each liked card is removed from the database; only cards with a swipe token are sent
            // to the server.
            for (MatchItem matchItem : tmpQueue) {
                int matchIdInt = (int) matchItem.getUserId();
                matchIds.add(matchIdInt);

                commonOrmService.deleteMatchItem(String.valueOf(matchIdInt));

                swipeToken = matchItem.swipeToken;
                if (swipeToken != null) {
                    swipeTokenList.add(swipeToken);
                }
            }

            if (thriftConnector == null) {
                return;
            }

            thriftConnector.swipeRight(profileManager.getToken(), swipeTokenList);
        });
    }

    // Dislike
    public void dislikeUser(MatchItem match) {
        long theUserId = match.getUserId();

        recentUserActions.put(String.valueOf(theUserId), true);
        swipedUserIdList.add(theUserId);

        dislikeQueue.add(match);
        gaManager.sendMetric(2);

        boolean sendSwipeImmediately = match.sendSwipeImmediately;
        if (sendSwipeImmediately || dislikeQueue.size() >= 10) {
            executeDislikes();
        }

        if (sendSwipeImmediately) {
            executeLikes();
        }
    }

    private void executeDislikes() {
        if (dislikeQueue.isEmpty()) {
            return;
        }

        // Copy-and-clear as in executeLikes, so the background send works on a fixed batch.
        final List<MatchItem> tmpQueue = new ArrayList<>(dislikeQueue);

        dislikeQueue.clear();

        executeInBackground(() -> {
            List<Integer> matchIds = new ArrayList<>();

            List<String> swipeTokenList = new ArrayList<>();
            String swipeToken;

            for (MatchItem matchItem : tmpQueue) {
                int matchIdInt = (int)matchItem.getUserId();
                matchIds.add(matchIdInt);

                commonOrmService.deleteMatchItem(String.valueOf(matchIdInt));

                swipeToken = matchItem.swipeToken;
                if (swipeToken != null) {
                    swipeTokenList.add(swipeToken);
                }
            }

            if (thriftConnector == null) {
                return;
            }

            thriftConnector.swipeLeft(profileManager.getToken(), swipeTokenList);
        });
    }

    private Map<String, Boolean> recentUserActions = new HashMap<>();

    @Subscribe
    public void onLikeUsersResponse(ThriftConnector.LikeUsersResponse notification) {
        if (!notification.isSuccessful()) {
            Timber.d("like users API call failed, %s", notification.error);
        }
    }

    @Subscribe
    public void onDislikeUsersResponse(ThriftConnector.DislikeUsersResponse notification) {
        if (!notification.isSuccessful()) {
            Timber.d("dislike users API call failed, %s", notification.error);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onLocationChanges(LocationTrackingManager.LocationUpdated notification) {
        // Allows a fresh fetch for the new location without clearing the cards already stacked.
        if (notification.success) {
            setupForReload();

            if (this.internalMatches.size() < 20) {
                getNearbyFriends(false);
            }

            bus.post(new MatchListUpdated(true, false, ""));
        }
    }

    @Subscribe
    public void onPreferencesChanged(PreferencesManager.PreferencesUpdated notification) {
        // Waits 500 ms on the looper of the posting thread, then discards the stack and fetches
        // anew.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                forceReload();
            }
        }, 500);
    }

    @Subscribe
    public void onRegisterUserResponse(ThriftConnector.RegisterUserResponse notification) {
        // Reloads only when registration completes and the stored completion flag is not yet set.
        if (notification.status == RegistrationStatus.COMPLETE && !SharedPreferenceUtils.getRegistrationCompleted(context)) {
            forceReload();
        }
    }

    @Subscribe
    public void onGetCrossAnswersResponse(ThriftConnector.CrossAnswerResponse notification) {
        // Similarities come from the cross answers of a card requested in
        // loadGuessInfoAndSimilaritiesForItem; a reload event is posted only when that card is on
        // top.
        if (notification.isSuccessful() && notification.extra != null && notification.extra instanceof MatchItem) {
            MatchItem matchItem = (MatchItem) notification.extra;

            if (notification.answers != null && !notification.answers.isEmpty()) {
                matchItem.similarities = QuestionsAndGuessesManager.getSimilarities(notification.answers);
                if (!internalMatches.isEmpty() && internalMatches.get(0) == matchItem) {
                    bus.post(new MatchListUpdated(true, true, null));
                }
            }
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric id.
     */
    public void getProfileFromId(String userId) {
        thriftConnector.profile(profileManager.getToken(), Long.parseLong(userId));
    }

    private interface BackgroundTask {
        void execute();
    }

    /**
     * Returns at once; the task runs on an io-scheduler thread and the Observable it returns is
     * discarded.
     */
    private <T extends BackgroundTask> void executeInBackground(final T task) {
        Completable.fromCallable(() -> {
            task.execute();
            return Observable.empty();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe();
    }

    private long getRandomLastActiveTime() {
        // nextInt(86399999) plus 1 gives an offset from 1 to 86,399,999 ms, just under 24 hours
        // before now.
        return System.currentTimeMillis() - (random.nextInt(86399999) + 1);
    }

    private void pushInternalMatches(List<IBaseAdapterModel> internalMatches) {
        internalMatchesProcessor.onNext(internalMatches);
    }

    /**
     * Sends both queues regardless of size.
     */
    public void pushQueue() {
        executeLikes();
        executeDislikes();
    }

    /**
     * Posted by addCard when Instagram photos arrive for the card that is still on top.
     */
    public static class IgModelLoadedForTopCardEvent {}
}
