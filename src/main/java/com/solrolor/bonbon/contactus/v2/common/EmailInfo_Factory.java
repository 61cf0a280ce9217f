/*
 * Builds EmailInfo from the same four repositories the reducer factory uses: type, issue, email
 * and user input. The providers stay unresolved until get, which fetches each one and constructs a
 * new EmailInfo per call. Any sharing of repository instances between EmailInfo objects therefore
 * comes from the providers' own scoping.
 */
package com.solrolor.bonbon.contactus.v2.common;

import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository;
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository;
import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailInfo_Factory implements Factory<EmailInfo> {
  private final Provider<TypeRepository> typeRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<UserInputRepository> userInputRepositoryProvider;

  public EmailInfo_Factory(Provider<TypeRepository> typeRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider) {
    this.typeRepositoryProvider = typeRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.userInputRepositoryProvider = userInputRepositoryProvider;
  }

  @Override
  public EmailInfo get() {
    // The repositories go in as type, issue, email, then user input, matching the constructor, and
    // the providers are queried in that sequence.
    return new EmailInfo(typeRepositoryProvider.get(), issueRepositoryProvider.get(), emailRepositoryProvider.get(), userInputRepositoryProvider.get());
  }

  /**
   * This is equivalent to calling the constructor, and because it stores the providers rather than
   * their values, one factory can serve many get calls.
   */
  public static EmailInfo_Factory create(Provider<TypeRepository> typeRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider) {
    return new EmailInfo_Factory(typeRepositoryProvider, issueRepositoryProvider, emailRepositoryProvider, userInputRepositoryProvider);
  }
}
