/*
 * Declares the injection entry point for RegistrationDialogFragment's dependencies.
 */
package com.solrolor.bonbon.registration.di

import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment

interface RegistrationComponent {

    fun inject(registrationDialogFragment: RegistrationDialogFragment)

}
