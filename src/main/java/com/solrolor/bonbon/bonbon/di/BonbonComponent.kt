package com.solrolor.bonbon.bonbon.di

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import dagger.Subcomponent

/**
 * Activity-scoped graph, a subcomponent of UserComponent (UserComponent.plusBoomComponent).
 */
@Subcomponent(modules = [BonbonModule::class])
interface BonbonComponent {
    /**
     * Fills the activity's injected fields.
     */
    fun inject(bonbonActivity: BonbonActivity)
}
