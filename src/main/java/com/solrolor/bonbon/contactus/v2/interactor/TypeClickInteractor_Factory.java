/*
 * Supplies Dagger with TypeClickInteractor objects, each built around a ContactUsNavigator from
 * the provider held since construction.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeClickInteractor_Factory implements Factory<TypeClickInteractor> {
  private final Provider<ContactUsNavigator> contactUsNavigatorProvider;

  public TypeClickInteractor_Factory(Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    this.contactUsNavigatorProvider = contactUsNavigatorProvider;
  }

  @Override
  public TypeClickInteractor get() {
    // The navigator is looked up on each call rather than once, and each call returns its own new
    // interactor.
    return new TypeClickInteractor(contactUsNavigatorProvider.get());
  }

  public static TypeClickInteractor_Factory create(
      Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    return new TypeClickInteractor_Factory(contactUsNavigatorProvider);
  }
}
