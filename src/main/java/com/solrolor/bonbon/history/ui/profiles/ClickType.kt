/*
 * Kinds of tap a history profile row reports upward.
 */
package com.solrolor.bonbon.history.ui.profiles

enum class ClickType {
    PROFILE,
    DELETE,
    REPORT,
    SEND_MESSAGE
}
