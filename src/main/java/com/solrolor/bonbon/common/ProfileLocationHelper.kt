package com.solrolor.bonbon.common

import java.util.Locale

class ProfileLocationHelper {

    /**
     * Takes a country code and returns the country name and flag emoji
     * Example: CC = MY (Malaysia) will return [🇲🇾 Malaysia]
     */
    fun getLocation(countryCode: String): String {
        return "${countryFlagEmoji(countryCode)} ${countryName(countryCode)}"
    }

    private fun countryName(countryCode: String): String {
        return Locale("", countryCode).displayName
    }

    /**
     * Takes a country code and returns the embedded country flag emoji character
     * Example: CC = MY (Malaysia) will return 🇲🇾
     */
    private fun countryFlagEmoji(countryCode: String): String {
        // Example: 'M' is 0x4D, 0x4D - 0x41 + 0x1F1E6 = 0x1F1F2, regional indicator M.
        val firstLetter = Character.codePointAt(countryCode, 0) - ASCII_CONSTANT + REGIONAL_INDICATOR_A_CONSTANT
        val secondLetter = Character.codePointAt(countryCode, 1) - ASCII_CONSTANT + REGIONAL_INDICATOR_A_CONSTANT
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }

    companion object {
        private const val ASCII_CONSTANT = 0x41 // value used to subtract from the input character
        private const val REGIONAL_INDICATOR_A_CONSTANT = 0x1F1E6
    }
}
