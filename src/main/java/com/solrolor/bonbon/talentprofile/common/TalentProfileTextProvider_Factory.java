/*
 * Wraps an Android Context from its provider in a new TalentProfileTextProvider on each get call.
 * The context is looked up at get time, not when the factory is created.
 */
package com.solrolor.bonbon.talentprofile.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileTextProvider_Factory implements Factory<TalentProfileTextProvider> {
  private final Provider<Context> contextProvider;

  public TalentProfileTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalentProfileTextProvider get() {
    return new TalentProfileTextProvider(contextProvider.get());
  }

  public static TalentProfileTextProvider_Factory create(Provider<Context> contextProvider) {
    return new TalentProfileTextProvider_Factory(contextProvider);
  }
}
