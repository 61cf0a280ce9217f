/*
 * Firebase database mapping of one user's photo ratings: per-photo tallies plus the list of
 * raters.
 */
package com.solrolor.bonbon.common.model;

import java.util.List;

/**
 * Photo-rating results for one user, read from the Firebase database: each photo's rounds and
 * wins, and the ids of the users who already rated.
 */
public class RatePhotoModel {

    /** Null when the record holds no photos. */
    public List<Photo> photos;

    /** Ids of the users who rated; null when nobody has. */
    public List<Integer> ratedBy;

    /**
     * Firebase creates the object through this public no-argument constructor before filling its
     * public fields.
     */
    public RatePhotoModel() {
    }

    /**
     * One photo's tallies: how many rounds it was shown in and how many it won. Public fields and
     * a no-argument constructor let the Firebase database map it directly.
     */
    public static class Photo {

        public String photoId;

        /**
         * A tally missing from the record stays 0.
         */
        public long rounds;

        public long wins;

        public Photo() {
        }
    }
}
