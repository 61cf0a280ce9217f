/*
 * Saves an edited tagline to the server and then refreshes local profile data. execute compares
 * the stored tagline with the new one and completes at once when they match. Otherwise
 * updateTagline sends the tagline together with the profile's height, ignores the response and
 * downloads user data. That work runs on the io scheduler, and results arrive on main.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.sdk.v2.AdditionalProfileInfo
import io.reactivex.Completable

class TaglineChangedInteractor(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.TaglineChanged> {

    override fun execute(input: MyProfile.Interaction.TaglineChanged): Completable {
        // A null stored tagline counts as empty, so an empty new tagline on a profile without one
        // sends no request.
        val oldTagline = profileManager.solrolorProfile.tagline ?: ""
        val newTagline = input.tagline

        return if (oldTagline == newTagline) {
            Completable.complete()
        } else {
            updateTagline(newTagline, profileManager.solrolorProfile)
        }.doOnComplete { }
    }

    private fun updateTagline(newTagline: String, profile: SolrolorProfile): Completable {
        val currentToken = profileManager.token
        return thriftConnector.updateAdditionalInfoRx(
            currentToken,
            AdditionalProfileInfo().apply {
                tagline = newTagline
                // Height from the current profile travels in the same info object as the tagline.
                height = profile.height
            }
        )
            .flatMapCompletable { Completable.complete() }
            .andThen(profileManager.downloadUserDataRx())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }
}
