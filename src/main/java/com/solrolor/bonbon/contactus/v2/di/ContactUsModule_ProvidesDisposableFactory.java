/*
 * Hands out the CompositeDisposable that ContactUsModule provides by calling providesDisposable on
 * every get. The module decides whether one container is shared or a new one is made each time.
 */
package com.solrolor.bonbon.contactus.v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ContactUsModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final ContactUsModule module;

  public ContactUsModule_ProvidesDisposableFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable disposable = module.providesDisposable();
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    return Preconditions.checkNotNull(disposable, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactUsModule_ProvidesDisposableFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvidesDisposableFactory(module);
  }
}
