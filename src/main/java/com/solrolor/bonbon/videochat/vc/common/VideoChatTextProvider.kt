/*
 * Fills the no-face string resource with the user's name and the seconds count, passed as text.
 */
package com.solrolor.bonbon.videochat.vc.common

import android.content.Context
import com.solrolor.bonbon.R

class VideoChatTextProvider(private val context: Context) {

    fun noFaceText(name: String, secondsMissing: Int) = context.getString(R.string.video_chat_no_face_secondary, name, secondsMissing.toString())

}
