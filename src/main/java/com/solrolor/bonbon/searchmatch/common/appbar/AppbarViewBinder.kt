/*
 * Connects the search screen's app bar to the view model. bind wires the back, region and gender
 * clicks to matching interactions. Each render writes the region and gender labels from an Appbar
 * view state.
 */
package com.solrolor.bonbon.searchmatch.common.appbar

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.searchmatch.SearchMatch.Interaction
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentSearchMatchBinding

class AppbarViewBinder(
    private val viewModel: SearchMatchViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ViewState.Appbar, FragmentSearchMatchBinding>() {

    override fun bind(view: FragmentSearchMatchBinding) {
        // Pushes the app bar background below the status bar. It sits in bind rather than render,
        // so the margin is not added again for each new state.
        ScreenUtils.addStatusBarTopMargin(view.appbarBackground)

        view.backButton.setOnClickListener { viewModel.interaction(Interaction.BackClick) }
        view.regionFilterTextView.setOnClickListener { viewModel.interaction(Interaction.RegionClick) }
        view.genderFilterTextView.setOnClickListener { viewModel.interaction(Interaction.GenderClick) }
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: ViewState.Appbar) {
        view.regionFilterTextView.text = viewState.region
        view.genderFilterTextView.text = viewState.gender
    }
}
