package com.solrolor.bonbon.contactus.v2

/**
 * Email text along with whether the user has finished editing it.
 */
data class UserInput(
        val text: String,
        val editCompleted: Boolean
)
