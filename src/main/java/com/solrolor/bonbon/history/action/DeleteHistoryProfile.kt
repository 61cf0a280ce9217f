/*
 * Removes history entries from both the local table and the server's friend list, one at a time or
 * all together.
 */
package com.solrolor.bonbon.history.action

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.dao.HistoryItemDao

import io.reactivex.Completable

class DeleteHistoryProfile(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val historyItemDao: HistoryItemDao,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The local row is deleted first, and the remote removal starts only after that succeeds; a
     * remote failure does not restore the row.
     */
    fun delete(id: String) =
        deleteLocal(id)
            .andThen(deleteRemote(id))

    /**
     * No schedulers are applied here, so the blocking remote calls run on whatever thread
     * subscribes.
     */
    fun deleteAll() =
        Completable.create { emitter ->
            historyItemDao.all.forEach { profile ->
                thriftConnector.removeFriendSync(profileManager.token, profile.userId.toInt())
            }
            historyItemDao.deleteAll()
            emitter.onComplete()
        }

    private fun deleteRemote(id: String): Completable {
        return thriftConnector
            .removeFriend(profileManager.token, id.toInt())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun deleteLocal(id: String) = Completable.fromAction { historyItemDao.delete(id) }

}
