/*
 * Supplies the main screen's Dagger bindings from a params object and a fragment handed in by the
 * caller. Every binding is MainScope, so one component returns a single disposable, view model and
 * tooltip manager for all the places it injects.
 */
package com.solrolor.bonbon.main.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.ui.MainFragment
import com.solrolor.bonbon.main.viewmodel.MainViewModel
import com.solrolor.bonbon.main.viewmodel.MainViewModelFactory
import com.solrolor.bonbon.tooltip.ToolTipManager
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class MainModule(private val params: Main.Params, private val mainFragment: MainFragment) {

    @MainScope
    @Provides
    fun providesParams() = params

    @MainScope
    @Provides
    fun providesDisposable() = CompositeDisposable()

    @MainScope
    @Provides
    fun providesMainFragment() = mainFragment

    /**
     * The fragment is the store owner, so ViewModelProvider returns the MainViewModel already
     * stored for this fragment, if there is one, and calls the factory only when there is none.
     */
    @MainScope
    @Provides
    fun providesMainViewModel(mainViewModelFactory: MainViewModelFactory) =
        ViewModelProvider(mainFragment, mainViewModelFactory).get(MainViewModel::class.java)

    @MainScope
    @Provides
    fun providesTooltipManager() = ToolTipManager()
}
