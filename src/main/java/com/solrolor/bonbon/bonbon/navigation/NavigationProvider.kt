/*
 * Gives callers access to a Navigation implementation.
 */
package com.solrolor.bonbon.bonbon.navigation

import com.solrolor.bonbon.bonbon.Navigation

interface NavigationProvider {

    fun providesNavigation(): Navigation
}
