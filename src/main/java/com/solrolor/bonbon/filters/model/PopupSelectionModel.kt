/*
 * One popup row, with an id to match it, display text and its selection flags.
 */
package com.solrolor.bonbon.filters.model

data class PopupSelectionModel(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val isOnlyPossibleSelection: Boolean
)
