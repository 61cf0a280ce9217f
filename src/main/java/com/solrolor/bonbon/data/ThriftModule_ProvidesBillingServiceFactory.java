/*
 * Supplies a BillingService whose calls go to the v2/billing path under the helper's API base URL.
 * ThriftModule.providesBillingService builds it from an OkHttpClient and a BuildConfigHelper taken
 * from providers. Every get() asks both providers again and calls the module method again, since
 * nothing is stored between calls.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.BillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesBillingServiceFactory
    implements Factory<BillingService> {
  private final ThriftModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesBillingServiceFactory(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public BillingService get() {
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before the
    // BuildConfigHelper.
    BillingService instance =
        module.providesBillingService(
            okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Rejects a null service from the module with a NullPointerException carrying this message.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Static form of the constructor with identical parameters.
   */
  public static ThriftModule_ProvidesBillingServiceFactory create(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesBillingServiceFactory(
        module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
