/*
 * Builds GetRecentMessagesUseCase objects for Dagger from a ContactHelper provider and a
 * GetContactsUseCase provider. Both are stored at creation and queried only when get() runs, so
 * each new use case is paired with a contacts use case obtained at request time.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.helper.ContactHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentMessagesUseCase_Factory implements Factory<GetRecentMessagesUseCase> {
  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  public GetRecentMessagesUseCase_Factory(Provider<ContactHelper> contactHelperProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    this.contactHelperProvider = contactHelperProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
  }

  @Override
  public GetRecentMessagesUseCase get() {
    // Every call constructs a new use case with the helper first and the contacts use case second.
    return new GetRecentMessagesUseCase(contactHelperProvider.get(), getContactsUseCaseProvider.get());
  }

  public static GetRecentMessagesUseCase_Factory create(
      Provider<ContactHelper> contactHelperProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    return new GetRecentMessagesUseCase_Factory(contactHelperProvider, getContactsUseCaseProvider);
  }
}
