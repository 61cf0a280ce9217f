/*
 * Supplies RTCClient instances by passing the Context from contextProvider to
 * UserModule.providesRTCClient on every get() call. A null result is rejected with a
 * NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.videochat.webrtc.RTCClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating RTCClient objects.
 */
public final class UserModule_ProvidesRTCClientFactory implements Factory<RTCClient> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvidesRTCClientFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RTCClient get() {
    // The Context is fetched at call time rather than at construction, so the factory can exist
    // before any Context is requested.
    RTCClient provided = module.providesRTCClient(contextProvider.get());
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesRTCClientFactory create(UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvidesRTCClientFactory(module, contextProvider);
  }
}
