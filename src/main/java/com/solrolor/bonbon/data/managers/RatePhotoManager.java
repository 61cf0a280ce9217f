/*
 * Stores and reads photo-rating results in a Firebase Realtime Database under
 * "rate_photo/<userId>", where each photo id maps to its rounds and wins counts and a "rated_by"
 * node records which users have rated. Each read registers a value listener and removes it in the
 * first callback, so reads are one-shot, and results go out as events on the shared bus rather
 * than as return values. The class also listens on the bus for an avatar swap and the profile
 * download that follows it, keeping the swap's two URLs in fields between those events. It then
 * moves the rating counts to the photo ids the downloaded profile shows, and cancelled swap reads
 * are retried through onSwapFailed.
 */
package com.solrolor.bonbon.data.managers;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.model.RatePhotoModel;
import com.solrolor.bonbon.utils.StringUtils;
import com.solrolor.bus.BaseEvent;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.Photo;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RatePhotoManager {

    private final BusProvider busProvider;
    /**
     * Root node for all rating data; every path below it starts with a child keyed by a user id in
     * decimal form.
     */
    private final DatabaseReference databaseReference = FirebaseDatabase.getInstance()
            .getReference("rate_photo");

    /**
     * Set together by onPhotoAtIndexSetAsAvatar and cleared together by onProfileDownloaded once
     * the old URL has been used; null means no avatar swap is pending.
     */
    private String newAvatarUrlBeforeSwap;
    private String oldAvatarUrlBeforeSwap;
    private final ProfileManager profileManager;

    public RatePhotoManager(ProfileManager profileManager, BusProvider busProvider) {
        this.busProvider = busProvider;
        busProvider.register(this);
        this.profileManager = profileManager;
    }

    /**
     * Writes the given photos' rounds and wins under userId's node and marks the logged-in user as
     * a rater; it does nothing when no profile is loaded, and an empty list writes only the rater
     * mark. Multi-path keys make updateChildren replace only those leaves, so other photos and
     * earlier raters under the node stay as they are. For photoId "12" with 5 rounds and 3 wins,
     * the map holds "/12/rounds"=5, "/12/wins"=3 and "/rated_by/<loggedInId>"=true.
     */
    public void ratePhotos(int userId, List<RatePhotoModel.Photo> photos) {
        if(profileManager.getSolrolorProfile() == null) return;

        int loggedinUserId = (int)profileManager.getSolrolorProfile().getUserId();
        HashMap<String, Object> updatePhotoResult = new HashMap<>();
        for(RatePhotoModel.Photo photo: photos) {
            updatePhotoResult.put("/"+photo.photoId+"/rounds", photo.rounds);
            updatePhotoResult.put("/"+photo.photoId+"/wins", photo.wins);
        }
        updatePhotoResult.put("/rated_by/"+ loggedinUserId, true);
        databaseReference.child(String.valueOf(userId)).updateChildren(updatePhotoResult);
    }

    /**
     * Reads userId's node once and posts a RetrieveRatePhotoModelResult: success with the parsed
     * model when the node exists, failure with a null model when it is absent or the read is
     * cancelled.
     */
    public void retrieveRatePhotoModel(int userId) {
        DatabaseReference userRef = databaseReference.child(String.valueOf(userId));
        userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    RatePhotoModel ratePhotoModel = new RatePhotoModel();
                    ArrayList<RatePhotoModel.Photo> photos = new ArrayList<>();
                    Map<String, Object> groupMap = (Map<String, Object>)dataSnapshot.getValue();
                    // Every key other than "rated_by" is treated as a photo id.
                    for(Object key: groupMap.keySet()) {
                        if(key instanceof String) {
                            if (key.equals("rated_by")) {
                                Object val = groupMap.get(key);
                                if (val instanceof Map) {
                                    List<Integer> ratedBy = new ArrayList<>();
                                    // Only the keys matter here; each is parsed as an integer user
                                    // id and the true values are ignored.
                                    Map<String, Boolean> ratedByMap = (Map<String, Boolean>) val;
                                    for (String userIdKey : ratedByMap.keySet()) {
                                        ratedBy.add(Integer.parseInt(userIdKey));
                                    }
                                    ratePhotoModel.ratedBy = ratedBy;
                                }
                            } else {
                                RatePhotoModel.Photo photo = new RatePhotoModel.Photo();
                                photo.photoId = (String) key;
                                Object photoVal = groupMap.get(key);
                                // A photo whose value is not a map is still added, with rounds and
                                // wins left at their defaults; if a field holds a non-Long value
                                // the cast throws, the stack trace is printed and any field set
                                // before it is kept.
                                if (photoVal instanceof Map) {
                                    try {
                                        photo.rounds = (Long) ((Map) photoVal).get("rounds");
                                        photo.wins = (Long) ((Map) photoVal).get("wins");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                photos.add(photo);
                            }
                        }
                    }
                    ratePhotoModel.photos = photos;
                    busProvider.post(new RetrieveRatePhotoModelResult(ratePhotoModel, true));
                } else {
                    busProvider.post(new RetrieveRatePhotoModelResult(null, false));
                }
                // Removing the listener after the first delivery turns addValueEventListener into
                // a single read, so later changes to the node post no further events.
                userRef.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                busProvider.post(new RetrieveRatePhotoModelResult(null, false));
                userRef.removeEventListener(this);
            }
        });
    }

    /**
     * Moves one photo's counts from oldPhotoId to newPhotoId under userId's node: it reads the old
     * node once, writes its rounds and wins under the new id, and removes the old node and posts
     * success only after that write succeeds. A missing old node posts ERROR_CODE_ID_NOT_EXIST, a
     * failed write posts ERROR_CODE_FAILED_TO_SWAP, and a cancelled read is retried through
     * onSwapFailed with the same retryCount, which onSwapFailed raises by one.
     */
    public void swapPhotoIds(final int userId, final int oldPhotoId, final int newPhotoId, final int retryCount) {
        final DatabaseReference photoIdRef = databaseReference.child(String.valueOf(userId)).child(String.valueOf(oldPhotoId));
        photoIdRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    RatePhotoModel.Photo photo =  dataSnapshot.getValue(RatePhotoModel.Photo.class);
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("/"+newPhotoId+"/rounds", photo.rounds);
                    result.put("/"+newPhotoId+"/wins", photo.wins);
                    databaseReference.child(String.valueOf(userId)).updateChildren(result)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // Success is posted without waiting for this removal to
                                    // finish.
                                    databaseReference.child(String.valueOf(userId)).child(String.valueOf(oldPhotoId)).removeValue();
                                    busProvider.post(new SwapPhotoIdResult(true));
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    busProvider.post(new SwapPhotoIdResult(false, SwapPhotoIdResult.ERROR_CODE_FAILED_TO_SWAP));
                                }
                            });
                    photoIdRef.removeEventListener(this);
                } else {
                    busProvider.post(new SwapPhotoIdResult(false, SwapPhotoIdResult.ERROR_CODE_ID_NOT_EXIST));
                    photoIdRef.removeEventListener(this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                onSwapFailed(oldPhotoId, newPhotoId, retryCount);
                photoIdRef.removeEventListener(this);
            }
        });
    }

    @Subscribe
    public void onPhotoAtIndexSetAsAvatar(ThriftConnector.SwapAvatarEvent event) {
        if(event.error == null && event.fromUrl != null && event.toUrl != null) {
            oldAvatarUrlBeforeSwap = event.fromUrl;
            newAvatarUrlBeforeSwap = event.toUrl;
        }
    }

    @Subscribe
    public void onProfileDownloaded(ThriftConnector.MyFullUserProfileResponse response) {
        if(response.isSuccessful())  {
            if(profileManager.getSolrolorProfile() == null) return;
            int userId = (int) profileManager.getSolrolorProfile().getUserId();
            // -1 marks an id that was not worked out; the swaps below run only when all four are
            // non-negative.
            int newAvatarPhotoId = -1, oldAvatarPhotoId = -1, avatarCmp = -1, lastPhotoCmp = -1;
            if(newAvatarUrlBeforeSwap != null && !TextUtils.isEmpty(response.fullUserProfile.getAvatar())) {
                newAvatarPhotoId = StringUtils.getPhotoId(newAvatarUrlBeforeSwap);
                avatarCmp = StringUtils.getPhotoId(response.fullUserProfile.getAvatar());
            }

            // The stored URLs are cleared whenever the old URL was set, whether or not the swaps
            // ran, so each avatar swap gets one attempt.
            if(oldAvatarUrlBeforeSwap != null) {
                List<Photo> photos = response.fullUserProfile.getPhotos();
                oldAvatarPhotoId = StringUtils.getPhotoId(oldAvatarUrlBeforeSwap);
                if(photos != null && !photos.isEmpty()) {
                    lastPhotoCmp = StringUtils.getPhotoId(photos.get(photos.size() - 1).url);
                }
                if(newAvatarPhotoId >= 0 && avatarCmp >= 0 && oldAvatarPhotoId >=0 && lastPhotoCmp >= 0) {
                    swapPhotoIds(userId, newAvatarPhotoId, avatarCmp, 0);
                    swapPhotoIds(userId, oldAvatarPhotoId, lastPhotoCmp, 0);
                }
                newAvatarUrlBeforeSwap = null;
                oldAvatarUrlBeforeSwap = null;
            }
        }
    }

    /**
     * Retries stop once retryCount is above 3: the first call uses 0 and retries run with 1
     * through 4, so a read that keeps being cancelled is tried five times in all. Each retry takes
     * the user id from the currently loaded profile and gives up if none is loaded.
     */
    private void onSwapFailed(int oldPhotoId, int newPhotoId, int retryCount) {
        if(retryCount > 3) {
            return;
        }
        if(profileManager.getSolrolorProfile() == null) return;
        int userId = (int) profileManager.getSolrolorProfile().getUserId();
        swapPhotoIds(userId, oldPhotoId, newPhotoId, retryCount + 1);
    }

    /**
     * Reads userId's node once and posts a RetrievePhotoRatingResult naming the photo with the
     * highest wins-to-rounds ratio, looking only at photoIds. With "a" at 3 wins in 10 rounds and
     * "b" at 6 in 12, the ratios are 0.3 and 0.5, so "b" is posted with score 0.5. The comparison
     * is strictly greater and starts from 0, so the earlier id wins a tie and photoId stays null
     * when no ratio is above 0. A missing node or a cancelled read posts failure with score -1.
     */
    public void retrieveHighestRatedPhotoModel(long userId, String[] photoIds) {
        DatabaseReference userRef = databaseReference.child(String.valueOf(userId));
        userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                    String highestPhotoId = null;
                    float highestPhotoRatio = 0.0f;
                    float ratio = 0.0f;
                    long rounds, wins;
                    Map<String, Object> photoRankingMap = (Map<String, Object>)dataSnapshot.getValue();
                    for(String photoId: photoIds) {
                        Object photoVal = photoRankingMap.get(String.valueOf(photoId));
                        if(photoVal instanceof Map) {
                            try {
                                // A missing rounds or wins field fails the unboxing, which the
                                // catch below absorbs, so that photo is skipped.
                                rounds = (long)((Map) photoVal).get("rounds");
                                wins = (long)((Map) photoVal).get("wins");
                                ratio = wins * 1.0f / rounds;
                                if(ratio > highestPhotoRatio) {
                                    highestPhotoId = photoId;
                                    highestPhotoRatio = ratio;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    RetrievePhotoRatingResult result = new RetrievePhotoRatingResult(highestPhotoRatio, true);
                    result.photoId = highestPhotoId;
                    busProvider.post(result);
                } else {
                    busProvider.post(new RetrievePhotoRatingResult(-1.0f, false));
                }
                userRef.removeEventListener(this);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                busProvider.post(new RetrievePhotoRatingResult(-1.0f, false));
                userRef.removeEventListener(this);

            }
        });
    }

    /**
     * Result of retrieveRatePhotoModel; ratePhotoModel is null whenever the event reports failure.
     */
    public static class RetrieveRatePhotoModelResult extends BaseEvent {
        public RatePhotoModel ratePhotoModel;

        public RetrieveRatePhotoModelResult(RatePhotoModel ratePhotoModel, boolean isSuccess) {
            super(isSuccess);
            this.ratePhotoModel = ratePhotoModel;
        }
    }

    public static class SwapPhotoIdResult extends BaseEvent {
        /**
         * Codes that swapPhotoIds passes on failure: 1 when the old photo node does not exist, 2
         * when writing the counts under the new id fails.
         */
        public static int ERROR_CODE_ID_NOT_EXIST = 1;
        public static int ERROR_CODE_FAILED_TO_SWAP = 2;

        public SwapPhotoIdResult(boolean isSuccess, int errorCode) {
            super(isSuccess);
        }

        public SwapPhotoIdResult(boolean isSuccess) {
            super(isSuccess);
        }
    }

    /**
     * Result of retrieveHighestRatedPhotoModel; on success score is the best ratio found and
     * photoId is that photo's id, and on failure score is -1.
     */
    public static class RetrievePhotoRatingResult extends BaseEvent {
        public float score;
        public int profileUserId;
        public String photoId;

        public RetrievePhotoRatingResult(float score, boolean isSuccess) {
            super(isSuccess);
            this.score = score;
        }

        @Override
        public String toString() {
            return "RetrievePhotoRatingResult{" +
                    "score=" + score +
                    ", profileUserId=" + profileUserId +
                    ", photoId=" + photoId +
                    '}';
        }
    }
}
