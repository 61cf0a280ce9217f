/*
 * Mapper built from a profile manager and chat text provider, neither kept as a property.
 */
package com.solrolor.bonbon.videochat.chat.mapper

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.chat.common.ChatTextProvider

class LiveMessageMapper(
    profileManager: ProfileManager,
    chatTextProvider: ChatTextProvider
)
