/*
 * Connects the history layout to the view model. bind wires the app bar action and the list's item
 * callbacks, so each user action becomes a History.Interaction sent to the view model. render then
 * shows each incoming view state. A Profiles state fills the adapter and shows the list. Any other
 * state clears the adapter and hides the list, and the empty text is shown only for the Empty
 * state.
 */
package com.solrolor.bonbon.history.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.ui.profiles.ProfilesAdapter
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel
import com.solrolor.databinding.FragmentHistoryBinding
import timber.log.Timber

class HistoryViewBinder(private val viewModel: HistoryViewModel,
                        private val profilesAdapter: ProfilesAdapter
) : SolrolorArchitecture.Impl.ViewBinder<History.ViewState, FragmentHistoryBinding>() {

    override fun bind(view: FragmentHistoryBinding) {
        view.appbar.setActionClick {
            viewModel.interaction(History.Interaction.MoreClick)
        }

        // The layout manager and adapter are set once here; render only replaces the adapter's
        // items.
        view.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = profilesAdapter
        }

        profilesAdapter.setClick(object : ProfilesAdapter.ProfileClick {
            override fun click(profile: History.Profile) {
                viewModel.interaction(History.Interaction.ProfileClick(profile))
            }

            override fun delete(profile: History.Profile) {
                viewModel.interaction(History.Interaction.DeleteProfileClick(profile))
            }

            override fun report(profile: History.Profile) {
                viewModel.interaction(History.Interaction.ReportProfileClick(profile))
            }

            override fun sendMessage(profile: History.Profile) {
                viewModel.interaction(History.Interaction.SendMessageClick(profile))
            }
        })
    }

    override fun refresh() {
        super.refresh()
    }

    override fun render(view: FragmentHistoryBinding, viewState: History.ViewState) {
        Timber.e("gei, vc historyViewBinder: %s", viewState)

        // This is computed once so that the adapter update and the list visibility follow the same
        // check.
        val profilesViewState = viewState is History.ViewState.Profiles
        if (profilesViewState) {
            profilesAdapter.setItems((viewState as History.ViewState.Profiles).profiles)
        } else {
            // Non-Profiles states clear the adapter so rows from an earlier state don't stay in
            // it.
            profilesAdapter.setItems(emptyList())
        }

        // empty
        view.emptyTextView.show(viewState is History.ViewState.Empty)

        // recycler view
        view.recyclerView.show(profilesViewState)
    }

    /**
     * True maps to VISIBLE and false to GONE, so a hidden view takes no layout space. The property
     * is written only when it changes.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
