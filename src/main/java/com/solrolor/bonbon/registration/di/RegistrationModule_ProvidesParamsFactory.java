/*
 * Exposes the Registration.Params returned by RegistrationModule.providesParams so that
 * registration classes can receive them by injection. The module is called on every get.
 */
package com.solrolor.bonbon.registration.di;

import com.solrolor.bonbon.registration.Registration;

import dagger.internal.Factory;

public final class RegistrationModule_ProvidesParamsFactory implements Factory<Registration.Params> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesParamsFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public Registration.Params get() {
    Registration.Params provided = module.providesParams();
    // The module method is not marked Nullable, so a null result is rejected with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesParamsFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvidesParamsFactory(module);
  }
}
