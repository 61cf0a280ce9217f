/*
 * Distinguishes the banner variants, with NONE meaning no banner is shown.
 */
package com.solrolor.bonbon.connect

enum class BannerType {
    NPS, OFFLINE, NONE
}
