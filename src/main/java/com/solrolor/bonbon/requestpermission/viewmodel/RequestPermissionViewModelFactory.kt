/*
 * Lets ViewModelProvider build RequestPermissionViewModel with constructor arguments the provider
 * cannot supply itself, holding them until create() is called.
 */
package com.solrolor.bonbon.requestpermission.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateReducer
import com.solrolor.bonbon.requestpermission.interactor.AllowAllClickInteractor
import com.solrolor.bonbon.requestpermission.interactor.GoToSettingsClickInteractor

class RequestPermissionViewModelFactory(
    private val params: RequestPermission.Params,
    private val reducer: RequestPermissionViewStateReducer,
    private val allowAllClickInteractor: AllowAllClickInteractor,
    private val goToSettingsClickInteractor: GoToSettingsClickInteractor
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and returns a new RequestPermissionViewModel on each call, cast to T with
     * no runtime check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        RequestPermissionViewModel(params, reducer, allowAllClickInteractor, goToSettingsClickInteractor) as T
}
