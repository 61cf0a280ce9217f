/*
 * Supplies the People screen's dependencies. It hands back the params and fragment given at
 * construction, and builds the view model, a disposable container and profile helpers.
 */
package com.solrolor.bonbon.people.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.ui.PeopleFragment
import com.solrolor.bonbon.people.viewmodel.PeopleViewModel
import com.solrolor.bonbon.people.viewmodel.PeopleViewModelFactory

import io.reactivex.disposables.CompositeDisposable

class PeopleModule(
    private val params: People.Params,
    private val peopleFragment: PeopleFragment
) {

    fun providesParams(): People.Params = params

    /**
     * Each call returns a new, empty CompositeDisposable, so consumers share one only if the
     * injector caches this result.
     */
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    fun providesPeopleFragment(): PeopleFragment = peopleFragment

    /**
     * Because the provider is scoped to the fragment, it returns the PeopleViewModel already held
     * for that fragment if one exists. The factory is used only to create the first instance.
     */
    fun providesPeopleViewModel(peopleViewModelFactory: PeopleViewModelFactory): PeopleViewModel =
        ViewModelProvider(peopleFragment, peopleViewModelFactory).get(PeopleViewModel::class.java)

    fun providesProfileLocationHelper(): ProfileLocationHelper = ProfileLocationHelper()

    fun providesProfileTimeHelper(context: Context): ProfileTimeHelper = ProfileTimeHelper(context)
}
