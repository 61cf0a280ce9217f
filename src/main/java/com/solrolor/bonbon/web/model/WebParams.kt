/*
 * Launch settings for the web screen, handed out unchanged by WebModule.providesWebParams.
 */
package com.solrolor.bonbon.web.model

data class WebParams(
    val url: String,
    val title: String,
    val useBack: Boolean,
    val showHtmlDynamicTitle: Boolean
)
