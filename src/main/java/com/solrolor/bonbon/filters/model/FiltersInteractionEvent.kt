/*
 * Sealed set of user actions on the filters screen, so a handler can branch on every case with
 * when. Plain click objects carry no data. The Changed classes carry either a new list of popup
 * rows or a pair of bounds. Height and country also have separate non-premium click objects.
 */
package com.solrolor.bonbon.filters.model

sealed class FiltersInteractionEvent {
    object GenderClick : FiltersInteractionEvent()
    data class GenderChanged(val items: List<PopupSelectionModel>) : FiltersInteractionEvent()
    /**
     * Both bounds are nullable, so an event may carry only one end of the age range.
     */
    data class AgeChanged(val min: Int?, val max: Int?) : FiltersInteractionEvent()
    object HeightNonPremiumClick : FiltersInteractionEvent()
    data class HeightChanged(val min: Int?, val max: Int?) : FiltersInteractionEvent()
    object CountryNonPremiumClick : FiltersInteractionEvent()
    object CountryClick : FiltersInteractionEvent()
    data class CountryChanged(val items: List<PopupSelectionModel>) : FiltersInteractionEvent()
    object CityClick : FiltersInteractionEvent()
    data class CityChanged(val items: List<PopupSelectionModel>) : FiltersInteractionEvent()
}
