/*
 * Dagger factory that builds a DeleteAccountViewModel by resolving the
 * DeleteAccountViewModelFactory provider and handing the value to
 * DeleteAccountModule.providesDeleteAccountViewModel. The provider is only stored at construction
 * and asked for a value inside get, so creating this factory builds nothing. create does the same
 * as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.main.DeleteAccountViewModel;
import com.solrolor.bonbon.deleteaccount.viewmodel.DeleteAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
  private final DeleteAccountModule module;

  private final Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider;

  public DeleteAccountModule_ProvidesDeleteAccountViewModelFactory(DeleteAccountModule module,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    this.module = module;
    this.deleteAccountViewModelFactoryProvider = deleteAccountViewModelFactoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call resolves the provider and calls the module again; a null result ends in a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesDeleteAccountViewModel(deleteAccountViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountViewModelFactory create(
      DeleteAccountModule module,
      Provider<DeleteAccountViewModelFactory> deleteAccountViewModelFactoryProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountViewModelFactory(module, deleteAccountViewModelFactoryProvider);
  }
}
