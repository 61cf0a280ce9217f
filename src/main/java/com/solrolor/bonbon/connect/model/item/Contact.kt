/*
 * Shared contract for list entries: a backing contact, an id, identity and content comparisons,
 * and a change payload.
 */
package com.solrolor.bonbon.connect.model.item

import com.solrolor.bonbon.data.managers.model.SolrolorContact

interface Contact {
    val contact: SolrolorContact
    val id: String
    fun areItemsTheSame(contact: Contact): Boolean
    fun areContentsTheSame(contact: Contact): Boolean
    fun getPayload(contact: Contact): Payload

    interface Payload
}
