/*
 * Keeps the app's Room tables for messages, contacts, flirts, direct requests, countries, gifts,
 * gift transactions, match cards and targeted cards in step behind one object that callers use
 * instead of the DAOs. Each public method fetches the DAO it needs from the shared AppDatabase and
 * runs writes that span tables through inTransaction, so they commit or roll back together. The
 * synchronize methods share one shape: load the stored rows into a map by key, walk the server
 * list once while a set filters repeats, create or update each row while carrying over device-only
 * fields, then delete stored rows the list did not mention. Reads of gift transactions resolve
 * each giftId against the catalogue through giftsById and withGifts. The catalogue therefore has
 * to be synchronized before those reads for the gifts to be attached.
 */
package com.solrolor.bonbon.room;

import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.dao.ContactDao;
import com.solrolor.bonbon.room.dao.CountryDao;
import com.solrolor.bonbon.room.dao.DirectRequestDao;
import com.solrolor.bonbon.room.dao.FlirtDao;
import com.solrolor.bonbon.room.dao.GiftDao;
import com.solrolor.bonbon.room.dao.GiftTransactionDao;
import com.solrolor.bonbon.room.dao.GroupedGiftItemDao;
import com.solrolor.bonbon.room.dao.MatchItemDao;
import com.solrolor.bonbon.room.dao.MessageDao;
import com.solrolor.bonbon.room.dao.TargetedCardDao;
import com.solrolor.bonbon.room.entity.CountryGeo;
import com.solrolor.bonbon.room.entity.SolrolorContact;
import com.solrolor.bonbon.room.entity.SolrolorDirectRequest;
import com.solrolor.bonbon.room.entity.SolrolorFlirt;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem;
import com.solrolor.bonbon.room.entity.SolrolorMatchItem;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.room.entity.SolrolorTargetedCard;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.sdk.v2.CardType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The one entry point the app uses for its local database. Every member goes through the DAOs of
 * the given AppDatabase and keeps the rules that span tables:
 * <ul>
 * <li>a message id is stored once: inserting a known id changes nothing and reports false, and a
 * message sent by the current user is always stored as read;</li>
 * <li>reading a conversation marks its messages read and clears the unread flag of the contact,
 * flirt or direct request it belongs to;</li>
 * <li>gift transactions read through here carry their SolrolorGift, looked up by giftId in the
 * gift catalogue;</li>
 * <li>a contact carries the gifts sent and received between it and the current user; a cached
 * match card carries its grouped gifts and its gifts-in-a-card (type 3), kept in their own tables
 * under the card's user id;</li>
 * <li>the synchronize methods make the stored list equal to the server's list, keep what only
 * this device knows (last message, unread flags, pending sends) and return what is new.</li>
 * </ul>
 * Synchronous members run on the calling thread; failures are logged and give an empty list,
 * null, false or no change instead of an exception. The Rx members run their queries on Room's
 * query executor and emit again whenever their table changes.
 */
public class CommonOrmService {

    /**
     * The admin contact is created on the device and is never in the server's match list, so a
     * contact sync does not remove it.
     */
    static final String ADMIN_USER_ID = "1";

    /**
     * The Room database every DAO comes from. It is also used directly for transactions, for
     * RxRoom invalidation tracking and for the compiled gift delete, so all of them share its
     * connection and its table observers.
     */
    private final AppDatabase database;

    /**
     * Nothing is opened or queried here; each DAO is looked up from the database at the moment a
     * method needs it.
     */
    public CommonOrmService(AppDatabase database) {
        this.database = database;
    }

    /**
     * The DAO accessors below ask the database on every call and hold no state, so any method can
     * use them, inside or outside a transaction.
     */
    private MessageDao messageDao() {
        return database.getMessageDao();
    }

    private ContactDao contactDao() {
        return database.getContactDao();
    }

    private FlirtDao flirtDao() {
        return database.getFlirtDao();
    }

    private DirectRequestDao directRequestDao() {
        return database.getDirectRequstDao();
    }

    private GiftDao giftDao() {
        return database.getGiftDao();
    }

    private GiftTransactionDao giftTransactionDao() {
        return database.getGiftTransactionDao();
    }

    private GroupedGiftItemDao groupedGiftItemDao() {
        return database.getGroupedGiftItemDao();
    }

    private MatchItemDao matchItemDao() {
        return database.getMatchItemDao();
    }

    private CountryDao countryDao() {
        return database.getCountryDao();
    }

    private TargetedCardDao targetedCardDao() {
        return database.getTargetedCardDao();
    }

    /**
     * Runs the body in one transaction, so a failure part way leaves the tables as they were.
     */
    private void inTransaction(Runnable body) {
        // runInTransaction calls the body on this thread. If the body throws an unchecked
        // exception, the transaction ends without being marked successful and the exception
        // reaches the caller, which is why every caller catches around it.
        database.runInTransaction(body);
    }

    private static <T> List<T> orEmpty(List<T> list) {
        // The list itself is returned, not a copy, so callers that change the result change what
        // the DAO handed back; only null becomes a new empty list.
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * Parses a user id kept as text; -1 when it is missing or not a number.
     */
    private static int parseUserId(String id) {
        if (id == null) {
            return -1;
        }
        try {
            // Surrounding spaces are removed first, so " 42 " gives 42, while "42a" or an empty
            // string throws and gives -1. Callers treat a negative result as no usable id.
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Messages
    // ---------------------------------------------------------------------------------------

    /**
     * Stores a message that is not stored yet. Returns true only when a new row was written: a
     * message without id, or whose id is already stored (a redelivery or a repeated restore),
     * changes nothing and gives false. A message whose sender is currentUserId is stored as read,
     * so only incoming messages can be unread.
     */
    public boolean insertMessage(SolrolorMessage message, long currentUserId) {
        // An empty id is refused as well as a null one, because the id is the key the duplicate
        // check below looks up.
        if (message == null || message.getId() == null || message.getId().isEmpty()) {
            return false;
        }
        try {
            // The existence check runs before create, so a repeated delivery returns false here
            // rather than depending on how create treats a conflicting key.
            if (messageDao().queryForId(message.getId()) != null) {
                return false;
            }
            // currentUserId is turned into text to match the stored sender id: for 42, a senderId
            // of "42" marks the message read. The flag is set on the caller's object, so the
            // caller sees it changed too.
            if (String.valueOf(currentUserId).equals(message.getSenderId())) {
                message.setRead(true);
            }
            messageDao().create(message);
            return true;
        } catch (Exception e) {
            // Any failure of the lookup or the insert is logged with the message id and reported
            // as false, the same answer as a duplicate.
            Timber.e(e, "insertMessage failed for %s", message.getId());
            return false;
        }
    }

    /**
     * The stored message with this id as a one-element list, or null when there is none (callers
     * test for null to find out whether a message is already stored).
     */
    public List<SolrolorMessage> getMessagesWithId(String messageId) {
        if (messageId == null) {
            return null;
        }
        try {
            SolrolorMessage message = messageDao().queryForId(messageId);
            if (message == null) {
                return null;
            }
            // A fresh list is built around the single row, so the caller may add to it without
            // affecting anything stored.
            List<SolrolorMessage> result = new ArrayList<>();
            result.add(message);
            return result;
        } catch (Exception e) {
            Timber.e(e, "getMessagesWithId failed");
            return null;
        }
    }

    /**
     * The newest message of the conversation between contactId and currentUserId, or null.
     */
    public SolrolorMessage getMostRecentMessage(String contactId, long currentUserId) {
        try {
            List<SolrolorMessage> messages = messageDao().getMostRecentMessage(contactId, currentUserId);
            // The DAO answers with a list and its first element is taken as the newest; an empty
            // or null list gives null.
            return messages == null || messages.isEmpty() ? null : messages.get(0);
        } catch (Exception e) {
            Timber.e(e, "getMostRecentMessage failed");
            return null;
        }
    }

    /**
     * A page of the conversation between contactId and currentUserId, newest first: limit rows
     * after skipping offset, so (1, 0) is the latest message.
     */
    public List<SolrolorMessage> getMessagesForContactWithId(String contactId, int limit, int offset,
                                                             long currentUserId) {
        try {
            // A null from the DAO becomes an empty list, so callers can always iterate the result.
            // Example: limit 20 and offset 40 give the third page of twenty.
            return orEmpty(messageDao().getMessagesWithContactIdDesc(contactId, limit, offset, currentUserId));
        } catch (Exception e) {
            Timber.e(e, "getMessagesForContactWithId failed");
            return new ArrayList<>();
        }
    }

    /**
     * The messages of the conversation created after the given date, oldest first.
     */
    public List<SolrolorMessage> getMessagesForContactWithId(String contactId, int limit, int offset,
                                                             Date after, long currentUserId) {
        try {
            // Same null handling as the paged variant; limit and offset are passed through
            // unchanged together with the date bound.
            return orEmpty(messageDao().getMessagesWithContactId(contactId, limit, offset, after, currentUserId));
        } catch (Exception e) {
            Timber.e(e, "getMessagesForContactWithId(after) failed");
            return new ArrayList<>();
        }
    }

    /**
     * Same page as getMessagesForContactWithId (newest first), emitted on subscription and again
     * whenever the message table changes. The list is mutable.
     */
    public Observable<List<SolrolorMessage>> getMessagesForContactWithIdRx(final String contactId, final int limit,
                                                                           final int offset, final long currentUserId) {
        // The table name array tells Room which table's invalidation re-runs the callable, and
        // false means the query runs outside a transaction. Each emission is a new ArrayList, so a
        // subscriber may change the list it receives without affecting later emissions.
        return RxRoom.createFlowable(database, false, new String[]{"SolrolorMessage"},
                new Callable<List<SolrolorMessage>>() {
                    @Override
                    public List<SolrolorMessage> call() throws Exception {
                        return new ArrayList<>(orEmpty(
                                messageDao().getMessagesWithContactIdDesc(contactId, limit, offset, currentUserId)));
                    }
                }).toObservable();
    }

    /**
     * Number of messages of this type in the conversation; 0 when the lookup fails.
     */
    public long getMessageCountForContactWithId(String contactId, long currentUserId, TypeMessage typeMessage) {
        try {
            // Only rows of the given TypeMessage are counted, so the same conversation gives a
            // different total for each type.
            return messageDao().getMessageCountForContactWithId(contactId, currentUserId, typeMessage);
        } catch (Exception e) {
            Timber.e(e, "getMessageCountForContactWithId failed");
            return 0L;
        }
    }

    /**
     * Comes straight from the DAO's Flowable, so, unlike the synchronous count, a query failure
     * reaches the subscriber as an error instead of becoming 0.
     */
    public Observable<Long> getMessageCountForContactWithIdRx(String contactId, long currentUserId,
                                                              TypeMessage typeMessage) {
        return messageDao().getMessageCountForContactWithIdFlowable(contactId, currentUserId, typeMessage)
                .toObservable();
    }

    /**
     * Marks every message between the contact and the current user read (or unread) and sets the
     * contact's unread flag to match. Returns false when the update failed.
     */
    public boolean updateReadForMessagesWithContactId(final String contactId, final boolean isRead,
                                                      final long currentUserId) {
        try {
            // Both updates share one transaction, so the message rows and the contact's flag never
            // disagree: marking read (true) stores false as the contact's new-message flag, and
            // marking unread stores true.
            inTransaction(() -> {
                try {
                    messageDao().updateReadForMessagesWithContactId(contactId, isRead, currentUserId);
                    contactDao().updateHasNewMessagesForContactWithId(contactId, !isRead);
                } catch (Exception e) {
                    // Rewrapped as unchecked so it can leave Runnable.run. runInTransaction then
                    // rolls back both updates before the outer catch logs the failure and returns
                    // false.
                    throw new RuntimeException(e);
                }
            });
            return true;
        } catch (Exception e) {
            Timber.e(e, "updateReadForMessagesWithContactId failed");
            return false;
        }
    }

    /**
     * As updateReadForMessagesWithContactId, for the conversation of a direct request.
     */
    public boolean updateReadForMessagesWithDirectRequestId(final String directRequestUserId,
                                                            final boolean isRead, final long currentUserId) {
        try {
            inTransaction(() -> {
                try {
                    messageDao().updateReadForMessagesWithContactId(directRequestUserId, isRead, currentUserId);
                    // The flag set here is the direct request's, not the contact's. The message
                    // rows are found by the same contact-id query, keyed by the requested user's
                    // id.
                    directRequestDao().updateHasNewMessagesForContactWithId(directRequestUserId, !isRead);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return true;
        } catch (Exception e) {
            Timber.e(e, "updateReadForMessagesWithDirectRequestId failed");
            return false;
        }
    }

    /**
     * As updateReadForMessagesWithContactId, for the conversation of a flirt.
     */
    public boolean updateReadForMessagesWithFlirtRequestId(final String flirtUserId, final boolean isRead,
                                                           final long currentUserId) {
        try {
            inTransaction(() -> {
                try {
                    messageDao().updateReadForMessagesWithContactId(flirtUserId, isRead, currentUserId);
                    // Here the flirt row's flag follows the read state; the contact and direct
                    // request rows of the same user are left alone.
                    flirtDao().updateHasNewMessagesForContactWithId(flirtUserId, !isRead);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return true;
        } catch (Exception e) {
            Timber.e(e, "updateReadForMessagesWithFlirtRequestId failed");
            return false;
        }
    }

    /**
     * A single-row stage change needs no transaction; a failure is logged and the message keeps
     * its old stage.
     */
    public void updateStageForMessageWithId(String messageId, StageMessage stage) {
        try {
            messageDao().updateStageForMessageWithId(messageId, stage);
        } catch (Exception e) {
            Timber.e(e, "updateStageForMessageWithId failed");
        }
    }

    /**
     * Messages in this stage created at or after the given date, of every conversation.
     */
    public List<SolrolorMessage> getAllMessagesWithStage(StageMessage stage, Date from) {
        try {
            // The result is not filtered by conversation or by current user; a failure or a null
            // DAO answer gives an empty list.
            return orEmpty(messageDao().getMessagesWithStage(stage, from));
        } catch (Exception e) {
            Timber.e(e, "getAllMessagesWithStage failed");
            return new ArrayList<>();
        }
    }

    public void deleteMessageWithId(String messageId) {
        // Runs at once on the calling thread, unlike deleteMessageWithIdRx, which waits for a
        // subscription.
        try {
            messageDao().deleteById(messageId);
        } catch (Exception e) {
            Timber.e(e, "deleteMessageWithId failed");
        }
    }

    /**
     * Deletes the message when subscribed; a failure is delivered as onError.
     */
    public Completable deleteMessageWithIdRx(final String messageId) {
        // Nothing is caught here, so the subscriber chooses the thread through subscribeOn and
        // handles any error itself.
        return Completable.fromAction(() -> messageDao().deleteById(messageId));
    }

    /**
     * Deletes the whole conversation between the contact and the current user.
     */
    public void deleteAllMessagesForContactId(String contactId, long currentUserId) {
        try {
            // Only this conversation's message rows are removed; the contact row and its
            // last-message fields are not touched.
            messageDao().deleteAllWithContactId(contactId, currentUserId);
        } catch (Exception e) {
            Timber.e(e, "deleteAllMessagesForContactId failed");
        }
    }

    public void deleteAllMessages() {
        try {
            // Clears the message table for every conversation, while contacts, flirts and direct
            // requests keep their last-message and unread fields.
            messageDao().deleteAll();
        } catch (Exception e) {
            Timber.e(e, "deleteAllMessages failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Contacts
    // ---------------------------------------------------------------------------------------

    /**
     * Stores a new contact with the gift transactions it carries. Returns false, and changes
     * nothing, when a contact with this id is already stored or the insert fails.
     */
    public boolean insertContact(final SolrolorContact contact) {
        // A null id is refused because findByUserId and the duplicate check below are keyed by it.
        if (contact == null || contact.getId() == null) {
            return false;
        }
        try {
            // The lookup runs outside the transaction, and the insert of the contact and its gift
            // transactions runs inside it, so either both land or neither does.
            if (contactDao().findByUserId(contact.getId()) != null) {
                return false;
            }
            inTransaction(() -> {
                contactDao().create(contact);
                // The gift transactions the contact carries are written as they are, with null
                // entries skipped and no type filter.
                storeGiftTransactions(contact.getGiftTransactions());
            });
            return true;
        } catch (Exception e) {
            Timber.e(e, "insertContact failed for %s", contact.getId());
            return false;
        }
    }

    /**
     * Rewrites the stored contact with the same id; a contact that is not stored is left out.
     */
    public void updateContact(SolrolorContact contact) {
        if (contact == null) {
            return;
        }
        try {
            // Goes straight to the DAO update without the local-state merge that
            // synchronizeContacts applies, so whatever the passed object holds overwrites the
            // stored fields.
            contactDao().update(contact);
        } catch (Exception e) {
            Timber.e(e, "updateContact failed");
        }
    }

    public SolrolorContact getContactForUserId(String userId) {
        if (userId == null) {
            return null;
        }
        try {
            // A failure and a missing contact both give null, so callers cannot tell them apart.
            return contactDao().findByUserId(userId);
        } catch (Exception e) {
            Timber.e(e, "getContactForUserId failed");
            return null;
        }
    }

    public SolrolorContact getContactForUserId(long userId) {
        // The numeric id is compared as text, so 42 looks up "42".
        return getContactForUserId(String.valueOf(userId));
    }

    public boolean isContactPresent(String userId) {
        // Uses the same lookup, so a database error reads as an absent contact.
        return getContactForUserId(userId) != null;
    }

    public boolean isContactPresent(long userId) {
        return isContactPresent(String.valueOf(userId));
    }

    /**
     * Every contact, latest activity first (by index), each carrying the gifts sent and received
     * between it and the current user.
     */
    public List<SolrolorContact> getContactsSorted(int currentUserId) {
        try {
            // One catalogue map is built for the whole list, so the gift table is read once rather
            // than once for each contact.
            List<SolrolorContact> contacts = orEmpty(contactDao().getContactsSorted());
            Map<String, SolrolorGift> gifts = giftsById();
            for (SolrolorContact contact : contacts) {
                // The transaction table keys users by int, so a contact whose id is not a number
                // gets no gift lookup and is skipped.
                int contactId = parseUserId(contact.getId());
                if (contactId < 0) {
                    continue;
                }
                contact.setGiftTransactions(withGifts(
                        giftTransactionDao().getSentOrReceivedGiftTransactions(currentUserId, contactId), gifts));
            }
            return contacts;
        } catch (Exception e) {
            Timber.e(e, "getContactsSorted failed");
            return new ArrayList<>();
        }
    }

    /**
     * Makes the stored contacts equal to the server's full match list and returns the contacts
     * that were not stored before (new matches), in the server's order.
     * <ul>
     * <li>A new contact starts from the newest message already stored for it (a direct request or
     * a flirt may have started the conversation): its text and type become the last message, it
     * is unread when that message came from the contact and is unread, and its index is at least
     * that message's time.</li>
     * <li>A known contact takes the server's fields but keeps its last message, unread flag and
     * last message type, and its index never moves back.</li>
     * <li>Gifts-of-a-match (type 0) that come with a contact replace the stored ones of that
     * contact.</li>
     * <li>A stored contact missing from the list is deleted, except the admin contact; its
     * conversation stays.</li>
     * </ul>
     * The current user's own id is never stored as a contact.
     */
    public List<SolrolorContact> synchronizeContacts(final List<SolrolorContact> contacts,
                                                     ProfileManager profileManager) {
        final List<SolrolorContact> added = new ArrayList<>();
        // A null list means there is no server answer, so nothing is deleted. An empty list, by
        // contrast, deletes every contact except the admin one.
        if (contacts == null) {
            return added;
        }
        // Without a profile manager the current user id is 0, so only a contact with id "0" would
        // be skipped as the user's own.
        final long currentUserId = profileManager != null ? profileManager.getUserId() : 0L;
        try {
            inTransaction(() -> {
                try {
                    Map<String, SolrolorContact> stored = new HashMap<>();
                    // Stored contacts are indexed by id once, inside the transaction, so every
                    // later decision compares against the state at the start of the sync.
                    for (SolrolorContact contact : orEmpty(contactDao().queryForAll())) {
                        stored.put(contact.getId(), contact);
                    }
                    Set<String> serverIds = new HashSet<>();
                    for (SolrolorContact contact : contacts) {
                        // serverIds.add doubles as the duplicate filter: for a list A, B, A the
                        // second A is skipped, so the first occurrence decides the stored fields
                        // and the order of the result.
                        if (contact == null || contact.getId() == null
                                || contact.getId().equals(String.valueOf(currentUserId))
                                || !serverIds.add(contact.getId())) {
                            continue;
                        }
                        SolrolorContact old = stored.get(contact.getId());
                        if (old == null) {
                            // Must run before create so the stored row already carries the last
                            // message. It reads the messages inside the same transaction.
                            applyLastStoredMessage(contact, currentUserId);
                            contactDao().create(contact);
                            added.add(contact);
                        } else {
                            // The server object is changed in place before the update, so fields
                            // the server does not send keep their stored values.
                            keepLocalState(contact, old);
                            contactDao().update(contact);
                        }
                        // A null list means the server sent no gifts for this contact, so the
                        // stored ones stay. A non-null list, even an empty one, replaces the
                        // gifts-of-a-match.
                        if (contact.getGiftTransactions() != null) {
                            int contactId = parseUserId(contact.getId());
                            giftTransactionDao().deleteGiftTranactions(contactId,
                                    SolrolorGiftTransaction.TYPE_GIFT_OF_A_MATCH);
                            storeGiftTransactions(contact.getGiftTransactions());
                        }
                    }
                    // Deletion happens after all inserts and updates, and only for ids not seen in
                    // this list. Removing the contact leaves its messages in place.
                    for (SolrolorContact old : stored.values()) {
                        if (!serverIds.contains(old.getId()) && !ADMIN_USER_ID.equals(old.getId())) {
                            contactDao().deleteById(old.getId());
                            giftTransactionDao().deleteGiftTranactions(parseUserId(old.getId()),
                                    SolrolorGiftTransaction.TYPE_GIFT_OF_A_MATCH);
                        }
                    }
                } catch (Exception e) {
                    // Rethrown unchecked so runInTransaction rolls back every change of this sync.
                    // The caller then gets an empty list, not the partial one.
                    throw new RuntimeException(e);
                }
            });
            return added;
        } catch (Exception e) {
            Timber.e(e, "synchronizeContacts failed");
            return new ArrayList<>();
        }
    }

    /**
     * Fills the last-message fields of a contact that is about to be stored from the newest
     * message of its conversation, if there is one.
     */
    private void applyLastStoredMessage(SolrolorContact contact, long currentUserId) {
        // Reads the conversation through the public lookup, so a failure there is only logged and
        // leaves the contact's fields as the server sent them.
        SolrolorMessage last = getMostRecentMessage(contact.getId(), currentUserId);
        if (last == null) {
            return;
        }
        contact.setLastMessage(last.getBody());
        contact.setLastMessageType(last.getTypeMessage());
        // The contact is unread only when the newest message comes from the contact itself; a
        // newest message the user sent, or one already read, leaves the flag false.
        contact.setHasNewMessage(!last.isRead() && contact.getId().equals(last.getSenderId()));
        // createdDate is preferred, and the raw timestamp is the fallback when it is null.
        // Example: a contact index of 300 and a message created at 500 give index 500, while a
        // message at 200 leaves 300.
        long lastTime = last.getCreatedDate() != null ? last.getCreatedDate().getTime() : last.getTimestamp();
        contact.setIndex(Math.max(contact.getIndex(), lastTime));
    }

    /**
     * Copies onto a contact from the server what only this device knows about the stored one.
     */
    private static void keepLocalState(SolrolorContact contact, SolrolorContact old) {
        // Last message, unread flag and type come only from the stored row, because they follow
        // the local conversation, which the server does not send.
        contact.setLastMessage(old.getLastMessage());
        contact.setHasNewMessage(old.isHasNewMessage());
        contact.setLastMessageType(old.getLastMessageType());
        // Taking the larger value keeps the list order stable: a server index of 100 and a stored
        // index of 250 give 250, so a sync never pushes a contact down.
        contact.setIndex(Math.max(contact.getIndex(), old.getIndex()));
        // The remaining fields are filled from the stored row only when the server left them null;
        // a non-null server value, even an empty one, wins.
        if (contact.getAvatarThumbnailUrl() == null) {
            contact.setAvatarThumbnailUrl(old.getAvatarThumbnailUrl());
        }
        if (contact.hiddenParts == null) {
            contact.hiddenParts = old.hiddenParts;
        }
        if (contact.oppositeHiddenParts == null) {
            contact.oppositeHiddenParts = old.oppositeHiddenParts;
        }
        if (contact.labels == null) {
            contact.labels = old.labels;
        }
        if (contact.countryCode == null) {
            contact.countryCode = old.countryCode;
        }
    }

    /**
     * Sets the last message shown for a contact: its text, unread flag and type, and moves the
     * contact to the given time in the list order. Contacts that are not stored are left out.
     */
    public void updateLastMessageForContact(String message, String contactId, long timestamp,
                                            boolean hasNewMessage, TypeMessage typeMessage) {
        // A null type is replaced by NORMAL_MESSAGE before it reaches the DAO, so the stored type
        // is never null.
        try {
            // ContactDao_Impl takes the text first and the id second.
            contactDao().updateLastMessage(message, contactId, timestamp, hasNewMessage,
                    typeMessage != null ? typeMessage : TypeMessage.NORMAL_MESSAGE);
        } catch (Exception e) {
            Timber.e(e, "updateLastMessageForContact failed");
        }
    }

    public void updateLastMessageForContact(String message, String contactId, long timestamp,
                                            boolean hasNewMessage) {
        // The short form always records a normal message type.
        updateLastMessageForContact(message, contactId, timestamp, hasNewMessage, TypeMessage.NORMAL_MESSAGE);
    }

    /**
     * Deletes every contact and the gifts-of-a-match stored with them.
     */
    public void deleteAllContacts() {
        try {
            // The contact rows and their gifts-of-a-match are cleared together; messages, flirts
            // and direct requests stay.
            inTransaction(() -> {
                try {
                    contactDao().deleteAll();
                    // Deletes the gifts-of-a-match of every user, not only those of the contacts
                    // stored at this moment.
                    giftTransactionDao().deleteGiftTranactions(SolrolorGiftTransaction.TYPE_GIFT_OF_A_MATCH);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "deleteAllContacts failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Flirts
    // ---------------------------------------------------------------------------------------

    /**
     * Every stored flirt, oldest first.
     */
    public List<SolrolorFlirt> getFlirts() {
        try {
            // A null answer and a failure both give an empty list.
            return orEmpty(flirtDao().getAllFlirts());
        } catch (Exception e) {
            Timber.e(e, "getFlirts failed");
            return new ArrayList<>();
        }
    }

    /**
     * Makes the stored flirts equal to the server's pending flirts and returns those that were
     * not stored before. A flirt already stored keeps its unread flag, so a flirt that was read
     * does not turn unread again on the next download. The current user's own id is skipped.
     */
    public List<SolrolorFlirt> synchronizeFlirts(final List<SolrolorFlirt> flirts, ProfileManager profileManager) {
        final List<SolrolorFlirt> added = new ArrayList<>();
        if (flirts == null) {
            return added;
        }
        // The id is kept as text for the comparison below. With no profile manager it is null, and
        // since equals(null) is false, no flirt is skipped as the user's own.
        final String currentUserId = profileManager != null ? String.valueOf(profileManager.getUserId()) : null;
        try {
            inTransaction(() -> {
                try {
                    Map<String, SolrolorFlirt> stored = new HashMap<>();
                    for (SolrolorFlirt flirt : orEmpty(flirtDao().queryForAll())) {
                        stored.put(flirt.getId(), flirt);
                    }
                    Set<String> serverIds = new HashSet<>();
                    for (SolrolorFlirt flirt : flirts) {
                        // As in the contact sync, serverIds.add filters repeated ids, so the first
                        // occurrence wins.
                        if (flirt == null || flirt.getId() == null || flirt.getId().equals(currentUserId)
                                || !serverIds.add(flirt.getId())) {
                            continue;
                        }
                        SolrolorFlirt old = stored.get(flirt.getId());
                        if (old == null) {
                            flirtDao().create(flirt);
                            added.add(flirt);
                        } else {
                            // Only the unread flag is carried over; every other field of the
                            // stored flirt is overwritten by the server's.
                            flirt.setHasNewMessage(old.isHasNewMessage());
                            flirtDao().update(flirt);
                        }
                    }
                    // An empty server list therefore deletes every stored flirt; their messages
                    // are not touched here.
                    for (SolrolorFlirt old : stored.values()) {
                        if (!serverIds.contains(old.getId())) {
                            flirtDao().deleteById(old.getId());
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return added;
        } catch (Exception e) {
            Timber.e(e, "synchronizeFlirts failed");
            return new ArrayList<>();
        }
    }

    /**
     * Removes a declined flirt. Its conversation with the current user goes too, unless the user
     * is (now) a contact, whose chat keeps the messages.
     */
    public void deleteFlirt(final SolrolorContact flirt, final long currentUserId) {
        if (flirt == null || flirt.getId() == null) {
            return;
        }
        try {
            inTransaction(() -> {
                try {
                    flirtDao().deleteById(flirt.getId());
                    // Whether the messages go depends only on the contacts table, so a direct
                    // request with the same user does not keep the conversation.
                    if (contactDao().findByUserId(flirt.getId()) == null) {
                        messageDao().deleteAllWithContactId(flirt.getId(), currentUserId);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "deleteFlirt failed");
        }
    }

    public void deleteAllFlirts() {
        try {
            // Only the flirt rows go and their conversations stay, unlike in deleteFlirt.
            flirtDao().deleteAll();
        } catch (Exception e) {
            Timber.e(e, "deleteAllFlirts failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Direct requests (the sent ones are stored)
    // ---------------------------------------------------------------------------------------

    /**
     * Every stored direct request, newest first.
     */
    public List<SolrolorDirectRequest> getDirectRequests() {
        try {
            // A null answer and a failure both give an empty list.
            return orEmpty(directRequestDao().getGroupsSorted());
        } catch (Exception e) {
            Timber.e(e, "getDirectRequests failed");
            return new ArrayList<>();
        }
    }

    /**
     * Makes the stored direct requests equal to the given list. A request already stored keeps
     * its unread flag; a request to a user who is now a contact is not stored (the contact
     * replaces it). The current user's own id is skipped.
     */
    public void synchronizeDirectRequests(final List<SolrolorDirectRequest> directRequests,
                                          ProfileManager profileManager) {
        if (directRequests == null) {
            return;
        }
        // With no profile manager the id is null, and equals(null) never matches, so no request is
        // skipped as the user's own.
        final String currentUserId = profileManager != null ? String.valueOf(profileManager.getUserId()) : null;
        try {
            inTransaction(() -> {
                try {
                    Map<String, SolrolorDirectRequest> stored = new HashMap<>();
                    for (SolrolorDirectRequest request : orEmpty(directRequestDao().queryForAll())) {
                        stored.put(request.getId(), request);
                    }
                    Set<String> keptIds = new HashSet<>();
                    for (SolrolorDirectRequest request : directRequests) {
                        // The contact lookup runs once for each request, inside the transaction. A
                        // request skipped because its user is a contact never enters keptIds, so
                        // the loop below removes its stored row.
                        if (request == null || request.getId() == null || request.getId().equals(currentUserId)
                                || contactDao().findByUserId(request.getId()) != null
                                || !keptIds.add(request.getId())) {
                            continue;
                        }
                        SolrolorDirectRequest old = stored.get(request.getId());
                        if (old == null) {
                            directRequestDao().create(request);
                        } else {
                            // Keeps the local unread flag, the same way the flirt sync does.
                            request.setHasNewMessage(old.isHasNewMessage());
                            directRequestDao().update(request);
                        }
                    }
                    for (SolrolorDirectRequest old : stored.values()) {
                        // keptIds holds only the requests stored or updated in this run, so an
                        // empty list clears the table.
                        if (!keptIds.contains(old.getId())) {
                            directRequestDao().deleteById(old.getId());
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "synchronizeDirectRequests failed");
        }
    }

    public void deleteDirectRequestById(String userId) {
        // Removes only the request row; its conversation with the user stays.
        try {
            directRequestDao().deleteById(userId);
        } catch (Exception e) {
            Timber.e(e, "deleteDirectRequestById failed");
        }
    }

    public void deleteAllDirectRequests() {
        try {
            directRequestDao().deleteAll();
        } catch (Exception e) {
            Timber.e(e, "deleteAllDirectRequests failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Countries
    // ---------------------------------------------------------------------------------------

    /**
     * Every country, in the server's order.
     */
    public List<CountryGeo> getAllCountries() {
        try {
            return orEmpty(countryDao().getAll());
        } catch (Exception e) {
            Timber.e(e, "getAllCountries failed");
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the stored countries with the given list, in one transaction.
     */
    public void updateCountries(final List<CountryGeo> countries) {
        if (countries == null) {
            return;
        }
        try {
            inTransaction(() -> {
                try {
                    // Delete and inserts share one transaction, so a failing insert rolls back the
                    // delete and the old countries stay. An empty list clears the table, while a
                    // null list leaves it.
                    countryDao().deleteAll();
                    for (CountryGeo country : countries) {
                        // Null entries are skipped, so the stored order is the list's order
                        // without them.
                        if (country != null) {
                            countryDao().create(country);
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "updateCountries failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Gift catalogue
    // ---------------------------------------------------------------------------------------

    /**
     * The gift catalogue, cheapest first.
     */
    public List<SolrolorGift> getGifts() {
        try {
            // The order comes from the DAO query; a null answer or a failure gives an empty list.
            return orEmpty(giftDao().getAllGiftsSorted());
        } catch (Exception e) {
            Timber.e(e, "getGifts failed");
            return new ArrayList<>();
        }
    }

    public SolrolorGift getGift(String giftId) {
        if (giftId == null) {
            return null;
        }
        try {
            List<SolrolorGift> gifts = giftDao().getGift(giftId);
            // The DAO answers with a list, and only its first element is used.
            return gifts == null || gifts.isEmpty() ? null : gifts.get(0);
        } catch (Exception e) {
            Timber.e(e, "getGift failed");
            return null;
        }
    }

    /**
     * Makes the catalogue equal to the server's list of available gifts: each gift is stored or
     * updated, and gifts no longer offered are removed.
     */
    public void synchronizeGifts(final List<SolrolorGift> gifts) {
        if (gifts == null) {
            return;
        }
        try {
            inTransaction(() -> {
                // ids both skips repeated gifts, so only the first copy of an id is written, and
                // decides afterwards which stored gifts are gone.
                Set<String> ids = new HashSet<>();
                for (SolrolorGift gift : gifts) {
                    if (gift != null && gift.getId() != null && ids.add(gift.getId())) {
                        // create is used for gifts already stored as well as for new ones, so
                        // existing rows take the server's fields.
                        giftDao().create(gift);
                    }
                }
                // The catalogue is read after the inserts, so it holds the new gifts too, and
                // those are all in ids. Only rows the server no longer lists are deleted, and an
                // empty server list deletes the whole catalogue.
                for (SolrolorGift stored : orEmpty(giftDao().queryForAll())) {
                    if (!ids.contains(stored.getId())) {
                        deleteGiftFromCatalogue(stored.getId());
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e, "synchronizeGifts failed");
        }
    }

    /**
     * GiftDao has no delete, so the one statement is compiled here; the id is a bound parameter.
     * It runs inside the caller's transaction, whose end notifies the table's observers.
     */
    private void deleteGiftFromCatalogue(String giftId) {
        // compileStatement gives a statement on the database's connection. The id is bound rather
        // than written into the SQL text, so its characters cannot change the query.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM SolrolorGift WHERE id = ?");
        try {
            statement.bindString(1, giftId);
            statement.executeUpdateDelete();
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
                Timber.e(e, "closing the gift delete statement failed");
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Gift transactions
    // ---------------------------------------------------------------------------------------

    private Map<String, SolrolorGift> giftsById() {
        // The map is built fresh on each call. A failing read leaves it empty, so every
        // transaction then keeps a null gift instead of the whole read failing.
        Map<String, SolrolorGift> gifts = new HashMap<>();
        try {
            for (SolrolorGift gift : orEmpty(giftDao().queryForAll())) {
                gifts.put(gift.getId(), gift);
            }
        } catch (Exception e) {
            Timber.e(e, "gift catalogue lookup failed");
        }
        return gifts;
    }

    /**
     * Attaches to each transaction the catalogue gift of its giftId (a transaction whose gift is
     * not in the catalogue keeps a null gift).
     */
    private static List<SolrolorGiftTransaction> withGifts(List<SolrolorGiftTransaction> transactions,
                                                           Map<String, SolrolorGift> gifts) {
        // The transactions are changed in place, and the same list is returned, not a copy.
        List<SolrolorGiftTransaction> result = orEmpty(transactions);
        for (SolrolorGiftTransaction transaction : result) {
            // A gift already attached is left as it is, and only missing ones are looked up.
            // Example: giftId "g1" present in the map gets that gift, and giftId "g9" absent from
            // it keeps null.
            if (transaction.getGift() == null && transaction.getGiftId() != null) {
                SolrolorGift gift = gifts.get(transaction.getGiftId());
                if (gift != null) {
                    transaction.setGift(gift);
                }
            }
        }
        return result;
    }

    private List<SolrolorGiftTransaction> withGifts(List<SolrolorGiftTransaction> transactions) {
        // Reads the whole catalogue on each call; the loops over many lists use the two-argument
        // form with one shared map instead.
        return withGifts(transactions, giftsById());
    }

    private void storeGiftTransactions(List<SolrolorGiftTransaction> transactions) {
        // Each non-null transaction is written with create, and a null list or null entries are
        // skipped. Callers run this inside their own transaction, so a failure also undoes the
        // insert around it.
        if (transactions == null) {
            return;
        }
        for (SolrolorGiftTransaction transaction : transactions) {
            if (transaction != null) {
                giftTransactionDao().create(transaction);
            }
        }
    }

    /**
     * Stores a transaction; one with the same type and timestamp is replaced.
     */
    public void insertGiftTransaction(SolrolorGiftTransaction transaction) {
        if (transaction == null) {
            return;
        }
        try {
            // A single-row write, so no transaction wrapper is needed.
            giftTransactionDao().create(transaction);
        } catch (Exception e) {
            Timber.e(e, "insertGiftTransaction failed");
        }
    }

    /**
     * Writes the new state of the transaction with the same type and timestamp (the request id of
     * a send); when that row is gone (pending rows are cleared at start-up) it is stored anew, so
     * the outcome of a send is never lost.
     */
    public void updateGiftTransaction(final SolrolorGiftTransaction t) {
        if (t == null) {
            return;
        }
        try {
            inTransaction(() -> {
                boolean exists = false;
                // All rows sharing the timestamp are fetched, and the one of the same type is
                // looked for, because a timestamp alone can match rows of several types. Example:
                // a TYPE_SENT update at timestamp 77 with only a TYPE_RECEIVED row stored at 77
                // counts as absent, so a new row is created.
                for (SolrolorGiftTransaction stored : orEmpty(giftTransactionDao().getGiftTransaction(t.getTimestamp()))) {
                    if (stored.getType() == t.getType()) {
                        exists = true;
                        break;
                    }
                }
                if (exists) {
                    // Every field of the row is rewritten from t; type and timestamp, passed last,
                    // pick the row to rewrite.
                    giftTransactionDao().updateGiftTransaction(t.getReceiverId(), t.getSenderId(), t.getGiftId(),
                            t.getFriendName(), t.getFriendImageUrl(), t.getStatus(), t.getRecordId(),
                            t.expiresAt, t.getTransactionId(), t.getType(), t.getTimestamp());
                } else {
                    giftTransactionDao().create(t);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "updateGiftTransaction failed");
        }
    }

    /**
     * Deletes the transaction of this type with this timestamp (the request id for a send).
     */
    public void deleteGiftTransaction(long timestamp, int type) {
        try {
            // Type and timestamp together pick the row, so rows of other types with the same
            // timestamp stay.
            giftTransactionDao().deleteGiftTranactionsByTimeStamp(timestamp, type);
        } catch (Exception e) {
            Timber.e(e, "deleteGiftTransaction failed");
        }
    }

    public void deleteGiftTransactionsByStatus(int status) {
        try {
            // Deletes every transaction in this status, whatever its type or its users.
            giftTransactionDao().deleteGiftTransactionsByStatus(status);
        } catch (Exception e) {
            Timber.e(e, "deleteGiftTransactionsByStatus failed");
        }
    }

    /**
     * Every transaction of this type, newest first, with its gift.
     */
    public List<SolrolorGiftTransaction> getGiftTransactions(int type) {
        try {
            // withGifts also turns a null DAO answer into an empty list.
            return withGifts(giftTransactionDao().getGiftTranactions(type));
        } catch (Exception e) {
            Timber.e(e, "getGiftTransactions failed");
            return new ArrayList<>();
        }
    }

    /**
     * The transactions of this type whose receiver is receiverId, newest first, with their gift.
     */
    public List<SolrolorGiftTransaction> getGiftTransactions(int receiverId, int type) {
        try {
            // Type and receiver both filter the rows, and the catalogue is read once for the call.
            return withGifts(giftTransactionDao().getGiftTranactions(receiverId, type));
        } catch (Exception e) {
            Timber.e(e, "getGiftTransactions(receiver) failed");
            return new ArrayList<>();
        }
    }

    /**
     * The gifts currentUserId received from otherUserId and sent to otherUserId, oldest first,
     * with their gift.
     */
    public List<SolrolorGiftTransaction> getSentOrReceivedGiftTransactions(int currentUserId, int otherUserId) {
        try {
            // Gifts are filled from a catalogue read made for this call.
            return withGifts(giftTransactionDao().getSentOrReceivedGiftTransactions(currentUserId, otherUserId));
        } catch (Exception e) {
            Timber.e(e, "getSentOrReceivedGiftTransactions failed");
            return new ArrayList<>();
        }
    }

    /**
     * Same rows as getSentOrReceivedGiftTransactions, emitted again whenever the gift
     * transactions change.
     */
    public Observable<List<SolrolorGiftTransaction>> getSentOrReceivedGiftTransactionsRx(int currentUserId,
                                                                                         int otherUserId) {
        // The gift lookup runs inside map for every emission, so each new list re-reads the
        // catalogue.
        return giftTransactionDao().getSentOrReceivedGiftTransactionsRx(currentUserId, otherUserId)
                .map(this::withGifts)
                .toObservable();
    }

    /**
     * True when the two users have exchanged gifts both ways: a gift sent by currentUserId to
     * otherUserId that did not fail, and a gift received from otherUserId that was not declined or
     * expired.
     */
    public boolean isItAMatch(int currentUserId, int otherUserId) {
        boolean sent = false;
        boolean received = false;
        try {
            // A single pass sets each flag once it finds a qualifying row. Example: a sent gift
            // with STATUS_FAILED and a received gift that is neither declined nor expired give
            // sent false and received true, so the result is false.
            for (SolrolorGiftTransaction t : orEmpty(
                    giftTransactionDao().getSentOrReceivedGiftTransactions(currentUserId, otherUserId))) {
                if (t.getType() == SolrolorGiftTransaction.TYPE_SENT
                        && t.getStatus() != SolrolorGiftTransaction.STATUS_FAILED
                        && t.getStatus() != SolrolorGiftTransaction.STATUS_SENDING) {
                    sent = true;
                } else if (t.getType() == SolrolorGiftTransaction.TYPE_RECEIVED
                        && t.getStatus() != SolrolorGiftTransaction.STATUS_DECLINED
                        && t.getStatus() != SolrolorGiftTransaction.STATUS_EXPIRED) {
                    received = true;
                }
            }
        } catch (Exception e) {
            // A failure is logged, and the flags found so far decide the answer; a query that
            // fails before any row gives false.
            Timber.e(e, "isItAMatch failed");
        }
        return sent && received;
    }

    /**
     * Makes the stored transactions of this type (TYPE_SENT or TYPE_RECEIVED) equal to the
     * server's list and returns, in the list's order, the transactions that were not stored
     * before. Stored ones are updated. Stored ones the server no longer lists are deleted, except
     * sends still pending or failed on this device (they are not on the server yet).
     */
    public List<SolrolorGiftTransaction> synchronizeGiftTransactions(final List<SolrolorGiftTransaction> transactions,
                                                                     final int type) {
        final List<SolrolorGiftTransaction> added = new ArrayList<>();
        if (transactions == null) {
            return added;
        }
        try {
            inTransaction(() -> {
                // Stored rows are keyed by timestamp alone, which is enough because all of them
                // already have this type. LinkedHashMap keeps the DAO's order for the removal
                // pass.
                Map<Long, SolrolorGiftTransaction> stored = new LinkedHashMap<>();
                for (SolrolorGiftTransaction t : orEmpty(giftTransactionDao().getGiftTranactions(type))) {
                    stored.put(t.getTimestamp(), t);
                }
                Set<Long> serverTimestamps = new HashSet<>();
                for (SolrolorGiftTransaction t : transactions) {
                    if (t == null) {
                        continue;
                    }
                    // The type is set on the server object before the duplicate check, so every
                    // server transaction is stored under the type being synchronized.
                    t.setType(type);
                    // Repeated timestamps in the server list are skipped after the first.
                    if (!serverTimestamps.add(t.getTimestamp())) {
                        continue;
                    }
                    if (!stored.containsKey(t.getTimestamp())) {
                        added.add(t);
                    }
                    // create is called for new and known rows alike; for a known row it replaces
                    // the stored one with the same type and timestamp, which is how stored ones
                    // are updated.
                    giftTransactionDao().create(t);
                }
                for (SolrolorGiftTransaction old : stored.values()) {
                    // Example: stored timestamps 10, 20 (STATUS_SENDING) and 30 with a server list
                    // of 10 and 40. Then 40 is returned as new, 10 is rewritten, 30 is deleted and
                    // 20 stays.
                    if (!serverTimestamps.contains(old.getTimestamp())
                            && old.getStatus() != SolrolorGiftTransaction.STATUS_SENDING
                            && old.getStatus() != SolrolorGiftTransaction.STATUS_FAILED) {
                        giftTransactionDao().deleteGiftTranactionsByTimeStamp(old.getTimestamp(), type);
                    }
                }
            });
            return added;
        } catch (Exception e) {
            Timber.e(e, "synchronizeGiftTransactions failed");
            return new ArrayList<>();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Match deck
    // ---------------------------------------------------------------------------------------

    /**
     * Caches a card, replacing the cached card of the same user, with its grouped gifts and its
     * gifts-in-a-card.
     */
    public void insertMatchItem(final SolrolorMatchItem matchItem) {
        if (matchItem == null || matchItem.getUserId() == null) {
            return;
        }
        try {
            inTransaction(() -> {
                // Clearing first makes the insert a replacement: the old card, its grouped gifts
                // and its gifts-in-a-card go before the new ones are written, all in one
                // transaction.
                deleteMatchItemRows(matchItem.getUserId());
                matchItemDao().create(matchItem);
                if (matchItem.getGroupedGiftItems() != null) {
                    for (SolrolorGroupedGiftItem item : matchItem.getGroupedGiftItems()) {
                        if (item == null) {
                            continue;
                        }
                        // The id is reset so each grouped item goes in as a new row instead of
                        // reusing an id carried in the object, and the value create returns is
                        // written back into it. receiverId ties the item to the card, because
                        // getMatchItems and the delete look items up by that key.
                        item.id = 0;
                        item.receiverId = matchItem.getUserId();
                        item.id = (int) groupedGiftItemDao().create(item);
                    }
                }
                // Gift transactions are stored as they come, with no check on their type, while
                // only the gift-in-a-card type is removed and read back by user id.
                storeGiftTransactions(matchItem.getGiftTransactions());
            });
        } catch (Exception e) {
            Timber.e(e, "insertMatchItem failed for %s", matchItem.getUserId());
        }
    }

    private void deleteMatchItemRows(String userId) {
        matchItemDao().deleteById(userId);
        groupedGiftItemDao().deleteByReceiverId(userId);
        // Gift transactions key users by int, so for a card id that is not a number the card and
        // its grouped items are removed, but no gift transactions are.
        int receiverId = parseUserId(userId);
        if (receiverId >= 0) {
            giftTransactionDao().deleteGiftTranactions(receiverId, SolrolorGiftTransaction.TYPE_GIFT_IN_A_CARD);
        }
    }

    /**
     * The cached deck in the order the cards were stored, each card with its grouped gifts (most
     * received first) and its gifts-in-a-card (newest first, with their gift).
     */
    public List<SolrolorMatchItem> getMatchItems() {
        try {
            // Each card costs two more queries, while the catalogue map is shared by all cards.
            List<SolrolorMatchItem> items = orEmpty(matchItemDao().getMatchItemsSorted());
            Map<String, SolrolorGift> gifts = giftsById();
            for (SolrolorMatchItem item : items) {
                // The attached lists replace whatever the loaded card held, and a card id that is
                // not a number gets an empty gift-in-a-card list.
                item.setGroupedGiftItems(orEmpty(groupedGiftItemDao().getGroupedGiftItems(item.getUserId())));
                int receiverId = parseUserId(item.getUserId());
                item.setGiftTransactions(receiverId < 0 ? new ArrayList<SolrolorGiftTransaction>()
                        : withGifts(giftTransactionDao().getGiftTranactions(receiverId,
                        SolrolorGiftTransaction.TYPE_GIFT_IN_A_CARD), gifts));
            }
            return items;
        } catch (Exception e) {
            Timber.e(e, "getMatchItems failed");
            return new ArrayList<>();
        }
    }

    /**
     * Removes the cached card of this user with its gifts.
     */
    public void deleteMatchItem(final String userId) {
        if (userId == null) {
            return;
        }
        try {
            // The same deletions as the replacement in insertMatchItem, in a transaction of their
            // own.
            inTransaction(() -> deleteMatchItemRows(userId));
        } catch (Exception e) {
            Timber.e(e, "deleteMatchItem failed");
        }
    }

    public void deleteAllMatchItems() {
        try {
            inTransaction(() -> {
                // Clears the deck's three stores together; gift transactions of other types stay.
                matchItemDao().deleteAll();
                groupedGiftItemDao().deleteAll();
                giftTransactionDao().deleteGiftTranactions(SolrolorGiftTransaction.TYPE_GIFT_IN_A_CARD);
            });
        } catch (Exception e) {
            Timber.e(e, "deleteAllMatchItems failed");
        }
    }

    public void updateLoadedTimeForMatchItem(long userId, long loadedTime) {
        try {
            // A single-row update with no transaction; a failure is only logged.
            matchItemDao().updateLoadedTimeForMatchItem(userId, loadedTime);
        } catch (Exception e) {
            Timber.e(e, "updateLoadedTimeForMatchItem failed");
        }
    }

    // ---------------------------------------------------------------------------------------
    // Targeted cards
    // ---------------------------------------------------------------------------------------

    public List<SolrolorTargetedCard> getTargetedCards(CardType cardType) {
        try {
            // Only cards of the given type are returned; a null answer or a failure gives an empty
            // list.
            return orEmpty(targetedCardDao().getAll(cardType));
        } catch (Exception e) {
            Timber.e(e, "getTargetedCards failed");
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the stored cards of this type with the downloaded ones; an empty list clears the
     * type. Cards of other types are untouched.
     */
    public void synchronizeTargetedCards(final List<SolrolorTargetedCard> cards, final CardType cardType) {
        try {
            inTransaction(() -> {
                try {
                    // The delete runs first, inside the same transaction as the inserts, so a null
                    // list also clears the type and a failing insert restores the old cards.
                    targetedCardDao().deleteAllByType(cardType);
                    if (cards != null) {
                        for (SolrolorTargetedCard card : cards) {
                            if (card == null) {
                                continue;
                            }
                            // Only a missing type is filled in; a card that carries another type
                            // is stored under that type, outside the one just cleared.
                            if (card.type == null) {
                                card.type = cardType;
                            }
                            targetedCardDao().create(card);
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception e) {
            Timber.e(e, "synchronizeTargetedCards failed");
        }
    }

    /**
     * Deletes the card with this id; returns whether a card was deleted.
     */
    public boolean deleteTargetedCard(int cardId) {
        try {
            // The DAO reports the number of deleted rows, and more than zero means the card
            // existed; a failure gives false.
            return targetedCardDao().delete(cardId) > 0;
        } catch (Exception e) {
            Timber.e(e, "deleteTargetedCard failed");
            return false;
        }
    }
}
