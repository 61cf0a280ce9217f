/*
 * Connects the gender selection binding to the view model: bind wires the radio buttons and OK to
 * view model interactions and manages a timed hint, while render pushes a ViewState into the
 * widgets. The radio listeners forward only checks, not unchecks, so switching the selection sends
 * a single interaction. render writes the same price into both the female and male price text
 * views.
 */
package com.solrolor.bonbon.genderfilter.common

import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.transition.TransitionManager

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.genderfilter.GenderFilter.Interaction
import com.solrolor.bonbon.genderfilter.GenderFilter.ViewState
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel
import com.solrolor.databinding.FragmentGenderSelectionBinding

class GenderFilterViewBinder(private val viewModel: GenderFilterViewModel) : ViewBinder<ViewState, FragmentGenderSelectionBinding>() {

    override fun bind(view: FragmentGenderSelectionBinding) {
        view.bothRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.interaction(Interaction.BothClick)
        }
        view.femaleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.interaction(Interaction.FemaleClick)
        }
        view.maleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.interaction(Interaction.MaleClick)
        }
        view.okTextView.setOnClickListener { viewModel.interaction(Interaction.OkClick) }
        // A tap anywhere in the container hides the hint early.
        view.container.setOnClickListener { dismissHint(view) }
        view.hintImageView.setOnClickListener { showGenderHint(view) }

    }

    override fun render(view: FragmentGenderSelectionBinding, viewState: ViewState) {
        with(viewState) {
            view.bothRadioButton.selected(bothSelected)
            view.femaleRadioButton.selected(femaleSelected)
            view.femalePriceTextView.text = price
            view.maleRadioButton.selected(maleSelected)
            view.malePriceTextView.text = price
        }
    }

    /**
     * Writes isChecked only when it differs, so re-rendering an unchanged state fires no listener;
     * a real change still fires it and forwards an interaction for a newly checked button.
     */
    private fun AppCompatRadioButton.selected(selected: Boolean) {
        if (isChecked != selected) isChecked = selected
    }

    private fun showGenderHint(view: FragmentGenderSelectionBinding) {
        // Returns early while the hint is showing, so repeated taps queue no extra delayed
        // dismissals.
        if (view.hintTextView.visibility == View.VISIBLE) return

        TransitionManager.beginDelayedTransition(view.container)
        view.hintTextView.visibility = View.VISIBLE
        // Hides the hint after 7000 ms; if a container tap already hid it, dismissHint's
        // visibility check makes this a no-op.
        view.hintTextView.postDelayed({ dismissHint(view) }, 7000L)
    }

    private fun dismissHint(view: FragmentGenderSelectionBinding) {
        if (view.hintTextView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(view.container)
            view.hintTextView.visibility = View.GONE
        }
    }
}
