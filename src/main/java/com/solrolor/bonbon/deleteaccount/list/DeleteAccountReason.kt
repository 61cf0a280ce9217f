/*
 * Row model pairing a Reason with display text, selection state, editability and typed input.
 */
package com.solrolor.bonbon.deleteaccount.list

import com.solrolor.bonbon.deleteaccount.Reason

data class DeleteAccountReason(
    val reason: Reason,
    val text: String,
    val selected: Boolean = false,
    val isEditable: Boolean = false,
    val userInput: String = ""
)
