/*
 * Supplies AboutTextProvider instances, each built around the Context that the stored provider
 * returns at the moment get() is called.
 */
package com.solrolor.bonbon.about.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutTextProvider_Factory implements Factory<AboutTextProvider> {
  private final Provider<Context> contextProvider;

  public AboutTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutTextProvider get() {
    // The Context is fetched again on every call rather than held by the factory.
    return new AboutTextProvider(contextProvider.get());
  }

  public static AboutTextProvider_Factory create(Provider<Context> contextProvider) {
    return new AboutTextProvider_Factory(contextProvider);
  }
}
