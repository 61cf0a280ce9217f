/*
 * Dagger factory that produces a DeleteAccountReasonMapper by passing the value of the
 * DeleteAccountStringProvider provider to DeleteAccountModule.providesDeleteAccountMapper. The
 * provider is only stored at construction and resolved inside get, once per call. create does the
 * same as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReasonMapper;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountMapperFactory implements Factory<DeleteAccountReasonMapper> {
  private final DeleteAccountModule module;

  private final Provider<DeleteAccountStringProvider> deleteAccountStringProvider;

  public DeleteAccountModule_ProvidesDeleteAccountMapperFactory(DeleteAccountModule module,
      Provider<DeleteAccountStringProvider> deleteAccountStringProvider) {
    this.module = module;
    this.deleteAccountStringProvider = deleteAccountStringProvider;
  }

  @Override
  public DeleteAccountReasonMapper get() {
    // A null mapper from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.providesDeleteAccountMapper(deleteAccountStringProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountMapperFactory create(
      DeleteAccountModule module,
      Provider<DeleteAccountStringProvider> deleteAccountStringProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountMapperFactory(module, deleteAccountStringProvider);
  }
}
