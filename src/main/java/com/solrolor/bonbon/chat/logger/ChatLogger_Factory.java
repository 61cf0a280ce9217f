/*
 * Dagger Factory that builds a ChatLogger from a ProfileManager and a BusProvider, each supplied
 * through a javax.inject Provider. create() wraps the two providers in a new factory. get() then
 * asks each provider for its value at the moment of the call and passes the two values, in that
 * order, to the ChatLogger constructor.
 */
package com.solrolor.bonbon.chat.logger;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ChatLogger. Both providers are read on every get(), so each call builds a new
 * logger.
 */
public final class ChatLogger_Factory implements Factory<ChatLogger> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<BusProvider> busProvider;

  public ChatLogger_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<BusProvider> busProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public ChatLogger get() {
    return new ChatLogger(profileManagerProvider.get(), busProvider.get());
  }

  public static ChatLogger_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<BusProvider> busProvider) {
    return new ChatLogger_Factory(profileManagerProvider, busProvider);
  }
}
