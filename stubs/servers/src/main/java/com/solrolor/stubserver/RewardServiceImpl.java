/*
 * Part of a small working replacement for the app's back end, which can't be had: the reward
 * service (endpoint v2/reward): points for rating the app, watching a video ad, rating photos or
 * an accepted invitation.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.RewardService;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.UserReward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * APPLICATION_RATE pays 50 points once, VIDEO_AD 5 points up to 5 times a day, USER_IMAGE_RATE 2
 * points once per rated object, REFERRAL 150 points (ClaimManager's figure) to the inviter that an
 * invited user names, once per invited user. The list names the rewards still open to the user.
 */
final class RewardServiceImpl implements RewardService {

    private static final int VIDEO_ADS_PER_DAY = 5;

    private final Backend backend;
    /** User id to claim keys ("type" or "type:object" or "type:day:n"). */
    private final Map<Integer, List<String>> claims = new HashMap<>();

    RewardServiceImpl(Backend backend) {
        this.backend = backend;
    }

    private static int award(RewardType type) {
        switch (type) {
            case APPLICATION_RATE:
                return 50;
            case VIDEO_AD:
                return 5;
            case USER_IMAGE_RATE:
                return 2;
            case REFERRAL:
                return 150;
            default:
                return 0;
        }
    }

    /** The key of a claim if it is still open, or null. */
    private String openClaim(Backend.User me, RewardType type, Long objectKey) {
        List<String> mine = claims.computeIfAbsent(me.id, k -> new ArrayList<>());
        long day = backend.now() / 86400000L;
        switch (type) {
            case APPLICATION_RATE:
                return mine.contains("APPLICATION_RATE") ? null : "APPLICATION_RATE";
            case VIDEO_AD:
                for (int i = 0; i < VIDEO_ADS_PER_DAY; i++) {
                    String key = "VIDEO_AD:" + day + ":" + i;
                    if (!mine.contains(key)) {
                        return key;
                    }
                }
                return null;
            case USER_IMAGE_RATE:
                String key = "USER_IMAGE_RATE:" + objectKey;
                return objectKey == null || mine.contains(key) ? null : key;
            case REFERRAL:
                return objectKey == null || mine.stream().anyMatch(k -> k.startsWith("REFERRAL")) ? null : "REFERRAL:" + objectKey;
            default:
                return null;
        }
    }

    @Override
    public void claim(String token, RewardType type, Long objectKey) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            String key = type == null ? null : openClaim(me, type, objectKey);
            if (key == null) {
                throw Backend.billing(BillingErrorReason.PRODUCT_ALREADY_PURCHASED, "Reward " + type + " is not open");
            }
            Backend.User paid = type == RewardType.REFERRAL ? backend.other(objectKey.intValue()) : me;
            claims.get(me.id).add(key);
            paid.balance += award(type);
        }
    }

    @Override
    public List<UserReward> rewards(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<UserReward> list = new ArrayList<>();
            for (RewardType type : new RewardType[]{RewardType.APPLICATION_RATE, RewardType.VIDEO_AD, RewardType.USER_IMAGE_RATE}) {
                if (type == RewardType.USER_IMAGE_RATE || openClaim(me, type, null) != null) {
                    UserReward reward = new UserReward();
                    reward.type = type;
                    reward.award = award(type);
                    list.add(reward);
                }
            }
            return list;
        }
    }
}
