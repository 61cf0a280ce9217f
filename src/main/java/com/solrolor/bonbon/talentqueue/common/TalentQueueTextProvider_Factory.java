/*
 * Creates a TalentQueueTextProvider around an Android Context taken from the stored provider on
 * each get() call.
 */
package com.solrolor.bonbon.talentqueue.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueTextProvider_Factory implements Factory<TalentQueueTextProvider> {
  private final Provider<Context> contextProvider;

  public TalentQueueTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalentQueueTextProvider get() {
    // Which Context arrives is decided by the binding behind contextProvider, not by this factory.
    return new TalentQueueTextProvider(contextProvider.get());
  }

  public static TalentQueueTextProvider_Factory create(Provider<Context> contextProvider) {
    return new TalentQueueTextProvider_Factory(contextProvider);
  }
}
