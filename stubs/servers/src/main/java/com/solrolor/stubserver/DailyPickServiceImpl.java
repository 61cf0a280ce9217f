/*
 * Part of a small working replacement for the app's back end, which can't be had: the daily pick
 * service (endpoint v2/dailypick).
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.DailyPickInfo;
import com.solrolor.sdk.v2.DailyPickService;
import com.solrolor.sdk.v2.UserContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.thrift.TException;

/**
 * Once a day each user gets the user, among those of another gender they have not swiped on yet,
 * with whom they have the most in common (country, city, education, job, religion, race), with
 * the names of what they share. Without a candidate the pick is empty.
 */
final class DailyPickServiceImpl implements DailyPickService {

    private final Backend backend;
    private final Map<Integer, long[]> picks = new HashMap<>();

    DailyPickServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public DailyPickInfo getDailyPick(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            long day = backend.now() / 86400000L;
            long[] pick = picks.get(me.id);
            Backend.User picked = pick != null && pick[0] == day ? backend.users.get((int) pick[1]) : null;
            if (picked == null) {
                int best = -1;
                for (Backend.User other : backend.users.values()) {
                    if (other.id == me.id || !other.hasRequiredInfo() || other.paused
                            || backend.reference(me.id, other.id) != null || backend.blocked(me.id, other.id)
                            || (me.gender != null && me.gender == other.gender)) {
                        continue;
                    }
                    int score = commons(me, other).size();
                    if (score > best) {
                        best = score;
                        picked = other;
                    }
                }
                if (picked != null) {
                    picks.put(me.id, new long[]{day, picked.id});
                }
            }
            DailyPickInfo info = new DailyPickInfo();
            if (picked != null) {
                info.userId = picked.id;
                info.commons = commons(me, picked);
            } else {
                info.commons = new ArrayList<>();
            }
            return info;
        }
    }

    private static List<String> commons(Backend.User a, Backend.User b) {
        List<String> list = new ArrayList<>();
        if (a.countryCode != null && a.countryCode.equals(b.countryCode)) list.add(new Locale("", a.countryCode).getDisplayCountry(Locale.US));
        if (a.place != null && a.place.equals(b.place)) list.add(a.place);
        if (a.education != null && Objects.equals(a.education, b.education)) list.add("education");
        if (a.job != null && Objects.equals(a.job, b.job)) list.add("job");
        if (a.religion != null && Objects.equals(a.religion, b.religion)) list.add("religion");
        if (a.race != null && Objects.equals(a.race, b.race)) list.add("race");
        return list;
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<DailyPickInfo> dailyPick(UserContext context) throws TException {
        throw Calls.unknown("dailyPick");
    }
}
