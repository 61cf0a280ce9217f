/*
 * Supplies TalentViewStateMapper objects. Each get() fetches a TalentTextProvider from the held
 * provider and passes it to the mapper's constructor, so the mapper reads its texts through
 * whatever that provider returns.
 */
package com.solrolor.bonbon.talent.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentViewStateMapper_Factory implements Factory<TalentViewStateMapper> {
  private final Provider<TalentTextProvider> talentTextProvider;

  public TalentViewStateMapper_Factory(Provider<TalentTextProvider> talentTextProvider) {
    this.talentTextProvider = talentTextProvider;
  }

  @Override
  public TalentViewStateMapper get() {
    return new TalentViewStateMapper(talentTextProvider.get());
  }

  public static TalentViewStateMapper_Factory create(
      Provider<TalentTextProvider> talentTextProvider) {
    return new TalentViewStateMapper_Factory(talentTextProvider);
  }
}
