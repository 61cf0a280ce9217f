/*
 * Font placeholders, each wrapped in # on both sides so REGEX finds it.
 */
package com.solrolor.urlprocessor.font

object FontTags {
    val REGEX = "#FONT_[A-Z_]+#"
    val FONT_REGULAR = "#FONT_REGULAR#"
    val FONT_BOLD = "#FONT_BOLD#"
    val FONT_AVER = "#FONT_AVER#"
    val FONT_ICON = "#FONT_ICON#"
    val FONT_ICON_KR = "#FONT_ICON_KR#"
}
