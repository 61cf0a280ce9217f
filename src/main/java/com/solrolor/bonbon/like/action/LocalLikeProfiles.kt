/*
 * Reads locally stored like items. profiles re-emits the mapped list each time the dao's Flowable
 * emits, while contains checks one snapshot.
 */
package com.solrolor.bonbon.like.action

import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.like.LikeProfileMapper
import com.solrolor.bonbon.room.dao.LikeItemDao
import io.reactivex.Observable

class LocalLikeProfiles(
    private val likeItemDao: LikeItemDao,
    private val likeProfileMapper: LikeProfileMapper
) {

    fun profiles(): Observable<List<LikeProfile>> =
        likeItemDao.getAllFlowable().toObservable()
            .map { item -> item.map { likeProfileMapper.map(it) } }

    /**
     * Linear scan over all rows; returns false on an empty table.
     */
    fun contains(userId: String): Boolean = likeItemDao.all.any { it.userId == userId }
}
