/*
 * Part of a small working replacement for the app's back end, which can't be had: the flirt service
 * (endpoint v2/flirt), megaflirts sent to many users at once and their answers.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.Flirt;
import com.solrolor.sdk.v2.FlirtDescriptor;
import com.solrolor.sdk.v2.FlirtService;
import com.solrolor.sdk.v2.MegaflirtMessage;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.sdk.v2.payments.PaymentSystemType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * A megaflirt request sends the message to up to {@link #RECIPIENTS} users who receive megaflirts,
 * have not met the sender yet and (when both genders are known) are of another gender. A
 * receiver accepts one for the FLIRT_V1 price, which matches the two users, or declines it.
 */
final class FlirtServiceImpl implements FlirtService {

    static final int RECIPIENTS = 10;

    static final class Record {
        final int fromId;
        final int toId;
        final String message;
        final long time;
        boolean pending = true;

        Record(int fromId, int toId, String message, long time) {
            this.fromId = fromId;
            this.toId = toId;
            this.message = message;
            this.time = time;
        }
    }

    private final Backend backend;
    private final List<Record> flirts = new ArrayList<>();
    private final Set<Integer> disabled = new HashSet<>();
    private final Set<Integer> requested = new HashSet<>();

    FlirtServiceImpl(Backend backend) {
        this.backend = backend;
        backend.addChangeListener(() -> {
            synchronized (backend) {
                flirts.removeIf(r -> !backend.users.containsKey(r.fromId) || !backend.users.containsKey(r.toId));
            }
        });
    }

    /** Whether the user has sent a megaflirt. */
    boolean requested(int userId) {
        synchronized (backend) {
            return requested.contains(userId);
        }
    }

    @Override
    public void setMegaflirtEnabled(String token, Boolean enabled) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (enabled == null || enabled) {
                disabled.remove(me.id);
            } else {
                disabled.add(me.id);
            }
        }
    }

    @Override
    public List<MegaflirtMessage> megaflirtMessages(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token);
            // The token is only checked; every user gets the same fixed catalog list.
            return Catalog.megaflirtMessages();
        }
    }

    @Override
    public void requestCustomMegaflirt(String token, List<String> messages) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            StringBuilder text = new StringBuilder();
            if (messages != null) {
                for (String message : messages) {
                    if (message != null && !message.trim().isEmpty()) {
                        text.append(text.length() == 0 ? "" : " ").append(message.trim());
                    }
                }
            }
            // The given lines are trimmed, blank ones dropped and the rest joined by single spaces
            // into one message, so ["hi", " ", " there "] becomes "hi there".
            megaflirt(me, text.toString());
        }
    }

    @Override
    public void requestMegaflirt(String token, Set<Integer> predefinedMessages, String customMessage)
            throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            StringBuilder text = new StringBuilder();
            for (MegaflirtMessage message : Catalog.megaflirtMessages()) {
                if (predefinedMessages != null && predefinedMessages.contains(message.messageId)) {
                    text.append(text.length() == 0 ? "" : " ").append(message.text);
                }
            }
            if (customMessage != null && !customMessage.trim().isEmpty()) {
                text.append(text.length() == 0 ? "" : " ").append(customMessage.trim());
            }
            megaflirt(me, text.toString());
        }
    }

    private void megaflirt(Backend.User me, String text) throws TException {
        if (text.isEmpty()) {
            throw Calls.failure("A megaflirt needs a message");
        }
        requested.add(me.id);
        int sent = 0;
        // Recipients are the first ten eligible users in the iteration order of backend.users. No
        // other ordering or ranking is applied.
        for (Backend.User other : backend.users.values()) {
            if (sent >= RECIPIENTS) {
                break;
            }
            if (other.id == me.id || disabled.contains(other.id) || !other.hasRequiredInfo() || other.paused
                    || backend.reference(me.id, other.id) != null || backend.reference(other.id, me.id) != null
                    || (me.gender != null && other.gender != null && me.gender == other.gender)
                    || pending(me.id, other.id) != null) {
                continue;
            }
            flirts.add(new Record(me.id, other.id, text, backend.now()));
            sent++;
        }
    }

    private Record pending(int fromId, int toId) {
        for (Record r : flirts) {
            if (r.pending && r.fromId == fromId && r.toId == toId) {
                return r;
            }
        }
        return null;
    }

    /** Accepting costs the FLIRT_V1 price and matches the two users. */
    @Override
    public void acceptFlirt(String token, Integer senderId) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.User sender = backend.other(senderId);
            Record flirt = pending(sender.id, me.id);
            if (flirt == null) {
                throw Calls.failure("No flirt from " + senderId);
            }
            int price = 0;
            for (InternalProduct product : Catalog.internalProducts()) {
                if (product.product.type == PurchaseType.FLIRT_V1) {
                    // If the catalog lists several FLIRT_V1 products, the last one sets the price.
                    // If it lists none, the price stays 0 and the charge is 0.
                    price = product.price.price;
                }
            }
            backend.charge(me, price);
            AllPurchaseDescriptors descriptors = new AllPurchaseDescriptors();
            descriptors.flirt = new FlirtDescriptor();
            descriptors.flirt.type = PurchaseType.FLIRT_V1;
            descriptors.flirt.fromUserId = sender.id;
            backend.addPurchase(me, PurchaseType.FLIRT_V1, null, price, descriptors, PaymentSystemType.INTERNAL);
            flirt.pending = false;
            backend.match(me, sender);
        }
    }

    @Override
    public void declineFlirt(String token, Integer senderId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Record flirt = senderId == null ? null : pending(senderId, me.id);
            if (flirt == null) {
                throw Calls.failure("No flirt from " + senderId);
            }
            flirts.remove(flirt);
        }
    }

    @Override
    public List<Flirt> pendingFlirts(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<Flirt> list = new ArrayList<>();
            for (Record r : flirts) {
                Backend.User sender = backend.users.get(r.fromId);
                if (r.pending && r.toId == me.id && sender != null && !backend.blocked(me.id, sender.id)) {
                    Flirt flirt = new Flirt();
                    flirt.sender = backend.fullProfile(sender, me, null);
                    flirt.receiver = backend.fullProfile(me, me, null);
                    flirt.message = r.message;
                    flirt.timestamp = r.time;
                    list.add(0, flirt);
                }
            }
            return list;
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<Flirt> acceptedFlirts(String token, DateRangePaging paging) throws TException {
        // This method never returns the list its signature declares: every call fails through
        // Calls.unknown, and the token and paging are ignored.
        throw Calls.unknown("acceptedFlirts");
    }
}
