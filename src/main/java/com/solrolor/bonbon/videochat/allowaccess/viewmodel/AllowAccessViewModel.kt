package com.solrolor.bonbon.videochat.allowaccess.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.allowaccess.interactor.AllowAllClickInteractor
import com.solrolor.bonbon.videochat.allowaccess.interactor.BackClickInteractor

class AllowAccessViewModel
/**
 * Both constructor arguments are passed as null to the base view model.
 */
protected constructor() : SolrolorArchitecture.Impl.ViewModel<Any, AllowAccess.ViewState, AllowAccess.Interaction>(null, null) {

    private var allowAllClickInteractor: AllowAllClickInteractor? = null
    private var backClickInteractor: BackClickInteractor? = null

    // Each interaction is passed to its interactor, which may still be null here because nothing
    // in this class assigns it.
    override fun interaction(interaction: AllowAccess.Interaction) {
        when (interaction) {
            is AllowAccess.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is AllowAccess.Interaction.AllowAllClick -> execute(interaction, allowAllClickInteractor)
        }
    }

}
