/*
 * Keeps an in-memory list of matched contacts merged with direct requests, flirt requests and gift
 * transactions, filled from the local database and from paged server match responses. The
 * constructor loads the database, starts a server fetch and makes sure a user-id-1 admin entry
 * exists. Match responses arrive through the Otto bus and collect across pages of 100 until a
 * shorter page comes. They are then deduplicated, synchronized into the database in the
 * background, and the list is reloaded. Chat message, presence and typing events update entries in
 * place, and each change is announced as bus events and pushed to RxJava BehaviorProcessors, which
 * replay the latest value to new subscribers. Sacrifice and block both route through the shared
 * contactToRemove field, which handleBlock consumes and clears.
 */
package com.solrolor.bonbon.data.managers;

import android.os.Build;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatStatus;
import com.solrolor.bonbon.chat.events.ChatTypingEvent;
import com.solrolor.bonbon.chat.events.PresenceEvent;
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent;
import com.solrolor.bonbon.chat.events.SentMessageEvent;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.data.managers.model.DirectRequest;
import com.solrolor.bonbon.data.managers.model.FlirtRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.ReloadContactFromServerEvent;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class ContactsManager {

    private final BusProvider bus;
    private final MatchListManager matchListManager;
    private final CommonOrmService ormService;
    private final ProfileManager profileManager;
    private final ThriftConnector thriftConnector;
    private final MetricsReporter metricsReporter;

    /**
     * Holds only the database-backed match contacts, rebuilt by loadContactsFromDB. Copy-on-write
     * lets background tasks iterate while other threads add or remove.
     */
    private CopyOnWriteArrayList<SolrolorContact> contacts;
    /**
     * Union of contacts, direct requests, gift transactions and flirt requests, sorted by
     * descending order. Every lookup, and every subscriber of contactsProcessor, reads this list.
     */
    private CopyOnWriteArrayList<SolrolorContact> allContactsAndGroups;

    /**
     * Each subset is tracked on its own so that its update method can strip the previous entries
     * out of allContactsAndGroups before adding the new ones.
     */
    private List<DirectRequest> directRequests;
    private List<FlirtRequest> flirtRequests;
    private List<GiftTransaction> giftTransactions;

    /**
     * User ids whose full-profile response should become a new contact. onGetProfile reads and
     * removes them while holding a lock on this list.
     */
    private final List<Long> newContactIds = new ArrayList<>();
    /**
     * Collects match profiles across paged server responses until a page of fewer than 100
     * triggers synchronization.
     */
    private List<ShortUserProfile> remoteProfileList = new ArrayList<>();

    /**
     * Checked and reset to false by the next matches response.
     */
    private boolean isNewMatchMonitored;

    /**
     * Paging cursor: the referenceCreated of the last profile in the latest page. It is reset to 0
     * to request the first page.
     */
    private long lastReference;
    /**
     * Image used as both the full avatar and the thumbnail of the admin contact, user id 1.
     */
    public static String ADMIN_AVATAR = "https://storage.example/v0/b/sample-app/o/assets%2Fadmin.png?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * Shared prefix of the gender-specific admin avatar URLs below.
     */
    private static String ADMIN_AVATAR_URL_PREFIX = "https://s3-ap-southeast-1.amazonaws.com/example-bucket/android/";

    public static String ADMIN_AVATAR_MALE1 = ADMIN_AVATAR_URL_PREFIX + "img_guy_1.png";
    public static String ADMIN_AVATAR_MALE2 = ADMIN_AVATAR_URL_PREFIX + "img_guy_2.png";
    public static String ADMIN_AVATAR_MALE3 = ADMIN_AVATAR_URL_PREFIX + "img_guy_3.png";
    public static String ADMIN_AVATAR_MALE4 = ADMIN_AVATAR_URL_PREFIX + "img_guy_4.png";

    public static String ADMIN_AVATAR_FEMALE1 = ADMIN_AVATAR_URL_PREFIX + "img_girl_1.png";
    public static String ADMIN_AVATAR_FEMALE2 = ADMIN_AVATAR_URL_PREFIX + "img_girl_2.png";
    public static String ADMIN_AVATAR_FEMALE3 = ADMIN_AVATAR_URL_PREFIX + "img_girl_3.png";
    public static String ADMIN_AVATAR_FEMALE4 = ADMIN_AVATAR_URL_PREFIX + "img_girl_4.png";

    /**
     * Contact awaiting removal. It is set when a sacrifice or block starts, overwritten when the
     * response arrives, cleared by handleBlock, and exposed by getRecentlyRemovedContact.
     */
    private SolrolorContact contactToRemove = null;

    /**
     * User ids currently typing and currently online. Background tasks change them, and the same
     * list instances are pushed to the processors below.
     */
    private List<Long> typers = new ArrayList<>();
    private List<Long> contactsOnLine = new ArrayList<>();

    // current running sync task
    private Disposable syncingDisposable = null;

    /**
     * BehaviorProcessor replays its latest list to each new subscriber. contactsProcessor receives
     * the live allContactsAndGroups instance, not a snapshot.
     */
    private BehaviorProcessor<List<SolrolorContact>> contactsProcessor = BehaviorProcessor.create();
    private BehaviorProcessor<List<Long>> typersProcessor = BehaviorProcessor.create();
    private BehaviorProcessor<List<Long>> contactsOnLineProcessor = BehaviorProcessor.create();

    public ContactsManager(BusProvider bus,
                           CommonOrmService ormService,
                           SolrolorProfile solrolorProfile,
                           ProfileManager profileManager,
                           GAManager gaManager,
                           ThriftConnector thriftConnector,
                           MetricsReporter metricsReporter,
                           MatchListManager matchListManager) {
        this.bus = bus;
        this.profileManager = profileManager;
        this.ormService = ormService;
        this.thriftConnector = thriftConnector;

        contacts = new CopyOnWriteArrayList<>();

        allContactsAndGroups = new CopyOnWriteArrayList<>();
        directRequests = new ArrayList<>();
        giftTransactions = new ArrayList<>();
        flirtRequests = new ArrayList<>();
        this.metricsReporter = metricsReporter;
        this.matchListManager = matchListManager;

        // Registration comes before the server fetch, so the matches response delivered over the
        // bus reaches onMatchesResponse.
        this.bus.register(this);

        // The database load fills allContactsAndGroups synchronously, so the admin lookup below
        // can find a stored admin.
        loadContactsFromDB();
        loadContactsFromServer();

        // If no admin exists, addAdmin creates one. For a male user whose admin avatar is not
        // FEMALE1, or a female user whose admin avatar is not MALE1, the avatar is reset to
        // ADMIN_AVATAR and written back to the database.
        SolrolorContact admin = getContactForUserId(1);
        if (admin == null) {
            addAdmin();
        } else if ((profileManager.isUserMale() && !ADMIN_AVATAR_FEMALE1.equals(admin.getAvatar()))
                || (profileManager.isUserFemale() && !ADMIN_AVATAR_MALE1.equals(admin.getAvatar()))) {
            setAvatarForAdmin(admin);
            ormService.updateContact(admin.toDaoObject());
        }


        // Seeds both processors with the empty lists, so subscribers get an initial value at once.
        pushTypers(typers);
        pushContactsOnLine(contactsOnLine);
    }

    /**
     * Converts server profiles into database entities, merges them through the ORM on a background
     * thread, reloads the lists, and announces the first newly changed non-admin contact as a
     * match.
     */
    private void syncProfiles(List<ShortUserProfile> list) {
        // A sync still in flight is disposed, so only the most recent profile list is
        // synchronized.
        if (syncingDisposable != null && !syncingDisposable.isDisposed())
            syncingDisposable.dispose();
        syncingDisposable = executeInBackground(() -> {
            List<com.solrolor.bonbon.room.entity.SolrolorContact> contactsToAdd = new ArrayList<>();
            boolean updateMatchView = false;

            if (list != null && list.size() > 0) {
                for (ShortUserProfile shortUserProfile : list) {
                    com.solrolor.bonbon.room.entity.SolrolorContact contactDoObject = new com.solrolor.bonbon.room.entity.SolrolorContact();
                    // The user id is used as both the entity id and the XMPP id. referenceCreated
                    // is used as both the matched time and the index.
                    String id = "" + shortUserProfile.userId;
                    contactDoObject.setId(id);
                    contactDoObject.setName(shortUserProfile.firstName);
                    contactDoObject.setXmppId(id);
                    contactDoObject.setAvatarUrl(shortUserProfile.getAvatar());
                    contactDoObject.setMatchedTime(shortUserProfile.referenceCreated);
                    contactDoObject.setLastActiveTime(shortUserProfile.lastActive);
                    contactDoObject.setIndex(shortUserProfile.referenceCreated);
                    contactDoObject.matchExpiryTime = shortUserProfile.referenceExpire;
                    contactDoObject.matchExpiryTimeReference = shortUserProfile.oppositeReferenceExpire;
                    contactDoObject.referenceFade = shortUserProfile.referenceFade;
                    contactDoObject.oppositeReferenceFade = shortUserProfile.oppositeReferenceFade;
                    contactDoObject.pubnubChannel = shortUserProfile.pubnubChannel;
                    contactDoObject.invisibilityReasons = shortUserProfile.invisibilityReasons;
                    // Only gifts from senders other than the current user are attached. The gift
                    // list stays unset when the profile has no recent gifts.
                    if (shortUserProfile.giftsInfo != null &&
                            shortUserProfile.giftsInfo.latestGifts != null &&
                            shortUserProfile.giftsInfo.latestGifts.size() > 0) {
                        List<SolrolorGiftTransaction> solrolorGiftTransactions = new ArrayList<>();
                        for (ReceivedGift receivedGift : shortUserProfile.giftsInfo.latestGifts) {
                            if (receivedGift.senderId.intValue() == profileManager.getUserId()) {
                                continue;
                            }

                            solrolorGiftTransactions.add(new SolrolorGiftTransaction(receivedGift, shortUserProfile.userId.intValue(), 0));
                        }

                        contactDoObject.setGiftTransactions(solrolorGiftTransactions);
                    }

                    contactsToAdd.add(contactDoObject);
                }
            }

            // The returned list of entities is walked below to detect new matches.
            List<com.solrolor.bonbon.room.entity.SolrolorContact> syncChangedContacts = ormService.synchronizeContacts(contactsToAdd, profileManager);

            // Reloads before posting events, so listeners see the synchronized state.
            loadContactsFromDB();

            // The first non-admin entry becomes contactMatch. Every non-admin id is removed from
            // the match list, and any successful removal requests a refresh. Example: returned ids
            // [1, 42, 57] skip 1, make 42 the reported match, and call removeMatch for both 42 and
            // 57.
            SolrolorContact contactMatch = null;
            for (com.solrolor.bonbon.room.entity.SolrolorContact syncChangedContact : syncChangedContacts) {
                if (1 == Long.parseLong(syncChangedContact.getId())) {
                    continue;
                }

                if (contactMatch == null) {
                    contactMatch = new SolrolorContact();
                    contactMatch.setSolrolorData(syncChangedContact);
                }

                if (matchListManager.removeMatch(Long.parseLong(syncChangedContact.getId()))) {
                    updateMatchView = true;
                }
            }

            // The first sync recorded in shared preferences only sets the flag, so its contacts
            // are neither reported as matches nor posted as new entries. Later syncs report one.
            if (SharedPreferenceUtils.getBooleanValue(Application.getContext(), "IsContactsSyncedAtleastOnce")) {
                if (contactMatch != null) {
                    metricsReporter.reportMatch("" + contactMatch.getUserId());

                    bus.post(new ContactListNewEntry(contactMatch));
                }
            } else {
                SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "IsContactsSyncedAtleastOnce", true);
            }

            if (updateMatchView) {
                bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
            }
        });
    }

    /**
     * Sorts in descending order of getOrder. Orders 5, 9, 7 become 9, 7, 5, so the most recent
     * entry comes first.
     */
    private final Comparator<SolrolorContact> lastActiveComparaor = new Comparator<SolrolorContact>() {
        @Override
        public int compare(SolrolorContact lhs, SolrolorContact rhs) {
            if (rhs.getOrder() < lhs.getOrder())
                return -1;
            else if (rhs.getOrder() == lhs.getOrder())
                return 0;
            return 1;
        }
    };


    /**
     * Replaces the match contacts in the combined list. removeAll must run against the old
     * contents of contacts, before contacts is cleared. It relies on SolrolorContact equality to
     * find the old entries.
     */
    private void updateContacts(List<SolrolorContact> latestContacts) {
        allContactsAndGroups.removeAll(contacts);
        allContactsAndGroups.addAll(latestContacts);
        // CopyOnWriteArrayList.sort is only available from Android N. Older versions sort a copy
        // and refill the list instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allContactsAndGroups.sort(lastActiveComparaor);
        } else {
            List<SolrolorContact> tempContacts = new ArrayList<>(allContactsAndGroups);
            Collections.sort(tempContacts, lastActiveComparaor);
            allContactsAndGroups.clear();
            allContactsAndGroups.addAll(tempContacts);
        }

        contacts.clear();
        contacts.addAll(latestContacts);

        // Listeners get both bus events, and Rx subscribers get the re-sorted combined list.
        this.bus.post(new MatchListChanged());
        this.bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Same replace, re-sort and publish steps as updateContacts, applied to direct requests.
     * DirectRequest entries share the combined list, so they are SolrolorContact subtypes.
     * MatchListChanged is not posted here.
     */
    void updateDirectRequest(List<DirectRequest> _directRequests) {
        allContactsAndGroups.removeAll(directRequests);
        allContactsAndGroups.addAll(_directRequests);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allContactsAndGroups.sort(lastActiveComparaor);
        } else {
            List<SolrolorContact> tempContacts = new ArrayList<>(allContactsAndGroups);
            Collections.sort(tempContacts, lastActiveComparaor);
            allContactsAndGroups.clear();
            allContactsAndGroups.addAll(tempContacts);
        }

        directRequests.clear();
        directRequests.addAll(_directRequests);

        this.bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Replaces gift transaction entries in the combined list, using the same remove, add, sort and
     * publish sequence as direct requests.
     */
    void updateGiftTransactions(List<GiftTransaction> _giftTransactions) {
        allContactsAndGroups.removeAll(giftTransactions);
        allContactsAndGroups.addAll(_giftTransactions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allContactsAndGroups.sort(lastActiveComparaor);
        } else {
            List<SolrolorContact> tempContacts = new ArrayList<>(allContactsAndGroups);
            Collections.sort(tempContacts, lastActiveComparaor);
            allContactsAndGroups.clear();
            allContactsAndGroups.addAll(tempContacts);
        }

        giftTransactions.clear();
        giftTransactions.addAll(_giftTransactions);

        this.bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Replaces flirt request entries in the combined list, using the same remove, add, sort and
     * publish sequence.
     */
    void updateFlirtRequests(List<FlirtRequest> _flirtRequests) {
        allContactsAndGroups.removeAll(flirtRequests);
        allContactsAndGroups.addAll(_flirtRequests);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allContactsAndGroups.sort(lastActiveComparaor);
        } else {
            List<SolrolorContact> tempContacts = new ArrayList<>(allContactsAndGroups);
            Collections.sort(tempContacts, lastActiveComparaor);
            allContactsAndGroups.clear();
            allContactsAndGroups.addAll(tempContacts);
        }

        flirtRequests.clear();
        flirtRequests.addAll(_flirtRequests);

        this.bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Re-emits the current combined list without changing it.
     */
    public void refreshContactsRx() {
        pushAllContactsAndGroups();
    }

    private void pushAllContactsAndGroups() {
        // Falls back to an empty list if the combined list is null, so subscribers never receive
        // null.
        contactsProcessor.onNext(allContactsAndGroups == null ? new ArrayList<>() : allContactsAndGroups);
    }

    /**
     * Returns null for any id that fails to parse, including null or non-numeric strings.
     */
    public SolrolorContact getContactForUserId(String userId) {
        try {
            return getContactForUserId(Long.parseLong(userId));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear scan of the combined list that returns the first match. Requests and contacts share
     * this list, so the result is whichever entry with that id sorts first.
     */
    public SolrolorContact getContactForUserId(long userId) {
        for (SolrolorContact e : allContactsAndGroups) {
            if (e.getUserId() == userId) {
                return e;
            }
        }
        return null;
    }

    /**
     * Also requires the exact runtime class name, letting callers pick, for example, the gift
     * entry rather than the contact with the same id.
     */
    public SolrolorContact getContactForUserId(long userId, String className) {
        for (SolrolorContact e : allContactsAndGroups) {
            if (e.getUserId() == userId && e.getClass().getName().equals(className)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Each entry's getXmppUser must be non-null, because equals is called on it.
     */
    public SolrolorContact getContactForXmppUser(String xmppUser) {
        for (SolrolorContact e : allContactsAndGroups) {
            if (e.getXmppUser().equals(xmppUser)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Builds fresh wrapper objects from the ORM's sorted rows for the current user id (narrowed to
     * int), then hands them to updateContacts.
     */
    public synchronized void loadContactsFromDB() {
        List<SolrolorContact> contacts = new ArrayList<>();
        List<com.solrolor.bonbon.room.entity.SolrolorContact> contactDaoList = ormService.getContactsSorted((int) profileManager.getUserId());
        for (com.solrolor.bonbon.room.entity.SolrolorContact contactDataObject : contactDaoList) {
            SolrolorContact contact = new SolrolorContact();
            contact.setSolrolorData(contactDataObject);
            contacts.add(contact);
        }

        updateContacts(contacts);
    }

    /**
     * Restarts paging: the accumulator and cursor are cleared before the first page request.
     */
    public void loadContactsFromServer() {
        remoteProfileList.clear();
        lastReference = 0;
        loadMatches();
    }

    private void loadMatches() {
        // Requests up to 100 matches after the cursor. The answer arrives on the bus in
        // onMatchesResponse, where a full page of 100 triggers the next request.
        thriftConnector.matches(profileManager.getToken(), 100, lastReference);
    }

    /**
     * The contact is recorded at once. onSacrifice later replaces it with a lookup by the
     * response's contact id before removal.
     */
    public void sacrificeContact(SolrolorContact contact, int points) {
        contactToRemove = contact;
        thriftConnector.sacrifice(profileManager.getToken(), contact.getUserId(), contact.getFirstName(), points);
    }

    /**
     * Nothing runs until the Completable is subscribed. contactToRemove is set at subscription,
     * and onBlock runs with the response before completion.
     */
    public Completable block(SolrolorContact contact) {
        return thriftConnector.block(profileManager.getToken(), contact.getUserId(), contact.getFirstName())
                .doOnSubscribe(disposable -> contactToRemove = contact)
                .doOnSuccess(this::onBlock)
                .flatMapCompletable(blockResponse -> Completable.complete());


    }

    /**
     * The entry is removed later, in onDeleteWink, once the decline succeeds.
     */
    public void deleteWinkContact(SolrolorContact contact) {
        thriftConnector.declineFlirt(profileManager.getToken(), (int) contact.getUserId());
    }

    /**
     * Removes the entry from both in-memory lists only; the database is not touched.
     */
    public void removeFromList(SolrolorContact contact) {
        contacts.remove(contact);
        allContactsAndGroups.remove(contact);
        bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Removes the first combined-list entry with the transaction's user id, then the first gift
     * transaction with that id. Both loops cache the size, so the break right after each remove
     * keeps the index from passing the shrunken list.
     */
    public void removeGiftTransaction(GiftTransaction giftTransaction, boolean saveToDB) {
        if (giftTransaction == null) {
            return;
        }

        for (int i = 0, allContactsAndGroupsSize = allContactsAndGroups.size(); i < allContactsAndGroupsSize; i++) {
            if (allContactsAndGroups.get(i).getUserId() == giftTransaction.getUserId()) {
                allContactsAndGroups.remove(i);
                break;
            }
        }

        for (int i = 0, giftTransactionsSize = giftTransactions.size(); i < giftTransactionsSize; i++) {
            SolrolorContact contact = giftTransactions.get(i);
            if (contact.getUserId() == giftTransaction.getUserId()) {
                giftTransactions.remove(i);
                break;
            }
        }

        if(saveToDB) {
            // The database row is identified by timestamp and type, not by user id.
            ormService.deleteGiftTransaction(giftTransaction.getTimestamp(), giftTransaction.getType());
        }


        bus.post(new ContactListChanged(true, null));
        pushAllContactsAndGroups();
    }

    /**
     * Performs a full server reload; the new contact arrives through the following sync.
     */
    public void newContactWithId(long userId) {
        loadContactsFromServer();
    }

    /**
     * Runs in the background. An entry absent from the combined list is added; one already present
     * is added again only when forceReloadIfExists is set and its id is not in contacts. An id
     * already in contacts always blocks the add. Example: if id 42 is in contacts, nothing happens
     * whatever the flags.
     */
    public void addContact(SolrolorContact contact, boolean forceReloadIfExists) {
        executeInBackground(() -> {
            boolean addToList = false;
            if (!allContactsAndGroups.contains(contact)) {
                addToList = true;
            } else if (forceReloadIfExists) {
                if (!isContactPresent("" + contact.getUserId())) {
                    addToList = true;
                }
            }

            if (isContactPresent("" + contact.getUserId())) {
                addToList = false;
            }

            if (addToList) {
                contacts.add(contact);

                if (matchListManager.removeMatch(contact.getUserId())) {
                    bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
                }

                // Goes to the top of the combined list without re-sorting.
                allContactsAndGroups.add(0, contact);
            }

            // Events are published only after a successful database insert. The admin (id 1) is
            // stored without a match report or a new-entry event.
            if (addToList && ormService.insertContact(contact.toDaoObject())) {
                if (contact.getUserId() != 1) {
                    bus.post(new ContactListNewEntry(contact));
                    metricsReporter.reportMatch("" + contact.getUserId());
                }

                bus.post(new MatchListChanged());
                pushAllContactsAndGroups();
            }
        });
    }

    /**
     * Runs in the background. Present sets lastActive to 0, absent sets it to the current time. An
     * event fires only if the value changes: an already-present contact at 0 that reports present
     * again posts nothing.
     */
    public void setContactStatus(final long userId, final boolean isPresent) {
        executeInBackground(() -> {
            SolrolorContact contact = getContactForUserId(userId);

            int position = -1;
            if (contact != null) {
                long newLastActiveTime = 0;
                if (!isPresent) {
                    newLastActiveTime = System.currentTimeMillis();
                }

                position = allContactsAndGroups.indexOf(contact);
                if (position != -1) {
                    SolrolorContact listContact = allContactsAndGroups.get(position);
                    if (listContact.getLastActive() != newLastActiveTime) {
                        listContact.setLastActive(newLastActiveTime);
                    } else {
                        position = -1;
                    }
                }
            }

            // The index posted is the position in the combined list when the change was made.
            if (position > -1) {
                bus.post(new ContactListEntryChanged(position, contact));
                pushAllContactsAndGroups();
            }
        });
    }

    public void setNewMessage(String newMessage, boolean hasNewMessage, long timeSent, long userId) {
        setNewMessage(newMessage, hasNewMessage, timeSent, userId, TypeMessage.NORMAL_MESSAGE);
    }

    /**
     * Updates the contact's last message fields, moves it to index 0, persists the change and
     * publishes. Setting order to timeSent keeps a later sort consistent with the top placement
     * when timeSent is the newest value.
     */
    public void setNewMessage(String newMessage, boolean hasNewMessage, long timeSent, long userId, TypeMessage messageType) {
        executeInBackground(() -> {
            SolrolorContact contact = getContactForUserId(userId);
            boolean newEntry = false;
            if (contact != null) {
                if (allContactsAndGroups.contains(contact)) {
                    contact.setLastMessage(newMessage);
                    contact.setHasNewMessage(hasNewMessage);
                    contact.setOrder(timeSent);
                    contact.setLastMessageType(messageType);

                    allContactsAndGroups.remove(contact);
                    allContactsAndGroups.add(0, contact);

                    newEntry = true;
                }
            }

            if (newEntry) {
                ormService.updateLastMessageForContact(newMessage, String.valueOf(userId), timeSent, hasNewMessage, messageType);
                bus.post(new ContactListChanged(true, null));
                pushAllContactsAndGroups();
            }
        });
    }

    /**
     * Bus event with no payload, posted by clearSelectedContactEntry.
     */
    public static class ClearSelectedContactEntry {
    }

    public void clearSelectedContactEntry() {
        bus.post(new ClearSelectedContactEntry());
    }

    /**
     * Clears the unread flag in the background. An event is posted only if the flag was set, so
     * repeated calls stay quiet.
     */
    public void setReadAllMessagesFromContact(final SolrolorContact contact) {
        executeInBackground(() -> {
            int position = allContactsAndGroups.indexOf(contact);
            if (position != -1) {
                SolrolorContact solrolorContact = allContactsAndGroups.get(position);
                if (solrolorContact.isHasNewMessage()) {
                    solrolorContact.setHasNewMessage(false);
                } else {
                    position = -1;
                }
            }

            if (position > -1) {
                bus.post(new ContactListEntryChanged(position, contact));
                pushAllContactsAndGroups();
            }
        });
    }

    /**
     * Builds the admin with user id 1 and XMPP user "1". Matched time and order are set to now, so
     * it sorts at the top.
     */
    private SolrolorContact createAdmin() {
        SolrolorContact admin = new SolrolorContact();

        admin.setSocialId("0");
        admin.setUserId(1);
        admin.setFirstName(Application.getContext().getString(R.string.admin_name));
        admin.setXmppUser("1");
        admin.setMatched(System.currentTimeMillis());
        admin.setOrder(System.currentTimeMillis());

        setAvatarForAdmin(admin);

        return admin;
    }

    private void setAvatarForAdmin(SolrolorContact admin) {
        admin.setAvatar(ADMIN_AVATAR);
        admin.setAvatarThumbnail(ADMIN_AVATAR);
    }

    /**
     * Takes any existing admin out of the combined list first, so addContact sees it as absent.
     * addContact still skips it if id 1 is already in contacts. The lock is the same monitor the
     * synchronized methods use.
     */
    public void addAdmin() {
        SolrolorContact admin = getContactForUserId(1);
        if (admin == null) {
            admin = createAdmin();
        }

        synchronized (this) {
            allContactsAndGroups.remove(admin);
        }

        addContact(admin, false);
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class ContactListNewEntry {
        public SolrolorContact contact;

        public ContactListNewEntry(SolrolorContact contact) {
            this.contact = contact;
        }
    }

    /**
     * Does nothing when no metrics reporter is set.
     */
    public void reportDmReceived(String senderId, String text) {
        if (metricsReporter != null) {
            metricsReporter.reportDmReceived(senderId, text);
        }
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class ContactListChanged {
        public ContactListChanged(boolean isEntryAdd, String xmppUser) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class MatchSacrificed {
        public String contactName;

        public MatchSacrificed(long contactId, String contactName) {
            this.contactName = contactName;
        }
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class MatchListChanged {

    }

    /**
     * Posted when a message arrives from a user with a pending direct request. The arguments are
     * discarded.
     */
    public static class DRAccepted {
        public DRAccepted(boolean isEntryAdd, String xmppUser) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class ContactListEntryChanged {
        public ContactListEntryChanged(int index, SolrolorContact solrolorContact) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    public static class ContactListEntryRemoved {
        public ContactListEntryRemoved(SolrolorContact solrolorContact) {
        }
    }

    /**
     * Toggles the user's membership in contactsOnLine. An entry event fires only for contacts in
     * the combined list whose state actually changed, but the online list is pushed on every call.
     * remove(userId) boxes the long to Long, so it removes by value, not by index.
     */
    private void setOnLineStatus(final long userId, final boolean isOnLine) {
        executeInBackground(() -> {
            SolrolorContact contact = getContactForUserId(userId);
            int position = -1;
            if (contact != null) {
                position = allContactsAndGroups.indexOf(contact);
                if (position != -1) {
                    if (isOnLine) {
                        if (!contactsOnLine.contains(userId)) {
                            contactsOnLine.add(userId);
                        } else {
                            position = -1;
                        }
                    } else {
                        if (contactsOnLine.contains(userId)) {
                            contactsOnLine.remove(userId);
                        } else {
                            position = -1;
                        }
                    }
                }
            }

            if (position > -1) {
                bus.post(new ContactListEntryChanged(position, contact));
                pushAllContactsAndGroups();
            }

            pushContactsOnLine(contactsOnLine);
        });
    }

    public Observable<List<Long>> onlineUserIdsObservable() {
        return contactsOnLineProcessor.toObservable();
    }

    /**
     * Emits true or false on every push, including repeats of the same value.
     */
    public Observable<Boolean> isUserOnlineRx(long userId) {
        return contactsOnLineProcessor
                .toObservable()
                .map(ids -> ids.contains(userId));
    }

    private void pushContactsOnLine(List<Long> list) {
        contactsOnLineProcessor.onNext(list);
    }

    /**
     * Same toggle logic as setOnLineStatus, applied to the typers list. The list is pushed on
     * every call, and remove boxes to Long, so it removes by value.
     */
    private void setTypingStatus(final long userId, final boolean isTyping) {
        executeInBackground(() -> {
            SolrolorContact contact = getContactForUserId(userId);
            int position = -1;
            if (contact != null) {
                position = allContactsAndGroups.indexOf(contact);
                if (position != -1) {
                    if (isTyping) {
                        if (!typers.contains(userId)) {
                            typers.add(userId);
                        } else {
                            position = -1;
                        }
                    } else {
                        if (typers.contains(userId)) {
                            typers.remove(userId);
                        } else {
                            position = -1;
                        }
                    }
                }
            }

            if (position > -1) {
                bus.post(new ContactListEntryChanged(position, contact));
                pushAllContactsAndGroups();
            }

            pushTypers(typers);
        });
    }

    /**
     * Reads the list directly rather than through the processor.
     */
    public boolean isUserTyping(long userId) {
        return typers.contains(userId);
    }

    public Observable<Boolean> isUserTypingRx(long userId) {
        return typersProcessor
                .toObservable()
                .map(ids -> ids.contains(userId));
    }


    private void pushTypers(List<Long> list) {
        typersProcessor.onNext(list);
    }

    /**
     * Runs the task once on the io scheduler. The callable's return value is ignored by
     * Completable. The Disposable lets syncProfiles cancel a running sync.
     */
    private <T extends BackgroundTask> Disposable executeInBackground(T task) {
        return Completable.fromCallable(() -> {
            task.execute();
            return Observable.empty();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    private interface BackgroundTask {
        void execute();
    }

    @Subscribe
    public void onMatchesResponse(ThriftConnector.MatchesResponse response) {
        // Unsuccessful responses and responses without a match list end here without touching
        // paging state.
        Timber.e("gei, matches response: success: %s", response.success);
        if (! response.isSuccessful()) return;
        if (response.matches == null) return;
        Timber.e("gei, matches response: success: %s", response.matches.size());
        // Diagnostic logging of each profile's invisibility reasons: "null", "empty" or a
        // comma-separated list.
        for (ShortUserProfile profile : response.matches) {
            StringBuilder b = new StringBuilder();
            if (profile.invisibilityReasons == null) b.append("null");
            else if (profile.invisibilityReasons.isEmpty()) b.append("empty");
            else {
                for (InvisibilityReason reason : profile.invisibilityReasons) {
                    b.append(reason.name()).append(", ");
                }
            }
            Timber.e("gei, connect ccontact: %s, invisibilityies: %s", profile.firstName, b.toString());
        }

        // Builds a contact from each profile until one is missing from the combined list, then
        // clears the flag, so the check runs for one response only.
        if (isNewMatchMonitored) {
            for (ShortUserProfile _newProfile : response.matches) {
                SolrolorContact _newContact = new SolrolorContact();
                _newContact.setUserId(_newProfile.userId.intValue());
                _newContact.setAvatar(_newProfile.getAvatar());
                _newContact.setFirstName(_newProfile.firstName);
                _newContact.setAvatarThumbnail(_newProfile.getThumbnail());
                _newContact.setOrder(_newProfile.referenceCreated);
                if (!allContactsAndGroups.contains(_newContact)) break;
            }
            isNewMatchMonitored = false;
        }

        // Advances the cursor to the last profile's referenceCreated. An empty page leaves it
        // unchanged.
        if (response.matches.size() > 0) {
            lastReference = response.matches.get(response.matches.size() - 1).referenceCreated;
        }

        remoteProfileList.addAll(response.matches);

        // A page shorter than 100 ends paging. Example: a page of 100 followed by one of 37 gives
        // 137 accumulated profiles, deduplicated and synced. A page of exactly 100 requests
        // another page.
        if (response.matches.size() < 100) {
            List<ShortUserProfile> syncingList = new ArrayList<>();

            // Deduplicates by userId with Long.equals, keeping the first occurrence.
            for (ShortUserProfile currentProfile : remoteProfileList) {
                boolean contactInRemoteList = false;
                for (ShortUserProfile profile : syncingList) {
                    if (profile.userId.equals(currentProfile.userId)) {
                        contactInRemoteList = true;
                    }
                }
                if (!contactInRemoteList) {
                    syncingList.add(currentProfile);
                }
            }

            // syncingList is a separate list, so clearing the accumulator leaves the profiles
            // handed to the sync intact.
            remoteProfileList.clear();
            syncProfiles(syncingList);
        } else {
            loadMatches();
        }
    }

    @Subscribe
    public void onGetProfile(ThriftConnector.FullUserProfileResponse response) {
        // Acts only on ids queued in newContactIds. Removal happens under the same lock, so two
        // responses for one id add the contact only once.
        if (! response.isSuccessful()) {
            return;
        }

        boolean needUpdate = false;
        synchronized (newContactIds) {
            needUpdate = newContactIds.contains((long) response.fullUserProfile.userId.intValue());
            if (needUpdate) {
                // Long.valueOf makes remove work by value; an int argument would pick remove(int
                // index).
                newContactIds.remove(Long.valueOf(response.fullUserProfile.userId.intValue()));
            }
        }

        if (needUpdate) {
            SolrolorContact contact = new SolrolorContact();

            contact.setUserId(response.fullUserProfile.userId.intValue());
            contact.setFirstName(response.fullUserProfile.firstName);
            contact.setAvatar(response.fullUserProfile.getAvatar());
            contact.setAvatarThumbnail(response.fullUserProfile.getThumbnail());
            contact.setLastActive(response.fullUserProfile.lastActive);
            contact.setMatched(response.fullUserProfile.timeMatched);
            contact.setXmppUser(response.fullUserProfile.xmppUser);
            contact.setMatched(response.fullUserProfile.timeMatched);

            // addContact runs in the background. The match removal and full server reload below
            // then bring the stored contacts up to date.
            addContact(contact, false);

            if (matchListManager.removeMatch(contact.getUserId())) {
                bus.post(new MatchListManager.MatchListUpdated(true, true, ""));
            }

            loadContactsFromServer();
        }
    }


    @Subscribe
    public void onDeleteWink(ThriftConnector.DeclineFlirtResponse response) {
        if (! response.isSuccessful()) return;
        executeInBackground(() -> {
            SolrolorContact contact = getContactForUserId(response.senderId);
            if (contact == null) return;

            allContactsAndGroups.remove(contact);
            ormService.deleteFlirt(contact.toDaoObject(), profileManager.getSolrolorProfile().getUserId());
            bus.post(new ContactListEntryRemoved(contact));
            pushAllContactsAndGroups();
        });
    }

    /**
     * Runs in the background. contacts is pruned only when the combined list held the entry; the
     * database reload then rebuilds both lists. The field is cleared before the optional event is
     * posted.
     */
    private void handleBlock(Object event) {
        if (contactToRemove == null) {
            return;
        }

        if (allContactsAndGroups.remove(contactToRemove)) {
            if (contacts != null) {
                contacts.remove(contactToRemove);
            }
        }

        loadContactsFromDB();

        contactToRemove = null;
        if (event != null) {
            bus.post(event);
        }
    }

    @Subscribe
    public void onSacrifice(ThriftConnector.SacrificeResponse response) {
        if (! response.isSuccessful()) {
            return;
        }
        contactToRemove = getContactForUserId(response.contactId);
        executeInBackground(() -> handleBlock(new MatchSacrificed(response.contactId, response.contactName)));
    }

    @Subscribe
    public void onBlock(ThriftConnector.BlockResponse response) {
        contactToRemove = getContactForUserId(response.contactId);
        executeInBackground(() -> handleBlock(new MatchSacrificed(response.contactId, response.contactName)));
    }

    @Subscribe
    public void onSentMessageEvent(SentMessageEvent event) {
        long userId = 0;
        try {
            userId = Long.parseLong(event.toId);
        } catch (Exception e) {
            userId = 0;
        }

        if (userId > 0) {
            setNewMessage(event.body, false, System.currentTimeMillis(), userId);
        }
    }

    @Subscribe
    public void onMessageReceived(ReceivedMessageEvent event) {
        executeInBackground(() -> {
            long senderUserId = 0;
            boolean needInsertContact = false;
            boolean updateContactView = false;
            try {
                senderUserId = Long.parseLong(event.message.getSenderId());
            } catch (Exception e) {

            }

            if (senderUserId == 1) {
                if (getContactForUserId(1) == null) {
                    SolrolorContact admin = createAdmin();

                    synchronized (this) {
                        if (!allContactsAndGroups.contains(admin)) {
                            allContactsAndGroups.add(0, admin);
                            updateContactView = true;
                        }
                    }
                }
            }

            if (updateContactView) {
                bus.post(new ContactListChanged(true, null));
                pushAllContactsAndGroups();
            }

            if (senderUserId > 0) {
                needInsertContact = false;
                for (DirectRequest request : directRequests) {
                    if (request.getUserId() == senderUserId) {
                        request.setStatus(DirectRequestStatus.ACCEPTED);
                        needInsertContact = true;
                        break;
                    }
                }

                if (needInsertContact) {
                    bus.post(new DRAccepted(true, ""));
                }

                setNewMessage(event.message.getBody(), true, System.currentTimeMillis(), senderUserId);
            }
        });
    }

    @Subscribe
    public void onPresenceReceived(PresenceEvent event) {
        long userId = 0;

        try {
            userId = Long.parseLong(event.userId);
        } catch (Exception e) {

        }

        if (userId > 0) {
            setContactStatus(userId, event.status == ChatStatus.AVAILABLE);
        }
    }

    @Subscribe
    public void onTypingReceived(ChatTypingEvent event) {
        long senderId = 0;
        try {
            senderId = Long.parseLong(event.senderId);
        } catch (Exception e) {

        }

        if (senderId > 0) {
            setTypingStatus(senderId, event.typing);
        }
    }

    @Subscribe
    public void onPresenceEvent(PresenceEvent event) {
        long senderId = 0;
        try {
            senderId = Long.parseLong(event.userId);
        } catch (Exception e) {

        }

        if (senderId > 0) {
            setOnLineStatus(senderId, event.status == ChatStatus.AVAILABLE);
        }
    }

    /**
     * Returns the live combined list, not a copy. The lock covers only the field read.
     */
    public synchronized List<SolrolorContact> getContacts() {
        return allContactsAndGroups;
    }

    /**
     * Emits the current combined list at once, then every later push.
     */
    public Observable<List<SolrolorContact>> getContactsRx() {
        return contactsProcessor.toObservable();
    }

    /**
     * Returns the live contacts list itself.
     */
    public synchronized List<SolrolorContact> getMatches() {
        return contacts;
    }

    public synchronized SolrolorContact getRecentlyRemovedContact() {
        return contactToRemove;
    }

    /**
     * Compares string forms: "42" matches user id 42, but "042" does not. Only contacts are
     * searched, not requests or gifts.
     */
    public synchronized boolean isContactPresent(String userId) {
        if (userId == null) {
            return false;
        }

        if (contacts != null && contacts.size() > 0) {
            for (SolrolorContact contact : contacts) {
                if (contact != null && userId.equals(contact.getUserId() + "")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Subscribe
    public void onReloadContactFromServerEvent(ReloadContactFromServerEvent reloadContactFromServerEvent) {
        loadContactsFromServer();
    }
}
