/*
 * Supplies Dagger with BackClickInteractor objects, each built around a ContactUsNavigator taken
 * from a provider that is held from construction onward.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<ContactUsNavigator> contactUsNavigatorProvider;

  public BackClickInteractor_Factory(Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    this.contactUsNavigatorProvider = contactUsNavigatorProvider;
  }

  @Override
  public BackClickInteractor get() {
    // The navigator is fetched here rather than in the constructor, and every call builds a
    // separate interactor.
    return new BackClickInteractor(contactUsNavigatorProvider.get());
  }

  public static BackClickInteractor_Factory create(Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    return new BackClickInteractor_Factory(contactUsNavigatorProvider);
  }
}
