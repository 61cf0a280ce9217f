/*
 * Produces a PaymentInternalService by passing an OkHttpClient and a BuildConfigHelper, each
 * resolved from its Provider at call time, to ThriftModule.providesPaymentInternalService. No
 * result is stored, so each get call reaches the module again, and a null return is refused with
 * NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.payments.PaymentInternalService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesPaymentInternalServiceFactory implements Factory<PaymentInternalService> {
  private final ThriftModule module;

  /**
   * Not touched by the constructor; get asks it for a client each time it runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesPaymentInternalServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public PaymentInternalService get() {
    // Java evaluates the two arguments left to right, so the OkHttpClient is obtained before the
    // BuildConfigHelper.
    PaymentInternalService instance = module.providesPaymentInternalService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // A null from the module ends here with a NullPointerException, so every consumer receives a
    // real PaymentInternalService.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesPaymentInternalServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesPaymentInternalServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
