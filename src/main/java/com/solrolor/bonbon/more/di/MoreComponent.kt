/*
 * Dagger subcomponent that injects MoreFragment using MoreModule's bindings.
 */
package com.solrolor.bonbon.more.di

import com.solrolor.bonbon.more.ui.MoreFragment
import dagger.Subcomponent

@Subcomponent(modules = [MoreModule::class])
interface MoreComponent {
    fun inject(moreFragment: MoreFragment)
}
