/*
 * Declares injection of the premium fragment's dependencies into its fields.
 */
package com.solrolor.bonbon.premium.di

import com.solrolor.bonbon.premium.ui.PremiumFragment

interface PremiumComponent {

    fun inject(premiumFragment: PremiumFragment)

}
