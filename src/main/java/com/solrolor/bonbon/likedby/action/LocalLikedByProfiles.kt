/*
 * Reads the stored liked-by items: profiles() re-emits the whole mapped list each time the DAO's
 * flowable emits.
 */
package com.solrolor.bonbon.likedby.action

import com.solrolor.bonbon.likedby.LikedByProfile
import com.solrolor.bonbon.likedby.LikedByProfileMapper
import com.solrolor.bonbon.room.dao.LikedByItemDao
import io.reactivex.Observable

class LocalLikedByProfiles(
    private val likedByItemDao: LikedByItemDao,
    private val likedByProfileMapper: LikedByProfileMapper
) {

    fun profiles(): Observable<List<LikedByProfile>> {
        return likedByItemDao.getAllFlowable().toObservable().map { it.map { likedByProfileMapper.map(it) } }
    }

    /**
     * Loads all rows on every call and returns false when the table is empty.
     */
    fun contains(userId: String): Boolean = likedByItemDao.getAll().any { it.userId == userId }
}
