/*
 * Connects the store layout to the view model: bind wires each tap to its matching Interaction,
 * and render pushes each ViewState into the points view and the premium banner. Taps flow out
 * through viewModel.interaction, while state flows in only through render.
 */
package com.solrolor.bonbon.store.vc.common

import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel
import com.solrolor.databinding.FragmentStoreBinding

class StoreViewBinder(private val viewModel: StoreViewModel) : SolrolorArchitecture.Impl.ViewBinder<Store.ViewState, FragmentStoreBinding>() {

    override fun bind(view: FragmentStoreBinding) = with(view) {
        appbar.backClick { viewModel.interaction(Store.Interaction.BackClick) }
        // Only the SKU of the clicked package is forwarded, wrapped in a PointPackageClick.
        purchasePointsView.setPointPackageClick { viewModel.interaction(Store.Interaction.PointPackageClick(it.sku)) }
        bannerBackground.setOnClickListener { viewModel.interaction(Store.Interaction.SubscriptionBannerClick) }
    }

    override fun render(view: FragmentStoreBinding, viewState: Store.ViewState): Unit = with(view) {

        // purchase point view
        purchasePointsView.apply {
            setMyPoints(viewState.myPoints)
            // Receives the full item list on every render, which is empty until the store's
            // products arrive.
            setPointPackages(viewState.pointItems)
        }

        // premium banner
        premiumBannerGroup.show(viewState.showPremiumBanner)
        // The message is set even while the banner group is hidden.
        bannerSecondaryTextView.text = viewState.premiumBannerMessage
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden banner takes no space; the view's
     * visibility is written only when it differs from the current value.
     */
    private fun View.show(show: Boolean) {
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (this.visibility != visibility) this.visibility = visibility
    }
}
