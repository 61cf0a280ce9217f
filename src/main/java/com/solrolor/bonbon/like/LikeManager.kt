/*
 * Gives one entry point for like profiles. Reads and membership checks go to LocalLikeProfiles,
 * while load goes to DownloadLikeProfiles.
 */
package com.solrolor.bonbon.like

import com.solrolor.bonbon.like.action.DownloadLikeProfiles
import com.solrolor.bonbon.like.action.LocalLikeProfiles
import io.reactivex.Completable
import io.reactivex.Observable

class LikeManager(
    private val downloadLikeProfiles: DownloadLikeProfiles,
    private val localLikeProfiles: LocalLikeProfiles
) {

    fun likeProfiles(): Observable<List<LikeProfile>> {
        return localLikeProfiles.profiles()
    }

    /**
     * Following RxJava, the returned Completable does no work until it is subscribed.
     */
    fun load(): Completable {
        return downloadLikeProfiles.downloadProfiles()
    }

    fun contains(userId: String): Boolean {
        return localLikeProfiles.contains(userId)
    }
}
