/*
 * Builds PeopleViewModel for the androidx ViewModelProvider, holding every constructor argument so
 * the provider can create the model when it has none stored for its owner.
 */
package com.solrolor.bonbon.people.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleViewStateReducer
import com.solrolor.bonbon.people.interaction.MoreClickInteractor
import com.solrolor.bonbon.people.interaction.MyProfileClickInteractor
import com.solrolor.bonbon.people.interaction.ProfileClickInteractor
import com.solrolor.bonbon.people.interaction.WhoLikesYouTabClickInteractor
import com.solrolor.bonbon.people.interaction.YourLikesTabClickInteractor

/**
 * The suppression covers the cast to T in create, which the compiler cannot check for a generic
 * return type.
 */
@Suppress("UNCHECKED_CAST")
class PeopleViewModelFactory(
    private val params: People.Params,
    private val reducer: PeopleViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val myProfileClickInteractor: MyProfileClickInteractor,
    private val whoLikesYouTabClickInteractor: WhoLikesYouTabClickInteractor,
    private val yourLikesTabClickInteractor: YourLikesTabClickInteractor,
    private val profileClickInteractor: ProfileClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read: each call returns a new PeopleViewModel built from the same held
     * instances.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PeopleViewModel(
            params,
            reducer,
            moreClickInteractor,
            myProfileClickInteractor,
            whoLikesYouTabClickInteractor,
            yourLikesTabClickInteractor,
            profileClickInteractor
        ) as T
    }

}
