/*
 * Declares the injector that fills an AboutFragment's dependencies.
 */
package com.solrolor.bonbon.about.di

import com.solrolor.bonbon.about.ui.AboutFragment

interface AboutComponent {
    fun inject(aboutFragment: AboutFragment)
}
