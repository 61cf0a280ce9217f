/*
 * Creates a RequestPermissionTextProvider for Dagger from a Context provider, and create and the
 * constructor are equivalent ways to obtain this factory.
 */
package com.solrolor.bonbon.requestpermission.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionTextProvider_Factory implements Factory<RequestPermissionTextProvider> {
  private final Provider<Context> contextProvider;

  public RequestPermissionTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPermissionTextProvider get() {
    // A new text provider is made on each call, with the Context fetched from the provider at call
    // time.
    return new RequestPermissionTextProvider(contextProvider.get());
  }

  public static RequestPermissionTextProvider_Factory create(Provider<Context> contextProvider) {
    return new RequestPermissionTextProvider_Factory(contextProvider);
  }
}
