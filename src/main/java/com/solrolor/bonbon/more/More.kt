/*
 * Declares the data exchanged with a screen: a sealed set of interactions, where the toggles carry
 * their new selected state and PointClick carries an index, plus a ViewState holding a points
 * total, exactly three Point entries and two toggle flags.
 */
package com.solrolor.bonbon.more

class More {
    sealed class Interaction {
        object StoreClick: Interaction()
        object BackClick: Interaction()
        data class PointClick(val position: Int): Interaction()
        data class FriendSelected(val selected: Boolean): Interaction()
        data class InstantMatchSelected(val selected: Boolean): Interaction()
        object DeleteHistoryClick: Interaction()
        object HelpClick: Interaction()
        object AboutClick: Interaction()
        object SignOutClick: Interaction() }

    object Params

    data class Point(val sku: String, val points: String)
    data class Points(val first: Point, val second: Point, val third: Point)

    /**
     * The points figures are Strings, so any number formatting happens before the state is built.
     */
    data class ViewState(val myPoints: String,
                         val points: Points,
                         val friendNotificationEnabled: Boolean,
                         val instantMatchEnabled: Boolean)
}
