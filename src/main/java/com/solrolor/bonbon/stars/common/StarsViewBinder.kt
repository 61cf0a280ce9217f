/*
 * Connects the stars fragment's views to StarsViewModel. bind wires the clicks and the two-column
 * grid once. render then applies each ViewState by toggling the empty text and the list, and hands
 * the profiles to the adapter.
 */
package com.solrolor.bonbon.stars.common

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.ui.profiles.ProfilesAdapter
import com.solrolor.bonbon.stars.ui.profiles.ProfilesDecoration
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel
import com.solrolor.databinding.FragmentStarsBinding
import timber.log.Timber

class StarsViewBinder(
    private val viewModel: StarsViewModel,
    private val profilesAdapter: ProfilesAdapter
) : ViewBinder<Stars.ViewState, FragmentStarsBinding>() {

    override fun bind(view: FragmentStarsBinding) {
        // Interactions
        view.appbar.setActionClick { viewModel.interaction(Stars.Interaction.MoreClick) }
        // Each profile tap is forwarded to the view model as a ProfileClick carrying whatever
        // value the adapter passes back.
        profilesAdapter.click = { viewModel.interaction(Stars.Interaction.ProfileClick(it)) }
        // Layout
        with(view.recyclerView) {
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            adapter = profilesAdapter
            addItemDecoration(ProfilesDecoration(context))
        }
    }

    override fun render(view: FragmentStarsBinding, viewState: Stars.ViewState) {
        Timber.e("gei, stars render: %s", viewState)
        // The mapper derives showEmpty and showProfiles as opposite values from the same list, so
        // exactly one of these two views is visible.
        view.emptyTextView.show(viewState.showEmpty)
        view.recyclerView.show(viewState.showProfiles)
        profilesAdapter.setProfiles(viewState.profiles)
    }

    private fun View.show(show: Boolean) {
        val newVisibility = if (show) View.VISIBLE else View.GONE
        // Visibility is set only when it actually changes, skipping redundant writes on every
        // render; GONE also removes the view from layout.
        if (this.visibility != newVisibility) {
            this.visibility = newVisibility
        }
    }

}
