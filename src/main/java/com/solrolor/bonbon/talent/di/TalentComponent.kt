/*
 * Dagger subcomponent that injects a TalentFragment's fields from TalentModule's bindings.
 */
package com.solrolor.bonbon.talent.di

import com.solrolor.bonbon.talent.ui.TalentFragment

import dagger.Subcomponent

@Subcomponent(modules = [TalentModule::class])
interface TalentComponent {
    fun inject(talentFragment: TalentFragment)
}
