/*
 * Groups the gender filter screen's types: the selection flags and price the view renders, and the
 * user interactions sent to the view model.
 */
package com.solrolor.bonbon.genderfilter

class GenderFilter {

    object Params

    data class ViewState(
        val bothSelected: Boolean,
        val femaleSelected: Boolean,
        val maleSelected: Boolean,
        val price: String
    )

    sealed class Interaction {
        object BothClick : Interaction()
        object FemaleClick : Interaction()
        object MaleClick : Interaction()
        object OkClick : Interaction()
    }
}
