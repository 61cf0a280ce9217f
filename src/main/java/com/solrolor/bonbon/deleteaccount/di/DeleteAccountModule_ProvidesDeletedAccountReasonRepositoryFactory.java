/*
 * Supplies a DeleteAccountReasonRepository by calling
 * DeleteAccountModule.providesDeletedAccountReasonRepository, which takes no other dependency.
 * Each get call invokes the module again, and a null result fails at once.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.DeleteAccountReasonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory implements Factory<DeleteAccountReasonRepository> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory(
      DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountReasonRepository get() {
    DeleteAccountReasonRepository provided = module.providesDeletedAccountReasonRepository();
    // Fails with NullPointerException rather than passing a null repository on to the classes that
    // depend on it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory create(
      DeleteAccountModule module) {
    return new DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory(module);
  }
}
