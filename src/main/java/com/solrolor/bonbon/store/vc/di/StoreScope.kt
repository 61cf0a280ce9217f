package com.solrolor.bonbon.store.vc.di

import javax.inject.Scope

/**
 * Scope of one StoreComponent: a binding marked with it is made once per store screen.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreScope
