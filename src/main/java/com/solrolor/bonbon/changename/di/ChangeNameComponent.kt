/*
 * Dagger subcomponent that injects ChangeNameFragment using the bindings from ChangeNameModule.
 */
package com.solrolor.bonbon.changename.di

import com.solrolor.bonbon.changename.ui.ChangeNameFragment

import dagger.Subcomponent

@Subcomponent(modules = [ChangeNameModule::class])
interface ChangeNameComponent {

    fun inject(changeNameFragment: ChangeNameFragment)

}
