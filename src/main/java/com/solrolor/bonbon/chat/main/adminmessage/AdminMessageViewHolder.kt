/*
 * Binds one admin chat message to a chat row. It renders HTML from AdminMessageHtmlHelper when
 * that returns text, and otherwise shows the raw message with auto-linking. It then sets which of
 * the avatar, up to three actions, timestamp and sticker are visible. Click listeners are attached
 * once in init and read the holder's nullable chatMessage when tapped, so they act on the most
 * recently bound message. expand() ties the actions and timestamp to the text's expanded state.
 */
package com.solrolor.bonbon.chat.main.adminmessage

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.bonbon.service.CustomLinkMovementMethod
import com.solrolor.bonbon.views.stackview.ScreenUtil
import com.solrolor.databinding.ItemChatAdminBinding
import timber.log.Timber

/**
 * click fires when the message text is tapped. actionClick receives the AdminAction behind
 * whichever of the three action views was tapped.
 */
class AdminMessageViewHolder(
    private val binding: ItemChatAdminBinding,
    private val customLinkMovementMethod: CustomLinkMovementMethod,
    private val adminMessageHtmlHelper: AdminMessageHtmlHelper,
    private val click: (AdminMessage) -> Unit,
    private val actionClick: (ChatMessage.AdminAction) -> Unit
) : BaseChatViewHolder<AdminMessage>(binding.root) {

    override fun bindChatMessage(chatMessage: AdminMessage) {
        Timber.e("gei, asd")
        Timber.e("gei, chatMEssage admin %s", chatMessage)
        // A null result selects the plain-text path. That choice drives the auto-link mask, the
        // shown text and the Linkify call below.
        val htmlText = adminMessageHtmlHelper.convertMessageToHtml(chatMessage)
        binding.expandableTextView.apply {
            movementMethod = customLinkMovementMethod
            // Auto-linking only applies to plain (non-HTML) text
            autoLinkMask = if (htmlText != null) 0 else Linkify.ALL
            text = htmlText ?: chatMessage.message
            isVisible = chatMessage.showText()

            isClickable = true
            linksClickable = true
            // Only plain text gets links added here, so HTML text keeps the link spans it already
            // carries.
            if (htmlText == null) Linkify.addLinks(this, Linkify.ALL)
            setBaseTouchListener(this)

            // For rows that start collapsed, the view width is set to the screen width minus the
            // total horizontal margin. For example, a 1080 px screen with a 96 px margin gives
            // 984f.
            if (!chatMessage.canStartExpanded) {
                setViewWidth((ScreenUtil.getWidthScreen(itemView.context) -
                    itemView.context.resources.getDimensionPixelSize(R.dimen.chat_total_horizontal_margin)).toFloat())
            }
        }
        binding.avatarImageView.apply {
            if (chatMessage.showAvatar()) {
                setUrl(chatMessage.avatar, false)
            }
            // isInvisible rather than gone keeps the avatar's space in the layout, so the text
            // lines up the same whether or not an avatar shows.
            isInvisible = !chatMessage.showAvatar()
        }
        binding.actionsLayout.isVisible = chatMessage.showActions()
        binding.action1TextView.apply {
            isVisible = chatMessage.showFirstAction()
            text = chatMessage.firstActionText()
        }
        binding.action2TextView.apply {
            isVisible = chatMessage.showSecondAction()
            text = chatMessage.secondActionText()
        }
        binding.action3TextView.apply {
            isVisible = chatMessage.showThirdAction()
            text = chatMessage.thirdActionText()
        }
        binding.timeTextView.apply {
            isVisible = chatMessage.showTimestamp()
            text = chatMessage.timestampText
        }
        binding.stickerImageView.apply {
            isVisible = chatMessage.showSticker()
            if (chatMessage.showSticker()) {
                setUrl(chatMessage.sticker)
            }
        }

        // The toggle icon is hidden on every bind, and expand() also hides it.
        binding.toggleExpandImageView.apply {
            visibility = View.GONE
        }
        // Only expandable text gets an initial state, taken from canStartExpanded. Otherwise the
        // actions and timestamp visibility set above stay as they are.
        if (binding.expandableTextView.isExpandable) {
            expand(chatMessage.canStartExpanded, chatMessage.showActions())
        }
    }

    init {
        binding.action1TextView.setOnClickListener {
            // actions is indexed only after showFirstAction() returns true. The second and third
            // listeners follow the same pattern with indexes 1 and 2.
            chatMessage?.let { message ->
                if (message.showFirstAction()) {
                    actionClick(message.actions[0])
                }
            }
        }

        binding.action2TextView.setOnClickListener {
            chatMessage?.let { message ->
                if (message.showSecondAction()) {
                    actionClick(message.actions[1])
                }
            }
        }

        binding.action3TextView.setOnClickListener {
            chatMessage?.let { message ->
                if (message.showThirdAction()) {
                    actionClick(message.actions[2])
                }
            }
        }

        binding.toggleExpandImageView.setOnClickListener {
            toggleExpand()
        }

        binding.expandableTextView.setOnClickListener {
            chatMessage?.let { click(it) }
        }
    }

    /**
     * Calls expand() with the text view's current isExpanded value and the bound message's
     * showActions().
     */
    private fun toggleExpand() {
        Timber.e("gei, chatME toggleExpand")
        chatMessage?.let {
            binding.apply {
                expand(expandableTextView.isExpanded, it.showActions())
            }
        }
    }

    /**
     * With expand true and actions present, the actions show and the timestamp hides. With expand
     * true and no actions, only the timestamp shows. With expand false, both are hidden and the
     * text collapses.
     */
    private fun expand(expand: Boolean, hasActions: Boolean) {
        binding.apply {
            actionsLayout.isVisible = expand && hasActions
            toggleExpandImageView.isVisible = false
            timeTextView.isVisible = expand && !hasActions
            if (expand) {
                expandableTextView.expand(false)
            } else {
                expandableTextView.collapse(false)
            }
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToParent false, and the binding is handed to the
         * constructor along with the shared link movement method, the HTML helper and both
         * callbacks.
         */
        fun create(
            parent: ViewGroup,
            customLinkMovementMethod: CustomLinkMovementMethod,
            adminMessageHtmlHelper: AdminMessageHtmlHelper,
            click: (AdminMessage) -> Unit,
            actionClick: (ChatMessage.AdminAction) -> Unit
        ): AdminMessageViewHolder {
            val binding = DataBindingUtil.inflate<ItemChatAdminBinding>(
                LayoutInflater.from(parent.context), R.layout.item_chat_admin, parent, false
            )
            return AdminMessageViewHolder(binding, customLinkMovementMethod, adminMessageHtmlHelper, click, actionClick)
        }
    }
}
