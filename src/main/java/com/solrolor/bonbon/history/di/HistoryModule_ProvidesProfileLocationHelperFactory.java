/*
 * Returns the ProfileLocationHelper from HistoryModule.providesProfileLocationHelper, calling the
 * module on every get. This is the same type HistoryViewStateMapper_Factory takes a provider of.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final HistoryModule module;

  public HistoryModule_ProvidesProfileLocationHelperFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    ProfileLocationHelper provided = module.providesProfileLocationHelper();
    // Null is rejected here rather than passed on to consumers of the helper.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesProfileLocationHelperFactory create(HistoryModule module) {
    return new HistoryModule_ProvidesProfileLocationHelperFactory(module);
  }
}
