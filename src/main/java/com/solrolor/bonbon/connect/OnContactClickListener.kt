/*
 * Callback through which a contact row reports that it was clicked.
 */
package com.solrolor.bonbon.connect

import com.solrolor.bonbon.connect.model.item.Contact

interface OnContactClickListener {
    fun onContactClick(contact: Contact)
}
