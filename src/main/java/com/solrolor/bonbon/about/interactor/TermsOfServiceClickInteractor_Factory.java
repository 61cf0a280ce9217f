/*
 * Produces TermsOfServiceClickInteractor objects for Dagger, keeping a navigator provider and a
 * text provider that the constructor and the static create() method receive in the same order.
 */
package com.solrolor.bonbon.about.interactor;

import com.solrolor.bonbon.about.common.AboutNavigator;
import com.solrolor.bonbon.about.common.AboutTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfServiceClickInteractor_Factory implements Factory<TermsOfServiceClickInteractor> {
  private final Provider<AboutNavigator> aboutNavigatorProvider;

  private final Provider<AboutTextProvider> aboutTextProvider;

  public TermsOfServiceClickInteractor_Factory(
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<AboutTextProvider> aboutTextProvider) {
    this.aboutNavigatorProvider = aboutNavigatorProvider;
    this.aboutTextProvider = aboutTextProvider;
  }

  @Override
  public TermsOfServiceClickInteractor get() {
    // Nothing is cached here: every get() pulls a navigator and a text provider and returns a
    // fresh interactor built from them.
    return new TermsOfServiceClickInteractor(aboutNavigatorProvider.get(), aboutTextProvider.get());
  }

  public static TermsOfServiceClickInteractor_Factory create(
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<AboutTextProvider> aboutTextProvider) {
    return new TermsOfServiceClickInteractor_Factory(aboutNavigatorProvider, aboutTextProvider);
  }
}
