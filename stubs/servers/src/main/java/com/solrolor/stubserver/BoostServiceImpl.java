/*
 * Part of a small working replacement for the app's back end, which can't be had: the boost service
 * (endpoint v2/boost): the schedule of the user's boost and what it brought.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BoostProfile;
import com.solrolor.sdk.v2.BoostSchedule;
import com.solrolor.sdk.v2.BoostService;
import com.solrolor.sdk.v2.BoostSummary;
import com.solrolor.sdk.v2.BoostType;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserReferenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * A boost is a purchase of one of the boost types (see the internal payment service). The schedule
 * is that of the latest one; the summary lists who viewed the profile, matched, sent a gift or a
 * direct request while it ran. Without any boost both are empty.
 */
final class BoostServiceImpl implements BoostService {

    private final Backend backend;
    private final GiftServiceImpl gifts;
    private final UserServiceImpl users;

    BoostServiceImpl(Backend backend, GiftServiceImpl gifts, UserServiceImpl users) {
        this.backend = backend;
        this.gifts = gifts;
        this.users = users;
    }

    private Backend.Purchase latestBoost(Backend.User me) {
        for (Backend.Purchase purchase : backend.purchasesOf(me, null)) {
            if (Backend.BOOSTS.contains(purchase.type)) {
                return purchase;
            }
        }
        return null;
    }

    @Override
    public BoostSchedule getBoostSchedule(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.Purchase boost = latestBoost(backend.user(token));
            BoostSchedule schedule = new BoostSchedule();
            if (boost != null) {
                schedule.actualStartTime = boost.purchasedAt;
                schedule.expectedStartTime = boost.purchasedAt;
                schedule.actualEndTime = boost.expiresAt;
                schedule.boostType = boost.type == PurchaseType.BOOST_SUPER ? BoostType.SUPER_BOOST
                        : boost.type == PurchaseType.BOOST_V1 ? BoostType.BOOST_V1 : BoostType.REGULAR_BOOST;
            }
            return schedule;
        }
    }

    @Override
    public BoostSummary getBoostSummary(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.Purchase boost = latestBoost(me);
            BoostSummary summary = new BoostSummary();
            summary.viewers = new ArrayList<>();
            summary.matches = new ArrayList<>();
            summary.giftSenders = new ArrayList<>();
            summary.chatRequests = new ArrayList<>();
            if (boost == null) {
                return summary;
            }
            long from = boost.purchasedAt;
            long till = boost.expiresAt == null ? Long.MAX_VALUE : boost.expiresAt;
            for (Map.Entry<Integer, Long> view : me.viewers.entrySet()) {
                if (view.getValue() >= from && view.getValue() <= till) {
                    add(summary.viewers, view.getKey(), null);
                }
            }
            for (Map.Entry<Integer, Backend.Reference> match : backend.referencesFrom(me.id, UserReferenceType.MATCH)) {
                if (match.getValue().created >= from && match.getValue().created <= till) {
                    add(summary.matches, match.getKey(), null);
                }
            }
            for (GiftServiceImpl.Record gift : gifts.receivedBy(me.id)) {
                if (gift.time >= from && gift.time <= till) {
                    add(summary.giftSenders, gift.fromId, gift.giftId);
                }
            }
            for (UserServiceImpl.Request request : users.requestsTo(me.id)) {
                if (request.time >= from && request.time <= till) {
                    add(summary.chatRequests, request.fromId, null);
                }
            }
            return summary;
        }
    }

    private void add(List<BoostProfile> list, int userId, String giftId) {
        Backend.User user = backend.users.get(userId);
        if (user == null) {
            return;
        }
        BoostProfile profile = new BoostProfile();
        profile.userId = user.id;
        profile.firstName = user.firstName;
        profile.avatarThumbnailUrl = user.avatar == null ? null : backend.blobUrl(user.avatar) + "?thumbnail=1";
        profile.giftSentId = giftId;
        list.add(profile);
    }
}
