/*
 * Returns a PaymentGoogleService produced by ThriftModule.providesPaymentGoogleService from an
 * OkHttpClient and a BuildConfigHelper requested afresh on every get call. Repeated calls run the
 * module method again, and a null result ends in a NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesPaymentGoogleServiceFactory implements Factory<PaymentGoogleService> {
  private final ThriftModule module;

  /**
   * Fetched lazily in get, so constructing this factory has no networking side effects.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesPaymentGoogleServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public PaymentGoogleService get() {
    // Left-to-right argument evaluation calls the client provider first and the helper provider
    // second.
    PaymentGoogleService instance = module.providesPaymentGoogleService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Keeps the non-null contract: a module method returning null fails at injection rather than
    // during a later call on the service.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesPaymentGoogleServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesPaymentGoogleServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
