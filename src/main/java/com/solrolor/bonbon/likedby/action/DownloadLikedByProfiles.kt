/*
 * Fetches the profiles that liked the current user from the remote service and replaces the local
 * liked-by table with them. download() calls likedBy with the profile manager's token, MAX_RESULT
 * and START_TIME, and logs the result. It then takes the profile list and passes it to
 * syncToLocalDb, with the whole chain subscribed on the IO scheduler. If the request fails, the
 * error ends the Completable before any local write, so stored items stay as they were.
 */
package com.solrolor.bonbon.likedby.action

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.likedby.LikedByProfileMapper
import com.solrolor.bonbon.room.dao.LikedByItemDao
import com.solrolor.sdk.v2.ReferencedProfile
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class DownloadLikedByProfiles(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val likedByItemDao: LikedByItemDao,
    private val likedByProfileMapper: LikedByProfileMapper,
    private val schedulerProvider: SchedulerProvider
) {
    fun download(): Completable {
        return getLikedBy()
            .doOnSubscribe { Timber.e("gei, likes: likedBy onSubscribe") }
            .doOnError { Timber.e(it, "gei, likes: likedBy onError") }
            .doOnSuccess { Timber.e("gei, likes: likedBy onSuccess, size: %s, itmes: %s", it.profiles.size, it.profiles.joinToString { it.profile.firstName }) }
            .map { it.profiles }
            .flatMapCompletable { syncToLocalDb(it) }
            .subscribeOn(schedulerProvider.io())
    }

    private fun getLikedBy(): Single<ThriftConnector.LikedByResponse> {
        return thriftConnector.likedBy(profileManager.token, MAX_RESULT, START_TIME)
    }

    private fun syncToLocalDb(profiles: List<ReferencedProfile>): Completable {
        return Completable.create { emitter ->
            val items = profiles.map { likedByProfileMapper.mapSolrolorLikedByItem(it) }
            // Everything is deleted before inserting, so the table ends up holding only the latest
            // fetch; an empty response leaves it empty.
            likedByItemDao.deleteAll()
            items.forEach { likedByItemDao.create(it) }
            emitter.onComplete()
        }
    }

    companion object {
        private const val START_TIME = 0L
        private var MAX_RESULT = 100
    }
}
