/*
 * Turns clicks in the permission dialog into work. Each Interaction is matched to its interactor
 * and handed to the base execute(), while params and the reducer go to the base ViewModel that
 * holds the view state.
 */
package com.solrolor.bonbon.requestpermission.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateReducer
import com.solrolor.bonbon.requestpermission.interactor.AllowAllClickInteractor
import com.solrolor.bonbon.requestpermission.interactor.GoToSettingsClickInteractor

class RequestPermissionViewModel(
    params: RequestPermission.Params,
    reducer: RequestPermissionViewStateReducer,
    private val allowAllClickInteractor: AllowAllClickInteractor,
    private val goToSettingsClickInteractor: GoToSettingsClickInteractor
) : ViewModel<
        RequestPermission.Params,
        RequestPermission.ViewState,
        RequestPermission.Interaction>(params, reducer) {


    /**
     * The when is used as an expression, so it must cover every Interaction subtype; adding a
     * subtype needs a branch here before the code compiles.
     */
    override fun interaction(interaction: RequestPermission.Interaction) =
        when (interaction) {
            is RequestPermission.Interaction.AllowAllClick -> execute(interaction, allowAllClickInteractor)
            is RequestPermission.Interaction.GoToSettingsClick -> execute(interaction, goToSettingsClickInteractor)
        }

}
