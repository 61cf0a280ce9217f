/*
 * Provides a BinaryObjectService, the Thrift client that ThriftModule binds to the /v2/blob path
 * appended to the helper's API base URL. The OkHttpClient and BuildConfigHelper it needs come from
 * providers and are asked for only inside get(). A fresh call to the module method follows each
 * time.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.BinaryObjectService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesBinaryObjectServiceFactory
    implements Factory<BinaryObjectService> {
  private final ThriftModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesBinaryObjectServiceFactory(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public BinaryObjectService get() {
    // The OkHttpClient is fetched first and the helper second, and each get() repeats both
    // requests.
    BinaryObjectService instance =
        module.providesBinaryObjectService(
            okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // If the module returns null, this throws NullPointerException instead of returning it.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Forwards its arguments unchanged, in constructor order.
   */
  public static ThriftModule_ProvidesBinaryObjectServiceFactory create(
      ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesBinaryObjectServiceFactory(
        module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
