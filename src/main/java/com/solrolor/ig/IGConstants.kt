/*
 * Groups the string constants used by the Instagram code: the database node name, API base URL,
 * media URL suffixes, the authorization error type and JSON keys.
 */
package com.solrolor.ig

object IGConstants {
    object DB {
        val FIREBASE_REFERENCE = "instagram"
    }

    object URL {
        val IG_BASE_URL = "https://api.instagram.com"
    }

    /**
     * Suffixes that IGMediaUrlCreator concatenates onto a media link with no separator added.
     */
    object URL_CREATOR {
        val THUMB = "media/?size=t"
        val PHOTO = "media/?size=l"
    }

    object ERROR_TYPE {
        val AUTHORIZATION = "OAuthAccessTokenException"
    }

    object KEY {
        val ID = "id"
        val IMAGES = "images"
        val VIDEOS = "videos"

        val THUMB = "thumb"
        val PHOTO = "photo"
        val LINK = "link"

        val DATA = "data"
        val TYPE = "type"
        val IMAGE = "image"
        val VIDEO = "video"

        val CAPTION = "caption"
        val TEXT = "text"

        val META = "meta"
        val CODE = "code"
        val ERROR_TYPE = "error_type"
    }
}
