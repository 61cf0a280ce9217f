/*
 * Describes a chat attachment by stored name, local file and media kind.
 */
package com.solrolor.chatfile.model

import java.io.File

data class ChatFile(val name: String, val file: File, val type: Type) {
    enum class Type{
        VIDEO,
        IMAGE
    }
}
