/*
 * Connects the premium layout to the view model: bind sets the top margins and forwards back
 * clicks, and render shows the message.
 */
package com.solrolor.bonbon.premium.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel
import com.solrolor.databinding.FragmentPremiumBinding

class PremiumViewBinder(private val viewModel: PremiumViewModel) :
    SolrolorArchitecture.Impl.ViewBinder<Premium.ViewState, FragmentPremiumBinding>() {

    /**
     * Does the setup that does not depend on state and turns the back tap into a BackClick
     * interaction.
     */
    override fun bind(view: FragmentPremiumBinding) {
        // apply status bar margin
        ScreenUtils.addStatusBarTopMargin(view.appbarHeightBackground)
        ScreenUtils.addStatusBarTopMargin(view.iconImageView)


        // back arrow click
        view.backImageView.setOnClickListener { viewModel.interaction(Premium.Interaction.BackClick) }
    }

    /**
     * Only the secondary text depends on the state; everything else is set once in bind.
     */
    override fun render(view: FragmentPremiumBinding, viewState: Premium.ViewState) {
        view.secondaryTextView.text = viewState.message
    }

}
