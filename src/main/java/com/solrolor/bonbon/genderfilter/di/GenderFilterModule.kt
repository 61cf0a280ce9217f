/*
 * Dagger module that binds the params and dialog fragment passed to its constructor, a disposable
 * container, and a view model obtained through that fragment.
 */
package com.solrolor.bonbon.genderfilter.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class GenderFilterModule(
    private val params: GenderFilter.Params,
    private val genderFilterDialogFragment: GenderFilterDialogFragment
) {
    @Provides
    fun providesParams(): GenderFilter.Params = params

    /**
     * This binding is unscoped, so every injection point gets its own new CompositeDisposable.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesGenderFilterDialogFragment(): GenderFilterDialogFragment = genderFilterDialogFragment

    /**
     * ViewModelProvider ties the view model to the fragment's store, so the factory creates it
     * once and later requests return that same instance.
     */
    @Provides
    fun providesGenderFilterViewModel(genderFilterViewModelFactory: GenderFilterViewModelFactory): GenderFilterViewModel =
        ViewModelProvider(genderFilterDialogFragment, genderFilterViewModelFactory).get(GenderFilterViewModel::class.java)
}
