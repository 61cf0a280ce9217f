/*
 * Stores a user-chosen country code in shared preferences and pushes it to the server.
 * overrideLocation treats any non-blank stored code as an active override. overrideCountryCode
 * chains the server update and a user-data download into one Completable, and nothing runs until
 * that is subscribed.
 */
package com.solrolor.bonbon

import android.content.Context
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import io.reactivex.Completable

class LocationSettingsManager(private val context: Context, private val thriftConnector: ThriftConnector, private val profileManager: ProfileManager) {
    fun saveCountryCode(countryCode: String) {
        SharedPreferenceUtils.overrideLocation(context, countryCode)
    }

    fun getOverrideCountryCode(): String {
        return SharedPreferenceUtils.getOverrideLocation(context)
    }

    fun overrideLocation(): Boolean {
        return getOverrideCountryCode().isNotBlank()
    }

    fun overrideCountryCode(countryCode: String): Completable {
        // doOnSubscribe saves the code locally before the server call runs, so it stays saved even
        // if the update or the download fails.
        return thriftConnector.updateLocationRx(profileManager.token, 181.0, 181.0, countryCode)
                .doOnSubscribe { saveCountryCode(countryCode) }
                .andThen(profileManager.downloadUserDataRx())
    }
}
