/*
 * Gson model that must be Serializable because MatchItem holds it and MatchItem is stored in
 * Bundles as a Serializable. It holds a list of liked pages, each with a title and an image URL.
 */
package com.solrolor.bonbon.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Facebook likes shown on a profile card (MatchItem.fbLikes): the interests the viewer and the
 * profile have in common.
 */
public class FbLikeModel implements Serializable {

    /** Null when the profile has none; the mutual-interest count is then 0. */
    @SerializedName("commonInterests")
    public List<FbLike> commonInterests;

    /** One liked page: its title and image URL, either of which may be missing. */
    public static class FbLike implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("image")
        public String image;
    }
}
