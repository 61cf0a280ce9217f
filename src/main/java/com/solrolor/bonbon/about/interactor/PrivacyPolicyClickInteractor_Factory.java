/*
 * Creates PrivacyPolicyClickInteractor objects from a navigator provider and a text provider, both
 * captured once, either in the constructor or through the static create() shortcut.
 */
package com.solrolor.bonbon.about.interactor;

import com.solrolor.bonbon.about.common.AboutNavigator;
import com.solrolor.bonbon.about.common.AboutTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyClickInteractor_Factory implements Factory<PrivacyPolicyClickInteractor> {
  private final Provider<AboutNavigator> aboutNavigatorProvider;

  private final Provider<AboutTextProvider> aboutTextProvider;

  public PrivacyPolicyClickInteractor_Factory(
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<AboutTextProvider> aboutTextProvider) {
    this.aboutNavigatorProvider = aboutNavigatorProvider;
    this.aboutTextProvider = aboutTextProvider;
  }

  @Override
  public PrivacyPolicyClickInteractor get() {
    // Each call resolves both providers afresh and builds a new interactor, passing the navigator
    // first and the text provider second, which is the order the constructor takes.
    return new PrivacyPolicyClickInteractor(aboutNavigatorProvider.get(), aboutTextProvider.get());
  }

  public static PrivacyPolicyClickInteractor_Factory create(
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<AboutTextProvider> aboutTextProvider) {
    return new PrivacyPolicyClickInteractor_Factory(aboutNavigatorProvider, aboutTextProvider);
  }
}
