/*
 * Facade for liked-by profiles. load only starts the remote download, while likedByProfiles and
 * contains only read what local storage currently holds, so their results change only after a
 * download writes new rows.
 */
package com.solrolor.bonbon.likedby

import com.solrolor.bonbon.likedby.action.DownloadLikedByProfiles
import com.solrolor.bonbon.likedby.action.LocalLikedByProfiles
import io.reactivex.Completable
import io.reactivex.Observable

class LikedByManager(
    private val downloadLikedByProfiles: DownloadLikedByProfiles,
    private val localLikedByProfiles: LocalLikedByProfiles
) {

    fun likedByProfiles(): Observable<List<LikedByProfile>> = localLikedByProfiles.profiles()

    fun load(): Completable = downloadLikedByProfiles.download()

    fun contains(userId: String): Boolean = localLikedByProfiles.contains(userId)
}
