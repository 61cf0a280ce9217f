/*
 * Handles the start-conversation click according to the connection status at the moment execute is
 * called. When the status is Disconnected, it shows a blocking retry dialog, then joins and
 * signals ready. Any other status signals ready directly. In both paths the Loading screen is
 * shown at the moment ready is subscribed.
 */
package com.solrolor.bonbon.searchmatch.interaction

import android.app.AlertDialog
import android.content.DialogInterface

import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.repository.ScreenRepository
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.connection.VideoChatConnectionStatus

import io.reactivex.Completable

class StartConversationClickInteractor(
        private val searchMatchFragment: SearchMatchFragment,
        private val videoChatManager2: VideoChatManager2,
        private val screenRepository: ScreenRepository
) : SolrolorArchitecture.Interactor<SearchMatch.Interaction.StartConversationClick> {

    private fun ready(): Completable {
        // doOnSubscribe switches to Loading before ready starts, so in the disconnected path
        // Loading appears only after join has completed.
        return videoChatManager2.ready().doOnSubscribe { screenRepository.nextScreen(SearchMatch.Screen.Loading) }
    }

    /**
     * Completes only when the retry button is pressed. setCancelable(false) stops back presses and
     * outside taps from dismissing the dialog, so the chain waits for the user. requireActivity
     * throws if the fragment is not attached.
     */
    private fun showErrorNotConnected() = Completable.create { emitter ->
        AlertDialog.Builder(searchMatchFragment.requireActivity())
                .setMessage("Error, current stattus -> Disconnected")
                .setCancelable(false)
                .setPositiveButton(R.string.retry, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    emitter.onComplete()
                })
                .create()
                .show()
    }

    private fun joinAndReady() = videoChatManager2.join().andThen(ready())

    override fun execute(input: SearchMatch.Interaction.StartConversationClick): Completable {
        // The status is read once, when execute is called. A change between execute and
        // subscription does not switch the branch.
        return when (videoChatManager2.connectionStatus()) {
            is VideoChatConnectionStatus.Disconnected -> showErrorNotConnected().andThen(joinAndReady())
            else -> ready()
        }
    }
}
