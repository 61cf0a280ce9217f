/*
 * Holds a channel's id, its name and whether its messages should be stored.
 */
package com.solrolor.bonbon.chat.pubnub.model

data class Channel(val id: String, val name: String, val shouldStore: Boolean)
