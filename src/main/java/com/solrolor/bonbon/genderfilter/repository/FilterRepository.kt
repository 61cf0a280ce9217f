/*
 * Holds the gender filter choice in memory, seeded once from the stored video chat gender
 * preference when the repository is built.
 */
package com.solrolor.bonbon.genderfilter.repository

import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import timber.log.Timber

class FilterRepository(private val videoChatPreferenceManager: VideoChatPreferenceManager){

    private var setting = videoChatPreferenceManager.getGenderPreference()

    fun setGenderFilter(filter: VideoChatPreference.Gender) {
        Timber.e("gei, gender setGenderFilter: %s", filter.name)
        // Only this field changes; nothing here writes the new value back to
        // videoChatPreferenceManager.
        setting = filter
    }
    fun getGenderFilter() = setting
}
