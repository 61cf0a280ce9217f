/*
 * Supplies the registration screen's dependencies from the params and dialog fragment given at
 * construction. Most providers build a new instance on every call. The view model provider goes
 * through ViewModelProvider scoped to the fragment instead.
 */
package com.solrolor.bonbon.registration.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModelFactory
import com.solrolor.bonbon.validator.SignUpNameValidator

import io.reactivex.disposables.CompositeDisposable

class RegistrationModule(
    private val params: Registration.Params,
    private val registrationDialogFragment: RegistrationDialogFragment
) {

    fun providesParams() = params

    fun providesDisposable() = CompositeDisposable()

    fun providesRegistrationDialogFragment() = registrationDialogFragment

    fun providesPermissionManager(context: Context) = PermissionManager(
        PermissionGranted(
            context
        ), RequestPermission()
    )

    /**
     * Because the ViewModelProvider is scoped to the dialog fragment, repeated calls for the same
     * fragment return the same RegistrationViewModel. The factory is used only when none exists
     * yet.
     */
    fun providesRegistrationViewModel(registrationViewModelFactory: RegistrationViewModelFactory) =
        ViewModelProvider(
            registrationDialogFragment,
            registrationViewModelFactory
        )[RegistrationViewModel::class.java]

    fun providesActivityHelper() = ActivityHelper()

    fun providesSignUpNameValidator() = SignUpNameValidator()

}
