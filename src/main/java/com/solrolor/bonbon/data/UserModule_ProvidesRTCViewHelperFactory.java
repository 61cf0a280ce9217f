/*
 * Supplies RTCViewHelper instances built by UserModule.providesRTCViewHelper from an RTCClient, so
 * this factory sits downstream of whatever Provider supplies RTCClient. Each get() resolves that
 * Provider, calls the module and then null-checks the result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.videochat.webrtc.RTCClient;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating RTCViewHelper objects.
 */
public final class UserModule_ProvidesRTCViewHelperFactory implements Factory<RTCViewHelper> {
  private final UserModule module;

  private final Provider<RTCClient> rtcClientProvider;

  public UserModule_ProvidesRTCViewHelperFactory(UserModule module,
      Provider<RTCClient> rtcClientProvider) {
    this.module = module;
    this.rtcClientProvider = rtcClientProvider;
  }

  @Override
  public RTCViewHelper get() {
    // Whether the helper receives the same RTCClient as other consumers depends on how
    // rtcClientProvider is scoped, not on this class.
    RTCViewHelper provided = module.providesRTCViewHelper(rtcClientProvider.get());
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static UserModule_ProvidesRTCViewHelperFactory create(UserModule module,
      Provider<RTCClient> rtcClientProvider) {
    return new UserModule_ProvidesRTCViewHelperFactory(module, rtcClientProvider);
  }
}
