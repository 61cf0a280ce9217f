/*
 * Creates a ChatTextProvider around a Context taken from the stored provider, building a new
 * instance on every get call; create is a static shorthand for the constructor.
 */
package com.solrolor.bonbon.chat.vc.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTextProvider_Factory implements Factory<ChatTextProvider> {
  private final Provider<Context> contextProvider;

  public ChatTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatTextProvider get() {
    return new ChatTextProvider(contextProvider.get());
  }

  public static ChatTextProvider_Factory create(Provider<Context> contextProvider) {
    return new ChatTextProvider_Factory(contextProvider);
  }
}
