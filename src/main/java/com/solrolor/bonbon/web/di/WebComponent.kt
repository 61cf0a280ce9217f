/*
 * Declares WebActivity as the injection target for the web screen's dependencies.
 */
package com.solrolor.bonbon.web.di

import com.solrolor.bonbon.web.ui.WebActivity

interface WebComponent {
    fun inject(webActivity: WebActivity)
}
