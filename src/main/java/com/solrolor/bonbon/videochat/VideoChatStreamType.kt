/*
 * Enumerates three video chat stream types carrying no extra data.
 */
package com.solrolor.bonbon.videochat

enum class VideoChatStreamType {
    VISIBLE,
    NO_FACE,
    NSFW
}
