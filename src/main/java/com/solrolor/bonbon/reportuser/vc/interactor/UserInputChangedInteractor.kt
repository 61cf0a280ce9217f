/*
 * Stores each text edit from the report input in UserInputRepository, which feeds the reducer's
 * view state and the reason sent by ReportClickInteractor.
 */
package com.solrolor.bonbon.reportuser.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository

import io.reactivex.Completable
import javax.inject.Inject

class UserInputChangedInteractor @Inject constructor(
    private val userInputRepository: UserInputRepository
) : SolrolorArchitecture.Interactor<ReportUser.Interaction.UserInputChanged> {

    /**
     * The push is deferred until the returned Completable is subscribed.
     */
    override fun execute(input: ReportUser.Interaction.UserInputChanged) =
        Completable.fromAction { userInputRepository.pushUserInput(input.text) }
}
