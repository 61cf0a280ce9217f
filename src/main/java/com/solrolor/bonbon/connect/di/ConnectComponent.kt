/*
 * Declares the injection entry point that fills a ConnectFragment's dependencies.
 */
package com.solrolor.bonbon.connect.di

import com.solrolor.bonbon.fragments.ConnectFragment

interface ConnectComponent {

    fun inject(connectFragment: ConnectFragment)

}
