/*
 * Switches the video chat activity between its screens by swapping fragments in its main
 * container, and can also add a background fragment to a second container or finish the activity.
 * Each public navigate method passes one screen value to navigateTo. navigateTo turns that value
 * into a tagged fragment, commits it as a replace, runs the transaction at once, and then
 * publishes the screen to a behavior processor.
 */
package com.solrolor.bonbon.videochat.main.common

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.bonbon.videochat.VideoChatScreen
import com.solrolor.bonbon.videochat.VideoChatScreen.ALLOW_ACCESS
import com.solrolor.bonbon.videochat.VideoChatScreen.CAMERA_SETUP
import com.solrolor.bonbon.videochat.VideoChatScreen.CHAT
import com.solrolor.bonbon.videochat.VideoChatScreen.SEARCH_MATCH
import com.solrolor.bonbon.videochat.VideoChatScreen.SEND_LIKE
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.sendlike.ui.SendLikeFragment
import io.reactivex.processors.BehaviorProcessor
import timber.log.Timber

class MainNavigator(private val videoChatActivity: VideoChatActivity) {

    /**
     * Holds the latest screen shown; a BehaviorProcessor replays that last value to each new
     * subscriber.
     */
    private val screenProcessor: BehaviorProcessor<VideoChatScreen> = BehaviorProcessor.create()

    fun close() {
        videoChatActivity.finish()
    }

    fun navigateToCameraSetup() = navigateTo(CAMERA_SETUP)

    fun navigateToAllowAccess() = navigateTo(ALLOW_ACCESS)

    fun navigateToSearchMatch() = navigateTo(SEARCH_MATCH)

    fun navigateToVideoChatActive() = navigateTo(CHAT)

    private fun navigateTo(screen: VideoChatScreen) {
        Timber.e("gei, vc navigateTo: %s", screen)

        // Each call creates a new fragment instance, so returning to a screen does not reuse its
        // earlier fragment.
        val (tag, fragment) = when (screen) {
            ALLOW_ACCESS -> Pair(AllowAccessFragment.TAG, AllowAccessFragment.newInstance())
            CAMERA_SETUP -> Pair(CameraSetupFragment.TAG, CameraSetupFragment.newInstance())
            SEARCH_MATCH -> Pair(SearchMatchFragment.TAG, SearchMatchFragment.newInstance())
            CHAT -> Pair(ChatFragment.TAG, ChatFragment.newInstance())
            SEND_LIKE -> Pair(SendLikeFragment.TAG, SendLikeFragment.newInstance())
        }

        Timber.e("gei, vc navigateTo 2: %s", screen)

        val transaction = videoChatActivity.supportFragmentManager.beginTransaction()
        transaction.replace(VideoChatActivity.CONTAINER_ID, fragment, tag)
        transaction.commit()

        // Forces the committed replace to run synchronously, so the new fragment is attached
        // before the screen is published below.
        videoChatActivity.supportFragmentManager.executePendingTransactions()

        Timber.e("gei, vc navigateTo 3: %s", screen)

        screenProcessor.onNext(screen)

        Timber.e("gei, vc navigateTo 4: %s", screen)
    }

    /**
     * Uses add rather than replace, so repeated calls stack further background fragments in the
     * same container.
     */
    fun showBackground() {
        Timber.e("gei, vc navigateTo SHOW background")
        val transaction = videoChatActivity.supportFragmentManager.beginTransaction()
        transaction.add(VideoChatActivity.CONTAINER_ID_BACKGROUND, BackgroundFragment.newInstance(), BackgroundFragment.TAG)
        transaction.commit()
    }
}
