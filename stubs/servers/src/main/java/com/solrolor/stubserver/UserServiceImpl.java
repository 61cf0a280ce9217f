/*
 * Part of a small working replacement for the app's back end, which can't be had: the user service
 * (endpoint v2/users) over the shared in-memory state.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AdditionalProfileInfo;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.ClientType;
import com.solrolor.sdk.v2.CountryAndTimestamp;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.DirectRequest;
import com.solrolor.sdk.v2.DirectRequestProcessingErrorReason;
import com.solrolor.sdk.v2.DirectRequestProcessingException;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.LanguageDetectionInfo;
import com.solrolor.sdk.v2.Paging;
import com.solrolor.sdk.v2.PrivateProfileInformation;
import com.solrolor.sdk.v2.ProfilePart;
import com.solrolor.sdk.v2.ReferencedProfile;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.solrolor.sdk.v2.UserAction;
import com.solrolor.sdk.v2.UserActionType;
import com.solrolor.sdk.v2.UserBackgroundInfo;
import com.solrolor.sdk.v2.UserBackgroundInfoType;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserReferenceType;
import com.solrolor.sdk.v2.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * Profiles and their updates, photos as avatar, likes and dislikes by swipe token, liked-by,
 * matches, blocks, reports, pausing, deletion and direct requests (the paid first message, which
 * the internal payment service creates through {@link #createDirectRequest}).
 */
final class UserServiceImpl implements UserService {

    /** A direct request ("friend request" with a message) from one user to another. */
    static final class Request {
        final int id;
        final int fromId;
        final int toId;
        final String text;
        final long time;
        DirectRequestStatus status = DirectRequestStatus.PENDING;

        Request(int id, int fromId, int toId, String text, long time) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
            this.text = text;
            this.time = time;
        }
    }

    /** How long a direct request waits for an answer. */
    private static final long REQUEST_LIFETIME = 7L * 86400000L;

    private final Backend backend;
    private final GiftServiceImpl gifts;
    private final FlirtServiceImpl flirts;
    private final List<Request> requests = new ArrayList<>();

    UserServiceImpl(Backend backend, GiftServiceImpl gifts, FlirtServiceImpl flirts) {
        this.backend = backend;
        this.gifts = gifts;
        this.flirts = flirts;
        backend.addChangeListener(() -> {
            synchronized (backend) {
                requests.removeIf(r -> !backend.users.containsKey(r.fromId) || !backend.users.containsKey(r.toId));
            }
        });
    }

    @Override
    public FullUserProfile profile(String token, Integer userId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (userId == null || userId == 0 || userId == me.id) {
                return backend.fullProfile(me, me, gifts);
            }
            Backend.User other = backend.other(userId);
            if (backend.referenceType(other.id, me.id) == UserReferenceType.BLOCK) {
                throw Calls.failure("No user " + userId);
            }
            other.viewers.put(me.id, backend.now());
            FullUserProfile profile = backend.fullProfile(other, me, gifts);
            profile.swipeToken = backend.swipeToken(me, other); // the daily pick and like links swipe with it
            return profile;
        }
    }

    @Override
    public PrivateProfileInformation privateProfileInformation(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            PrivateProfileInformation info = new PrivateProfileInformation();
            info.userId = me.id;
            info.guaranteeSigned = false;
            info.megaflirtRequested = flirts.requested(me.id);
            info.allowCreateAdventure = false;
            return info;
        }
    }

    @Override
    public void updateRequiredInfo(String token, RequiredProfileInfo info) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (info == null) {
                return;
            }
            if (info.firstName != null) me.firstName = info.firstName;
            if (info.lastName != null) me.lastName = info.lastName;
            if (info.email != null) me.email = info.email;
            if (info.gender != null) me.gender = info.gender;
            if (info.birthday != null) me.birthday = info.birthday;
        }
    }

    @Override
    public void updateAdditionalInfo(String token, AdditionalProfileInfo info) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (info == null) {
                return;
            }
            if (info.tagline != null) me.tagline = info.tagline;
            if (info.height != null) me.height = info.height;
            if (info.education != null) me.education = info.education;
            if (info.job != null) me.job = info.job;
            if (info.race != null) me.race = info.race;
            if (info.religion != null) me.religion = info.religion;
            if (info.seeking != null) me.seeking = info.seeking;
            if (info.employer != null) me.employer = info.employer;
            if (info.school != null) me.school = info.school;
            if (info.backgroundInfos != null) me.backgroundInfos = new ArrayList<>(info.backgroundInfos);
        }
    }

    /** Stores the location; the place is the nearest known city within 100 km. */
    @Override
    public void updateLocation(String token, Double latitude, Double longitude, String countryCode)
            throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            me.latitude = latitude;
            me.longitude = longitude;
            if (countryCode != null && !countryCode.isEmpty()) {
                me.countryCode = countryCode.toUpperCase();
            }
            me.place = null;
            if (latitude != null && longitude != null) {
                Backend.User probe = new Backend.User(0, 0, "");
                Integer best = null;
                for (Object[] row : Catalog.CITIES) {
                    probe.latitude = (Double) row[2];
                    probe.longitude = (Double) row[3];
                    Integer metres = Backend.distance(me, probe);
                    if (metres != null && metres <= 100000 && (best == null || metres < best)) {
                        best = metres;
                        me.place = (String) row[1];
                    }
                }
            }
        }
    }

    /** Removes a match (the app's "sacrifice" of a contact). */
    @Override
    public void sacrifice(String token, Integer userId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.User other = backend.other(userId);
            if (backend.referenceType(me.id, other.id) != UserReferenceType.MATCH) {
                throw Calls.failure("No match with " + userId);
            }
            backend.unmatch(me, other);
        }
    }

    /** Makes the photo with this id the avatar; the old avatar takes the photo's place. */
    @Override
    public void swapAvatar(String token, Integer photoId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            String id = String.valueOf(photoId);
            if (me.avatar != null && me.avatar.id.equals(id)) {
                return;
            }
            for (int i = 0; i < me.photos.size(); i++) {
                Backend.Blob photo = me.photos.get(i);
                if (photo.id.equals(id)) {
                    Backend.Blob old = me.avatar;
                    photo.type = com.solrolor.sdk.v2.BinaryObjectType.USER_AVATAR;
                    me.avatar = photo;
                    if (old != null) {
                        old.type = com.solrolor.sdk.v2.BinaryObjectType.USER_PHOTO;
                        me.photos.set(i, old);
                    } else {
                        me.photos.remove(i);
                    }
                    return;
                }
            }
            throw Calls.failure("No photo " + photoId);
        }
    }

    @Override
    public void pause(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token).paused = true;
        }
    }

    @Override
    public void unpause(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token).paused = false;
        }
    }

    /** Likes the profiles behind the swipe tokens this user was handed; unknown tokens are ignored. */
    @Override
    public void swipeRight(UserContext context, List<String> swipeTokens) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            if (swipeTokens != null) {
                for (String swipeToken : swipeTokens) {
                    Backend.User target = backend.swipeTarget(me, swipeToken);
                    if (target != null) {
                        backend.like(me, target);
                    }
                }
            }
        }
    }

    @Override
    public void swipeLeft(UserContext context, List<String> swipeTokens) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            if (swipeTokens != null) {
                for (String swipeToken : swipeTokens) {
                    Backend.User target = backend.swipeTarget(me, swipeToken);
                    if (target != null) {
                        backend.dislike(me, target);
                    }
                }
            }
        }
    }

    /** Matches the user at once with the earliest user who liked them and is still waiting. */
    @Override
    public void requestMatch(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<Map.Entry<Integer, Backend.Reference>> likers = backend.referencesTo(me.id, UserReferenceType.LIKE);
            for (int i = likers.size() - 1; i >= 0; i--) {
                Backend.User liker = backend.users.get(likers.get(i).getKey());
                if (liker != null && backend.reference(me.id, liker.id) == null) {
                    backend.match(me, liker);
                    return;
                }
            }
        }
    }

    @Override
    public void deleteUser(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.delete(backend.user(token));
        }
    }

    /** What others did to this user: likes still waiting for an answer and gifts received, newest first. */
    @Override
    public List<UserAction> actionHistory(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<UserAction> actions = new ArrayList<>();
            for (Map.Entry<Integer, Backend.Reference> like : backend.referencesTo(me.id, UserReferenceType.LIKE)) {
                if (backend.reference(me.id, like.getKey()) == null) {
                    UserAction action = new UserAction();
                    action.type = UserActionType.LIKE;
                    action.profile = backend.fullProfile(backend.users.get(like.getKey()), me, gifts);
                    action.actionTime = like.getValue().created;
                    action.actionText = "liked you";
                    actions.add(action);
                }
            }
            for (GiftServiceImpl.Record record : gifts.receivedBy(me.id)) {
                Backend.User sender = backend.users.get(record.fromId);
                if (sender != null) {
                    UserAction action = new UserAction();
                    action.type = UserActionType.GIFT;
                    action.profile = backend.fullProfile(sender, me, gifts);
                    action.actionTime = record.time;
                    action.actionText = "sent you a gift";
                    action.purchaseType = com.solrolor.sdk.v2.PurchaseType.GIFT;
                    actions.add(action);
                }
            }
            actions.sort((a, b) -> Long.compare(b.actionTime, a.actionTime));
            return actions;
        }
    }

    @Override
    public List<ShortUserProfile> matches(String token, DateRangePaging pagination) throws AuthorizationException, TException {
        return outgoing(token, pagination, UserReferenceType.MATCH);
    }

    /** Users this user liked who have not liked back yet. */
    @Override
    public List<ShortUserProfile> likes(String token, DateRangePaging pagination) throws AuthorizationException, TException {
        return outgoing(token, pagination, UserReferenceType.LIKE);
    }

    @Override
    public List<ShortUserProfile> dislikes(String token, DateRangePaging pagination) throws AuthorizationException, TException {
        return outgoing(token, pagination, UserReferenceType.DISLIKE);
    }

    private List<ShortUserProfile> outgoing(String token, DateRangePaging pagination, UserReferenceType type)
            throws AuthorizationException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<ShortUserProfile> list = new ArrayList<>();
            for (Map.Entry<Integer, Backend.Reference> entry
                    : Calls.page(backend.referencesFrom(me.id, type), pagination, e -> e.getValue().created)) {
                ShortUserProfile profile = backend.shortProfile(backend.users.get(entry.getKey()), entry.getValue());
                // The app shows gift totals on liked profiles (the likes screen's gift fact).
                profile.giftsInfo = backend.fullProfile(backend.users.get(entry.getKey()), me, gifts).giftsInfo;
                list.add(profile);
            }
            return list;
        }
    }

    /** Users who liked this user and got no answer yet. */
    @Override
    public List<ReferencedProfile> likedBy(String token, DateRangePaging pagination) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<Map.Entry<Integer, Backend.Reference>> waiting = new ArrayList<>();
            for (Map.Entry<Integer, Backend.Reference> entry : backend.referencesTo(me.id, UserReferenceType.LIKE)) {
                if (backend.reference(me.id, entry.getKey()) == null) {
                    waiting.add(entry);
                }
            }
            List<ReferencedProfile> list = new ArrayList<>();
            for (Map.Entry<Integer, Backend.Reference> entry : Calls.page(waiting, pagination, e -> e.getValue().created)) {
                ReferencedProfile profile = new ReferencedProfile();
                profile.profile = backend.fullProfile(backend.users.get(entry.getKey()), me, gifts);
                profile.referenceCreated = entry.getValue().created;
                list.add(profile);
            }
            return list;
        }
    }

    /** Answers a direct request sent to this user; accepting it matches the two users. */
    @Override
    public void changeDirectRequestStatus(String token, Integer directRequestId, DirectRequestStatus newStatus)
            throws AuthorizationException, DirectRequestProcessingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Request request = null;
            for (Request r : requests) {
                if (directRequestId != null && r.id == directRequestId && r.toId == me.id) {
                    request = r;
                }
            }
            if (request == null) {
                throw directRequestError(DirectRequestProcessingErrorReason.NOT_FOUND, "No direct request " + directRequestId);
            }
            expire(request);
            if (request.status != DirectRequestStatus.PENDING || newStatus == null || newStatus == DirectRequestStatus.PENDING) {
                throw directRequestError(DirectRequestProcessingErrorReason.WRONG_TARGET_STATE, "Request is " + request.status);
            }
            request.status = newStatus;
            Backend.User sender = backend.users.get(request.fromId);
            if (newStatus == DirectRequestStatus.ACCEPTED && sender != null) {
                backend.match(me, sender);
            }
        }
    }

    @Override
    public List<DirectRequest> incomingDirectRequests(String token, Paging pagination) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<DirectRequest> list = new ArrayList<>();
            for (Request r : requestsNewestFirst()) {
                if (r.toId == me.id && r.status == DirectRequestStatus.PENDING) {
                    list.add(view(r, backend.users.get(r.fromId)));
                }
            }
            return Calls.page(list, pagination);
        }
    }

    @Override
    public List<DirectRequest> assignedDirectRequests(String token, Paging pagination) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<DirectRequest> list = new ArrayList<>();
            for (Request r : requestsNewestFirst()) {
                if (r.fromId == me.id) {
                    list.add(view(r, backend.users.get(r.toId)));
                }
            }
            return Calls.page(list, pagination);
        }
    }

    @Override
    public void block(String token, Integer userId) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.block(backend.user(token), backend.other(userId));
        }
    }

    @Override
    public void reportOffence(String token, Integer userId, String reason) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.User offender = backend.other(userId);
            backend.reports.add(new Backend.Report(me.id, offender.id, reason, backend.now()));
        }
    }

    /**
     * A paid direct request; the caller has charged the points already. Fails when the target
     * blocked the sender or a request between them is still waiting.
     */
    void createDirectRequest(Backend.User from, Backend.User to, String text) throws DirectRequestProcessingException {
        synchronized (backend) {
            if (backend.blocked(from.id, to.id)) {
                throw directRequestError(DirectRequestProcessingErrorReason.WAS_BLOCKED_BY_USER, "Blocked");
            }
            for (Request r : requests) {
                expire(r);
                if (r.fromId == from.id && r.toId == to.id && r.status == DirectRequestStatus.PENDING) {
                    throw directRequestError(DirectRequestProcessingErrorReason.ALREADY_SENT, "Already sent");
                }
            }
            requests.add(new Request((int) backend.nextId(), from.id, to.id, text, backend.now()));
        }
    }

    /** Checks before charging whether a direct request could be created. */
    void checkDirectRequest(Backend.User from, Backend.User to) throws DirectRequestProcessingException {
        synchronized (backend) {
            if (backend.blocked(from.id, to.id)) {
                throw directRequestError(DirectRequestProcessingErrorReason.WAS_BLOCKED_BY_USER, "Blocked");
            }
            for (Request r : requests) {
                expire(r);
                if (r.fromId == from.id && r.toId == to.id && r.status == DirectRequestStatus.PENDING) {
                    throw directRequestError(DirectRequestProcessingErrorReason.ALREADY_SENT, "Already sent");
                }
            }
        }
    }

    /** Direct requests that a user received, for the boost summary. */
    List<Request> requestsTo(int userId) {
        synchronized (backend) {
            List<Request> list = new ArrayList<>();
            for (Request r : requestsNewestFirst()) {
                if (r.toId == userId) {
                    list.add(r);
                }
            }
            return list;
        }
    }

    private List<Request> requestsNewestFirst() {
        List<Request> list = new ArrayList<>();
        for (Request r : requests) {
            expire(r);
            list.add(0, r);
        }
        return list;
    }

    private void expire(Request r) {
        if (r.status == DirectRequestStatus.PENDING && backend.now() - r.time > REQUEST_LIFETIME) {
            r.status = DirectRequestStatus.TIMEOUT;
        }
    }

    private DirectRequest view(Request r, Backend.User other) {
        DirectRequest request = new DirectRequest();
        request.directRequestId = r.id;
        request.status = r.status;
        request.text = r.text;
        request.timestamp = r.time;
        request.expireAt = r.time + REQUEST_LIFETIME;
        if (other != null) {
            request.userProfile = backend.shortProfile(other, null);
        }
        return request;
    }

    static DirectRequestProcessingException directRequestError(DirectRequestProcessingErrorReason reason, String message) {
        DirectRequestProcessingException e = new DirectRequestProcessingException();
        e.reason = reason;
        e.errorMessage = message;
        return e;
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public void revealProfilePart(String token, Integer targetId, ProfilePart partToReveal) throws TException {
        throw Calls.unknown("revealProfilePart");
    }

    @Override
    public void updateLanguageDetection(String token, LanguageDetectionInfo languageDetectionInfo) throws TException {
        throw Calls.unknown("updateLanguageDetection");
    }

    @Override
    public void updateClientInformation(String token, String version, ClientType clientType, String deviceToken) throws TException {
        throw Calls.unknown("updateClientInformation");
    }

    @Override
    public CountryAndTimestamp nextAvailableBoostTime(String token) throws TException {
        throw Calls.unknown("nextAvailableBoostTime");
    }

    @Override
    public void hide(String token) throws TException {
        throw Calls.unknown("hide");
    }

    @Override
    public void unhide(String token) throws TException {
        throw Calls.unknown("unhide");
    }

    @Override
    public List<ReferencedProfile> viewedBy(String token, DateRangePaging pagination) throws TException {
        throw Calls.unknown("viewedBy");
    }

    @Override
    public List<ShortUserProfile> blocks(String token, DateRangePaging pagination) throws TException {
        throw Calls.unknown("blocks");
    }

    @Override
    public void sendDirectRequest(String token, Integer toUserId, String directRequestText) throws TException {
        throw Calls.unknown("sendDirectRequest");
    }

    @Override
    public void likeUsers(String token, List<Integer> userIds) throws TException {
        throw Calls.unknown("likeUsers");
    }

    @Override
    public void dislikeUsers(String token, List<Integer> userIds) throws TException {
        throw Calls.unknown("dislikeUsers");
    }

    @Override
    public void signGuarantee(String token) throws TException {
        throw Calls.unknown("signGuarantee");
    }

    @Override
    public List<UserBackgroundInfo> fetchBackgroundInfoList(String token, List<Integer> backgroundInfoIdList) throws TException {
        throw Calls.unknown("fetchBackgroundInfoList");
    }

    @Override
    public List<UserBackgroundInfo> getUserBackgroundInfoList(String token, String countryCode, UserBackgroundInfoType type,
                                                              Paging paging) throws TException {
        throw Calls.unknown("getUserBackgroundInfoList");
    }
}
