/*
 * Immutable value that wraps one ContactUsType, with equality and hashing derived from it.
 */
package com.solrolor.bonbon.contactus.navigation

import com.solrolor.bonbon.contactus.ContactUsType

data class OpenMenu(val type: ContactUsType)
