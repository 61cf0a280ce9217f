/*
 * Four fill kinds: Height, VoiceTagline, Tagline and Photos.
 */
package com.solrolor.bonbon.data.managers

enum class FillType {
    Height, VoiceTagline, Tagline, Photos
}
