/*
 * Caches the rewards the user can claim and runs claim requests. init must be subscribed to load
 * the list. It requests available claims with the profile token, re-posts the response on the
 * event bus and, on success, pushes the list into a BehaviorProcessor that holds the latest value.
 * getReward, contains and getRewardPointsForReferral read that cached value synchronously, so
 * before init's response arrives they see no rewards. claimReward posts its response to the bus
 * and, on success, emits the matching cached reward through rewardToCollect.
 */
package com.solrolor.bonbon.data.managers;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.UserReward;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ClaimManager {

    private ProfileManager profileManager;
    private ThriftConnector thriftConnector;
    private BusProvider bus;

    /**
     * Holds only the most recent list. getValue stays null until the first successful response.
     */
    private BehaviorProcessor<List<UserReward>> availableRewardsProcessor = BehaviorProcessor.create();
    /**
     * Does not replay, so a subscriber to rewardToCollect only receives rewards claimed after it
     * subscribed.
     */
    private PublishProcessor<UserReward> rewardToCollect = PublishProcessor.create();

    public ClaimManager(ProfileManager profileManager, ThriftConnector thriftConnector, BusProvider bus) {
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        this.bus = bus;
    }

    /**
     * The returned Completable completes once the response has been handled, and an error from the
     * request reaches the subscriber as an error.
     */
    public Completable init() {
        return thriftConnector
                .getAvailableClaimsRx(profileManager.getToken())
                .flatMapCompletable(availableClaimsResponse -> {
                    handleAvailableClaimResponse(availableClaimsResponse);
                    return Completable.complete();
                });
    }

    private void handleAvailableClaimResponse(ThriftConnector.AvailableClaimsResponse availableClaimsResponse) {
        // The bus post happens before the success check, so listeners also receive failed or null
        // responses.
        postAvailableClaimResponse(availableClaimsResponse);
        Timber.d("onAvailableClaimsResponse");
        if (availableClaimsResponse != null && availableClaimsResponse.isSuccessful()) {
            // On success the list replaces the cached value; an unset list empties it.
            availableRewardsProcessor.onNext(availableClaimsResponse.list != null ? availableClaimsResponse.list : Collections.<UserReward>emptyList());
            // After onNext the value is non-null, so a successful response always logs and returns
            // here. Only failures fall through to the empty-list log.
            if (availableRewardsProcessor.getValue() != null) {
                Timber.d("available claims = %s", availableRewardsProcessor.getValue().toString());
                return;
            }
        }
        Timber.d("available claims list is empty");
    }

    /**
     * Returns the first non-null reward of the given type from the cached list. It returns null
     * when nothing has been loaded yet or there is no match.
     */
    public UserReward getReward(RewardType type) {
        List<UserReward> rewards = availableRewardsProcessor.getValue();
        if (rewards != null) {
            for (UserReward reward : rewards) {
                if (reward != null && reward.type == type) {
                    return reward;
                }
            }
        }
        return null;
    }

    public int getRewardPointsForReferral() {
        if (contains(RewardType.REFERRAL)) {
            // Uses the cached referral award when one exists. Otherwise it returns 150, so before
            // init completes, or when no referral claim is offered, callers get 150.
            return getReward(RewardType.REFERRAL).award;
        } else return 150;
    }

    /**
     * @param type reward type
     */
    public boolean contains(RewardType type) {
        return getReward(type) != null;
    }

    /**
     * Completes once the claim request has returned a response.
     */
    public Completable claimReward(RewardType type, int confirmationCode) {
        // doOnSuccess runs the response processing, including any rewardToCollect emission, before
        // the Completable signals completion.
        return thriftConnector
                .claimRewardRx(profileManager.getToken(), type, confirmationCode)
                .doOnSuccess(this::processClaimRewardResponse)
                .flatMapCompletable((claimRewardResponse) -> Completable.complete());
    }

    public Observable<UserReward> rewardToCollect() {
        return rewardToCollect.toObservable();
    }

    private void processClaimRewardResponse(ThriftConnector.ClaimRewardResponse claimRewardResponse) {
        postClaimReward(claimRewardResponse);
        // A null or failed response is still posted to the bus above, but no reward is emitted.
        if (claimRewardResponse == null || !claimRewardResponse.isSuccessful()) {
            return;
        }
        // The reward comes from the cached available list, not from the response. If init has not
        // loaded a reward of this type, nothing is emitted.
        UserReward userReward = getReward(claimRewardResponse.type);
        if (userReward != null) {
            pushUserReward(userReward);
        }
    }

    private void pushUserReward(UserReward userReward) {
        rewardToCollect.onNext(userReward);
    }

    private void postAvailableClaimResponse(ThriftConnector.AvailableClaimsResponse response) {
        bus.post(response);
    }

    private void postClaimReward(ThriftConnector.ClaimRewardResponse response) {
        bus.post(response);
    }
}
