/*
 * Dagger subcomponent that is built with a LoginModule and injects the fields of LoginActivity.
 */
package com.solrolor.bonbon.login.di

import com.solrolor.bonbon.login.ui.LoginActivity
import dagger.Subcomponent

@Subcomponent(modules = [LoginModule::class])
@LoginScope
interface LoginComponent {

    fun inject(loginActivity: LoginActivity)

}
