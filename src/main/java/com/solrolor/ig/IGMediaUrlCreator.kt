/*
 * Builds full-size and thumbnail image URLs by appending fixed size suffixes to a media link.
 */
package com.solrolor.ig

class IGMediaUrlCreator {
    fun getPhoto(link: String): String {
        return link + IGConstants.URL_CREATOR.PHOTO
    }

    fun getThumb(link: String): String {
        return link + IGConstants.URL_CREATOR.THUMB
    }
}
