/*
 * Supplies VideoChatTextProvider instances, each built from a Context fetched from the stored
 * provider on every get call rather than once when the factory is created; create only wraps the
 * constructor.
 */
package com.solrolor.bonbon.videochat.vc.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatTextProvider_Factory implements Factory<VideoChatTextProvider> {
  private final Provider<Context> contextProvider;

  public VideoChatTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoChatTextProvider get() {
    return new VideoChatTextProvider(contextProvider.get());
  }

  public static VideoChatTextProvider_Factory create(Provider<Context> contextProvider) {
    return new VideoChatTextProvider_Factory(contextProvider);
  }
}
