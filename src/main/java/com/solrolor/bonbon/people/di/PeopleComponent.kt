/*
 * Declares the injection entry point that fills PeopleFragment's dependencies.
 */
package com.solrolor.bonbon.people.di

import com.solrolor.bonbon.people.ui.PeopleFragment

interface PeopleComponent {

    fun inject(peopleFragment: PeopleFragment)
}
