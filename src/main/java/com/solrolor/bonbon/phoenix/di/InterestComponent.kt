/*
 * Declares the single method that injects dependencies into an InterestFragment.
 */
package com.solrolor.bonbon.phoenix.di

import com.solrolor.bonbon.phoenix.ui.InterestFragment

interface InterestComponent {

    fun inject(interestFragment: InterestFragment)
}
