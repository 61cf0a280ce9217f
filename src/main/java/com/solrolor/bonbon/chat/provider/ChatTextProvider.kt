/*
 * Builds the chat's user-visible strings from string resources, inserting names, point costs and a
 * countdown into each format.
 */
package com.solrolor.bonbon.chat.provider

import android.content.Context

import androidx.annotation.StringRes

import com.solrolor.bonbon.R

class ChatTextProvider(private val context: Context) {

    /**
     * The first name fills both the first and the third format arguments, with the point cost
     * between them.
     */
    fun bannedText(firstName: String, sacrificePoints: Int): String {
        return context.getString(
            R.string.chat_banned_message, firstName, sacrificePoints, firstName
        )
    }

    fun bannedButtonPrimaryText(firstName: String): String {
        return context.getString(R.string.unmatch_cta_primary, firstName)
    }

    fun bannedButtonSecondaryText(sacrificePoints: Int): String {
        return context.getString(R.string.unmatch_cta_secondary, sacrificePoints)
    }

    fun sayHiText(firstName: String) = context.getString(R.string.wink_unlock_info, firstName) ?: ""
    fun sayHiButtonText(firstName: String) =
        context.getString(R.string.chat_wink_send_message, firstName) ?: ""

    fun chatFaded(): String {
        return string(R.string.chat_contact_faded_message)
    }

    /**
     * Each part below 10 gets one leading zero and larger values stay as they are, so 5, 3, 9
     * becomes "05:03:09" and 123, 45, 6 becomes "123:45:06". The joined text fills the fading
     * message's single argument.
     */
    fun chatFading(hours: Int, minutes: Int, seconds: Int): String {
        val hoursText = if (hours < 10) {
            "0$hours"
        } else {
            "$hours"
        }
        val minutesText = if (minutes < 10) {
            "0$minutes"
        } else {
            "$minutes"
        }
        val secondsText = if (seconds < 10) {
            "0$seconds"
        } else {
            "$seconds"
        }
        return context.getString(
            R.string.chat_contact_fading_message,
            "$hoursText:$minutesText:$secondsText"
        )
    }

    fun revive(friendName: String): String {
        return context.getString(R.string.chat_contact_faded_cta, friendName)
    }

    fun videoReceived() = string(R.string.chat_video_received)
    fun videoSent() = string(R.string.chat_video_sent)

    /**
     * Looks up a resource that takes no format arguments; the shorter getters in this class use
     * it.
     */
    private fun string(@StringRes id: Int) = context.getString(id) ?: ""
}
