/*
 * Renders the loading state of the search screen: it hides the try-again, match and start groups
 * and shows the animation with a message. It registers no listeners.
 */
package com.solrolor.bonbon.searchmatch.common.loading

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch.ViewState
import com.solrolor.databinding.FragmentSearchMatchBinding
import timber.log.Timber

class LoadingViewBinder : SolrolorArchitecture.Impl.ViewBinder<ViewState.Loading, FragmentSearchMatchBinding>() {

    override fun bind(view: FragmentSearchMatchBinding) {
    }

    override fun render(view: FragmentSearchMatchBinding, viewState: ViewState.Loading) {
        Timber.e("gei, search render LOADING")
        view.tryAgainGroup.show(false)
        view.matchGroup.show(false)
        view.startGroup.show(false)

        view.loadingAnimation.show(true)

        view.messageTextView.show(true)
        view.messageTextView.text = viewState.message
    }

    /**
     * Maps true to VISIBLE and false to GONE, which also frees the view's layout space. It writes
     * the property only when it differs from the current value.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
