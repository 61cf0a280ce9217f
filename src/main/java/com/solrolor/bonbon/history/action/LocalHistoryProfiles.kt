/*
 * Reads the stored history rows: profiles re-emits the mapped list whenever the table changes, and
 * contains does a one-off scan.
 */
package com.solrolor.bonbon.history.action

import com.solrolor.bonbon.history.HistoryProfile
import com.solrolor.bonbon.history.HistoryProfileMapper
import com.solrolor.bonbon.room.dao.HistoryItemDao

class LocalHistoryProfiles(
    private val historyItemDao: HistoryItemDao,
    private val historyProfileMapper: HistoryProfileMapper
) {

    fun profiles() =
        historyItemDao.getAllFlowable()
            .toObservable()
            .map { profiles -> profiles.map { historyProfileMapper.map(it) } }

    /**
     * Runs synchronously on the caller's thread and matches ids as exact strings.
     */
    fun contains(userId: String) = historyItemDao.all.any { it.userId == userId }
}
