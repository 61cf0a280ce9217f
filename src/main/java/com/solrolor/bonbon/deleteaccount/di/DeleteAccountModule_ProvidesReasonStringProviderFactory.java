/*
 * Supplies a DeleteAccountStringProvider that DeleteAccountModule.providesReasonStringProvider
 * builds from an Android Context. The Context is taken from its provider on each get call, so this
 * factory never holds a Context itself, only the provider that yields one.
 */
package com.solrolor.bonbon.deleteaccount.di;

import android.content.Context;

import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesReasonStringProviderFactory implements Factory<DeleteAccountStringProvider> {
  private final DeleteAccountModule module;

  private final Provider<Context> contextProvider;

  public DeleteAccountModule_ProvidesReasonStringProviderFactory(DeleteAccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteAccountStringProvider get() {
    // A new module call happens on every get, with whatever Context the provider returns at that
    // moment.
    DeleteAccountStringProvider provided = module.providesReasonStringProvider(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Takes the same arguments as the constructor. Each call returns a new factory that shares the
   * given module and provider.
   */
  public static DeleteAccountModule_ProvidesReasonStringProviderFactory create(
      DeleteAccountModule module, Provider<Context> contextProvider) {
    return new DeleteAccountModule_ProvidesReasonStringProviderFactory(module, contextProvider);
  }
}
