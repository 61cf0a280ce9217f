/*
 * Declares the one method that injects dependencies into a LocationDialogFragment.
 */
package com.solrolor.bonbon.location.di

import com.solrolor.bonbon.location.ui.LocationDialogFragment

interface LocationComponent {

    fun inject(locationDialogFragment: LocationDialogFragment)
}
