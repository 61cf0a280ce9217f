/*
 * Builds the About screen's view state by formatting the app version name and code into one label.
 */
package com.solrolor.bonbon.about.common

import com.solrolor.bonbon.about.About

/**
 * Shows the app version as "<versionName> (<versionCode>)", e.g. "1.2.3 (45)".
 */
class AboutViewStateMapper {
    fun map(versionCode: String, versionName: String) = About.ViewState(appVersion = "$versionName ($versionCode)")
}
