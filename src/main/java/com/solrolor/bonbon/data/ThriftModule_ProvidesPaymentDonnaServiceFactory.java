/*
 * Builds a PaymentDonnaService by calling ThriftModule.providesPaymentDonnaService with an
 * OkHttpClient and a BuildConfigHelper obtained from their providers on each get call. The factory
 * keeps no instance between calls, so each call runs the module method again, and a null return is
 * rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesPaymentDonnaServiceFactory implements Factory<PaymentDonnaService> {
  private final ThriftModule module;

  /**
   * Read inside get, so sharing of clients across payment services depends on how this provider is
   * scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesPaymentDonnaServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public PaymentDonnaService get() {
    // The OkHttpClient provider is invoked before the BuildConfigHelper provider because Java
    // evaluates arguments left to right.
    PaymentDonnaService instance = module.providesPaymentDonnaService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Turns a null service into an immediate NullPointerException instead of letting it reach code
    // that uses the service.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesPaymentDonnaServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesPaymentDonnaServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
