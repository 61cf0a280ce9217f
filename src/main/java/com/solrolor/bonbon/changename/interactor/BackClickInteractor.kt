/*
 * Turns a back-click interaction into a Completable that asks the navigator to go back; fromAction
 * defers the call until subscription.
 */
package com.solrolor.bonbon.changename.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.common.ChangeNameNavigator

import io.reactivex.Completable

class BackClickInteractor(private val changeNameNavigator: ChangeNameNavigator) :
    SolrolorArchitecture.Interactor<ChangeName.Interaction.BackClick> {

    override fun execute(input: ChangeName.Interaction.BackClick): Completable =
        Completable.fromAction {
            changeNameNavigator.goBack()
        }

}
