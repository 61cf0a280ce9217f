/*
 * Holds a context and takes an icon replacer, but exposes no members.
 */
package com.solrolor.bonbon.videochat.chat.common

import android.content.Context

import com.solrolor.bonbon.common.icon.IconReplacer

class ChatTextProvider(private val context: Context,
                       iconReplacer: IconReplacer) {

}
