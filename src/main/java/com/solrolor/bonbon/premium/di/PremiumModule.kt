/*
 * Supplies premium-screen dependencies from the params and fragment it is constructed with.
 */
package com.solrolor.bonbon.premium.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.ui.PremiumFragment
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModelFactory

import io.reactivex.disposables.CompositeDisposable

class PremiumModule(
    private val params: Premium.Params,
    private val premiumFragment: PremiumFragment
) {

    fun providesParams(): Premium.Params {
        return params
    }

    fun providesDisposable(): CompositeDisposable {
        // Returns a new, empty container on each call.
        return CompositeDisposable()
    }

    fun providesPremiumFragment(): PremiumFragment {
        return premiumFragment
    }

    fun providesPremiumViewModel(premiumViewModelFactory: PremiumViewModelFactory): PremiumViewModel {
        // Scoped to the fragment, the provider returns the view model already stored for it and
        // uses the factory only when none exists yet.
        return ViewModelProvider(premiumFragment, premiumViewModelFactory).get(PremiumViewModel::class.java)
    }

}
