package com.solrolor.bonbon.contactus.v2

/**
 * Two contact categories, matching the two prefixes used by Issue.
 */
enum class Type {
    BUG, FEEDBACK
}
