/*
 * Returns the RegistrationDialogFragment that
 * RegistrationModule.providesRegistrationDialogFragment gives back, calling the module each time
 * get runs. RegistrationNavigator_Factory asks for this type when it builds a navigator.
 */
package com.solrolor.bonbon.registration.di;

import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;

import dagger.internal.Factory;

public final class RegistrationModule_ProvidesRegistrationDialogFragmentFactory implements Factory<RegistrationDialogFragment> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesRegistrationDialogFragmentFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public RegistrationDialogFragment get() {
    RegistrationDialogFragment provided = module.providesRegistrationDialogFragment();
    // A null fragment becomes a NullPointerException right here, rather than being passed on to
    // the object that requested it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesRegistrationDialogFragmentFactory create(
      RegistrationModule module) {
    return new RegistrationModule_ProvidesRegistrationDialogFragmentFactory(module);
  }
}
