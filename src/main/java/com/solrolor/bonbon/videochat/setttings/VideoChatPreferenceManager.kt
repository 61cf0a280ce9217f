/*
 * Keeps the video chat gender and region filters in a shared-preferences repository and sends both
 * to the server whenever either one changes. Each setter saves locally first and then calls
 * setPreferences with a full VideoSearchPreferences. The field that did not change is read back
 * from local storage, so the server always gets the current pair. The getters read local storage
 * only, and loadPreferences just hands off to the download action.
 */
package com.solrolor.bonbon.videochat.setttings

import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.VideoChatRepository
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.action.DownloadPreferences
import com.solrolor.bonbon.videochat.setttings.mapper.SharedPreferencesMapper
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper
import com.solrolor.bonbon.videochat.setttings.repository.SharedPreferencesVideoChatPreferencesRepository
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.VideoSearchPreferences

import io.reactivex.Completable

class VideoChatPreferenceManager constructor(
    private val downloadPreferences: DownloadPreferences,
    private val videoChatRepository: VideoChatRepository,
    private val sharedPreferencesVideoChatPreferencesRepository: SharedPreferencesVideoChatPreferencesRepository,
    private val sharedPreferencesMapper: SharedPreferencesMapper,
    thriftMapper: ThriftMapper,
    storeManager: StoreManager
) {
    /**
     * Returns the download action's Completable unchanged.
     */
    fun loadPreferences(): Completable =
        downloadPreferences.download()

    /**
     * If the local write throws, andThen never subscribes to the server update.
     */
    fun setGenderFilter(gender: VideoChatPreference.Gender): Completable =
        Completable.fromAction { sharedPreferencesVideoChatPreferencesRepository.setGender(gender) }
            .andThen(
                videoChatRepository.setPreferences(
                        VideoSearchPreferences().apply {
                            // Uses the gender argument directly, so the request is correct even
                            // though the local write only happens on subscribe.
                            this.gender = sharedPreferencesMapper.mapGenderToVideoChatSettings(gender)
                            // The stored region is read when setGenderFilter is called, not when
                            // the Completable is subscribed.
                            this.countryCodes = sharedPreferencesMapper.mapRegionToCountryCodes(sharedPreferencesVideoChatPreferencesRepository.getRegion())
                        }
                    )
            )

    fun getGenderPreference(): VideoChatPreference.Gender =
        sharedPreferencesVideoChatPreferencesRepository.getGender()

    /**
     * Maps the stored preference to the SDK Gender type used in search requests.
     */
    fun getGenderFilter(): Gender =
        sharedPreferencesMapper.mapGenderToVideoChatSettings(getGenderPreference())

    fun setRegionFilter(region: VideoChatPreference.Region): Completable =
        Completable.fromAction { sharedPreferencesVideoChatPreferencesRepository.setRegion(region) }
            .andThen(
                videoChatRepository.setPreferences(
                        VideoSearchPreferences().apply {
                            this.countryCodes = sharedPreferencesMapper.mapRegionToCountryCodes(region)
                            // Gender is read from local storage at call time, so a gender change
                            // that has not yet been saved is not included.
                            this.gender = sharedPreferencesMapper.mapGenderToVideoChatSettings(sharedPreferencesVideoChatPreferencesRepository.getGender())
                        }
                    )
            )

    fun getRegionPreference(): VideoChatPreference.Region =
        sharedPreferencesVideoChatPreferencesRepository.getRegion()
}
