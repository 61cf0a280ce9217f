/*
 * Declares the injection entry point that supplies StarsFragment's dependencies.
 */
package com.solrolor.bonbon.stars.di

import com.solrolor.bonbon.stars.ui.StarsFragment

interface StarsComponent {

    fun inject(starsFragment: StarsFragment)

}
