/*
 * Lets an implementer supply the DeleteAccountComponent on request.
 */
package com.solrolor.bonbon.deleteaccount.ui

import com.solrolor.bonbon.deleteaccount.di.DeleteAccountComponent

interface DeleteAccountComponentProvider {

    fun provideDeleteAccountComponent(): DeleteAccountComponent
}
