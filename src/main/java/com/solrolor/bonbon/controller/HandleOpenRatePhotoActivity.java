package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.solrolor.bonbon.activity.RatePhotoActivity;
import com.solrolor.bonbon.data.managers.model.MatchItem;

public class HandleOpenRatePhotoActivity {

    /**
     * Opens RatePhotoActivity with the photo arrays and a result code of 444.
     */
    public void openRatePhotoActivity(MatchItem matchItem, Activity activity) {
        Intent intent = new Intent(activity, RatePhotoActivity.class);
        intent.putExtra("userId", String.valueOf(matchItem.getUserId()));

        // The avatar counts as one slot only if it is non-empty. Example: an avatar plus 3 photos
        // gives 4 slots.
        int avatarSlots = TextUtils.isEmpty(matchItem.getAvatar()) ? 0 : 1;
        int photosCount = avatarSlots;
        if (matchItem.getPhotos() != null) {
            photosCount += matchItem.getPhotos().length;
        }

        String[] userPhotosIds = new String[photosCount];
        String[] userPhotos = new String[photosCount];
        // Slot 0 is written only when there is an avatar. photoIds is read in step with photos,
        // so it needs at least as many entries.
        if (avatarSlots == 1) {
            userPhotosIds[0] = matchItem.getAvatarId();
            userPhotos[0] = matchItem.getAvatar();
        }

        // the avatar takes slot 0, the remaining photos follow it
        for (int i = avatarSlots; i < photosCount; ++i) {
            userPhotosIds[i] = matchItem.getPhotoIds()[i - avatarSlots];
            userPhotos[i] = matchItem.getPhotos()[i - avatarSlots];
        }

        intent.putExtra("userPhotoIds", userPhotosIds);
        intent.putExtra("userPhotos", userPhotos);

        intent.putExtra("userName", matchItem.getFirstName());
        intent.putExtra("isUserMale", matchItem.isUserMale());
        activity.startActivityForResult(intent, 444);
    }

}
