/*
 * Supplies the localized strings for the prompt shown when leaving the queue, read from Android
 * resources.
 */
package com.solrolor.bonbon.talentqueue.common

import android.content.Context
import com.solrolor.bonbon.R

class TalentQueueTextProvider(private val context: Context) {

    /**
     * The given name fills the format argument of the exit message resource.
     */
    fun talentQueueExitMessage(name: String): String =
        context.getString(R.string.talent_queue_exit_message, name)

    fun talentQueueExitConfirm(): String {
        return context.getString(R.string.talent_queue_exit_confirm)
    }

    fun talentQueueExitCancel(): String {
        return context.getString(R.string.talent_queue_exit_cancel)
    }
}
