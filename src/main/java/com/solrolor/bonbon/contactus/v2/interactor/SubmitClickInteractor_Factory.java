/*
 * Supplies Dagger with SubmitClickInteractor objects, which take eight collaborators: the
 * ContactUsFragment, a ContactUsTextProvider, ProfileManager, ThriftConnector, the navigator,
 * EmailRepository, EmailInfo and a SchedulerProvider. All eight are kept as providers and resolved
 * together only when get is called, so none of them has to exist when the factory itself is built.
 * The constructor and create take the providers in one fixed order, and get passes the resolved
 * values on in that same order.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator;
import com.solrolor.bonbon.contactus.v2.common.ContactUsTextProvider;
import com.solrolor.bonbon.contactus.v2.common.EmailInfo;
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitClickInteractor_Factory implements Factory<SubmitClickInteractor> {
  /**
   * Holding the fragment through a provider means the interactor gets whichever fragment instance
   * that provider returns at get time, not one captured when the factory was made.
   */
  private final Provider<ContactUsFragment> contactUsFragmentProvider;

  private final Provider<ContactUsTextProvider> contactUsTextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ContactUsNavigator> contactUsNavigatorProvider;

  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<EmailInfo> emailInfoProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SubmitClickInteractor_Factory(Provider<ContactUsFragment> contactUsFragmentProvider,
      Provider<ContactUsTextProvider> contactUsTextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ContactUsNavigator> contactUsNavigatorProvider,
      Provider<EmailRepository> emailRepositoryProvider, Provider<EmailInfo> emailInfoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contactUsFragmentProvider = contactUsFragmentProvider;
    this.contactUsTextProvider = contactUsTextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.contactUsNavigatorProvider = contactUsNavigatorProvider;
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.emailInfoProvider = emailInfoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubmitClickInteractor get() {
    // The eight provider lookups run left to right on each call. If any of them throws, no
    // interactor is built and the exception propagates out of get.
    return new SubmitClickInteractor(contactUsFragmentProvider.get(), contactUsTextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), contactUsNavigatorProvider.get(), emailRepositoryProvider.get(), emailInfoProvider.get(), schedulerProvider.get());
  }

  public static SubmitClickInteractor_Factory create(
      Provider<ContactUsFragment> contactUsFragmentProvider,
      Provider<ContactUsTextProvider> contactUsTextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ContactUsNavigator> contactUsNavigatorProvider,
      Provider<EmailRepository> emailRepositoryProvider, Provider<EmailInfo> emailInfoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Unlike the repository factories, this keeps no shared instance, so each call makes a new
    // factory holding the given providers.
    return new SubmitClickInteractor_Factory(contactUsFragmentProvider, contactUsTextProvider, profileManagerProvider, thriftConnectorProvider, contactUsNavigatorProvider, emailRepositoryProvider, emailInfoProvider, schedulerProvider);
  }
}
