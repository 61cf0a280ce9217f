/*
 * Supplies a ViewModelProvider with a change-name view model built from the params, reducer and
 * three interactors captured at construction.
 */
package com.solrolor.bonbon.changename.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.common.ChangeNameViewStateReducer
import com.solrolor.bonbon.changename.interactor.BackClickInteractor
import com.solrolor.bonbon.changename.interactor.ChangeNicknameClickInteractor
import com.solrolor.bonbon.changename.interactor.TextChangedInteractor

class ChangeNameViewModelFactory(
        private val params: ChangeName.Params,
        private val reducer: ChangeNameViewStateReducer,
        private val backClickInteractor: BackClickInteractor,
        private val textChangedInteractor: TextChangedInteractor,
        private val changeNicknameClickInteractor: ChangeNicknameClickInteractor
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored, and each call builds a new ChangeNameViewModel. Because T is
     * erased, the cast is not checked here, so a request for another class only fails where the
     * caller uses the result as that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangeNameViewModel(
            params,
            reducer,
            backClickInteractor,
            textChangedInteractor,
            changeNicknameClickInteractor
    ) as T
}
