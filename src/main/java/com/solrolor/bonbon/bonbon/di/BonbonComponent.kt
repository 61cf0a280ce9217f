package com.solrolor.bonbon.bonbon.di

import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import dagger.Component

/**
 * Activity-scoped graph. It also lists the application component among its modules.
 */
@Component(modules = [BonbonModule::class, BonbonApplicationComponent::class])
interface BonbonComponent {
    /**
     * Fills the activity's injected fields.
     */
    fun inject(bonbonActivity: BonbonActivity)
}
