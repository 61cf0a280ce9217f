/*
 * Displays a chat conversation in a RecyclerView and picks one view holder per message type.
 * getItemViewType turns each message's ChatMessageType into a private ViewType int.
 * onCreateViewHolder maps that int back to the enum and builds the matching holder, and
 * onBindViewHolder hands the message at that position to it. setItems replaces the list through a
 * DiffUtil diff. Clicks from ad and admin holders are forwarded to one optional OnChatListener.
 */
package com.solrolor.bonbon.chat.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.chat.main.ChatMessageDiffCallback
import com.solrolor.bonbon.chat.main.admessage.AdMessage
import com.solrolor.bonbon.chat.main.admessage.AdMessageViewHolder
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessage
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageHtmlHelper
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageViewHolder
import com.solrolor.bonbon.chat.main.giftmessage.GiftMessageViewHolder
import com.solrolor.bonbon.chat.main.similaritymessage.SimilarityMessageViewHolder
import com.solrolor.bonbon.chat.main.textmessage.ReceivedMessageViewHolder
import com.solrolor.bonbon.chat.main.textmessage.SentMessageViewHolder
import com.solrolor.bonbon.chat.main.timestampmessage.TimestampMessageViewHolder
import com.solrolor.bonbon.chat.main.videomessage.ReceivedVideoMessageViewHolder
import com.solrolor.bonbon.chat.main.videomessage.SentVideoMessageViewHolder
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.bonbon.service.CustomLinkMovementMethod

import timber.log.Timber

class ChatAdapter(
    private val customLinkMovementMethod: CustomLinkMovementMethod,
    private val adminMessageHtmlHelper: AdminMessageHtmlHelper
) : RecyclerView.Adapter<BaseChatViewHolder<ChatMessage>>() {

    /**
     * Read at click time, not when a holder is built, so a listener set later still gets clicks
     * from holders that already exist; while it is null, those clicks are dropped.
     */
    private var listener: OnChatListener? = null
    /**
     * The adapter's own copy of the messages, changed only by setItems and indexed by adapter
     * position for both binding and view type lookup.
     */
    private val items = ArrayList<ChatMessage>()

    /**
     * ViewType.from throws NoSuchElementException for an int that matches no entry. TEST and
     * NOT_IMPLEMENTED match an entry but have no holder, so they reach the else branch and throw
     * IllegalArgumentException. The unchecked cast lets each concrete holder pass as
     * BaseChatViewHolder<ChatMessage>, and binding relies on getItemViewType having chosen the
     * holder that fits the message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseChatViewHolder<ChatMessage> {
        return when (ViewType.from(viewType)) {
            ViewType.AD -> {
                Timber.e("gei, chatAdapter, create, ViewType.AD, viewtype: %s", viewType)
                AdMessageViewHolder.create(
                    parent,
                    { listener?.onAdClick(it) },
                    { listener?.onAdCancel(it) },
                )
            }
            ViewType.TIMESTAMP -> {
                TimestampMessageViewHolder.create(parent)
            }
            ViewType.ADMIN -> {
                AdminMessageViewHolder.create(parent, customLinkMovementMethod, adminMessageHtmlHelper,
                    { listener?.onAdminClick(it) },
                    { listener?.onAdminActionClick(it) }
                )
            }
            ViewType.RECEIVED -> {
                ReceivedMessageViewHolder.create(parent, customLinkMovementMethod)
            }
            ViewType.SENT -> {
                SentMessageViewHolder.create(parent, customLinkMovementMethod)
            }
            // Both gift directions use one holder class but keep distinct view type ints, so
            // RecyclerView pools their views separately.
            ViewType.RECEIVED_GIFT,
            ViewType.SENT_GIFT -> {
                GiftMessageViewHolder.create(parent)
            }
            ViewType.SENT_VIDEO -> {
                SentVideoMessageViewHolder.create(parent)
            }
            ViewType.RECEIVED_VIDEO -> {
                ReceivedVideoMessageViewHolder.create(parent)
            }
            ViewType.SIMILARITY -> {
                SimilarityMessageViewHolder.create(parent)
            }
            else -> {
                throw IllegalArgumentException("$viewType is not yet implemented in ${ChatAdapter::class.java.canonicalName}")
            }
        } as BaseChatViewHolder<ChatMessage>
    }

    override fun onBindViewHolder(holder: BaseChatViewHolder<ChatMessage>, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a SENT_VIDEO message yields 8, which onCreateViewHolder maps back to
     * SentVideoMessageViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ChatMessageType.AD -> {
                ViewType.AD
            }
            ChatMessageType.TIMESTAMP -> {
                ViewType.TIMESTAMP
            }
            ChatMessageType.ADMIN -> {
                ViewType.ADMIN
            }
            ChatMessageType.RECEIVED -> {
                ViewType.RECEIVED
            }
            ChatMessageType.SENT -> {
                ViewType.SENT
            }
            ChatMessageType.RECEIVED_GIFT -> {
                ViewType.RECEIVED_GIFT
            }
            ChatMessageType.SENT_GIFT -> {
                ViewType.SENT_GIFT
            }
            ChatMessageType.RECEIVED_VIDEO -> {
                ViewType.RECEIVED_VIDEO
            }
            ChatMessageType.SENT_VIDEO -> {
                ViewType.SENT_VIDEO
            }
            ChatMessageType.SIMILARITY -> {
                ViewType.SIMILARITY
            }
            ChatMessageType.TEST -> {
                ViewType.TEST
            }
            else -> {
                ViewType.NOT_IMPLEMENTED
            }
        }.value
    }

    /**
     * The diff is computed while this.items still holds the old list, so it must come before clear
     * and addAll. dispatchUpdatesTo runs after the swap so that the notified positions agree with
     * the new getItemCount. calculateDiff runs synchronously on the calling thread.
     */
    fun setItems(items: List<ChatMessage>) {
        val diffResults = DiffUtil.calculateDiff(ChatMessageDiffCallback(this.items, items))

        this.items.clear()
        this.items.addAll(items)
        diffResults.dispatchUpdatesTo(this)
    }

    fun setListener(listener: OnChatListener) {
        this.listener = listener
    }

    /**
     * Receives callbacks forwarded from the ad and admin holders; the other holders created here
     * report nothing through it.
     */
    interface OnChatListener {
        fun onAdClick(adMessage: AdMessage)
        fun onAdCancel(adMessage: AdMessage)
        fun onAdminClick(adminMessage: AdminMessage)
        fun onAdminActionClick(adminAction: ChatMessage.AdminAction)
    }

    /**
     * The value is the int that RecyclerView stores for each item. from searches the entries in
     * order, so each value must stay unique for the mapping to work in both directions.
     */
    private enum class ViewType(val value: Int) {
        AD(0),
        TIMESTAMP(1),
        ADMIN(2),
        RECEIVED(3),
        SENT(4),
        RECEIVED_GIFT(5),
        SENT_GIFT(6),
        RECEIVED_VIDEO(7),
        SENT_VIDEO(8),
        SIMILARITY(9),
        TEST(10),
        NOT_IMPLEMENTED(11);

        companion object {
            fun from(value: Int): ViewType = values().first { it.value == value }
        }
    }
}
