/*
 * Opens the location-change dialog on a change-location click, deferring the work until the
 * returned Completable is subscribed.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.changelocation.ChangeLocationDialogFragment
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import io.reactivex.Completable

class ChangeLocationClickInteraction constructor(
        private val myProfileFragment: MyProfileFragment
) : Interactor<MyProfile.Interaction.ChangeLocationClick> {

    override fun execute(input: MyProfile.Interaction.ChangeLocationClick): Completable {
        return Completable.fromAction {
            val dialog = ChangeLocationDialogFragment.newInstance()
            // The child fragment manager ties the dialog to MyProfileFragment, and
            // ChangeLocationDialogFragment.TAG lets the dialog be found there.
            dialog.show(myProfileFragment.childFragmentManager, ChangeLocationDialogFragment.TAG)
        }
    }
}
