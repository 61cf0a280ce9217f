/*
 * Component contract that injects dependencies into the gender filter dialog fragment.
 */
package com.solrolor.bonbon.genderfilter.di

import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment

interface GenderFilterComponent {
    fun inject(genderFilterDialogFragment: GenderFilterDialogFragment)
}
