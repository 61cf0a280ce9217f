/*
 * Builds a RestConnector by passing a BusProvider and a RestApi, each taken from its own Provider,
 * to SolrolorModule.provideRestConnector. Nothing is cached here, so get asks both providers and
 * the module afresh each time.
 */
package com.solrolor.bonbon;

import com.solrolor.api.RestConnector;
import com.solrolor.bonbon.common.api.RestApi;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideRestConnectorFactory implements Factory<RestConnector> {
  private final SolrolorModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<RestApi> restApiProvider;

  public SolrolorModule_ProvideRestConnectorFactory(SolrolorModule module,
      Provider<BusProvider> busProvider, Provider<RestApi> restApiProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public RestConnector get() {
    // BusProvider is resolved before RestApi because arguments are evaluated left to right; an
    // exception from the first means RestApi is never requested.
    RestConnector provided = module.provideRestConnector(busProvider.get(), restApiProvider.get());
    // The module is not allowed to yield null, and a null result raises NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SolrolorModule_ProvideRestConnectorFactory create(SolrolorModule module,
      Provider<BusProvider> busProvider, Provider<RestApi> restApiProvider) {
    return new SolrolorModule_ProvideRestConnectorFactory(module, busProvider, restApiProvider);
  }
}
