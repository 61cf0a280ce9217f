/*
 * Part of a small working replacement for the app's back end, which can't be had: the video chat
 * service (endpoint v2/videochat): preferences (a gender or region filter paid in points), the
 * queue that pairs two waiting users, talents, their goals and their booking, and the end of a call.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.VideoChatService;
import com.solrolor.sdk.v2.VideoChatSettings;
import com.solrolor.sdk.v2.VideoSearchPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * The back end hands matches to the app through documents in its channels (the app listens to
 * Firestore collections named by {@link VideoChatSettings}): a match document at
 * matchChannel/&lt;userId&gt; with the partner's details (keys of the app's VideoChat.MatchKey), an
 * empty one when the call ends, and one document per online talent at talentsChannel/&lt;talentId&gt;
 * (keys of the app's StarMapper). {@link Channels} delivers them, and also the talents' call goals
 * (agentstats/goals) and a stats document for each talent (agentstats/&lt;talentId&gt;, last call none),
 * which the app's TalentManager reads; the talent's own app adds the daily and monthly counts.
 *
 * <p>ready() puts a user in the queue; two waiting users are paired when each fits the other's
 * preferences (gender, age range, countries) and neither blocked the other. A talent is paired
 * with the first ready user who booked them, before anyone else. pause() and leave() end the call
 * the user is in; leave() also leaves video chat. Users without a ping for {@link #PING_TIMEOUT}
 * drop out of the queue.
 */
final class VideoChatServiceImpl implements VideoChatService {

    static final String IN_CHANNEL = "videochat_in";
    static final String MATCH_CHANNEL = "videochat_match";
    static final String TALENTS_CHANNEL = "videochat_talents";
    static final long PING_TIMEOUT = 90000L;
    static final String TALENT_STATS = "agentstats";

    /** Where the channel documents go; a null document removes it. */
    interface Channels {
        void publish(String collection, String document, Map<String, Object> data);
    }

    enum State { JOINED, READY, PAUSED, IN_CALL }

    static final class Member {
        final int userId;
        State state = State.JOINED;
        long lastPing;
        int pings;
        long readySince;
        Integer bookedTalent;
        Integer partner;
        String callId;

        Member(int userId) {
            this.userId = userId;
        }
    }

    /** A call between two users; end is 0 while it runs. */
    static final class Call {
        final String id;
        final int first;
        final int second;
        final long start;
        long end;

        Call(String id, int first, int second, long start) {
            this.id = id;
            this.first = first;
            this.second = second;
            this.start = start;
        }
    }

    private final Backend backend;
    private final Channels channels;
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    /** Talent id to the ids of the users who booked them, in order. */
    private final Map<Integer, List<Integer>> bookings = new HashMap<>();
    final List<Call> calls = new ArrayList<>();
    /** Documents published so far ("collection/document" to data), for inspection. */
    final Map<String, Map<String, Object>> published = new LinkedHashMap<>();
    private final java.util.Set<Integer> listedTalents = new HashSet<>();

    VideoChatServiceImpl(Backend backend, Channels channels) {
        this.backend = backend;
        this.channels = channels;
        Map<String, Object> goals = new LinkedHashMap<>();
        goals.put("dailyCalls", 10L);
        goals.put("dailySeconds", 3600L);
        goals.put("monthlyCalls", 200L);
        goals.put("monthlySeconds", 72000L);
        publish(TALENT_STATS, "goals", goals);
        backend.addChangeListener(() -> {
            synchronized (backend) {
                for (Member member : new ArrayList<>(members.values())) {
                    if (!backend.users.containsKey(member.userId)) {
                        remove(member);
                    }
                }
                for (Backend.User user : backend.users.values()) {
                    if (user.talentPrice != null && !published.containsKey(TALENT_STATS + "/" + user.id)) {
                        Map<String, Object> last = new LinkedHashMap<>();
                        last.put("seconds", 0L);
                        last.put("time", "");
                        publish(TALENT_STATS, String.valueOf(user.id), Map.of("last", last));
                    }
                }
                publishTalents();
            }
        });
    }

    @Override
    public VideoChatSettings join(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            sweep();
            Member member = members.computeIfAbsent(me.id, Member::new);
            member.lastPing = backend.now();
            publishTalents();
            VideoChatSettings settings = new VideoChatSettings();
            settings.uuid = me.xmppUser;
            settings.inChannel = IN_CHANNEL;
            settings.matchChannel = MATCH_CHANNEL;
            settings.talentsChannel = TALENTS_CHANNEL;
            return settings;
        }
    }

    /** Queues the user for a partner; false when the profile is not complete enough to be shown. */
    @Override
    public Boolean ready(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            if (!me.hasRequiredInfo()) {
                return false;
            }
            sweep();
            Member member = members.computeIfAbsent(me.id, Member::new);
            member.lastPing = backend.now();
            if (member.state == State.IN_CALL) {
                endCall(member);
            }
            member.state = State.READY;
            member.readySince = backend.now();
            pair(member);
            return true;
        }
    }

    @Override
    public void pause(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Member member = members.get(me.id);
            if (member != null) {
                endCall(member);
                member.state = State.PAUSED;
                member.lastPing = backend.now();
            }
        }
    }

    @Override
    public void leave(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Member member = members.get(me.id);
            if (member != null) {
                remove(member);
                publishTalents();
            }
        }
    }

    @Override
    public void ping(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Member member = members.get(me.id);
            if (member == null) {
                throw Calls.failure("Not in video chat: join first");
            }
            member.lastPing = backend.now();
            member.pings++;
            sweep();
        }
    }

    /** How many pings the user has sent since joining video chat; 0 when not in it. Call with the backend locked. */
    int pings(int userId) {
        Member member = members.get(userId);
        return member == null ? 0 : member.pings;
    }

    /** Books an online talent; the booking waits until both are ready. */
    @Override
    public Boolean book(UserContext context, Integer talentId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Backend.User talent = talentId == null ? null : backend.users.get(talentId);
            Member talentMember = talentId == null ? null : members.get(talentId);
            if (talent == null || talent.talentPrice == null || talentMember == null || talent.id == me.id
                    || backend.blocked(me.id, talent.id)) {
                return false;
            }
            Member member = members.computeIfAbsent(me.id, Member::new);
            member.lastPing = backend.now();
            if (member.bookedTalent != null && !member.bookedTalent.equals(talentId)) {
                unbook(member);
            }
            member.bookedTalent = talent.id;
            List<Integer> queue = bookings.computeIfAbsent(talent.id, k -> new ArrayList<>());
            if (!queue.contains(me.id)) {
                queue.add(me.id);
            }
            publishTalents();
            if (member.state == State.READY) {
                pair(member);
            }
            return true;
        }
    }

    @Override
    public Boolean cancel(UserContext context, Integer talentId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Member member = members.get(me.id);
            if (member == null || member.bookedTalent == null || !member.bookedTalent.equals(talentId)) {
                return false;
            }
            unbook(member);
            publishTalents();
            return true;
        }
    }

    @Override
    public VideoSearchPreferences getPreferences(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            return preferences(backend.user(context));
        }
    }

    @Override
    public void setPreferences(UserContext context, VideoSearchPreferences preferences) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            if (preferences == null) {
                throw Calls.failure("No preferences");
            }
            // A chosen gender or region is paid when it changes: the app checks the balance
            // against these products' prices and leaves the charge to this call.
            VideoSearchPreferences old = preferences(me);
            int price = 0;
            if (preferences.gender != null && preferences.gender != Gender.BOTH && preferences.gender != old.gender) {
                price += productPrice(PurchaseType.VIDEO_CHAT_GENDER);
            }
            if (preferences.countryCodes != null && !preferences.countryCodes.isEmpty()
                    && !preferences.countryCodes.equals(old.countryCodes)) {
                price += productPrice(PurchaseType.VIDEO_CHAT_COUNTRY);
            }
            if (price > me.balance) {
                throw Calls.failure("Needs " + price + " points, has " + me.balance);
            }
            me.balance -= price;
            me.videoPreferences = preferences;
        }
    }

    private VideoSearchPreferences preferences(Backend.User user) {
        if (user.videoPreferences != null) {
            return user.videoPreferences;
        }
        VideoSearchPreferences p = new VideoSearchPreferences();
        p.ageMin = 18;
        p.ageMax = 99;
        p.gender = Gender.BOTH;
        p.countryCodes = new HashSet<>();
        return p;
    }

    // Pairing ////////////////////////////////////////////////////////////

    /** Pairs a ready member if a partner is waiting. */
    private void pair(Member member) {
        Backend.User me = backend.users.get(member.userId);
        List<Integer> myBookers = bookings.get(member.userId);
        if (me.talentPrice != null && myBookers != null) {
            for (Integer bookerId : myBookers) {
                Member booker = members.get(bookerId);
                if (booker != null && booker.state == State.READY) {
                    start(booker, member);
                    return;
                }
            }
        }
        if (member.bookedTalent != null) {
            Member talent = members.get(member.bookedTalent);
            List<Integer> queue = bookings.get(member.bookedTalent);
            if (talent != null && talent.state == State.READY && queue != null) {
                for (Integer bookerId : queue) {
                    Member first = members.get(bookerId);
                    if (first != null && first.state == State.READY) {
                        if (first == member) {
                            start(member, talent);
                        }
                        return;
                    }
                }
            }
            return;
        }
        Member best = null;
        for (Member other : members.values()) {
            if (other != member && other.state == State.READY && other.bookedTalent == null
                    && fits(member.userId, other.userId) && fits(other.userId, member.userId)
                    && !backend.blocked(member.userId, other.userId)
                    && (best == null || other.readySince < best.readySince)) {
                best = other;
            }
        }
        if (best != null) {
            start(best, member);
        }
    }

    /** Whether the candidate fits the chooser's video-chat preferences. */
    private boolean fits(int chooserId, int candidateId) {
        Backend.User chooser = backend.users.get(chooserId);
        Backend.User candidate = backend.users.get(candidateId);
        VideoSearchPreferences p = preferences(chooser);
        if (p.gender != null && p.gender != Gender.BOTH && candidate.gender != p.gender) {
            return false;
        }
        Short age = Backend.age(candidate.birthday, backend.now());
        if (age != null && ((p.ageMin != null && age < p.ageMin) || (p.ageMax != null && age > p.ageMax))) {
            return false;
        }
        return p.countryCodes == null || p.countryCodes.isEmpty()
                || (candidate.countryCode != null && p.countryCodes.contains(candidate.countryCode));
    }

    /** Starts a call; the user who waited (or booked) is primary. */
    private void start(Member primary, Member secondary) {
        String callId = "call" + backend.nextId();
        calls.add(new Call(callId, primary.userId, secondary.userId, backend.now()));
        for (Member m : new Member[]{primary, secondary}) {
            Member other = m == primary ? secondary : primary;
            m.state = State.IN_CALL;
            m.partner = other.userId;
            m.callId = callId;
            if (m.bookedTalent != null && m.bookedTalent == other.userId) {
                unbook(m);
            }
        }
        publish(MATCH_CHANNEL, String.valueOf(primary.userId), matchDocument(primary, secondary, true, callId));
        publish(MATCH_CHANNEL, String.valueOf(secondary.userId), matchDocument(secondary, primary, false, callId));
        publishTalents();
    }

    private Map<String, Object> matchDocument(Member receiver, Member partner, boolean primary, String callId) {
        Backend.User me = backend.users.get(receiver.userId);
        Backend.User other = backend.users.get(partner.userId);
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("userId", String.valueOf(other.id));
        doc.put("primary", String.valueOf(primary));
        doc.put("name", other.name());
        doc.put("country", other.countryCode == null ? "" : other.countryCode);
        doc.put("country.name", Catalog.countryName(other.countryCode));
        Short age = Backend.age(other.birthday, backend.now());
        doc.put("age", String.valueOf(age == null ? 0 : age));
        doc.put("height", String.valueOf(other.height == null ? 0 : other.height));
        doc.put("gender", other.gender == Gender.MALE ? "male" : "female");
        doc.put("avatar.full", other.avatar == null ? "" : backend.blobUrl(other.avatar));
        doc.put("avatar.thumb", other.avatar == null ? "" : backend.blobUrl(other.avatar) + "?thumbnail=1");
        doc.put("influencer", String.valueOf(other.talentPrice != null));
        doc.put("swipe.token", backend.swipeToken(me, other));
        doc.put("price", String.valueOf(talentPrice(other)));
        doc.put("timestamp", String.valueOf(backend.now()));
        // No TURN relay runs here: peers on this machine reach each other directly.
        doc.put("turn.host", "127.0.0.1");
        doc.put("turn.port", "0");
        doc.put("turn.user", me.xmppUser);
        doc.put("turn.pass", callId);
        return doc;
    }

    private static int talentPrice(Backend.User talent) {
        return talent.talentPrice == null ? 0 : productPrice(talent.talentPrice);
    }

    /** The points price of a catalog product, 0 if the catalog has none. */
    private static int productPrice(PurchaseType type) {
        for (com.solrolor.sdk.v2.payments.InternalProduct product : Catalog.internalProducts()) {
            if (product.product.type == type) {
                return product.price.price;
            }
        }
        return 0;
    }

    /** Ends the member's call, if any; the partner's match document is emptied and they wait again. */
    private void endCall(Member member) {
        if (member.state != State.IN_CALL || member.partner == null) {
            return;
        }
        for (Call call : calls) {
            if (call.id.equals(member.callId) && call.end == 0) {
                call.end = backend.now();
            }
        }
        Member partner = members.get(member.partner);
        if (partner != null && member.callId.equals(partner.callId)) {
            partner.state = State.JOINED;
            partner.partner = null;
            partner.callId = null;
            publish(MATCH_CHANNEL, String.valueOf(partner.userId), new LinkedHashMap<>());
        }
        member.state = State.JOINED;
        member.partner = null;
        member.callId = null;
        publish(MATCH_CHANNEL, String.valueOf(member.userId), new LinkedHashMap<>());
    }

    private void unbook(Member member) {
        if (member.bookedTalent != null) {
            List<Integer> queue = bookings.get(member.bookedTalent);
            if (queue != null) {
                queue.remove(Integer.valueOf(member.userId));
            }
        }
        member.bookedTalent = null;
    }

    private void remove(Member member) {
        endCall(member);
        unbook(member);
        bookings.remove(member.userId);
        for (Member other : members.values()) {
            if (other.bookedTalent != null && other.bookedTalent == member.userId) {
                other.bookedTalent = null;
            }
        }
        members.remove(member.userId);
    }

    private void sweep() {
        long now = backend.now();
        boolean changed = false;
        for (Member member : new ArrayList<>(members.values())) {
            if (now - member.lastPing > PING_TIMEOUT) {
                remove(member);
                changed = true;
            }
        }
        if (changed) {
            publishTalents();
        }
    }

    /** One document per talent in video chat; talents who left are removed. */
    private void publishTalents() {
        java.util.Set<Integer> online = new HashSet<>();
        for (Member member : members.values()) {
            Backend.User user = backend.users.get(member.userId);
            if (user != null && user.talentPrice != null) {
                online.add(user.id);
                Map<String, Object> doc = new LinkedHashMap<>();
                doc.put("id", (long) user.id);
                List<Integer> queue = bookings.get(user.id);
                doc.put("queue", (long) (queue == null ? 0 : queue.size()));
                doc.put("name", user.name());
                doc.put("gender", user.gender == Gender.MALE ? "male" : "female");
                doc.put("country", user.countryCode == null ? "" : user.countryCode);
                doc.put("country.name", Catalog.countryName(user.countryCode));
                Short age = Backend.age(user.birthday, backend.now());
                doc.put("age", (long) (age == null ? 0 : age));
                doc.put("avatar", user.avatar == null ? "" : backend.blobUrl(user.avatar));
                doc.put("avatar.thumb", user.avatar == null ? "" : backend.blobUrl(user.avatar) + "?thumbnail=1");
                doc.put("priceType", user.talentPrice.name());
                doc.put("random", member.state == State.READY && (queue == null || queue.isEmpty()));
                doc.put("tagline", user.tagline == null ? "" : user.tagline);
                String key = TALENTS_CHANNEL + "/" + user.id;
                if (!doc.equals(published.get(key))) {
                    publish(TALENTS_CHANNEL, String.valueOf(user.id), doc);
                }
            }
        }
        for (Integer gone : new ArrayList<>(listedTalents)) {
            if (!online.contains(gone)) {
                publish(TALENTS_CHANNEL, String.valueOf(gone), null);
            }
        }
        listedTalents.clear();
        listedTalents.addAll(online);
    }

    private void publish(String collection, String document, Map<String, Object> data) {
        if (data == null) {
            published.remove(collection + "/" + document);
        } else {
            published.put(collection + "/" + document, data);
        }
        channels.publish(collection, document, data == null ? null : new LinkedHashMap<>(data));
    }
}
