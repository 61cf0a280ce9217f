/*
 * Starts a purchase flow for one of three point packs when a point item is clicked. The clicked
 * position picks a pack from the repository's points triple, and that pack's sku is passed to the
 * billing repository together with the fragment's activity.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.billing.BillingRepository
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.PointClick
import com.solrolor.bonbon.more.repository.PointsRepository
import com.solrolor.bonbon.more.ui.MoreFragment

import io.reactivex.Completable

class PointClickInteractor(
    private val moreFragment: MoreFragment,
    private val billingRepository: BillingRepository,
    private val pointsRepository: PointsRepository
) : Interactor<PointClick> {

    // Positions 1 and 2 pick the second and third pack; any other position picks the first.
    private fun skuForIndex(index: Int) =
        when (index) {
            1 -> pointsRepository.points!!.second
            2 -> pointsRepository.points!!.third
            else -> pointsRepository.points!!.first
        }.sku

    override fun execute(input: PointClick): Completable =
        Completable.fromAction {
            // This runs at subscription time, so the points must already be loaded and the
            // fragment attached. If requireActivity or a !! read throws, fromAction delivers the
            // exception to the subscriber as an error.
            billingRepository.launchBillingFlow(moreFragment.requireActivity(), skuForIndex(input.position))
        }
}
