/*
 * Obtains a CompositeDisposable from the module's providesDisposable on each get call and rejects
 * a null result; the module is the only input.
 */
package com.solrolor.bonbon.reportuser.vc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportUserModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final ReportUserModule module;

  public ReportUserModule_ProvidesDisposableFactory(ReportUserModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // A null from the module throws a NullPointerException rather than reaching the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesDisposableFactory create(ReportUserModule module) {
    return new ReportUserModule_ProvidesDisposableFactory(module);
  }
}
