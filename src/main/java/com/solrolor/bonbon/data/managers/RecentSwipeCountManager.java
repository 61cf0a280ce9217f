/*
 * Tracks how many recent swipes the user has made, taking the larger of a locally stored count and
 * a count built from the server's recent likes and dislikes. loadRecentXLikesDislikesFromServer
 * sends both requests, and the two bus handlers add up the list sizes from responses tagged with
 * TAG. Once both responses have arrived, updateOpenInterestDialogShowStatus compares the total
 * with the required count read from config.
 */
package com.solrolor.bonbon.data.managers;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.squareup.otto.Subscribe;

import java.util.List;

import timber.log.Timber;

public class RecentSwipeCountManager {

    /**
     * Sent as the extra of each request and checked on every response, so answers to requests made
     * elsewhere are ignored.
     */
    private static final String TAG = "RecentSwipeCountManager";

    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;

    //cached value
    private int localSwipeCount = 0;
    private int recentSwipeCount = 0;
    private int requiredSwipeCount = 0;

    /**
     * Each is set by its own handler; the dialog status is checked only once both are true.
     */
    private boolean likesCountRetrieved;
    private boolean dislikeCountRetrieved;
    private boolean recentTwentyLoaded;

    public RecentSwipeCountManager(ProfileManager profileManager, ThriftConnector thriftConnector, BusProvider busProvider, ConfigManager configManager) {
        busProvider.register(this);
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        requiredSwipeCount = configManager.getNumberOfRequiredSwipesToViewInterest();
        localSwipeCount = SharedPreferenceUtils.getSwipeCount(Application.getContext());
        Timber.d("local swipe count = %s", localSwipeCount);
    }

    public void loadRecentXLikesDislikesFromServer() {
        // The flag is set before the requests go out, so later calls request nothing, even if
        // these requests fail.
        if (profileManager != null && profileManager.hasUser() && !recentTwentyLoaded) {
            recentTwentyLoaded = true;
            // Both requests ask for at most requiredSwipeCount items.
            thriftConnector.likes(profileManager.getToken(), requiredSwipeCount, System.currentTimeMillis(), TAG);
            thriftConnector.dislikes(profileManager.getToken(), requiredSwipeCount, System.currentTimeMillis(), TAG);
        }
    }

    /**
     * Re-reads the stored count on every call and returns the larger of the two counts: with 7
     * stored locally and 12 from the server, it returns 12.
     */
    public int getRecentSwipeCount() {
        localSwipeCount = SharedPreferenceUtils.getSwipeCount(Application.getContext());
        return localSwipeCount > recentSwipeCount ? localSwipeCount : recentSwipeCount;
    }

    @Subscribe
    public void onDislikesResponse(ThriftConnector.DislikesResponse dislikesResponse) {
        if (dislikesResponse != null && dislikesResponse.isSuccessful() && dislikesResponse.extra != null && dislikesResponse.extra.equals(TAG)) {
            dislikeCountRetrieved = true;
            List<ShortUserProfile> dislikes = dislikesResponse.dislikes;
            if (dislikes != null) {
                // Each matching response adds to the total, so a repeated response would be
                // counted again.
                recentSwipeCount += dislikes.size();
                Timber.d("recent swipe count = %s", recentSwipeCount);
            }
            updateOpenInterestDialogShowStatus();
        }
    }

    @Subscribe
    public void onLikesResponse(ThriftConnector.LikesResponse likesResponse) {
        if (likesResponse != null && likesResponse.isSuccessful() && likesResponse.extra != null && likesResponse.extra.equals(TAG)) {
            likesCountRetrieved = true;
            List<ShortUserProfile> likes = likesResponse.likes;
            if (likes != null) {
                recentSwipeCount += likes.size();
                Timber.d("recent swipe count = %s", recentSwipeCount);
            }
            updateOpenInterestDialogShowStatus();
        }
    }

    /**
     * Once both recent dislikes and likes have been retrieved, compares the swipe count
     * with the required count and stores in shared preferences whether the interest
     * dialog should be shown.
     */
    private void updateOpenInterestDialogShowStatus() {
        if (likesCountRetrieved
                && dislikeCountRetrieved) {
            int count = getRecentSwipeCount();
            // With 20 required, 5 likes, 8 dislikes and 10 stored locally, the count is 13, so the
            // flag is stored as true; this code only ever stores true.
            if (count < requiredSwipeCount) {
                SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "key_open_interest_page_dialog", true);
            }
        }
    }

}
