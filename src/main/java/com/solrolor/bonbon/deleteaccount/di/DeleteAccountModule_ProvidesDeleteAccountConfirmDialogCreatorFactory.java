/*
 * Dagger factory that yields a DeleteAccountConfirmDialogCreator by calling
 * DeleteAccountModule.providesDeleteAccountConfirmDialogCreator on every get, with no caching of
 * its own; create does the same as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory implements Factory<DeleteAccountConfirmDialogCreator> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountConfirmDialogCreator get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(module.providesDeleteAccountConfirmDialogCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory create(
      DeleteAccountModule module) {
    return new DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory(module);
  }
}
