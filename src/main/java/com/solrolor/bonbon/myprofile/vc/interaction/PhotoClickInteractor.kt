/*
 * Handles a click on a profile photo: execute calls getSolrolorProfile and reads the clicked
 * position, then returns an already completed Completable.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.ui.PhotoOptionsMenuCreator
import com.solrolor.bonbon.myprofile.vc.ui.PickPhotoMenuCreator
import io.reactivex.Completable

class PhotoClickInteractor(
    private val profileManager: ProfileManager,
    pickPhotoMenuCreator: PickPhotoMenuCreator,
    photoOptionsMenuCreator: PhotoOptionsMenuCreator
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.PhotoClick> {

    override fun execute(input: MyProfile.Interaction.PhotoClick): Completable {
        // This call runs when execute is invoked, not when the Completable is subscribed.
        profileManager.getSolrolorProfile()
        input.position
        return Completable.complete()
    }
}
