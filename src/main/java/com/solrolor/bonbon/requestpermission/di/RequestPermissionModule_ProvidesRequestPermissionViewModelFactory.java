/*
 * Hands Dagger the RequestPermissionViewModel built by the module's
 * providesRequestPermissionViewModel method. The module needs a RequestPermissionViewModelFactory,
 * so this class keeps a provider for it and resolves that provider only when get runs. The module
 * itself is stored directly and reused for every call.
 */
package com.solrolor.bonbon.requestpermission.di;

import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel;
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestPermissionModule_ProvidesRequestPermissionViewModelFactory implements Factory<RequestPermissionViewModel> {
  private final RequestPermissionModule module;

  private final Provider<RequestPermissionViewModelFactory> requestPermissionViewModelFactoryProvider;

  public RequestPermissionModule_ProvidesRequestPermissionViewModelFactory(
      RequestPermissionModule module,
      Provider<RequestPermissionViewModelFactory> requestPermissionViewModelFactoryProvider) {
    this.module = module;
    this.requestPermissionViewModelFactoryProvider = requestPermissionViewModelFactoryProvider;
  }

  @Override
  public RequestPermissionViewModel get() {
    // This call works in two steps: it fetches the view-model factory from its provider, then
    // passes it to the module. checkNotNull rejects a null view model and throws with the message
    // shown.
    return Preconditions.checkNotNull(module.providesRequestPermissionViewModel(requestPermissionViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesRequestPermissionViewModelFactory create(
      RequestPermissionModule module,
      Provider<RequestPermissionViewModelFactory> requestPermissionViewModelFactoryProvider) {
    return new RequestPermissionModule_ProvidesRequestPermissionViewModelFactory(module, requestPermissionViewModelFactoryProvider);
  }
}
