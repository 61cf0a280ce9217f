/*
 * Part of a small working replacement for the app's back end, which can't be had: the friend
 * service (endpoint v2/friends), the history of video-chat partners a user keeps.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Friend;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.UserContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/** Each user's own list of people they added, newest first. */
final class FriendServiceImpl implements FriendService {

    private final Backend backend;
    private final GiftServiceImpl gifts;

    FriendServiceImpl(Backend backend, GiftServiceImpl gifts) {
        this.backend = backend;
        this.gifts = gifts;
    }

    @Override
    public void add(UserContext context, Integer userId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            Backend.User other = backend.other(userId);
            if (other.id == me.id || backend.blocked(me.id, other.id)) {
                throw Calls.failure("Cannot add user " + userId);
            }
            me.friends.remove(other.id);
            me.friends.put(other.id, backend.now());
        }
    }

    @Override
    public List<Friend> friends(UserContext context) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            List<Friend> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> entry : me.friends.entrySet()) {
                // Entries for users who no longer exist are skipped here but stay in the caller's
                // map.
                Backend.User other = backend.users.get(entry.getKey());
                if (other != null) {
                    Friend friend = new Friend();
                    friend.profile = backend.fullProfile(other, me, gifts);
                    friend.referenceTime = entry.getValue();
                    list.add(0, friend);
                }
            }
            return list;
        }
    }

    @Override
    public void remove(UserContext context, Integer userId) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            // Removing a user who is not in the list fails instead of doing nothing.
            if (userId == null || me.friends.remove(userId) == null) {
                throw Calls.failure("User " + userId + " is not in the list");
            }
        }
    }
}
