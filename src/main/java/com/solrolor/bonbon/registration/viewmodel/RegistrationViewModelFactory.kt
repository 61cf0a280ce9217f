/*
 * Lets ViewModelProvider build the registration view model from dependencies captured at
 * construction. The factory holds the params, the reducer and the eight interactors and passes
 * each one by name into RegistrationViewModel's constructor. create() does not look at modelClass:
 * it always returns a RegistrationViewModel cast to the requested type, and every view model it
 * makes shares the same interactor and reducer instances.
 */
package com.solrolor.bonbon.registration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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

class RegistrationViewModelFactory(
    private val params: Registration.Params,
    private val reducer: RegistrationViewStateReducer,
    private val nicknameChangedInteractor: NicknameChangedInteractor,
    private val emailChangedInteractor: EmailChangedInteractor,
    private val ageClickInteractor: AgeClickInteractor,
    private val femaleSelectedInteractor: FemaleSelectedInteractor,
    private val maleSelectedInteractor: MaleSelectedInteractor,
    private val saveClickInteractor: SaveClickInteractor,
    private val choosePhotoClickInteractor: ChoosePhotoClickInteractor,
    private val imageChangedInteractor: ImageChangedInteractor
) : ViewModelProvider.Factory {

    /**
     * T is erased at run time, so the cast to T cannot be checked here and only fails later, where
     * the result is used as a different class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Named arguments keep the one-to-one mapping readable when a parameter is added to both
        // classes.
        return RegistrationViewModel(
            params = params,
            reducer = reducer,
            nicknameChangedInteractor = nicknameChangedInteractor,
            emailChangedInteractor = emailChangedInteractor,
            ageClickInteractor = ageClickInteractor,
            femaleSelectedInteractor = femaleSelectedInteractor,
            maleSelectedInteractor = maleSelectedInteractor,
            saveClickInteractor = saveClickInteractor,
            choosePhotoClickInteractor = choosePhotoClickInteractor,
            imageChangedInteractor = imageChangedInteractor
        ) as T
    }
}
