/*
 * Dagger factory that builds a DeleteAccountEmptyViewModel by resolving the
 * DeleteAccountViewModelFactory provider and passing the result to
 * DeleteAccountModule.providesDeleteAccountEmptyViewModel. The provider is only stored at
 * construction and is asked for a value inside get, so building this factory does not build the
 * dependency. create does the same as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyViewModel;
import com.solrolor.bonbon.deleteaccount.viewmodel.DeleteAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory implements Factory<DeleteAccountEmptyViewModel> {
  private final DeleteAccountModule module;

  private final Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider;

  public DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory(DeleteAccountModule module,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    this.module = module;
    this.deleteAccountViewModelFactoryProvider = deleteAccountViewModelFactoryProvider;
  }

  @Override
  public DeleteAccountEmptyViewModel get() {
    // Each call resolves the provider and calls the module again; a null result ends in a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesDeleteAccountEmptyViewModel(deleteAccountViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory create(
      DeleteAccountModule module,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory(module, deleteAccountViewModelFactoryProvider);
  }
}
