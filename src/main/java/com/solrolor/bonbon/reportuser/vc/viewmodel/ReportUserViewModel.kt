/*
 * Routes each ReportUser.Interaction from the view to the interactor that handles it, through the
 * base ViewModel's execute. The params and reducer are handed straight to the base class. The six
 * interactors come in through the constructor, so this class holds no logic beyond choosing which
 * interactor receives an interaction.
 */
package com.solrolor.bonbon.reportuser.vc.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateReducer
import com.solrolor.bonbon.reportuser.vc.interactor.CancelClickInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.HarassmentSelectedInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.NuditySelectedIntreactor
import com.solrolor.bonbon.reportuser.vc.interactor.OtherSelectedInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.ReportClickInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.UserInputChangedInteractor

/**
 * The params and reducer are used only by the superclass constructor. The interactors are kept as
 * fields so that interaction can reach them.
 */
class ReportUserViewModel(
    params: ReportUser.Params,
    reducer: ReportUserViewStateReducer,
    private val nuditySelectedIntreactor: NuditySelectedIntreactor,
    private val harassmentSelectedInteractor: HarassmentSelectedInteractor,
    private val otherSelectedInteractor: OtherSelectedInteractor,
    private val userInputChangedInteractor: UserInputChangedInteractor,
    private val cancelClickInteractor: CancelClickInteractor,
    private val reportClickInteractor: ReportClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<ReportUser.Params, ReportUser.ViewState, ReportUser.Interaction>(params, reducer) {
    /**
     * Each branch pairs one interaction type with its own interactor. For example, a ReportClick
     * goes to reportClickInteractor. An Interaction subtype not listed here matches no branch and
     * is silently not executed.
     */
    override fun interaction(interaction: ReportUser.Interaction) {
        when (interaction) {
            is ReportUser.Interaction.NuditySelected -> execute(interaction, nuditySelectedIntreactor)
            is ReportUser.Interaction.HarassmentSelected -> execute(interaction, harassmentSelectedInteractor)
            is ReportUser.Interaction.OtherSelected -> execute(interaction, otherSelectedInteractor)
            is ReportUser.Interaction.UserInputChanged -> execute(interaction, userInputChangedInteractor)
            is ReportUser.Interaction.CancelClick -> execute(interaction, cancelClickInteractor)
            is ReportUser.Interaction.ReportClick -> execute(interaction, reportClickInteractor)
        }
    }
}
