/*
 * Creates a ProfileTimeHelper by fetching an Android Context from its provider and handing it to
 * PeopleModule.providesProfileTimeHelper. The helper is built with whichever Context that provider
 * returns.
 */
package com.solrolor.bonbon.people.di;

import android.content.Context;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeopleModule_ProvidesProfileTimeHelperFactory implements Factory<ProfileTimeHelper> {
  private final PeopleModule module;

  /**
   * The Context is fetched inside get, when a helper is requested, and not when this object is
   * built.
   */
  private final Provider<Context> contextProvider;

  public PeopleModule_ProvidesProfileTimeHelperFactory(PeopleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTimeHelper get() {
    // A null helper from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesProfileTimeHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesProfileTimeHelperFactory create(PeopleModule module,
      Provider<Context> contextProvider) {
    return new PeopleModule_ProvidesProfileTimeHelperFactory(module, contextProvider);
  }
}
