/*
 * Supplies the interest screen's fragment, its Interest.Params and its view model to a Dagger
 * graph, taking the fragment and params as constructor arguments.
 */
package com.solrolor.bonbon.phoenix.di

import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.ui.InterestFragment
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class InterestModule(private val interestFragment: InterestFragment, private val interestParams: Interest.Params) {

    @Provides
    fun providesInterestFragment(): InterestFragment = interestFragment

    @Provides
    fun providesParams(): Interest.Params = interestParams

    /**
     * The method has no scope, so each injection site gets a new CompositeDisposable.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Goes through ViewModelProviders keyed on the fragment, so a view model already stored for it
     * is reused rather than built again by the factory.
     */
    @Provides
    fun providesInterestViewModel(interestViewModelFactory: InterestViewModelFactory) =
            ViewModelProviders.of(interestFragment, interestViewModelFactory)[InterestViewModel::class.java]
}
