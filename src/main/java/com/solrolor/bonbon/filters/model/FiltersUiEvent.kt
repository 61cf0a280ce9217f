/*
 * Commands for opening a selection popup. Both variants hold the same title, item list and
 * FilterType, so the receiver chooses multi- or single-choice behaviour only by the event's class.
 */
package com.solrolor.bonbon.filters.model

import com.solrolor.bonbon.filters.FilterType

sealed class FiltersUiEvent {
    data class ShowMultiSelectionPopupEvent(
        val title: String,
        val items: List<PopupSelectionModel>,
        val filterType: FilterType
    ) : FiltersUiEvent()

    data class ShowSingleSelectionPopupEvent(
        val title: String,
        val items: List<PopupSelectionModel>,
        val filterType: FilterType
    ) : FiltersUiEvent()
}
