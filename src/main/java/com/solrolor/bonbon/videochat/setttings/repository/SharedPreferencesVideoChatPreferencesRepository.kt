/*
 * Stores the video chat gender and region filters through SharedPreferenceUtils.
 * SharedPreferencesMapper converts the enum values to stored strings on write and back on read.
 * The getters fall back to BOTH and RANDOM when the stored string is empty.
 */
package com.solrolor.bonbon.videochat.setttings.repository

import android.content.Context
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.mapper.SharedPreferencesMapper

class SharedPreferencesVideoChatPreferencesRepository(
        private val context: Context,
        private val sharedPreferencesMapper: SharedPreferencesMapper
) {

    fun setGender(gender: VideoChatPreference.Gender) {
        SharedPreferenceUtils.setVideoChatFilterGender(
            context,
            sharedPreferencesMapper.mapGenderToSharedPreference(gender)
        )
    }

    fun setRegion(region: VideoChatPreference.Region) {
        SharedPreferenceUtils.setVideoChatFilterRegion(
            context,
            sharedPreferencesMapper.mapRegionToSharedPreference(region)
        )
    }

    /**
     * An empty stored string skips the mapper and yields BOTH, the same default ThriftMapper uses
     * for a null gender.
     */
    fun getGender(): VideoChatPreference.Gender {
        return SharedPreferenceUtils.getVideoChatFilterGender(context)
            .takeIf { it.isNotEmpty() }
            ?.let { sharedPreferencesMapper.mapGender(it) }
            ?: VideoChatPreference.Gender.BOTH
    }

    /**
     * An empty stored string gives RANDOM, the value ThriftMapper also returns when no region's
     * country codes match.
     */
    fun getRegion(): VideoChatPreference.Region {
        return SharedPreferenceUtils.getVideoChatFilterRegion(context)
            .takeIf { it.isNotEmpty() }
            ?.let { sharedPreferencesMapper.mapRegion(it) }
            ?: VideoChatPreference.Region.RANDOM
    }
}
