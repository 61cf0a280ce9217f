/*
 * Holds one user's photo and video lists, both empty by default; isNotEmpty looks at photos only.
 */
package com.solrolor.ig.model

import java.io.Serializable

data class InstagramModel(
        val userId: String,
        val photos: MutableList<Photo> = mutableListOf(),
        val videos: MutableList<Video> = mutableListOf()
) : Serializable {

    fun isNotEmpty(): Boolean {
        return photos.isNotEmpty()
    }
}
