/*
 * Connects the talent fragment's binding to the view model. bind wires the app bar back click to a
 * BackClick interaction, and render copies each preformatted view-state string into its text view.
 */
package com.solrolor.bonbon.talent.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.viewmodel.TalentViewModel
import com.solrolor.databinding.FragmentTalentBinding
import timber.log.Timber

class TalentViewBinder(private val viewModel: TalentViewModel) :
    SolrolorArchitecture.Impl.ViewBinder<Talent.ViewState, FragmentTalentBinding>() {

    /**
     * Listener setup is kept out of render, so each new view state only updates text and adds no
     * listeners.
     */
    override fun bind(view: FragmentTalentBinding) {
        view.appbar.backClick {
            Timber.e("gei, talent bind back click")
            viewModel.interaction(Talent.Interaction.BackClick)
        }
    }

    /**
     * No formatting happens here, because TalentViewStateMapper already turns every field into a
     * display string.
     */
    override fun render(view: FragmentTalentBinding, viewState: Talent.ViewState) {
        view.run {
            myGoalTextView.text = viewState.myGoal
            monthlyGoalTextView.text = viewState.monthlyGoal
            // The primary views show calls made, while the goal views show the labelled targets.
            monthlyPrimaryTextView.text = viewState.monthlyCalls
            dailyGoalTextView.text = viewState.dailyGoal
            dailyPrimaryTextView.text = viewState.dailyCalls
            lastConversationTextView.text = viewState.lastConversation
            averageCallTextView.text = viewState.averageCallDuration
            todaysTotalTextView.text = viewState.todaysTotal
            lastUpdateTextView.text = viewState.lastUpdate
        }
    }

}
