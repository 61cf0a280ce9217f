/*
 * Routes the talent profile screen's user interactions to their interactors. Params and the
 * reducer are passed to the SolrolorArchitecture base view model, which owns the state handling.
 * This class adds only the mapping from each interaction subtype to the interactor that handles
 * it. Each interactor is held for the life of the view model.
 */
package com.solrolor.bonbon.talentprofile.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateReducer
import com.solrolor.bonbon.talentprofile.interactor.CloseClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.NextPhotoClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.PreviousPhotoClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.SendMessageClickInteractor
import com.solrolor.bonbon.talentprofile.interactor.VideoCallClickInteractor

class TalentProfileViewModel(
    params: TalentProfile.Param,
    reducer: TalentProfileViewStateReducer,
    private val closeClickInteractor: CloseClickInteractor,
    private val previousPhotoClickInteractor: PreviousPhotoClickInteractor,
    private val nextPhotoClickInteractor: NextPhotoClickInteractor,
    private val videoCallClickInteractor: VideoCallClickInteractor,
    private val sendMessageClickInteractor: SendMessageClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<TalentProfile.Param, TalentProfile.ViewState, TalentProfile.Interaction>(params, reducer) {

    /**
     * Each interaction is passed together with its matching interactor to the inherited execute,
     * so the type checked decides which interactor runs. Adding a new interaction subtype means
     * adding an interactor field, a constructor argument, a branch here and a matching argument in
     * the factory.
     */
    override fun interaction(interaction: TalentProfile.Interaction) {
        when (interaction) {
            is TalentProfile.Interaction.CloseClick -> execute(interaction, closeClickInteractor)
            is TalentProfile.Interaction.PreviousPhotoClick -> execute(interaction, previousPhotoClickInteractor)
            is TalentProfile.Interaction.NextPhotoClick -> execute(interaction, nextPhotoClickInteractor)
            is TalentProfile.Interaction.VideoCallClick -> execute(interaction, videoCallClickInteractor)
            is TalentProfile.Interaction.SendMessageClick -> execute(interaction, sendMessageClickInteractor)
        }
    }
}
