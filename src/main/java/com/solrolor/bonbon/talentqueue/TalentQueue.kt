/*
 * Groups the talent queue screen's input id, the talent fields it shows and its one cancel
 * interaction.
 */
package com.solrolor.bonbon.talentqueue

object TalentQueue {
    data class Params(val talentId: String)

    data class ViewState(
        val avatar: String,
        val name: String,
        val location: String
    )

    sealed class Interaction {
        object CancelClick : Interaction()
    }

}
