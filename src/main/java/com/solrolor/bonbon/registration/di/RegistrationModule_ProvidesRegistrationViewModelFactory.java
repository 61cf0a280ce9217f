/*
 * Produces the RegistrationViewModel by handing a RegistrationViewModelFactory, taken from the
 * held Provider, to RegistrationModule.providesRegistrationViewModel. The module decides how the
 * view model is obtained from that factory. This class only forwards the factory and checks the
 * result. RegistrationViewBinder_Factory consumes the same view-model type through a Provider.
 */
package com.solrolor.bonbon.registration.di;

import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel;
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationModule_ProvidesRegistrationViewModelFactory implements Factory<RegistrationViewModel> {
  private final RegistrationModule module;

  private final Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider;

  public RegistrationModule_ProvidesRegistrationViewModelFactory(RegistrationModule module,
      Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider) {
    this.module = module;
    this.registrationViewModelFactoryProvider = registrationViewModelFactoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The view-model factory is fetched anew on each get, before the module call. If its Provider
    // throws, the module is not invoked.
    RegistrationViewModel provided = module.providesRegistrationViewModel(registrationViewModelFactoryProvider.get());
    if (provided == null) {
      // A null view model from the module is rejected with NullPointerException.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesRegistrationViewModelFactory create(
      RegistrationModule module,
      Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider) {
    return new RegistrationModule_ProvidesRegistrationViewModelFactory(module, registrationViewModelFactoryProvider);
  }
}
