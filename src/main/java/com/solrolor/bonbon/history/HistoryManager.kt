/*
 * Facade over the history actions: deletion goes to DeleteHistoryProfile, reads and membership
 * checks go to LocalHistoryProfiles, and fetching goes to DownloadHistoryProfiles, with each call
 * passed straight through.
 */
package com.solrolor.bonbon.history

import com.solrolor.bonbon.history.action.DeleteHistoryProfile
import com.solrolor.bonbon.history.action.DownloadHistoryProfiles
import com.solrolor.bonbon.history.action.LocalHistoryProfiles
import io.reactivex.Completable
import io.reactivex.Observable

class HistoryManager(
    private val downloadHistoryProfiles: DownloadHistoryProfiles,
    private val localHistoryProfiles: LocalHistoryProfiles,
    private val deleteHistoryProfile: DeleteHistoryProfile) {

    fun deleteHistoryProfile(id: String): Completable = deleteHistoryProfile.delete(id)

    fun deleteAll(): Completable = deleteHistoryProfile.deleteAll()

    /**
     * Reads the local profiles as a stream; load() is a separate Completable.
     */
    fun historyProfiles(): Observable<List<HistoryProfile>> = localHistoryProfiles.profiles()

    fun load(): Completable = downloadHistoryProfiles.download()

    /**
     * Answers synchronously from localHistoryProfiles, not through a stream.
     */
    fun contains(userId: String): Boolean = localHistoryProfiles.contains(userId)
}
