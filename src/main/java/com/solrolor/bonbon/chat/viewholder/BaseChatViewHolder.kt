/*
 * Base class for chat list view holders. bind stores the message in chatMessage before calling the
 * subclass's bindChatMessage, so subclass code can read the current message later. It also
 * provides a touch listener that dims a view's background while the view is pressed.
 */
package com.solrolor.bonbon.chat.viewholder

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.chat.model.ChatMessage

import timber.log.Timber

abstract class BaseChatViewHolder<T : ChatMessage>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null until the first bind. Only bind can change it because the setter is private.
     */
    protected var chatMessage: T? = null
        private set

    protected abstract fun bindChatMessage(chatMessage: T)

    fun bind(chatMessage: T) {
        this.chatMessage = chatMessage
        bindChatMessage(chatMessage)
    }

    // Dims the view's background while pressed and restores it on release or cancel
    protected fun setBaseTouchListener(view: View) {
        view.setOnTouchListener { _, event ->
            try {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // 150 out of 255 leaves the background at about 59% opacity.
                    backgroundAlpha(view, 150)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    backgroundAlpha(view, 255)
                } else if (event.action == MotionEvent.ACTION_CANCEL) {
                    backgroundAlpha(view, 255)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    protected fun backgroundAlpha(view: View, alpha: Int) {
        // If the view has no background, nothing happens.
        view.background?.let { drawable -> drawable.alpha = alpha }
    }
}
