/*
 * Gives Dagger the CompositeDisposable returned by the module's providesDisposable.
 */
package com.solrolor.bonbon.searchmatch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchMatchModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final SearchMatchModule module;

  public SearchMatchModule_ProvidesDisposableFactory(SearchMatchModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Preconditions.checkNotNull throws with the given message if the module returns null, so
    // callers never get a null disposable from this factory.
    return Preconditions.checkNotNull(
        module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesDisposableFactory create(SearchMatchModule module) {
    return new SearchMatchModule_ProvidesDisposableFactory(module);
  }
}
