/*
 * Supplies ChangeNameTextProvider instances by asking a Context provider for a context on each get
 * call and building a new text provider with it; create is the static entry point that wraps the
 * provider.
 */
package com.solrolor.bonbon.changename.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameTextProvider_Factory implements Factory<ChangeNameTextProvider> {
  private final Provider<Context> contextProvider;

  public ChangeNameTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeNameTextProvider get() {
    return new ChangeNameTextProvider(contextProvider.get());
  }

  public static ChangeNameTextProvider_Factory create(Provider<Context> contextProvider) {
    return new ChangeNameTextProvider_Factory(contextProvider);
  }
}
