/*
 * Turns each registration interaction into a call on the interactor built for it. Params and
 * reducer are passed straight to the base view model and not kept here, while the eight
 * interactors are held as private fields. interaction() picks the interactor by the interaction's
 * type and hands both to the inherited execute(), which does the actual work.
 */
package com.solrolor.bonbon.registration.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationViewStateReducer
import com.solrolor.bonbon.registration.interaction.AgeClickInteractor
import com.solrolor.bonbon.registration.interaction.ChoosePhotoClickInteractor
import com.solrolor.bonbon.registration.interaction.EmailChangedInteractor
import com.solrolor.bonbon.registration.interaction.FemaleSelectedInteractor
import com.solrolor.bonbon.registration.interaction.ImageChangedInteractor
import com.solrolor.bonbon.registration.interaction.MaleSelectedInteractor
import com.solrolor.bonbon.registration.interaction.NicknameChangedInteractor
import com.solrolor.bonbon.registration.interaction.SaveClickInteractor

/**
 * Constructor parameter names must match RegistrationViewModelFactory.create, which passes every
 * argument by name.
 */
class RegistrationViewModel(
    params: Registration.Params,
    reducer: RegistrationViewStateReducer,
    private val nicknameChangedInteractor: NicknameChangedInteractor,
    private val emailChangedInteractor: EmailChangedInteractor,
    private val ageClickInteractor: AgeClickInteractor,
    private val femaleSelectedInteractor: FemaleSelectedInteractor,
    private val maleSelectedInteractor: MaleSelectedInteractor,
    private val saveClickInteractor: SaveClickInteractor,
    private val choosePhotoClickInteractor: ChoosePhotoClickInteractor,
    private val imageChangedInteractor: ImageChangedInteractor
) : SolrolorArchitecture.Impl.ViewModel<
        Registration.Params,
        Registration.ViewState,
        Registration.Interaction>(
    params = params,
    reducer = reducer
) {

    /**
     * Entry point for the view; the dialog fragment, for one, sends ImageChanged here after the
     * photo picker returns.
     */
    override fun interaction(interaction: Registration.Interaction) {
        // Each branch pairs one Interaction subtype with one interactor, e.g. SaveClick goes to
        // saveClickInteractor; a new subtype needs a branch, a constructor parameter here and the
        // same parameter in the factory.
        when (interaction) {
            is Registration.Interaction.NicknameChanged -> execute(
                interaction,
                nicknameChangedInteractor
            )
            is Registration.Interaction.EmailChanged -> execute(interaction, emailChangedInteractor)
            is Registration.Interaction.AgeClick -> execute(interaction, ageClickInteractor)
            is Registration.Interaction.FemaleSelected -> execute(
                interaction,
                femaleSelectedInteractor
            )
            is Registration.Interaction.MaleSelected -> execute(interaction, maleSelectedInteractor)
            is Registration.Interaction.SaveClick -> execute(interaction, saveClickInteractor)
            is Registration.Interaction.ChoosePhotoClick -> execute(
                interaction,
                choosePhotoClickInteractor
            )
            is Registration.Interaction.ImageChanged -> execute(interaction, imageChangedInteractor)
        }
    }
}
