/*
 * Sends an update of the required profile fields through ThriftConnector, using the session token
 * and a RequiredProfileInfo merged by RequiredProfileInfoMapper. On success it posts the response
 * on the bus, reloads the available products in StoreManager and wraps the response in Result. The
 * token and the merged info are read when execute is called, not when the Single is subscribed.
 */
package com.solrolor.bonbon.me.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.me.mapper.RequiredProfileInfoMapper
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.RequiredProfileInfo
import io.reactivex.Single

class UpdateRequiredInfoUseCase(private val profileManager: ProfileManager,
                                private val thriftConnector: ThriftConnector,
                                private val storeManager: StoreManager,
                                private val busProvider: BusProvider,
                                private val requiredProfileInfoMapper: RequiredProfileInfoMapper) {
        data class Result(private val updateRequiredInfoResponse: ThriftConnector.UpdateRequiredInfoResponse)

        /**
         * Every parameter defaults to null, meaning keep the current value; for example,
         * execute(email = x) sends the stored names, gender and birthday with only the email
         * replaced.
         */
        fun execute(firstName: String? = null, lastName: String? = null, email: String? = null, gender: SolrolorProfile.Gender? = null, birthday: Long? = null): Single<Result> {
            return thriftConnector.updateRequiredInfoRx(
                    profileManager.token,
                    updatedRequiredInfo(firstName, lastName, email, gender, birthday)
            ).doOnSuccess { response ->
                busProvider.post(response)
            }.doOnSuccess {
                // Runs after the bus post because doOnSuccess callbacks run in chain order; if
                // either callback throws, the Single fails with that error instead of emitting
                // Result.
                storeManager.loadAllAvailableProducts()
            }.map { Result(it) }
    }

    private fun updatedRequiredInfo(newFirstName: String?, newLastName: String?, newEmail: String?, newGender: SolrolorProfile.Gender?, newBirthday: Long?): RequiredProfileInfo {
        return requiredProfileInfoMapper.map(newFirstName, newLastName, newEmail, newGender, newBirthday)
    }
}
