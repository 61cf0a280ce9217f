/*
 * Classifies URLs for the web screen; the two deep-link checks delegate to SchemeUtil, and the
 * mailto check is a case-sensitive prefix match.
 */
package com.solrolor.bonbon.web

import com.solrolor.bonbon.utils.SchemeUtil

class WebUrlProcessor {
    fun isReportDeeplink(url: String): Boolean {
        return SchemeUtil.isReportDeeplink(url)
    }

    fun isDeeplink(url: String): Boolean {
        return SchemeUtil.startsWith(url)
    }

    fun isMailTo(url: String): Boolean {
        return url.startsWith("mailto:")
    }
}
