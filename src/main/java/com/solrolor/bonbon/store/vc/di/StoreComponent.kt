/*
 * Dagger subcomponent for StoreScope; it builds StoreModule's graph and injects StoreFragment.
 */
package com.solrolor.bonbon.store.vc.di

import com.solrolor.bonbon.store.vc.ui.StoreFragment
import dagger.Subcomponent

@StoreScope
@Subcomponent(modules = [StoreModule::class])
interface StoreComponent {

    fun inject(storeFragment: StoreFragment)
}
