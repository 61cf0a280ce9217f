/*
 * Opens VideoChatActivity from an activity or a fragment, building the intent with its startIntent
 * helper.
 */
package com.solrolor.bonbon.videochat

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity

class VideoChatLauncher {
    fun launch(activity: Activity) = activity.startActivity(VideoChatActivity.startIntent(activity))

    /**
     * Returns null and starts nothing when the fragment has no context.
     */
    fun launch(fragment: Fragment): Unit? {
        return fragment.context?.let {
            fragment.startActivity(VideoChatActivity.startIntent(it))
        }
    }
}
