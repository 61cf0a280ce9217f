/*
 * Maps adapter view-type integers to the single ITEM cell type.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

enum class Type(val value: Int) {
    ITEM(0);

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the given value.
         */
        fun from(value: Int) = values().first { it.value == value }
    }
}
