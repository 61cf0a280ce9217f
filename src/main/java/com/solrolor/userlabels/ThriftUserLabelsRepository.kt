/*
 * Sends one profile label to the backend through the connector and returns its Completable. It
 * authenticates with the token read from the profile manager. The companion object holds a fixed
 * response with two visible labels.
 */
package com.solrolor.userlabels

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.LabelValue

import io.reactivex.Completable

class ThriftUserLabelsRepository(private val profileManager: ProfileManager, private val thriftConnector: ThriftConnector) {

    fun setLabel(key: String, labelValue: LabelValue): Completable {
        // The token is read on every call, so a token that changes between calls is picked up
        // without rebuilding the repository.
        return thriftConnector.setProfileLabel(profileManager.token, key, labelValue)
    }

    companion object {

        private val MOCKED_DATA = ThriftConnector.UserLabelsResponse(
            hashMapOf("horoscope" to LabelValue().apply {
                text = "aries"
                hidden = false
            },
                "blood_type" to LabelValue().apply {
                    text = "type_a"
                    hidden = false
                })
        )
    }

}
