package com.solrolor.bonbon.chat.main.adminmessage

import java.util.regex.Pattern

class StickerHelper {

    fun isStickerUrl(message: String): Boolean {
        // A host must end in ".picocandy.com" or ".dropbox.com" after at least a dot, so a bare
        // "picocandy.com" host fails. Excluding "/", "@", "?" and "#" from the host part keeps
        // "user@host" forms, paths, queries and fragments from matching.
        return isUrl(message) && (PATTERN_PICOCANDY.matcher(message).matches() || PATTERN_DROPBOX.matcher(message).matches())
    }

    private fun isUrl(text: String): Boolean {
        // The "http" prefix already covers "https". This is a cheap check before the regex.
        return text.startsWith(HTTP) || text.startsWith(HTTPS)
    }

    companion object {

        private const val HTTP = "http"
        private const val HTTPS = "https"
        private const val REGEX_PICOCANDY = "^https?://[^/@?#]*\\.picocandy\\.com(/.*)?$"
        private const val REGEX_DROPBOX = "^https?://[^/@?#]*\\.dropbox\\.com(/.*)?$"
        private val PATTERN_PICOCANDY = Pattern.compile(REGEX_PICOCANDY)
        private val PATTERN_DROPBOX = Pattern.compile(REGEX_DROPBOX)
    }
}
