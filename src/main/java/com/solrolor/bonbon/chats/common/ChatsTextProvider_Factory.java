/*
 * Supplies ChatsTextProvider to Dagger by resolving a Context from its provider on each get().
 * Every call builds a new ChatsTextProvider, and create only wraps the given provider.
 */
package com.solrolor.bonbon.chats.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsTextProvider_Factory implements Factory<ChatsTextProvider> {
  private final Provider<Context> contextProvider;

  public ChatsTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatsTextProvider get() {
    return new ChatsTextProvider(contextProvider.get());
  }

  public static ChatsTextProvider_Factory create(Provider<Context> contextProvider) {
    return new ChatsTextProvider_Factory(contextProvider);
  }
}
