/*
 * Builds a serializable user record from an SDK FullUserProfile. The constructor keeps the user id
 * in the only field and reads the other profile values into locals. Gender is collapsed to the
 * local two-value enum, distance and gift totals are unboxed only when present, and photo entries
 * are split into parallel URL and thumbnail arrays. For user id 1 it also loads age, name, tagline
 * and distance from app resources, choosing the female or male set by isFemaleProfile.
 */
package com.solrolor.objects;

import android.content.res.Resources;

import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Photo;
import com.solrolor.sdk.v2.RegionRatingBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SolrolorUser implements Serializable {

    private long userId;

    public enum Gender {
        MALE, FEMALE
    }

    public SolrolorUser(final FullUserProfile userProfile, boolean isFemaleProfile) {
        // The profile id is narrowed with intValue() before widening to long, so only its low 32
        // bits are kept.
        userId = userProfile.userId.intValue();
        final String email = userProfile.email;
        final String firstName = userProfile.firstName;
        final String lastName = userProfile.lastName;
        final com.solrolor.sdk.v2.Gender gender = userProfile.gender;
        // Only an exact MALE maps to MALE; every other SDK value, null included, becomes FEMALE.
        final Gender solrolorGender = com.solrolor.sdk.v2.Gender.MALE == gender ? Gender.MALE : Gender.FEMALE;
        // age is unboxed without a null check, so the profile must carry it; lastActive below has
        // the same requirement, unlike distance and giftsInfo, which are guarded.
        final short age = userProfile.age.shortValue();
        final String pictureUrl = userProfile.getAvatar();

        final String thumbnailUrl = userProfile.getThumbnail();

        final String facebookId = userProfile.facebookId;
        final String tagline = userProfile.tagline;

        final int height = userProfile.height;
        final String job = String.valueOf(userProfile.job);
        final String education = String.valueOf(userProfile.education);

        final Integer distance = userProfile.distance;
        if (distance != null) {
            final int distanceValue = distance.intValue();
        }
        final String countryCode = userProfile.countryCode;

        final long lastActive = userProfile.lastActive.longValue();

        if (userProfile.giftsInfo != null) {
            final int giftsReceivedTotal = userProfile.giftsInfo.receivedGiftsTotal.intValue();
            final int giftsSentTotal = userProfile.giftsInfo.sentGiftsTotal.intValue();
        }

        final List<String> photosUrlsStringList = new ArrayList<>();
        final List<String> thumbnailUrlsStringList = new ArrayList<>();
        // Each photo adds one entry to both lists, so index i in the URL array and in the
        // thumbnail array refers to the same photo; with no photos both arrays are empty.
        if (userProfile.getPhotos() != null) {
            for (Photo next : userProfile.getPhotos()) {
                photosUrlsStringList.add(next.url);
                thumbnailUrlsStringList.add(next.defaultThumbnail);
            }
        }
        final String[] photosUrls = photosUrlsStringList.toArray(new String[photosUrlsStringList.size()]);
        final String[] thumbnailUrls = thumbnailUrlsStringList.toArray(new String[thumbnailUrlsStringList.size()]);

        // User id 1 is the admin account; for it the display values are also read from resources.
        boolean isAdmin = userId == 1;
        if (isAdmin) {
            final Resources resources = Application.getContext().getResources();
            // getInteger returns an int, which is narrowed to short for the age.
            final short adminAge = (short) (isFemaleProfile ?
                    resources.getInteger(R.integer.female_admin_age) :
                    resources.getInteger(R.integer.male_admin_age));
            // The admin name format string receives the app name as its argument.
            final String adminFirstName = isFemaleProfile ?
                    resources.getString(R.string.female_admin_name, resources.getString(R.string.app_name)) :
                    resources.getString(R.string.male_admin_name, resources.getString(R.string.app_name));
            final String adminTagline = isFemaleProfile ?
                    resources.getString(R.string.female_admin_tagline) :
                    resources.getString(R.string.male_admin_tagline);
            final int adminDistance = resources.getInteger(R.integer.admin_distance);
        }

        final long birthday = userProfile.birthday;

        final RegionRatingBadge regionRatingBadge = userProfile.regionRatingBadge;

        final String place = userProfile.place;
    }

    public void setEducation(String education) {}

    public void setHeight(int height) {}

    public void setJob(String job) {}

    public void setTagline(String tagline) {}
}
