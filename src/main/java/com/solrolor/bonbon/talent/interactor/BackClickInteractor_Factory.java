/*
 * Supplies BackClickInteractor instances by asking the stored navigator provider for a value on
 * each get call and wrapping it in a new interactor; create is a static shortcut for the
 * constructor.
 */
package com.solrolor.bonbon.talent.interactor;

import com.solrolor.bonbon.talent.common.TalentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<TalentNavigator> talentNavigatorProvider;

  public BackClickInteractor_Factory(Provider<TalentNavigator> talentNavigatorProvider) {
    this.talentNavigatorProvider = talentNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    return new BackClickInteractor(talentNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<TalentNavigator> talentNavigatorProvider) {
    return new BackClickInteractor_Factory(talentNavigatorProvider);
  }
}
