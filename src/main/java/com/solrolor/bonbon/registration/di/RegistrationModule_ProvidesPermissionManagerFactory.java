/*
 * Obtains a PermissionManager by passing a Context from the held Provider to
 * RegistrationModule.providesPermissionManager. Both the Context lookup and the module call are
 * repeated on every get. RegistrationNavigator_Factory takes this same PermissionManager type
 * through a Provider.
 */
package com.solrolor.bonbon.registration.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final RegistrationModule module;

  private final Provider<Context> contextProvider;

  public RegistrationModule_ProvidesPermissionManagerFactory(RegistrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is fetched before the module runs, so if its Provider throws, the module is
    // never called.
    PermissionManager provided = module.providesPermissionManager(contextProvider.get());
    // A null manager from the module throws NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesPermissionManagerFactory create(
      RegistrationModule module, Provider<Context> contextProvider) {
    return new RegistrationModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
