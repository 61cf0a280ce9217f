/*
 * Assembles a ChatNavigator from nine collaborators: the subscription, config, store and contacts
 * managers, a GAManager, a BusProvider, the HandleSubscription and HandleInsufficientPoints
 * controllers, and a ContactUsLauncher. Each collaborator sits behind its own Provider captured at
 * construction. get() resolves all nine and forwards them by position to
 * ChatModule.providesChatNavigator. All nine parameter types differ, so a misordered argument list
 * in the constructor, in create or in the module call fails to compile rather than silently
 * swapping dependencies.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.navigation.ChatNavigator;
import com.solrolor.bonbon.contactus.ContactUsLauncher;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatNavigatorFactory implements Factory<ChatNavigator> {
  /**
   * The module that owns the navigator's construction; every get() call shares it.
   */
  private final ChatModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<GAManager> gaManagerProvider;

  /**
   * This is a provider of a BusProvider, not a bus itself; get() unwraps it once before passing
   * the BusProvider on.
   */
  private final Provider<BusProvider> busProvider;

  private final Provider<HandleSubscription> handleSubscriptionProvider;

  private final Provider<HandleInsufficientPoints> handleInsufficientPointsProvider;

  private final Provider<ContactUsLauncher> contactUsLauncherProvider;

  public ChatModule_ProvidesChatNavigatorFactory(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<BusProvider> busProvider,
      Provider<HandleSubscription> handleSubscriptionProvider,
      Provider<HandleInsufficientPoints> handleInsufficientPointsProvider,
      Provider<ContactUsLauncher> contactUsLauncherProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.busProvider = busProvider;
    this.handleSubscriptionProvider = handleSubscriptionProvider;
    this.handleInsufficientPointsProvider = handleInsufficientPointsProvider;
    this.contactUsLauncherProvider = contactUsLauncherProvider;
  }

  @Override
  public ChatNavigator get() {
    // All nine providers are queried left to right in the order listed before the module method
    // runs. An exception from any provider stops the call before the navigator is built, and later
    // providers are not queried.
    ChatNavigator provided = module.providesChatNavigator(subscriptionManagerProvider.get(), configManagerProvider.get(), storeManagerProvider.get(), contactsManagerProvider.get(), gaManagerProvider.get(), busProvider.get(), handleSubscriptionProvider.get(), handleInsufficientPointsProvider.get(), contactUsLauncherProvider.get());
    // A null navigator from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatNavigatorFactory create(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<BusProvider> busProvider,
      Provider<HandleSubscription> handleSubscriptionProvider,
      Provider<HandleInsufficientPoints> handleInsufficientPointsProvider,
      Provider<ContactUsLauncher> contactUsLauncherProvider) {
    // create adds nothing beyond the constructor; it is a static entry point taking the same ten
    // arguments in the same order.
    return new ChatModule_ProvidesChatNavigatorFactory(module, subscriptionManagerProvider, configManagerProvider, storeManagerProvider, contactsManagerProvider, gaManagerProvider, busProvider, handleSubscriptionProvider, handleInsufficientPointsProvider, contactUsLauncherProvider);
  }
}
