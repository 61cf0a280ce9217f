/*
 * Dagger factory that builds a MyProfileTextProvider from an Android Context taken from the stored
 * provider.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileTextProvider_Factory implements Factory<MyProfileTextProvider> {
  private final Provider<Context> contextProvider;

  public MyProfileTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyProfileTextProvider get() {
    // A new text provider is built on each call, and whether the Context is shared is up to its
    // provider.
    return new MyProfileTextProvider(contextProvider.get());
  }

  public static MyProfileTextProvider_Factory create(Provider<Context> contextProvider) {
    return new MyProfileTextProvider_Factory(contextProvider);
  }
}
