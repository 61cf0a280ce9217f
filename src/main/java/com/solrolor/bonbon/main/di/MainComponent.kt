/*
 * Dagger subcomponent, scoped to MainScope, that injects a MainFragment through MainModule.
 */
package com.solrolor.bonbon.main.di

import com.solrolor.bonbon.main.ui.MainFragment
import dagger.Subcomponent

@MainScope
@Subcomponent(modules = [(MainModule::class)])
interface MainComponent {

    fun inject(mainFragment: MainFragment)
}
