/*
 * Dagger subcomponent that uses TalentProfileModule's bindings to inject dependencies into a
 * TalentProfileFragment.
 */
package com.solrolor.bonbon.talentprofile.di

import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import dagger.Subcomponent

@Subcomponent(modules = [TalentProfileModule::class])
interface TalentProfileComponent {

    fun inject(talentProfileFragment: TalentProfileFragment)
}
