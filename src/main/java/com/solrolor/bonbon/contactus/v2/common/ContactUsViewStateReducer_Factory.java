/*
 * Assembles a ContactUsViewStateReducer from seven dependencies: the profile manager, four
 * repositories for type, issue, email and user input, the view state mapper and a scheduler
 * source. The constructor only stores the providers and resolves nothing. Each get pulls one value
 * from every provider and passes them by position into the reducer's constructor, so every call
 * creates a new reducer. The seven parameters here must stay in the same order as that
 * constructor's.
 */
package com.solrolor.bonbon.contactus.v2.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository;
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository;
import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewStateReducer_Factory implements Factory<ContactUsViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<TypeRepository> typeRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<UserInputRepository> userInputRepositoryProvider;

  private final Provider<ContactUsViewStateMapper> contactUsViewStateMapperProvider;

  /**
   * Although it is named schedulerProvider, this field holds a Provider of SchedulerProvider, so
   * get unwraps it once and hands the reducer the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ContactUsViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<TypeRepository> typeRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<ContactUsViewStateMapper> contactUsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.typeRepositoryProvider = typeRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.userInputRepositoryProvider = userInputRepositoryProvider;
    this.contactUsViewStateMapperProvider = contactUsViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContactUsViewStateReducer get() {
    // Providers are called in parameter order, left to right. If one throws, the reducer is not
    // built and the later providers are never queried.
    return new ContactUsViewStateReducer(profileManagerProvider.get(), typeRepositoryProvider.get(), issueRepositoryProvider.get(), emailRepositoryProvider.get(), userInputRepositoryProvider.get(), contactUsViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * This static alternative to the constructor takes the same seven parameters in the same order
   * and does no checks, so a null provider only shows up when get is called.
   */
  public static ContactUsViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<TypeRepository> typeRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<ContactUsViewStateMapper> contactUsViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContactUsViewStateReducer_Factory(profileManagerProvider, typeRepositoryProvider, issueRepositoryProvider, emailRepositoryProvider, userInputRepositoryProvider, contactUsViewStateMapperProvider, schedulerProvider);
  }
}
