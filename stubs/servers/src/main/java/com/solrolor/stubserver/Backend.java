/*
 * Part of a small working replacement for the app's back end, which can't be had: the in-memory
 * state that the stand-in services share (users and their sign-in tokens, profiles, photos,
 * references between users, points and purchases).
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.ActiveDevice;
import com.solrolor.sdk.v2.AuthenticationType;
import com.solrolor.sdk.v2.AuthorizationErrorReason;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryObjectView;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.LabelValue;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.Photo;
import com.solrolor.sdk.v2.SearchProfilesSettings;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.solrolor.sdk.v2.UserBackgroundInfo;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserGiftsInfo;
import com.solrolor.sdk.v2.UserReferenceType;
import com.solrolor.sdk.v2.VideoSearchPreferences;
import com.solrolor.sdk.v2.payments.PaymentSystemType;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.PurchaseType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.thrift.TApplicationException;

/**
 * Everything the services know. All access goes through this object's monitor: the services
 * synchronize on it, so one call sees and changes the state as a whole.
 *
 * <p>A user is created by registration with a sign-in token; that token (and any token added to
 * the account later) is the session token that every later call carries. Unknown or missing
 * tokens are answered with AuthorizationException, which the app treats as signed out.
 */
public final class Backend {

    /** Photo slots per user (avatar included), reported as quotaLeft on uploads. */
    static final int PHOTO_QUOTA = 9;
    /** Largest upload accepted at a presigned URL, in bytes. */
    static final long MAX_UPLOAD_SIZE = 10L * 1024 * 1024;

    /** What the XMPP server must know of users; the default does nothing. */
    public interface ChatAccounts {
        void addAccount(String user, String password);

        void removeAccount(String user);

        /** Puts each user in the other's roster, named by first name. */
        void linkContacts(String userA, String nameA, String userB, String nameB);

        void unlinkContacts(String userA, String userB);
    }

    static final class User {
        final int id;
        final long joined;
        final long accountId;
        final Set<String> tokens = new LinkedHashSet<>();
        final String xmppUser;
        String xmppPassword;
        String deviceId;
        String firstName;
        String lastName;
        String email;
        Gender gender;
        Long birthday;
        String tagline;
        Integer height;
        Integer education;
        Integer job;
        Integer race;
        Integer religion;
        Integer seeking;
        String employer;
        String school;
        List<UserBackgroundInfo> backgroundInfos;
        Double latitude;
        Double longitude;
        String countryCode;
        String place;
        Blob avatar;
        final List<Blob> photos = new ArrayList<>();
        boolean paused;
        long lastActive;
        Language language;
        ActiveDevice device;
        long balance;
        SearchProfilesSettings searchSettings;
        VideoSearchPreferences videoPreferences;
        final Map<String, LabelValue> labels = new LinkedHashMap<>();
        /** Who looked at this profile, and when (latest look). */
        final Map<Integer, Long> viewers = new LinkedHashMap<>();
        /** Video-chat partners kept in the history: user id to time added. */
        final Map<Integer, Long> friends = new LinkedHashMap<>();
        final Set<String> usedPromoCodes = new LinkedHashSet<>();
        int swipes;
        long swipeDay;
        int swipesToday;
        /** Set when this user is a talent (a star others book for a video call): the price type. */
        PurchaseType talentPrice;

        User(int id, long now, String xmppPassword) {
            this.id = id;
            this.joined = now;
            this.lastActive = now;
            this.accountId = 100000L + id;
            this.xmppUser = String.valueOf(id); // the app reads chat user names as user ids
            this.xmppPassword = xmppPassword;
        }

        boolean hasRequiredInfo() {
            return firstName != null && !firstName.isEmpty() && gender != null && birthday != null;
        }

        String name() {
            return firstName == null ? "" : firstName;
        }
    }

    /** One stored binary object: a photo, an avatar or a video-chat report picture. */
    static final class Blob {
        final String id;
        final int ownerId;
        final int uploaderId;
        BinaryObjectType type;
        final String signature;
        final long created;
        /** The photo that an upload replaces once its bytes arrive, or null. */
        final String replaces;
        byte[] data;
        String contentType;

        Blob(String id, int ownerId, int uploaderId, BinaryObjectType type, String signature, long created, String replaces) {
            this.id = id;
            this.replaces = replaces;
            this.ownerId = ownerId;
            this.uploaderId = uploaderId;
            this.type = type;
            this.signature = signature;
            this.created = created;
        }
    }

    static final class Reference {
        UserReferenceType type;
        long created;

        Reference(UserReferenceType type, long created) {
            this.type = type;
            this.created = created;
        }
    }

    /** A purchase of any payment system; consumables have no expiry. */
    static final class Purchase {
        final long id;
        final int userId;
        final PurchaseType type;
        final long purchasedAt;
        final Long expiresAt;
        final Integer priceInPoints;
        final AllPurchaseDescriptors descriptors;
        final PaymentSystemType system;

        Purchase(long id, int userId, PurchaseType type, long purchasedAt, Long expiresAt, Integer priceInPoints,
                 AllPurchaseDescriptors descriptors, PaymentSystemType system) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.purchasedAt = purchasedAt;
            this.expiresAt = expiresAt;
            this.priceInPoints = priceInPoints;
            this.descriptors = descriptors;
            this.system = system;
        }

        boolean activeAt(long now) {
            return expiresAt != null && expiresAt > now;
        }
    }

    static final class Report {
        final int reporterId;
        final int offenderId;
        final String reason;
        final long time;

        Report(int reporterId, int offenderId, String reason, long time) {
            this.reporterId = reporterId;
            this.offenderId = offenderId;
            this.reason = reason;
            this.time = time;
        }
    }

    /** A promo code: points credited once per user until it expires (null: never). */
    static final class PromoCode {
        final int points;
        final Long expiresAt;

        PromoCode(int points, Long expiresAt) {
            this.points = points;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Map<Integer, Reference>> references = new HashMap<>();
    private final Map<String, int[]> swipeTokens = new HashMap<>();
    final Map<String, Blob> blobs = new LinkedHashMap<>();
    final List<Purchase> purchases = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, PromoCode> promoCodes = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private int nextUserId = 1001;
    private long nextId = 5001;
    private ChatAccounts chatAccounts;
    private String blobBaseUrl = "http://127.0.0.1/";

    Backend() {
        promoCodes.put("WELCOME50", new PromoCode(50, null));
    }

    // Wiring ////////////////////////////////////////////////////////////////

    synchronized void setChatAccounts(ChatAccounts chatAccounts) {
        this.chatAccounts = chatAccounts;
        if (chatAccounts != null) {
            for (User user : users.values()) {
                chatAccounts.addAccount(user.xmppUser, user.xmppPassword);
            }
        }
    }

    /** Base URL of the HTTP store that serves and accepts binary objects, ending with a slash. */
    synchronized void setBlobBaseUrl(String blobBaseUrl) {
        this.blobBaseUrl = blobBaseUrl;
    }

    synchronized String blobUrl(Blob blob) {
        return blobBaseUrl + "blob/" + blob.id;
    }

    // Administration, for tests and the start command ////////////////////////

    /** Adds a promo code worth the given points; null expiry: it never expires. */
    public synchronized void addPromoCode(String code, int points, Long expiresAt) {
        promoCodes.put(code.toUpperCase(), new PromoCode(points, expiresAt));
    }

    /** Credits (or, negative, debits) a user's points. */
    public synchronized void credit(int userId, long points) {
        User user = users.get(userId);
        if (user != null) {
            user.balance += points;
        }
    }

    /** Points of a user, or -1 for an unknown user. */
    public synchronized long balance(int userId) {
        User user = users.get(userId);
        return user == null ? -1 : user.balance;
    }

    /** The user id a token signs in, or -1. */
    public synchronized int userIdOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? -1 : id;
    }

    /** Makes a user a talent that others can book for a video call, priced by the given type. */
    public synchronized void setTalent(int userId, PurchaseType priceType) {
        User user = users.get(userId);
        if (user != null) {
            user.talentPrice = priceType;
            for (Runnable listener : changeListeners) {
                listener.run();
            }
        }
    }

    /** One user likes another, as a swipe right does (both known users). */
    public synchronized void addLike(int fromId, int toId) {
        if (users.containsKey(fromId) && users.containsKey(toId)) {
            like(users.get(fromId), users.get(toId));
        }
    }

    /** Offence reports received so far, as "reporter->offender: reason" lines. */
    public synchronized List<String> reports() {
        List<String> lines = new ArrayList<>();
        for (Report report : reports) {
            lines.add(report.reporterId + "->" + report.offenderId + ": " + report.reason);
        }
        return lines;
    }

    /** Called after a user is deleted or changes talent state, so services can drop what they hold. */
    void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    // Users and tokens ///////////////////////////////////////////////////////

    long now() {
        return System.currentTimeMillis();
    }

    synchronized long nextId() {
        return nextId++;
    }

    String randomToken() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** The user a sign-in token belongs to, created on first sight. */
    synchronized User register(String token, String deviceId) throws AuthorizationException {
        if (token == null || token.trim().isEmpty()) {
            throw authorization(AuthorizationErrorReason.INVALID_SERVICE_TOKEN, "No sign-in token");
        }
        Integer id = tokens.get(token);
        User user;
        if (id == null) {
            user = new User(nextUserId++, now(), randomToken());
            user.tokens.add(token);
            tokens.put(token, user.id);
            users.put(user.id, user);
            if (chatAccounts != null) {
                chatAccounts.addAccount(user.xmppUser, user.xmppPassword);
            }
        } else {
            user = users.get(id);
        }
        if (deviceId != null) {
            user.deviceId = deviceId;
        }
        user.lastActive = now();
        return user;
    }

    /** Signs another token in to the account of an assigned one. */
    synchronized void addToken(String assigned, String unassigned) throws AuthorizationException {
        User user = user(assigned);
        if (unassigned == null || unassigned.trim().isEmpty()) {
            throw authorization(AuthorizationErrorReason.INVALID_SERVICE_TOKEN, "No token to add");
        }
        Integer owner = tokens.get(unassigned);
        if (owner != null && owner != user.id) {
            throw authorization(AuthorizationErrorReason.TOKEN_ALREADY_ASSIGNED, "Token belongs to another user");
        }
        tokens.put(unassigned, user.id);
        user.tokens.add(unassigned);
    }

    /** The signed-in user of a token; marks them active. */
    synchronized User user(String token) throws AuthorizationException {
        Integer id = token == null ? null : tokens.get(token);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            throw authorization(token == null ? AuthorizationErrorReason.TOKEN_INVALID : AuthorizationErrorReason.USER_NOT_FOUND,
                    "Unknown token");
        }
        user.lastActive = now();
        return user;
    }

    synchronized User user(UserContext context) throws AuthorizationException {
        return user(context == null ? null : context.accessToken);
    }

    /** Another user by id, or a TApplicationException (not an authorization failure). */
    synchronized User other(Integer userId) throws TApplicationException {
        User user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw new TApplicationException(TApplicationException.INTERNAL_ERROR, "No user " + userId);
        }
        return user;
    }

    synchronized void delete(User user) {
        users.remove(user.id);
        for (String token : user.tokens) {
            tokens.remove(token);
        }
        references.remove(user.id);
        for (Map<Integer, Reference> outgoing : references.values()) {
            outgoing.remove(user.id);
        }
        for (User other : users.values()) {
            other.friends.remove(user.id);
            other.viewers.remove(user.id);
        }
        blobs.values().removeIf(blob -> blob.ownerId == user.id);
        swipeTokens.values().removeIf(pair -> pair[0] == user.id || pair[1] == user.id);
        if (chatAccounts != null) {
            chatAccounts.removeAccount(user.xmppUser);
        }
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    static AuthorizationException authorization(AuthorizationErrorReason reason, String message) {
        AuthorizationException e = new AuthorizationException();
        e.reason = reason;
        e.errorMessage = message;
        return e;
    }

    static BillingException billing(BillingErrorReason reason, String message) {
        BillingException e = new BillingException();
        e.reason = reason;
        e.errorMessage = message;
        return e;
    }

    // References between users /////////////////////////////////////////////

    synchronized Reference reference(int from, int to) {
        Map<Integer, Reference> outgoing = references.get(from);
        return outgoing == null ? null : outgoing.get(to);
    }

    synchronized UserReferenceType referenceType(int from, int to) {
        Reference reference = reference(from, to);
        return reference == null ? null : reference.type;
    }

    private void putReference(int from, int to, UserReferenceType type, long time) {
        references.computeIfAbsent(from, k -> new HashMap<>()).put(to, new Reference(type, time));
    }

    private void removeReference(int from, int to) {
        Map<Integer, Reference> outgoing = references.get(from);
        if (outgoing != null) {
            outgoing.remove(to);
        }
    }

    /** Users that a user references with the given type, newest first. */
    synchronized List<Map.Entry<Integer, Reference>> referencesFrom(int from, UserReferenceType type) {
        List<Map.Entry<Integer, Reference>> list = new ArrayList<>();
        Map<Integer, Reference> outgoing = references.get(from);
        if (outgoing != null) {
            for (Map.Entry<Integer, Reference> entry : outgoing.entrySet()) {
                if (entry.getValue().type == type && users.containsKey(entry.getKey())) {
                    list.add(entry);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getValue().created, a.getValue().created));
        return list;
    }

    /** Users that reference the given user with a type, newest first. */
    synchronized List<Map.Entry<Integer, Reference>> referencesTo(int to, UserReferenceType type) {
        List<Map.Entry<Integer, Reference>> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Reference>> entry : references.entrySet()) {
            Reference reference = entry.getValue().get(to);
            if (reference != null && reference.type == type && users.containsKey(entry.getKey())) {
                list.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), reference));
            }
        }
        list.sort((a, b) -> Long.compare(b.getValue().created, a.getValue().created));
        return list;
    }

    /** A like; when the other user already likes back, both become a match. Returns whether they matched. */
    synchronized boolean like(User from, User to) {
        UserReferenceType current = referenceType(from.id, to.id);
        if (current == UserReferenceType.MATCH || current == UserReferenceType.BLOCK || from.id == to.id) {
            return current == UserReferenceType.MATCH;
        }
        countSwipe(from);
        UserReferenceType back = referenceType(to.id, from.id);
        if (back == UserReferenceType.LIKE) {
            match(from, to);
            return true;
        }
        putReference(from.id, to.id, UserReferenceType.LIKE, now());
        return false;
    }

    synchronized void dislike(User from, User to) {
        UserReferenceType current = referenceType(from.id, to.id);
        if (current == UserReferenceType.BLOCK || from.id == to.id) {
            return;
        }
        countSwipe(from);
        if (current == UserReferenceType.MATCH) {
            unmatch(from, to);
        }
        putReference(from.id, to.id, UserReferenceType.DISLIKE, now());
    }

    /** Both users reference each other as MATCH and become roster contacts in chat. */
    synchronized void match(User a, User b) {
        long time = now();
        putReference(a.id, b.id, UserReferenceType.MATCH, time);
        putReference(b.id, a.id, UserReferenceType.MATCH, time);
        if (chatAccounts != null) {
            chatAccounts.linkContacts(a.xmppUser, a.name(), b.xmppUser, b.name());
        }
    }

    /** Ends a match: the user who ends it dislikes, the other is left without a reference. */
    synchronized void unmatch(User from, User to) {
        if (referenceType(from.id, to.id) != UserReferenceType.MATCH) {
            return;
        }
        putReference(from.id, to.id, UserReferenceType.DISLIKE, now());
        removeReference(to.id, from.id);
        if (chatAccounts != null) {
            chatAccounts.unlinkContacts(from.xmppUser, to.xmppUser);
        }
    }

    synchronized void block(User from, User to) {
        if (referenceType(from.id, to.id) == UserReferenceType.MATCH) {
            unmatch(from, to);
        }
        putReference(from.id, to.id, UserReferenceType.BLOCK, now());
        from.friends.remove(to.id);
        to.friends.remove(from.id);
    }

    /** Whether either user blocked the other. */
    synchronized boolean blocked(int a, int b) {
        return referenceType(a, b) == UserReferenceType.BLOCK || referenceType(b, a) == UserReferenceType.BLOCK;
    }

    private void countSwipe(User user) {
        long day = now() / 86400000L;
        if (user.swipeDay != day) {
            user.swipeDay = day;
            user.swipesToday = 0;
        }
        user.swipes++;
        user.swipesToday++;
    }

    /** A token that stands for "viewer may swipe on target"; swiping with it acts on that pair. */
    synchronized String swipeToken(User viewer, User target) {
        String token = "sw" + randomToken();
        swipeTokens.put(token, new int[]{viewer.id, target.id});
        return token;
    }

    /** The target of a swipe token if it was handed to this viewer; the token is used up. */
    synchronized User swipeTarget(User viewer, String token) {
        int[] pair = token == null ? null : swipeTokens.get(token);
        if (pair == null || pair[0] != viewer.id) {
            return null;
        }
        swipeTokens.remove(token);
        return users.get(pair[1]);
    }

    // Points and purchases //////////////////////////////////////////////////

    synchronized void charge(User user, int points) throws BillingException {
        if (points > user.balance) {
            throw billing(BillingErrorReason.NOT_ENOUGH_CREDITS, "Needs " + points + " points, has " + user.balance);
        }
        user.balance -= points;
    }

    synchronized Purchase addPurchase(User user, PurchaseType type, Long expiresAt, Integer price,
                                      AllPurchaseDescriptors descriptors, PaymentSystemType system) {
        Purchase purchase = new Purchase(nextId(), user.id, type, now(), expiresAt, price, descriptors, system);
        purchases.add(purchase);
        return purchase;
    }

    /** The user's purchases (newest first), all systems unless one is given. */
    synchronized List<Purchase> purchasesOf(User user, PaymentSystemType system) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.userId == user.id && (system == null || purchase.system == system)) {
                list.add(0, purchase);
            }
        }
        return list;
    }

    /** The latest active purchase of one of the types, or null. */
    synchronized Purchase activePurchase(User user, Set<PurchaseType> types) {
        long now = now();
        for (Purchase purchase : purchasesOf(user, null)) {
            if (types.contains(purchase.type) && purchase.activeAt(now)) {
                return purchase;
            }
        }
        return null;
    }

    static final Set<PurchaseType> BOOSTS = EnumSet.of(PurchaseType.BOOST_V1, PurchaseType.BOOST_REGULAR,
            PurchaseType.BOOST_UPGRADE, PurchaseType.BOOST_SUPER);

    // Binary objects //////////////////////////////////////////////////////////

    /** Ids of the objects that the app's file storage (Firebase Storage) puts by path, with no receipt. */
    static final String STORAGE_PREFIX = "storage/";

    /**
     * Stores the bytes PUT at a presigned URL (or at a file storage path) and puts the object in place: a new avatar replaces
     * the old one, a photo takes the place of the one it replaces or goes last, a video-chat
     * picture stays with the report evidence. Returns false when the URL is not a valid one.
     */
    synchronized boolean storeUpload(String id, String signature, byte[] data, String contentType) {
        Blob blob = blobs.get(id);
        if (blob == null && id.startsWith(STORAGE_PREFIX)) {
            blob = new Blob(id, 0, 0, null, "", now(), null);
            blobs.put(id, blob);
        }
        if (blob == null || !blob.signature.equals(signature) || data.length > MAX_UPLOAD_SIZE) {
            return false;
        }
        boolean first = blob.data == null;
        blob.data = data;
        blob.contentType = contentType == null ? "application/octet-stream" : contentType;
        User owner = users.get(blob.ownerId);
        if (!first || owner == null) {
            return true;
        }
        if (blob.type == BinaryObjectType.USER_AVATAR) {
            if (owner.avatar != null) {
                blobs.remove(owner.avatar.id);
            }
            owner.avatar = blob;
        } else if (blob.type == BinaryObjectType.USER_PHOTO) {
            for (int i = 0; i < owner.photos.size(); i++) {
                if (owner.photos.get(i).id.equals(blob.replaces)) {
                    blobs.remove(owner.photos.get(i).id);
                    owner.photos.set(i, blob);
                    return true;
                }
            }
            owner.photos.add(blob);
        }
        return true;
    }

    /** A stored object's bytes and type, or null while nothing was uploaded. */
    synchronized Blob storedBlob(String id) {
        Blob blob = blobs.get(id);
        return blob == null || blob.data == null ? null : blob;
    }

    /** Client information last reported by a user's device ("type version token"), or null. */
    public synchronized String clientInfo(int userId) {
        User user = users.get(userId);
        if (user == null || user.device == null) {
            return null;
        }
        return user.device.clientType + " " + user.device.clientVersion + " " + user.device.deviceToken;
    }

    // Profiles ////////////////////////////////////////////////////////////////

    static Short age(Long birthday, long now) {
        if (birthday == null) {
            return null;
        }
        Calendar birth = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        birth.setTimeInMillis(birthday);
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.setTimeInMillis(now);
        int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return (short) Math.max(years, 0);
    }

    /** Metres between two users (the app shows them divided by 1000 as km), or null when either has no location (the app sends 181/181 for none). */
    static Integer distance(User a, User b) {
        if (a.latitude == null || a.longitude == null || b.latitude == null || b.longitude == null
                || Math.abs(a.latitude) > 90 || Math.abs(b.latitude) > 90) {
            return null;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(6371000 * 2 * Math.asin(Math.sqrt(h)));
    }

    synchronized List<BinaryObjectView> binaryViews(User user) {
        List<BinaryObjectView> views = new ArrayList<>();
        if (user.avatar != null) {
            views.add(view(user.avatar));
        }
        for (Blob photo : user.photos) {
            views.add(view(photo));
        }
        return views;
    }

    private BinaryObjectView view(Blob blob) {
        BinaryObjectView view = new BinaryObjectView();
        view.type = blob.type;
        view.binaryId = blob.id;
        view.fullsizeUrl = blobUrl(blob);
        view.thumbnailUrl = blobUrl(blob) + "?thumbnail=1";
        return view;
    }

    synchronized Set<InvisibilityReason> invisibility(User user) {
        Set<InvisibilityReason> reasons = EnumSet.noneOf(InvisibilityReason.class);
        if (user.paused) {
            reasons.add(InvisibilityReason.PAUSED);
        }
        if (user.avatar == null) {
            reasons.add(InvisibilityReason.NO_AVATAR);
        }
        return reasons;
    }

    /** The full profile of a user as a viewer sees it; the owner also sees e-mail, chat password and hidden labels. */
    synchronized FullUserProfile fullProfile(User user, User viewer, GiftCounts gifts) {
        long now = now();
        boolean self = viewer != null && viewer.id == user.id;
        FullUserProfile p = new FullUserProfile();
        p.userId = user.id;
        p.firstName = user.firstName;
        p.lastName = user.lastName;
        // the app reads age, gender and birthday as non-null; a new user has none yet (birthday 0: unknown)
        p.age = user.birthday != null ? age(user.birthday, now) : 0;
        p.gender = user.gender != null ? user.gender : Gender.MALE;
        p.lastActive = user.lastActive;
        p.birthday = user.birthday != null ? user.birthday : 0L;
        p.xmppUser = user.xmppUser;
        p.joinedTime = user.joined;
        p.tagline = user.tagline;
        p.height = user.height != null ? user.height : 0; // the app reads it as an int
        p.education = user.education;
        p.job = user.job;
        p.race = user.race;
        p.religion = user.religion;
        p.seeking = user.seeking;
        p.employer = user.employer;
        p.school = user.school;
        p.countryCode = user.countryCode;
        p.place = user.place;
        p.location = user.place;
        if (user.backgroundInfos != null) {
            List<Integer> ids = new ArrayList<>();
            for (UserBackgroundInfo info : user.backgroundInfos) {
                if (info != null && info.backgroundId != null) {
                    ids.add(info.backgroundId);
                }
            }
            p.backgroundInfoList = ids;
        }
        p.binaryObjects = binaryViews(user);
        if (user.avatar != null) {
            p.avatar = blobUrl(user.avatar);
            p.thumbnail = blobUrl(user.avatar) + "?thumbnail=1";
            p.avatarId = Integer.valueOf(user.avatar.id);
        }
        List<Photo> photos = new ArrayList<>();
        for (Blob blob : user.photos) {
            Photo photo = new Photo();
            photo.photoId = Integer.valueOf(blob.id);
            photo.url = blobUrl(blob);
            photo.defaultThumbnail = blobUrl(blob) + "?thumbnail=1";
            photos.add(photo);
        }
        p.photos = photos;
        Set<InvisibilityReason> reasons = invisibility(user);
        p.invisibilityReasons = reasons;
        p.sendSwipeImmediately = false; // the app reads it as a boolean (MatchItem)
        p.responseRate = 0.0; // "not ready": no reply statistics kept; the card unboxes it
        p.visibleAnywhere = !user.paused;
        p.visibleInSearch = reasons.isEmpty() && user.hasRequiredInfo();
        p.supportedAuth = new ArrayList<>(List.of(AuthenticationType.GOOGLE));
        if (user.talentPrice != null) {
            p.supportedAuth.add(AuthenticationType.INFLUENCER); // the app tells talents by this
        }
        Map<String, String> labels = new LinkedHashMap<>();
        for (Map.Entry<String, LabelValue> label : user.labels.entrySet()) {
            if (self || label.getValue().hidden == null || !label.getValue().hidden) {
                labels.put(label.getKey(), label.getValue().text);
            }
        }
        p.labels = labels;
        Purchase boost = activePurchase(user, BOOSTS);
        if (boost != null) {
            p.boostFromTime = boost.purchasedAt;
            p.boostTillTime = boost.expiresAt;
        }
        if (gifts != null) {
            UserGiftsInfo info = new UserGiftsInfo();
            info.receivedGiftsTotal = gifts.received(user.id);
            info.sentGiftsTotal = gifts.sent(user.id);
            p.giftsInfo = info;
        }
        Integer distance = viewer == null ? null : distance(viewer, user);
        p.distance = distance != null ? distance : 0; // the app unboxes it (MatchItem); 0: unknown, no distance shown
        if (self) {
            p.email = user.email;
            p.xmppPassword = user.xmppPassword;
        } else if (viewer != null) {
            Reference reference = reference(viewer.id, user.id);
            if (reference != null) {
                p.userReferenceType = reference.type;
                if (reference.type == UserReferenceType.MATCH) {
                    p.timeMatched = reference.created;
                }
            }
        }
        return p;
    }

    synchronized ShortUserProfile shortProfile(User user, Reference reference) {
        ShortUserProfile p = new ShortUserProfile();
        p.userId = user.id;
        p.firstName = user.firstName;
        p.lastName = user.lastName;
        p.age = age(user.birthday, now());
        p.gender = user.gender;
        p.lastActive = user.lastActive;
        p.joinedTime = user.joined;
        p.countryCode = user.countryCode;
        p.binaryObjects = binaryViews(user);
        if (user.avatar != null) {
            p.avatar = blobUrl(user.avatar);
            p.thumbnail = blobUrl(user.avatar) + "?thumbnail=1";
            p.avatarId = Integer.valueOf(user.avatar.id);
        }
        p.invisibilityReasons = invisibility(user);
        p.visibleAnywhere = !user.paused;
        p.visibleInSearch = p.invisibilityReasons.isEmpty() && user.hasRequiredInfo();
        if (reference != null) {
            p.referenceCreated = reference.created;
            // References here never fade or expire; the app reads 0 as "no expiry" (and unboxes these).
            p.referenceFade = 0L;
            p.referenceExpire = 0L;
            p.oppositeReferenceFade = 0L;
            p.oppositeReferenceExpire = 0L;
        }
        return p;
    }

    /** Gift totals, kept by the gift service; the profile shows them. */
    interface GiftCounts {
        int received(int userId);

        int sent(int userId);
    }
}
