/*
 * Turns received and sent chat message events into ChatLog entries and publishes a filtered copy
 * of them through a LiveData. Each entry's client type is PUBNUB when the event's type string
 * contains "pubnub" in any letter case, and XMPP otherwise. The sender id is shown as a first name
 * when it matches the own profile or the current contact. Calling chatWith sets the contact that
 * later filtering and naming use; until then every entry is published. Because enabled is always
 * false, the logger never registers on the bus, so its handlers run only when called directly.
 */
package com.solrolor.bonbon.chat.logger

import androidx.lifecycle.MutableLiveData
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent
import com.solrolor.bonbon.chat.events.SentMessageEvent
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.bus.BusProvider
import com.squareup.otto.Subscribe

/**
 * Collects and transmits chat logs for the contact in context.
 */
class ChatLogger(
        private val profileManager: ProfileManager,
        busProvider: BusProvider
) {
    /**
     * Null until chatWith is called, and null disables both the filter and contact naming.
     */
    private var contact: SolrolorContact? = null
    /**
     * Keeps every entry in arrival order; only the copy handed to logs is filtered.
     */
    private val list: MutableList<ChatLog> = ArrayList()
    private val logs = MutableLiveData<List<ChatLog>>()

    /**
     * The Chat Logger is currently disabled, so it never registers on the bus.
     */
    private val enabled: Boolean by lazy { false }

    private fun pushLogs(list: MutableList<ChatLog>) {
        // Setting value on MutableLiveData must happen on the main thread.
        logs.value = list
    }

    /**
     * Rebuilds the filtered copy from the whole list on every entry. For example, with own id "7"
     * and contact id "42", entries from "7" and "42" are kept and one from "99" is dropped.
     */
    private fun pushLog(chatLog: ChatLog) {
        list.add(chatLog)
        val list = mutableListOf<ChatLog>()
        this.list.forEach {
            if (contact == null || it.fromId == (profileManager.getSolrolorProfile().userId.toString()) || it.fromId == (contact!!.id)) {
                list.add(it)
            }
        }
        pushLogs(list)
    }

    private fun pushMessage(fromId: String, message: String, clientType: ChatLog.ClientType) {
        val from = getUserName(fromId)
        pushLog(ChatLog(fromId, from, message, clientType))
    }

    private fun pushMessage(message: SolrolorMessage, type: String) {
        val fromId = message.senderId
        val body = message.body
        // For example, "PubNub-Chat" lowercases to contain "pubnub" and gives PUBNUB, while an
        // empty or other string gives XMPP.
        val enumType: ChatLog.ClientType = if (type.lowercase().contains("pubnub")) ChatLog.ClientType.PUBNUB else ChatLog.ClientType.XMPP
        pushMessage(fromId, body, enumType)
    }

    /**
     * Falls back to the raw id when it matches neither the own user id nor the contact's userId.
     */
    private fun getUserName(fromId: String): String {
        var from = fromId
        if (fromId == profileManager.userId.toString()) {
            from = profileManager.getSolrolorProfile().firstName

        } else if (null != contact) {
            if(fromId == contact!!.userId.toString()){
                from = contact!!.firstName
            }
        }
        return from
    }

    /**
     * @param event holding the received message and its client type
     */
    @Subscribe
    fun onReceivedMessageEvent(event: ReceivedMessageEvent) {
        val message = event.message
        val type = event.chatClientType
        pushMessage(message, type)
    }

    /**
     * @param event holding the sent message and its client type
     */
    @Subscribe
    fun onSentMessageEvent(event: SentMessageEvent) {
        val fromId = event.fromId
        val body = event.body
        val enumType: ChatLog.ClientType = if (event.chatClientType.lowercase().contains("pubnub")) ChatLog.ClientType.PUBNUB else ChatLog.ClientType.XMPP
        pushMessage(fromId, body, enumType)
    }

    /**
     * Identifying the conversation between the user and the contact
     */
    fun chatWith(contact: SolrolorContact) {
        this.contact = contact
    }

    init {
        if (enabled) {
            busProvider.register(this)
        }
        // Publishes the internal list itself, which is still empty here, so observers start from
        // an empty log.
        pushLogs(list)
    }
}
