/*
 * Part of a small working replacement for the app's back end, which can't be had: the gift service
 * (endpoint v2/gift). Gifts are bought with points through the internal payment service, which
 * hands them here with {@link #send}.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.GiftService;
import com.solrolor.sdk.v2.GiftStatus;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.SentGift;
import com.solrolor.sdk.v2.payments.InternalProduct;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

/** Gifts sent and received, their acceptance (a match with the sender) and their refusal. */
final class GiftServiceImpl implements GiftService, Backend.GiftCounts {

    /** How long a received gift waits for an answer. */
    private static final long GIFT_LIFETIME = 3L * 86400000L;

    static final class Record {
        final int recordId;
        final int fromId;
        final int toId;
        final String giftId;
        final long time;
        GiftStatus status = GiftStatus.SENT;

        Record(int recordId, int fromId, int toId, String giftId, long time) {
            this.recordId = recordId;
            this.fromId = fromId;
            this.toId = toId;
            this.giftId = giftId;
            this.time = time;
        }
    }

    private final Backend backend;
    private final List<Record> records = new ArrayList<>();

    GiftServiceImpl(Backend backend) {
        this.backend = backend;
        backend.addChangeListener(() -> {
            synchronized (backend) {
                records.removeIf(r -> !backend.users.containsKey(r.fromId) || !backend.users.containsKey(r.toId));
            }
        });
    }

    /** The gift of a catalog id, or null. */
    static Gift gift(String giftId) {
        for (InternalProduct product : Catalog.internalProducts()) {
            if (product.product.type == PurchaseType.GIFT && product.product.descriptors.gift.giftId.equals(giftId)) {
                Gift gift = new Gift();
                gift.giftId = giftId;
                gift.name = product.product.descriptors.gift.name;
                gift.imageUrl = product.product.descriptors.gift.imageUrl;
                gift.price = product.price.price;
                gift.productCode = product.price.code;
                // realGift is always false here, for every catalog gift.
                gift.realGift = false;
                return gift;
            }
        }
        return null;
    }

    /** Records a paid gift. */
    void send(Backend.User from, Backend.User to, String giftId) {
        synchronized (backend) {
            // The record id is the backend's next id cast to int.
            records.add(new Record((int) backend.nextId(), from.id, to.id, giftId, backend.now()));
        }
    }

    List<Record> receivedBy(int userId) {
        synchronized (backend) {
            List<Record> list = new ArrayList<>();
            for (Record r : records) {
                if (r.toId == userId) {
                    // Expiry is applied lazily, only when a read passes over the record. For
                    // example, a gift sent at t and read at t + 3 days + 1 ms becomes EXPIRED at
                    // that read.
                    expire(r);
                    list.add(0, r);
                }
            }
            return list;
        }
    }

    @Override
    public int received(int userId) {
        // This count includes declined, accepted and expired gifts as well as waiting ones.
        return receivedBy(userId).size();
    }

    @Override
    public int sent(int userId) {
        synchronized (backend) {
            int count = 0;
            for (Record r : records) {
                if (r.fromId == userId) {
                    count++;
                }
            }
            return count;
        }
    }

    @Override
    public void matchWithGiftSender(String token, Integer senderId, String giftId)
            throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.User sender = backend.other(senderId);
            for (Record r : receivedBy(me.id)) {
                // A null giftId matches any waiting gift from the sender. Because receivedBy lists
                // the newest first, the newest waiting gift is the one accepted.
                if (r.fromId == sender.id && (giftId == null || giftId.equals(r.giftId)) && r.status == GiftStatus.SENT) {
                    r.status = GiftStatus.ACCEPTED;
                    backend.match(me, sender);
                    return;
                }
            }
            throw Calls.failure("No waiting gift from " + senderId);
        }
    }

    @Override
    public void declineGift(String token, Integer giftRecordId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            for (Record r : receivedBy(me.id)) {
                if (giftRecordId != null && r.recordId == giftRecordId) {
                    if (r.status != GiftStatus.SENT) {
                        throw Calls.failure("Gift " + giftRecordId + " is " + r.status);
                    }
                    r.status = GiftStatus.DECLINED;
                    return;
                }
            }
            throw Calls.failure("No gift " + giftRecordId);
        }
    }

    /** Gifts a user received (the caller's when no receiver is given), newest first. */
    @Override
    public List<ReceivedGift> receivedGifts(String token, Integer receiver, DateRangePaging page)
            throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            // A receiver of 0 is treated like null and means the caller.
            Backend.User owner = receiver == null || receiver == 0 ? me : backend.other(receiver);
            List<ReceivedGift> list = new ArrayList<>();
            for (Record r : Calls.page(receivedBy(owner.id), page, r -> r.time)) {
                Backend.User sender = backend.users.get(r.fromId);
                ReceivedGift gift = new ReceivedGift();
                gift.gift = gift(r.giftId);
                gift.senderId = r.fromId;
                gift.received = r.time;
                gift.status = r.status;
                gift.recordId = r.recordId;
                gift.expireAt = r.time + GIFT_LIFETIME;
                if (sender != null) {
                    gift.senderName = sender.firstName;
                    gift.senderAvatarUrl = sender.avatar == null ? null : backend.blobUrl(sender.avatar);
                }
                list.add(gift);
            }
            return list;
        }
    }

    @Override
    public List<SentGift> purchasedGifts(String token, DateRangePaging page) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<Record> mine = new ArrayList<>();
            for (Record r : records) {
                if (r.fromId == me.id) {
                    expire(r);
                    mine.add(0, r);
                }
            }
            List<SentGift> list = new ArrayList<>();
            for (Record r : Calls.page(mine, page, r -> r.time)) {
                Backend.User recipient = backend.users.get(r.toId);
                SentGift gift = new SentGift();
                gift.gift = gift(r.giftId);
                gift.recipientId = r.toId;
                gift.sent = r.time;
                gift.status = r.status;
                if (recipient != null) {
                    gift.recipientName = recipient.firstName;
                    gift.recipientAvatarUrl = recipient.avatar == null ? null : backend.blobUrl(recipient.avatar);
                }
                list.add(gift);
            }
            return list;
        }
    }

    private void expire(Record r) {
        if (r.status == GiftStatus.SENT && backend.now() - r.time > GIFT_LIFETIME) {
            r.status = GiftStatus.EXPIRED;
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public void sendGift(String token, String giftId, Integer receiver) throws TException {
        // This method and the three below never do what their signatures declare; each call fails
        // through Calls.unknown, and its arguments are ignored.
        throw Calls.unknown("sendGift");
    }

    @Override
    public void acceptGift(String token, Integer giftRecordId) throws TException {
        throw Calls.unknown("acceptGift");
    }

    @Override
    public void requestRealGiftInstructions(String token, String email, Integer giftRecordId) throws TException {
        throw Calls.unknown("requestRealGiftInstructions");
    }

    @Override
    public List<Gift> availableGifts(String token) throws TException {
        throw Calls.unknown("availableGifts");
    }
}
