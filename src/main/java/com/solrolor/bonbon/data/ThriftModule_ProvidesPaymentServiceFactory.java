/*
 * Supplies a PaymentService by forwarding an OkHttpClient and a BuildConfigHelper, fetched from
 * their providers on every get call, to ThriftModule.providesPaymentService. The factory stores no
 * result, and a null return is rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.payments.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final ThriftModule module;

  /**
   * Resolved only when get runs, so whether clients are shared depends on this provider's scoping.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesPaymentServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public PaymentService get() {
    // The client provider is called before the helper provider, following Java's left-to-right
    // evaluation of arguments.
    PaymentService instance = module.providesPaymentService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Null is turned into a NullPointerException here, so consumers of PaymentService need no null
    // checks of their own.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesPaymentServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesPaymentServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
