/*
 * Fetches up to 100 liked profiles from the remote service using the current session token, then
 * replaces every locally stored like item with them. The Rx chain logs subscribe, error and
 * success, pulls the list out of the response, and runs the database sync as a Completable. The
 * whole chain is subscribed on the io scheduler.
 */
package com.solrolor.bonbon.like.action

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.like.LikeProfileMapper
import com.solrolor.bonbon.room.dao.LikeItemDao
import com.solrolor.sdk.v2.ShortUserProfile
import io.reactivex.Completable
import timber.log.Timber

class DownloadLikeProfiles(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val likeItemDao: LikeItemDao,
    private val likeProfileMapper: LikeProfileMapper,
    private val schedulerProvider: SchedulerProvider
) {

    companion object {
        private const val START_TIME = 0L
        /**
         * Page size passed to likesRx; START_TIME of 0 is passed as its third argument.
         */
        private var MAX_RESULT = 100
    }

    /**
     * getLikes() runs when this method is called, so the token is read at that point rather than
     * on each subscription.
     */
    fun downloadProfiles(): Completable =
        getLikes()
            .doOnSubscribe { Timber.e("gei, likes: like onSubscribe") }
            .doOnError { throwable -> Timber.e(throwable, "gei, likes: like onError") }
            .doOnSuccess { likesResponse ->
                Timber.e("gei, likes: like onSuccess, size: %s, itmes: %s",
                    likesResponse.likes.size,
                    likesResponse.likes.joinToString { shortUserProfile -> shortUserProfile.firstName })
            }
            .map { likesResponse -> likesResponse.likes }
            .flatMapCompletable { likes -> syncToLocalDb(likes) }
            .subscribeOn(schedulerProvider.io())

    private fun getLikes() =
        thriftConnector.likesRx(
                profileManager.token,
                MAX_RESULT,
                START_TIME
            )

    private fun syncToLocalDb(likes: List<ShortUserProfile>) =
        Completable.create { emitter ->
            val solrolorLikeItems = likes.map { likeProfileMapper.mapSolrolorLikeItem(it) }

            // Clearing first makes the table mirror only the latest response, so an empty response
            // leaves it empty.
            likeItemDao.deleteAll()
            solrolorLikeItems.forEach { likeItemDao.create(it) }

            emitter.onComplete()
        }
}
