/*
 * Opens the gender dialog through the navigator, but only when the returned Completable is
 * subscribed. An exception thrown by the navigator reaches the subscriber as onError.
 */
package com.solrolor.bonbon.searchmatch.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator

import io.reactivex.Completable

class GenderClickInteractor(private val searchMatchNavigator: SearchMatchNavigator)
    : SolrolorArchitecture.Interactor<SearchMatch.Interaction.GenderClick> {

    override fun execute(input: SearchMatch.Interaction.GenderClick): Completable {
        return Completable.fromAction { searchMatchNavigator.navigateToGenderDialog() }
    }
}
