package com.solrolor.bonbon.main.di

import javax.inject.Scope

/**
 * Scope of one MainComponent: a binding marked with it is made once per MainFragment injection.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
