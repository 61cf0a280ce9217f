/*
 * Lists the video chat flow's screens, each paired with the TAG of the fragment that shows it.
 */
package com.solrolor.bonbon.videochat

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.sendlike.ui.SendLikeFragment

/**
 * Without val, tag is only visible during construction and is not stored on the constants.
 */
enum class VideoChatScreen(tag: String) {
    ALLOW_ACCESS(AllowAccessFragment.TAG),
    CAMERA_SETUP(CameraSetupFragment.TAG),
    SEARCH_MATCH(SearchMatchFragment.TAG),
    CHAT(ChatFragment.TAG),
    SEND_LIKE(SendLikeFragment.TAG)
}
