/*
 * Dagger module that supplies the talent screen's params, fragment, disposable container and view
 * model. It holds the params and fragment instance passed in by the fragment's inject step.
 */
package com.solrolor.bonbon.talent.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.ui.TalentFragment
import com.solrolor.bonbon.talent.viewmodel.TalentViewModel
import com.solrolor.bonbon.talent.viewmodel.TalentViewModelFactory

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class TalentModule(private val params: Talent.Params, private val talentFragment: TalentFragment) {

    @Provides
    fun providesParams(): Talent.Params = params

    /**
     * Unscoped, so each injection point requesting it gets a separate CompositeDisposable.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesTalentFragment(): TalentFragment = talentFragment

    @Provides
    fun providesTalentViewModel(talentViewModelFactory: TalentViewModelFactory): TalentViewModel {
        // The ViewModel is stored against the fragment, so the factory runs only when that store
        // has no TalentViewModel yet; otherwise the existing instance is returned.
        return ViewModelProvider(talentFragment, talentViewModelFactory).get(TalentViewModel::class.java)

    }

}
