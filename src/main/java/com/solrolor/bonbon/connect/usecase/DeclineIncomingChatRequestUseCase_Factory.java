/*
 * Builds DeclineIncomingChatRequestUseCase objects for Dagger from six providers. These are the
 * same five as the accept path (chat request helper and the contacts, direct request, gifts and
 * flirts managers) plus a MetricsReporter. The constructor or create() only stores the providers.
 * Each get() pulls one value from every provider and constructs a new use case, with no caching
 * between calls.
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.helper.ChatRequestHelper;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineIncomingChatRequestUseCase_Factory implements Factory<DeclineIncomingChatRequestUseCase> {
  private final Provider<ChatRequestHelper> chatRequestHelperProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  /**
   * The one dependency that the accept factory does not take; it sits last in both the constructor
   * and the get() argument list.
   */
  private final Provider<MetricsReporter> metricsReporterProvider;

  public DeclineIncomingChatRequestUseCase_Factory(
      Provider<ChatRequestHelper> chatRequestHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    this.chatRequestHelperProvider = chatRequestHelperProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  @Override
  public DeclineIncomingChatRequestUseCase get() {
    // Six provider calls run in the listed order each time a use case is requested. If any
    // provider throws, no use case is built and the exception reaches the caller of get().
    return new DeclineIncomingChatRequestUseCase(chatRequestHelperProvider.get(), contactsManagerProvider.get(), directRequestManagerProvider.get(), giftsManagerProvider.get(), flirtsManagerProvider.get(), metricsReporterProvider.get());
  }

  public static DeclineIncomingChatRequestUseCase_Factory create(
      Provider<ChatRequestHelper> chatRequestHelperProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider) {
    // Returns a new factory wrapping the six providers unchanged, so they must be passed in the
    // order the constructor declares.
    return new DeclineIncomingChatRequestUseCase_Factory(chatRequestHelperProvider, contactsManagerProvider, directRequestManagerProvider, giftsManagerProvider, flirtsManagerProvider, metricsReporterProvider);
  }
}
