/*
 * Produces a new RegistrationTextProvider from the Context that the held Provider returns, asking
 * that Provider again on every get. The static create does the same as the constructor.
 */
package com.solrolor.bonbon.registration.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationTextProvider_Factory implements Factory<RegistrationTextProvider> {
  private final Provider<Context> contextProvider;

  public RegistrationTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationTextProvider get() {
    return new RegistrationTextProvider(contextProvider.get());
  }

  public static RegistrationTextProvider_Factory create(Provider<Context> contextProvider) {
    return new RegistrationTextProvider_Factory(contextProvider);
  }
}
