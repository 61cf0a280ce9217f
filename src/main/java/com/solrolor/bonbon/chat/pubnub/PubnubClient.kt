/*
 * Declares PubnubClient, whose constructor takes profile, Thrift, PubNub helper, sender, message
 * and presence handlers and a scheduler provider, keeping none as properties.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager

class PubnubClient(
    profileManager: ProfileManager,
    thriftConnector: ThriftConnector,
    pubnubHelper: PubnubHelper,
    pubnubChatMessageSender: PubnubChatMessageSender,
    pubnubMessageHandler: PubnubMessageHandler,
    pubnubPresenceHandler: PubnubPresenceHandler,
    schedulerProvider: SchedulerProvider
)
