/*
 * Supplies an OkHttpClient by calling ThriftModule.providesOkHttpClient, which takes no arguments,
 * on every get call, and throws NullPointerException if it returns null.
 */
package com.solrolor.bonbon.data;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ThriftModule module;

  public ThriftModule_ProvidesOkHttpClientFactory(ThriftModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient instance = module.providesOkHttpClient();
    // Callers of get can rely on a non-null client, because null fails immediately here.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesOkHttpClientFactory create(ThriftModule module) {
    return new ThriftModule_ProvidesOkHttpClientFactory(module);
  }
}
