/*
 * Converts SDK short profiles into Like items: the id becomes a string, a null name or avatar
 * becomes empty, and the fact comes from likeFactProvider.
 */
package com.solrolor.bonbon.likes

import com.solrolor.bonbon.likes.model.Like
import com.solrolor.sdk.v2.ShortUserProfile

class LikesMapper(private val likeFactProvider: LikeFactProvider) {

    fun map(shortUserProfile: ShortUserProfile): Like {
        return Like(
                shortUserProfile.userId.toString(),
                shortUserProfile.firstName ?: "",
                shortUserProfile.avatar ?: "",
                likeFactProvider.generateFactForContact(shortUserProfile))
    }

    /**
     * Null entries are dropped, so [a, null, b] yields two Likes.
     */
    fun map(list: Collection<ShortUserProfile?>): List<Like> = list.filterNotNull().map { map(it) }
}
