/*
 * Declares the injection entry point that fills a ProfileFragment's dependencies.
 */
package com.solrolor.bonbon.profile.di

import com.solrolor.bonbon.profile.ui.ProfileFragment

interface ProfileComponent {
    fun inject(profileFragment: ProfileFragment)
}
