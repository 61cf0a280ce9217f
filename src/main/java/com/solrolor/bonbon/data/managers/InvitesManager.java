/*
 * Records which user invited this one, in the Firebase Realtime Database under referral/<own user
 * id>, and claims the referral reward when the invite is fresh. retrieveInviteData reads that
 * record once. claimReward checks the loaded state; if the read has not finished, it keeps the
 * inviter id so that the read's callback can claim it afterwards. A claim writes the invite
 * record, asks the Thrift backend for a REFERRAL reward and reports the install metric. The local
 * inviteData is set at once, so a second call sees the user as already invited.
 */
package com.solrolor.bonbon.data.managers;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.model.InviteModel;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.RewardType;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Handles rewards for app user/owner. App referral is the primary focus
 */
public class InvitesManager {
    private final ProfileManager profileManager;
    private final BusProvider busProvider;
    private final ThriftConnector thriftConnector;
    private final MetricsReporter metricsReporter;

    /**
     * Own user id, read once when the manager is built; every read and write uses the child node
     * named by it.
     */
    private final long selfUserId;
    private InviteModel inviteData;

    /**
     * Becomes true only after onDataChange runs; until then claimReward defers instead of
     * claiming.
     */
    private boolean hasRetrievedInviteData;

    /**
     * Inviter whose reward waits for the invite read; 0 means nothing is waiting, and a later
     * deferred call overwrites an earlier one.
     */
    private long inviterIdToClaimRewardLater;

    private final DatabaseReference databaseReference;

    public InvitesManager(ProfileManager profileManager, BusProvider busProvider, ThriftConnector thriftConnector, MetricsReporter metricsReporter) {
        this.selfUserId = profileManager.getSolrolorProfile().getUserId();
        this.databaseReference = FirebaseDatabase.getInstance().getReference("referral");
        this.profileManager = profileManager;
        this.busProvider = busProvider;
        this.thriftConnector = thriftConnector;
        this.metricsReporter = metricsReporter;

        busProvider.register(this);
    }

    public void addInvite(long inviterId, String deviceId) {
        Map<String, Object> updated_invite = new HashMap<>();
        // Keys with a leading slash are child paths, so updateChildren sets only these two fields
        // and leaves any other field of the record untouched.
        updated_invite.put("/inviter", inviterId);
        updated_invite.put("/device_id", deviceId);
        databaseReference
                .child(String.valueOf(selfUserId))
                .updateChildren(updated_invite);

        // The local model is set without waiting for the write to finish, so isInvitedAlready
        // returns true right away.
        inviteData = new InviteModel();
        inviteData.inviterId = inviterId;
    }

    /**
     * Reads the stored invite record once. When it has been read and the user was not invited yet,
     * a reward whose claim was postponed until now is claimed.
     */
    public void retrieveInviteData() {
        final DatabaseReference reference = databaseReference.child(String.valueOf(selfUserId));
        // A value listener fires with the current data; removing it inside the callback turns it
        // into a single read.
        reference.addValueEventListener(new ValueEventListener() {
            @SuppressWarnings({"unchecked", "ConstantConditions"})
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing record leaves inviteData as it was, so the user counts as not invited
                // unless addInvite already ran.
                if (snapshot.exists()) {
                    inviteData = new InviteModel();
                    inviteData.inviteeId = selfUserId;
                    Map<String, Object> invite = (Map<String, Object>) snapshot.getValue();
                    // A field of the wrong type throws here; the exception is only printed and the
                    // read still counts as done.
                    try {
                        inviteData.inviterId = (Long) invite.get("inviter");
                        inviteData.deviceId = (String) invite.get("device_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                reference.removeEventListener(this);
                hasRetrievedInviteData = true;
                if (!isInvitedAlready() && inviterIdToClaimRewardLater != 0) {
                    claimReward(inviterIdToClaimRewardLater);
                    inviterIdToClaimRewardLater = 0;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                reference.removeEventListener(this);
                // After a cancelled read the flag stays false, so later claimReward calls keep
                // deferring until retrieveInviteData runs again and succeeds.
                hasRetrievedInviteData = false;
            }
        });
    }

    public boolean isInvitedAlready() {
        // An inviter id of 0 is treated as no invite.
        return inviteData != null && inviteData.inviterId != 0;
    }

    public void claimReward(long inviterId) {
        Timber.d("claiming the Reward for Invite");
        if (hasRetrievedInviteData) {
            Timber.d("Invite data retrieved already");
            if (!isInvitedAlready()) {
                Timber.d("This is a fresh invite. Thus, claiming the reward");
                addInvite(inviterId, "" + DeviceUtils.getHardwareId(Application.getContext()));
                thriftConnector.claimReward(profileManager.getToken(), RewardType.REFERRAL, inviterId);
                metricsReporter.reportInstallFromInvitationEvent(inviterId);
            }
        } else {
            Timber.d("Invite data is not retrieved yet. Claim the reward later.");
            // Only the last id is kept; it is consumed by the onDataChange callback set up in
            // retrieveInviteData.
            inviterIdToClaimRewardLater = inviterId;
        }
    }

}
