/*
 * Provides the StoreScope bindings. The params and fragment given to the constructor are passed
 * straight through. Each component gets one CompositeDisposable, and the StoreViewModel comes from
 * ViewModelProvider.
 */
package com.solrolor.bonbon.store.vc.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.ui.StoreFragment
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class StoreModule(private val params: Store.Params, private val storeFragment: StoreFragment) {

    @Provides
    @StoreScope
    fun providesParams() = params

    @Provides
    @StoreScope
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    @StoreScope
    fun providesStoreFragment(): StoreFragment {
        return storeFragment
    }

    @Provides
    @StoreScope
    fun providesStoreViewModel(storeViewModelFactory: StoreViewModelFactory): StoreViewModel {
        // ViewModelProvider keyed on the fragment reuses a StoreViewModel already held for it, so
        // the factory runs only when none exists yet.
        return ViewModelProvider(storeFragment, storeViewModelFactory)
                .get(StoreViewModel::class.java)
    }
}
