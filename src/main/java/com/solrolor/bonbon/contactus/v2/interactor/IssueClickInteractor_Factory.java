/*
 * Supplies Dagger with IssueClickInteractor objects that need two collaborators, a TypeRepository
 * and a ContactUsNavigator. Both are held as providers until an interactor is built.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator;
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueClickInteractor_Factory implements Factory<IssueClickInteractor> {
  private final Provider<TypeRepository> typeRepositoryProvider;

  private final Provider<ContactUsNavigator> contactUsNavigatorProvider;

  public IssueClickInteractor_Factory(Provider<TypeRepository> typeRepositoryProvider,
      Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    this.typeRepositoryProvider = typeRepositoryProvider;
    this.contactUsNavigatorProvider = contactUsNavigatorProvider;
  }

  @Override
  public IssueClickInteractor get() {
    // Both providers are queried on every call, the type repository first and the navigator
    // second. Each interactor therefore receives whatever those providers hand out at that moment,
    // and nothing is cached in this factory.
    return new IssueClickInteractor(typeRepositoryProvider.get(), contactUsNavigatorProvider.get());
  }

  public static IssueClickInteractor_Factory create(
      Provider<TypeRepository> typeRepositoryProvider,
      Provider<ContactUsNavigator> contactUsNavigatorProvider) {
    return new IssueClickInteractor_Factory(typeRepositoryProvider, contactUsNavigatorProvider);
  }
}
