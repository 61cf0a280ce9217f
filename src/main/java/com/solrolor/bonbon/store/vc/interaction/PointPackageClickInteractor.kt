/*
 * Starts a billing purchase for the SKU in a point-package click, using the activity that hosts
 * the store fragment.
 */
package com.solrolor.bonbon.store.vc.interaction

import com.solrolor.billing.BillingRepository
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.ui.StoreFragment
import io.reactivex.Completable
import javax.inject.Inject

class PointPackageClickInteractor @Inject constructor(
    private val storeFragment: StoreFragment,
    private val billingRepository: BillingRepository
) : SolrolorArchitecture.Interactor<Store.Interaction.PointPackageClick> {

    override fun execute(input: Store.Interaction.PointPackageClick): Completable {
        return Completable.fromAction {
            // requireActivity throws if the fragment is detached. Inside fromAction, that arrives
            // as the Completable's error, not at execute time.
            billingRepository.launchBillingFlow(storeFragment.requireActivity(), input.sku)
        }
    }
}
