/*
 * Builds the intent that opens ChatActivity for a given user and starts it from a fragment or an
 * activity. Both launchChat overloads build the intent first, then call startActivityForResult
 * when a request code is given and startActivity when it is null. The intent is always built with
 * the context passed to the constructor, not the fragment or activity that starts it.
 */
package com.solrolor.bonbon.chat

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.solrolor.bonbon.chat.ui.ChatActivity

class ChatLauncher(private val context: Context) {

    /**
     * Fixed to true, so intent takes the ChatActivity.startIntent branch.
     */
    private val useKotlin = true

    fun launchChat(
        fragment: Fragment,
        userId: String,
        giftToSendUrl: String?,
        className: String?,
        newTask: Boolean,
        requestCode: Int?
    ) {
        val intent = intent(context, userId, giftToSendUrl, className, newTask)
        if (requestCode != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.startActivity(intent)
        }
    }

    fun launchChat(
        activity: Activity,
        userId: String,
        giftToSendUrl: String? = null,
        className: String? = null,
        newTask: Boolean = false,
        requestCode: Int? = null
    ) {
        val intent = intent(context, userId, giftToSendUrl, className, newTask)
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    fun intent(context: Context, userId: String, giftToSendUrl: String?, className: String?, newTask: Boolean): Intent {
        val intent = when {
            useKotlin -> ChatActivity.startIntent(context, userId, className, giftToSendUrl)
            else -> {
                // Extras are set by hand here: the gift URL only when non-null, the type only when
                // non-empty.
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("user_id", userId)
                    if (giftToSendUrl != null) {
                        putExtra("GiftToSend", giftToSendUrl)
                    }
                    if (!className.isNullOrEmpty()) {
                        putExtra("type", className)
                    }
                }
            }
        }

        // NEW_TASK lets a non-activity context start the chat; CLEAR_TOP closes activities above
        // an existing ChatActivity in the task.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }
}
