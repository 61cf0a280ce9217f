/*
 * Supplies TalentTextProvider objects, each built from the Android Context that the provider
 * returns when get() is called. create() just wraps the provider without touching the Context.
 */
package com.solrolor.bonbon.talent.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentTextProvider_Factory implements Factory<TalentTextProvider> {
  private final Provider<Context> contextProvider;

  public TalentTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalentTextProvider get() {
    return new TalentTextProvider(contextProvider.get());
  }

  public static TalentTextProvider_Factory create(Provider<Context> contextProvider) {
    return new TalentTextProvider_Factory(contextProvider);
  }
}
