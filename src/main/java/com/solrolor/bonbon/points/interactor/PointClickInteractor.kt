/*
 * Wraps launchBillingFlow in Completable.fromAction, so the purchase flow starts only when the
 * Completable is subscribed, on the thread that subscription runs on. Any exception thrown while
 * starting it becomes the Completable's error.
 */
package com.solrolor.bonbon.points.interactor

import com.solrolor.billing.BillingRepository
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.points.Points.Interaction.PointClick
import com.solrolor.bonbon.points.ui.PointsFragment
import io.reactivex.Completable

/**
 * Starts the Play purchase of the tapped package's sku from the fragment's activity.
 */
class PointClickInteractor(
    private val pointsFragment: PointsFragment,
    private val billingRepository: BillingRepository
) : Interactor<PointClick> {

    /**
     * Fails with an error when the fragment is no longer attached to an activity.
     */
    override fun execute(input: PointClick): Completable =
        Completable.fromAction {
            billingRepository.launchBillingFlow(pointsFragment.requireActivity(), input.sku)
        }
}
