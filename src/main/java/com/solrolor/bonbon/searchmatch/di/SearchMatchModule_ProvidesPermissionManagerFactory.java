/*
 * Builds a PermissionManager by handing an Android Context from the context provider to the
 * module's providesPermissionManager.
 */
package com.solrolor.bonbon.searchmatch.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMatchModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final SearchMatchModule module;

  /**
   * The Context comes through a provider, so it is resolved on each get call, not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public SearchMatchModule_ProvidesPermissionManagerFactory(SearchMatchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is fetched before the module call, and a new module call is made on every get. A
    // null PermissionManager throws through checkNotNull with the stated message.
    return Preconditions.checkNotNull(
        module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesPermissionManagerFactory create(SearchMatchModule module,
      Provider<Context> contextProvider) {
    return new SearchMatchModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
