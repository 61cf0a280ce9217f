/*
 * On create, registers the user with the server through the Thrift connector whenever the stored
 * registration status is anything but complete, sending the profile token and the device hardware
 * id.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.DeviceUtils
import com.solrolor.sdk.v2.RegistrationStatus

class LoadRegistrationStatus(private val bonbonActivity: BonbonActivity, private val profileManager: ProfileManager, private val thriftConnector: ThriftConnector) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun check() {
        // The call is repeated on every create until the stored status becomes COMPLETE.
        if (profileManager.registrationStatus != RegistrationStatus.COMPLETE) {
            thriftConnector.registerUser(profileManager.token, DeviceUtils.getHardwareId(bonbonActivity))
        }
    }
}
