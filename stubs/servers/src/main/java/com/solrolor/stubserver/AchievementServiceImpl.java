/*
 * Part of a small working replacement for the app's back end, which can't be had: the achievement
 * service (endpoint v2/achievement): progress computed from the user's state, points to collect.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AchievementService;
import com.solrolor.sdk.v2.AchievementType;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingErrorReason;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.UserAchievement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/**
 * FIRST_SWIPE (one swipe, 10 points), FULL_PROFILE (name, gender and birthday, avatar, tagline,
 * height, education or job: 5 steps, 50 points) and DAILY_SWIPES (20 swipes in a day, 5 points,
 * once a day). An achievement reached and not yet collected has its award in toCollect.
 */
final class AchievementServiceImpl implements AchievementService {

    private final Backend backend;
    /** User id to achievement to the last day (epoch days) it was collected. */
    private final Map<Integer, Map<AchievementType, Long>> collected = new HashMap<>();

    AchievementServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public List<UserAchievement> achievements(String token, Language language) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            List<UserAchievement> list = new ArrayList<>();
            for (AchievementType type : new AchievementType[]{AchievementType.FIRST_SWIPE, AchievementType.FULL_PROFILE,
                    AchievementType.DAILY_SWIPES}) {
                list.add(achievement(me, type));
            }
            return list;
        }
    }

    private UserAchievement achievement(Backend.User me, AchievementType type) {
        long today = backend.now() / 86400000L;
        UserAchievement a = new UserAchievement();
        a.type = type;
        a.lastUpdate = backend.now();
        Long last = collected.computeIfAbsent(me.id, k -> new HashMap<>()).get(type);
        switch (type) {
            case FIRST_SWIPE:
                a.award = 10;
                a.requiredProgress = 1;
                a.progress = Math.min(me.swipes, 1);
                a.recurrent = false;
                a.name = "First swipe";
                break;
            case FULL_PROFILE:
                int steps = 0;
                if (me.hasRequiredInfo()) steps++;
                if (me.avatar != null) steps++;
                if (me.tagline != null && !me.tagline.isEmpty()) steps++;
                if (me.height != null) steps++;
                if (me.education != null || me.job != null) steps++;
                a.award = 50;
                a.requiredProgress = 5;
                a.progress = steps;
                a.recurrent = false;
                a.name = "Full profile";
                break;
            default:
                a.award = 5;
                a.requiredProgress = 20;
                a.progress = me.swipeDay == today ? Math.min(me.swipesToday, 20) : 0;
                a.recurrent = true;
                a.expire = (today + 1) * 86400000L;
                a.name = "Daily swipes";
        }
        boolean done = a.recurrent ? last != null && last == today : last != null;
        a.alreadyCollected = last == null ? 0 : a.award;
        a.toCollect = a.progress >= a.requiredProgress && !done ? a.award : 0;
        a.desc = a.name;
        return a;
    }

    @Override
    public void collect(String token, AchievementType type) throws AuthorizationException, BillingException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (type == null || type == AchievementType.CONTINUOUS_VISITS || type == AchievementType.HOURLY_POINTS
                    || type.getValue() > AchievementType.DAILY_SWIPES.getValue()) {
                throw Backend.billing(BillingErrorReason.PRODUCT_NOT_FOUND, "No achievement " + type);
            }
            UserAchievement a = achievement(me, type);
            if (a.toCollect == 0) {
                throw Backend.billing(BillingErrorReason.PRODUCT_ALREADY_PURCHASED, "Nothing to collect for " + type);
            }
            me.balance += a.toCollect;
            collected.get(me.id).put(type, backend.now() / 86400000L);
        }
    }
}
