/*
 * Mirrors per-user settings between local preferences and a Firebase Realtime Database tree under
 * "config_settings/<userId>". Three maps, grouped by value type (boolean, int, long), tie each
 * local key to a path relative to the user node; they are filled once in the constructor.
 * synchronizeWithDB pushes locally set tutorial flags up, then attaches a listener that copies
 * remote values back into local storage and reports the outcome through OnFirebaseDbListener and a
 * bus event. setPreferenceValue writes single changes to the database. Both public entry points
 * return early while ProfileManager has no user.
 */
package com.solrolor.bonbon.data.managers;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.FirebaseDBConfigLoadedEvent;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.AppflyerReporter;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FirebaseDBConfigManager {

    private final BusProvider busProvider;
    private final ProfileManager profileManager;
    private final Context context;
    private final DatabaseReference databaseReference;
    /**
     * Keys are local preference names and values are paths appended to the user id; for example,
     * user 42 with TUTORIAL_LIKE gives "42/common/tutorial_like" under the root node.
     */
    private final Map<String, String> mapForBooleanValues = new HashMap<>();
    private final Map<String, String> mapForLongValues = new HashMap<>();
    private final Map<String, String> mapForIntValue = new HashMap<>();
    /**
     * Optional and null until setListener is called, so every use checks it first.
     */
    private OnFirebaseDbListener listener;
    private AppflyerReporter appflyerReporter;

    public FirebaseDBConfigManager(Context context, final BusProvider busProvider, final ProfileManager profileManager, AppflyerReporter appflyerReporter) {
        this.context = context;
        this.busProvider = busProvider;
        this.profileManager = profileManager;
        // Every read and write below is a child of this node, addressed as userId plus a mapped
        // path.
        this.databaseReference = FirebaseDatabase.getInstance().getReference("config_settings");
        this.appflyerReporter = appflyerReporter;
        initMaps();
    }

    /**
     * Keys starting with "TUTORIAL_" go through TutorialStatusUtils when read back and pushed up;
     * the other boolean keys are stored as plain shared preferences.
     */
    private void initMaps() {
        mapForIntValue.put("num_daily_liked_card", "/android/num_daily_liked_card");
        mapForLongValues.put("date_daily_liked_card", "/android/date_daily_liked_card");
        mapForBooleanValues.put("already_got_rated", "/android/app_rated");
        mapForBooleanValues.put("TUTORIAL_PREFERENCE", "/common/tutorial_preference");
        mapForBooleanValues.put("TUTORIAL_CONNECT", "/common/tutorial_connect");
        mapForBooleanValues.put("TUTORIAL_FLIRT", "/common/tutorial_flirt");
        mapForBooleanValues.put("TUTORIAL_SACRIFICE", "/common/tutorial_sacrifice");
        mapForBooleanValues.put("TUTORIAL_SACRIFICE_IN_CHAT", "/common/tutorial_sacrifice_in_chat");
        mapForBooleanValues.put("TUTORIAL_GUESSING", "/common/tutorial_guess");
        mapForBooleanValues.put("TUTORIAL_RATE_PHOTO_GRID", "/common/tutorial_rate_photo_grid");
        mapForBooleanValues.put("TUTORIAL_RATE_PHOTO_CARD", "/common/tutorial_rate_photo_card");
        mapForBooleanValues.put("TUTORIAL_BOOST_V2", "/common/tutorial_boost_v2");
        mapForBooleanValues.put("TUTORIAL_REWARD", "/common/tutorial_reward");
        mapForBooleanValues.put("TUTORIAL_NPS", "/common/tutorial_nps");
        mapForBooleanValues.put("TUTORIAL_LIKE", "/common/tutorial_like");
        mapForBooleanValues.put("TUTORIAL_DISLIKE", "/common/tutorial_dislike");
        mapForBooleanValues.put("TUTORIAL_TOOLTIP_CHAT", "/common/tutorial_tooltip_chat");
        mapForBooleanValues.put("TUTORIAL_TOOLTIP_CONNECT", "/common/tutorial_tooltip_connect");
        mapForBooleanValues.put("TUTORIAL_PROFILE_COMPLETION", "/common/tutorial_profile_completion");
        mapForBooleanValues.put("TUTORIAL_ONE_TOUCH_GIFT", "/common/tutorial_one_touch_gift");
        mapForBooleanValues.put("TUTORIAL_ONE_TOUCH_GIFT_UNLOCKED", "/common/tutorial_one_touch_gift_unlocked");
        mapForBooleanValues.put("TUTORIAL_OVERLAY_ONE_TOUCH_GIFT", "/common/tutorial_overlay_one_touch_gift");
        mapForBooleanValues.put("TUTORIAL_OVERLAY_REAL_GIFT", "/common/tutorial_overlay_real_gift");
        mapForBooleanValues.put("TUTORIAL_OVERLAY_PROFILE_RATING", "/common/tutorial_overlay_profile_rating");
        mapForBooleanValues.put("TUTORIAL_OVERLAY_DAILY_PICK", "/common/tutorial_overlay_daily_pick");
        mapForBooleanValues.put("TUTORIAL_OVERLAY_PROFILE_ACTIONS", "/common/tutorial_overlay_profile_actions");
        mapForIntValue.put("changed_age_count", "/common/setting_changed_age_count");
        mapForIntValue.put("changed_gender_count", "/common/setting_changed_gender_count");
    }

    private void requestConfigData(String userId) {
        // addValueEventListener stays attached, so onDataChange runs on the first load and again
        // on every later change under the user's node.
        databaseReference.child(userId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (String key : mapForBooleanValues.keySet()) {
                    // A missing node yields null, and the local value is then left unchanged.
                    Object value = dataSnapshot.child(mapForBooleanValues.get(key)).getValue();
                    if (value != null) {
                        if (key.startsWith("TUTORIAL_")) {
                            // The cast requires the stored value to be a Boolean.
                            TutorialStatusUtils.setShouldShowTutorial(context, key, (Boolean) value);
                        } else {
                            SharedPreferenceUtils.saveBooleanValue(context, key, (Boolean) value);
                        }
                    }
                }
                for (String key : mapForIntValue.keySet()) {
                    Object value = dataSnapshot.child(mapForIntValue.get(key)).getValue();
                    if (value != null) {
                        if (key.toLowerCase().startsWith("setting_")) {
                            RemoteSettingsManager.initializeForRemoteData(context, FirebaseDBConfigManager.this, key, (Integer) value);
                        } else {
                            // Parsing through toString lets a whole number that the snapshot
                            // returns as a Long be stored as an int.
                            SharedPreferenceUtils.saveIntValue(context, key, Integer.valueOf(value.toString()));
                        }
                    }
                }
                for (String key : mapForLongValues.keySet()) {
                    Object value = dataSnapshot.child(mapForLongValues.get(key)).getValue();
                    if (value != null) {
                        // Firebase returns whole numbers as Long, which this cast relies on.
                        SharedPreferenceUtils.saveLongValue(context, key, (Long) value);
                    }
                }
                // The listener is told before the bus event is posted; both get true once every
                // mapped value has been copied.
                if (listener != null) {
                    listener.onFirebaseDbLoaded(true);
                }
                busProvider.post(new FirebaseDBConfigLoadedEvent(true));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Reached when the read is refused, for example by database rules, and both
                // channels then report false.
                if (listener != null) {
                    listener.onFirebaseDbLoaded(false);
                }
                busProvider.post(new FirebaseDBConfigLoadedEvent(false));
            }
        });
    }

    /**
     * Fire-and-forget: the result is only logged, and callers are not told whether the write
     * succeeded.
     */
    private void setValue(final String path, final Object value) {
        databaseReference.child(path).setValue(value).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Timber.d("set value in DB %s %s", path, value);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Timber.d(e, "error set value in DB %s", path);
            }
        });
    }

    /**
     * Boolean keys are only written remotely here, while int and long keys are also saved locally,
     * parsed from toString. A key in no map writes nothing, but it can still reach the tutorial
     * report below.
     */
    public void setPreferenceValue(String key, Object value) {
        if (!profileManager.hasUser()) {
            return;
        }
        if (mapForBooleanValues.containsKey(key)) {
            setValue(profileManager.getSolrolorProfile().getUserId() + mapForBooleanValues.get(key), value);
        }
        if (mapForIntValue.containsKey(key)) {
            setValue(profileManager.getSolrolorProfile().getUserId() + mapForIntValue.get(key), value);
            SharedPreferenceUtils.saveIntValue(context, key, Integer.valueOf(value.toString()));
        }
        if (mapForLongValues.containsKey(key)) {
            setValue(profileManager.getSolrolorProfile().getUserId() + mapForLongValues.get(key), value);
            SharedPreferenceUtils.saveLongValue(context, key, Long.valueOf(value.toString()));
        }
        // The case-insensitive "tutorial" prefix is checked apart from the maps; false means the
        // tutorial should no longer show, so it is reported as complete.
        if (value instanceof Boolean && key != null && key.toLowerCase().startsWith("tutorial")) {
            if (!(Boolean) value) {
                appflyerReporter.markTutorialComplete(key);
            }
        }
    }

    public void setListener(OnFirebaseDbListener listener) {
        this.listener = listener;
    }

    /**
     * Uploads first, then reads, so local tutorial flags reach the database before the listener
     * copies remote values into local storage.
     */
    public void synchronizeWithDB() {
        if (!profileManager.hasUser()) {
            return;
        }
        long userId = profileManager.getSolrolorProfile().getUserId();

        for (String key : mapForBooleanValues.keySet()) {
            String path = mapForBooleanValues.get(key);
            if (key.startsWith("TUTORIAL_")) {
                // Only flags that have a local value are uploaded, so a flag the user never set
                // does not overwrite the remote one.
                if (TutorialStatusUtils.isPreferenceSet(context, key)) {
                    boolean shouldShowTutorial = TutorialStatusUtils.isShouldShowTutorial(context, key);
                    setValue(userId + path, shouldShowTutorial);
                }
            }
        }
        for (String key : mapForLongValues.keySet()) {
            String path = mapForLongValues.get(key);
        }
        // The id is turned into a String because the listener path is a child name.
        requestConfigData("" + userId);
    }


    public interface OnFirebaseDbListener {
        void onFirebaseDbLoaded(boolean loaded);
    }
}
