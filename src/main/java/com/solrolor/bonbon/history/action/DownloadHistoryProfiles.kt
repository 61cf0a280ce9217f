/*
 * Replaces the local history table with the server's current friend list. download fetches the
 * friends on the io scheduler, maps each one to a row, clears the table, inserts the rows and
 * delivers completion on main.
 */
package com.solrolor.bonbon.history.action

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.history.HistoryProfileMapper
import com.solrolor.bonbon.room.dao.HistoryItemDao
import com.solrolor.sdk.v2.Friend

import io.reactivex.Completable

class DownloadHistoryProfiles(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val historyItemDao: HistoryItemDao,
    private val historyProfileMapper: HistoryProfileMapper,
    private val schedulerProvider: SchedulerProvider
) {

    fun download() =
        getUserActionHistory()
            .map { it.friends }
            .flatMapCompletable { syncUserActionToDB(it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

    private fun getUserActionHistory() = thriftConnector.getFriends(profileManager.token)

    /**
     * Every friend is mapped before deleteAll runs, so a mapping failure leaves the existing rows
     * intact. An empty list simply empties the table.
     */
    private fun syncUserActionToDB(friends: List<Friend>) =
        Completable.create { emitter ->
            friends
                .map { historyProfileMapper.mapSolrolorHistoryItem(it) }
                .also {
                    // Clearing before inserting keeps the table an exact copy of the server list,
                    // so friends removed remotely disappear locally.
                    historyItemDao.deleteAll()
                    it.forEach(historyItemDao::create)
                }
            emitter.onComplete()
        }
}
