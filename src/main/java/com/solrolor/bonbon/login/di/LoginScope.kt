package com.solrolor.bonbon.login.di

import javax.inject.Scope

/**
 * Scope of one LoginComponent: a binding marked with it is made once per LoginActivity injection.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope
