/*
 * Gson model of a profile reply: the shared error fields plus a profile with an array of photos,
 * each an id and a URL.
 */
package com.solrolor.bonbon.common.api.json.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's profile as the REST API returns it. Its Profile.Image is also the photo entry that
 * SolrolorProfile keeps for its gallery.
 */
public class GetProfileResponse extends SolrolorResponse {

    @SerializedName("profile")
    public Profile profile;

    public GetProfileResponse() {
    }

    /**
     * Serializable, as is Image, so a profile or a photo entry can be put in a Bundle or written
     * with Java serialization.
     */
    public static class Profile implements Serializable {

        @SerializedName("photos")
        public Image[] photos;

        /**
         * One gallery photo: the server's photo id (null for photos known only by URL) and its URL.
         */
        public static class Image implements Serializable {

            @SerializedName("id")
            public String id;

            @SerializedName("url")
            public String url;
        }
    }
}
