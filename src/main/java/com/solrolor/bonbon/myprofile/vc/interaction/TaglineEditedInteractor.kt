/*
 * Pushes each edited tagline to the tagline state provider when the returned Completable is
 * subscribed. Nothing is compared or sent to the server here.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider
import io.reactivex.Completable

class TaglineEditedInteractor(
    private val taglineStateProvider: TaglineStateProvider
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.TaglineEdited> {

    override fun execute(input: MyProfile.Interaction.TaglineEdited): Completable {
        return Completable.fromAction {
            taglineStateProvider.pushTagline(input.tagline)
        }
    }
}
