/*
 * Counts the user's photos from the ProfileManager's stored profile and its last full profile,
 * taking the larger count. It then either runs the caller's continuation or shows a top toast. No
 * state is kept between calls, so each validation reads the current profiles.
 */
package com.solrolor.bonbon.validator;

import android.content.Context;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.sdk.v2.FullUserProfile;

/**
 * Checks that the user has uploaded the minimum number of photos before entering the app. The
 * registration photo screen asks for at least one photo (its "upload min 1 photo" hint); the avatar
 * counts as a photo.
 */
public class PhotoNumberValidator {

    /** Photos (avatar included) required to leave the add-photo step. */
    static final int MIN_PHOTO_COUNT = 1;

    private final Context context;
    private final ProfileManager profileManager;

    public PhotoNumberValidator(Context context, ProfileManager profileManager) {
        this.context = context;
        this.profileManager = profileManager;
    }

    /**
     * Runs {@code onValid} when the profile has enough photos; otherwise shows the minimum-photos
     * message at the top of the screen and the user stays where they are.
     */
    public void validatePhotoNumber(Runnable onValid) {
        // When the count is too low, onValid is not run, so the caller's next step waits until a
        // later call passes.
        if (getPhotoCount() >= MIN_PHOTO_COUNT) {
            if (onValid != null) {
                onValid.run();
            }
        } else {
            Utils.showTopToast(context, context.getString(R.string.login_wo_fb_minimum_photos));
        }
    }

    /**
     * Avatar plus gallery photos, from the stored profile or, if that has fewer, the last full
     * profile downloaded from the server.
     */
    int getPhotoCount() {
        // A missing manager counts as zero photos, so validation fails and the toast is shown.
        if (profileManager == null) {
            return 0;
        }
        int count = 0;
        SolrolorProfile profile = profileManager.getSolrolorProfile();
        if (profile != null) {
            // Example: a stored profile with an avatar and 2 photos counts 3. An empty avatar with
            // 0 photos counts 0.
            count = (isEmpty(profile.getAvatar()) ? 0 : 1) + profile.getPhotosCount();
        }
        FullUserProfile fullProfile = profileManager.getFullUserProfile();
        if (fullProfile != null) {
            int fullCount = (isEmpty(fullProfile.avatar) ? 0 : 1)
                    + (fullProfile.photos != null ? fullProfile.photos.size() : 0);
            // The larger count is taken, so a stale stored profile cannot block a user whose
            // downloaded profile already has photos, and the reverse also holds.
            count = Math.max(count, fullCount);
        }
        return count;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
