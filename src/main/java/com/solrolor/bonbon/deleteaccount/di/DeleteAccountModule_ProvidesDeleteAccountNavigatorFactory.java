/*
 * Dagger factory that yields a DeleteAccountNavigator by calling
 * DeleteAccountModule.providesDeleteAccountNavigator on every get, with no caching of its own;
 * create does the same as the constructor.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory implements Factory<DeleteAccountNavigator> {
  private final DeleteAccountModule module;

  public DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory(DeleteAccountModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountNavigator get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.providesDeleteAccountNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory create(
      DeleteAccountModule module) {
    return new DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory(module);
  }
}
