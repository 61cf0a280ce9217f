/*
 * Sends the interest screen's view state to one of two sub-binders. bind hands the fragment's
 * binding to both sub-binders, and each render forwards the state to the binder that matches its
 * type, Empty or Profiles.
 */
package com.solrolor.bonbon.phoenix.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.empty.EmptyViewBinder
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewBinder
import com.solrolor.databinding.FragmentInterestBinding

class InterestViewBinder(
    private val emptyViewBinder: EmptyViewBinder,
    private val profilesViewBinder: ProfilesViewBinder
) : SolrolorArchitecture.Impl.ViewBinder<Interest.ViewState, FragmentInterestBinding>() {

    override fun bind(view: FragmentInterestBinding) {
        emptyViewBinder.setView(view)
        profilesViewBinder.setView(view)
    }

    override fun render(view: FragmentInterestBinding, viewState: Interest.ViewState) {
        // Only the binder that matches the current state is updated; the other keeps whatever it
        // rendered last.
        when (viewState) {
            is Interest.ViewState.Empty -> emptyViewBinder.updateState(viewState)
            is Interest.ViewState.Profiles -> profilesViewBinder.updateState(viewState)
        }
    }
}
