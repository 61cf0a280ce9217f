/*
 * Builds LoadManagers from nine providers. These are the ProfileManager, AccountManager,
 * SubscriptionManager, FlirtsManager, DirectRequestManager, GiftsManager, ContactsManager, a
 * SchedulerProvider and a CompositeDisposable. The providers are stored unresolved, and each get()
 * queries all nine in declaration order before constructing a new LoadManagers. Because nothing is
 * resolved until get(), building this factory does not cause any manager to be created.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadManagers_Factory implements Factory<LoadManagers> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Typed Provider<SchedulerProvider>; its get() yields the SchedulerProvider passed as the eighth
   * LoadManagers argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Source of the ninth and last argument. Any reuse of the CompositeDisposable across
   * LoadManagers instances is set by this provider's binding.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public LoadManagers_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoadManagers get() {
    // All nine get() calls run left to right before the LoadManagers constructor executes. If one
    // provider throws, for example the fifth (DirectRequestManager), the remaining four are never
    // queried and nothing is returned.
    return new LoadManagers(profileManagerProvider.get(), accountManagerProvider.get(), subscriptionManagerProvider.get(), flirtsManagerProvider.get(), directRequestManagerProvider.get(), giftsManagerProvider.get(), contactsManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * The parameter order matches the constructor exactly. Every parameter has a distinct generic
   * type, so swapping two arguments fails to compile instead of silently miswiring them.
   */
  public static LoadManagers_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoadManagers_Factory(profileManagerProvider, accountManagerProvider, subscriptionManagerProvider, flirtsManagerProvider, directRequestManagerProvider, giftsManagerProvider, contactsManagerProvider, schedulerProvider, disposableProvider);
  }
}
