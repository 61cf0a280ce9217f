/*
 * Turns People screen interactions into work: each interaction type is paired with its own
 * interactor and handed to the base view model's execute. Params and the reducer go only to the
 * base class.
 */
package com.solrolor.bonbon.people.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleViewStateReducer
import com.solrolor.bonbon.people.interaction.MoreClickInteractor
import com.solrolor.bonbon.people.interaction.MyProfileClickInteractor
import com.solrolor.bonbon.people.interaction.ProfileClickInteractor
import com.solrolor.bonbon.people.interaction.WhoLikesYouTabClickInteractor
import com.solrolor.bonbon.people.interaction.YourLikesTabClickInteractor

/**
 * The five interactors are kept as fields because interaction dispatches to them; params and
 * reducer are not stored here.
 */
class PeopleViewModel(
    params: People.Params,
    reducer: PeopleViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val myProfileClickInteractor: MyProfileClickInteractor,
    private val whoLikesYouTabClickInteractor: WhoLikesYouTabClickInteractor,
    private val yourLikesTabClickInteractor: YourLikesTabClickInteractor,
    private val profileClickInteractor: ProfileClickInteractor
) : ViewModel<People.Params, People.ViewState, People.Interaction>(params, reducer) {

    /**
     * Dispatch is by runtime type, and an interaction matching no branch does nothing here.
     */
    override fun interaction(interaction: People.Interaction) {
        when (interaction) {
            is People.Interaction.MoreClick -> execute(interaction, moreClickInteractor)
            is People.Interaction.MyProfileClick -> execute(interaction, myProfileClickInteractor)
            is People.Interaction.WhoLikesYouTabClick -> execute(interaction, whoLikesYouTabClickInteractor)
            is People.Interaction.YourLikesTabClick -> execute(interaction, yourLikesTabClickInteractor)
            is People.Interaction.ProfileClick -> execute(interaction, profileClickInteractor)
        }
    }

}
