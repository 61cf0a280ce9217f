/*
 * Builds a ContactHelper from seven dependencies: a Context, ProfileManager, ChatService,
 * SubscriptionManager, CommonOrmService, ContactsManager and ChatRevivedManager. Each one is held
 * as a Provider, so it is resolved only when get() runs, never at construction. The constructor
 * and the static create() store the module and providers as given. get() resolves all seven,
 * passes them to the module's provides method in a fixed order and rejects a null result. No
 * instance is kept between calls.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.connect.helper.ContactHelper;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesContactHelperFactory implements Factory<ContactHelper> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ChatRevivedManager> chatRevivedManagerProvider;

  /**
   * Providers are stored without null checks, so a null provider does not fail here; it fails
   * later, with a NullPointerException, when get() dereferences it.
   */
  public ChatModule_ProvidesContactHelperFactory(ChatModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.chatRevivedManagerProvider = chatRevivedManagerProvider;
  }

  @Override
  public ContactHelper get() {
    // Arguments are evaluated in the listed order, Context first and ChatRevivedManager last.
    // Every provider is asked again on every call, so any side effects of resolving a dependency
    // happen in that order, each time a ContactHelper is requested.
    ContactHelper contactHelper = module.providesContactHelper(contextProvider.get(), profileManagerProvider.get(), chatServiceProvider.get(), subscriptionManagerProvider.get(), commonOrmServiceProvider.get(), contactsManagerProvider.get(), chatRevivedManagerProvider.get());
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null ContactHelper.
    return Preconditions.checkNotNull(contactHelper, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same parameters in the same order as the constructor and
   * forwards them unchanged.
   */
  public static ChatModule_ProvidesContactHelperFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider) {
    return new ChatModule_ProvidesContactHelperFactory(module, contextProvider, profileManagerProvider, chatServiceProvider, subscriptionManagerProvider, commonOrmServiceProvider, contactsManagerProvider, chatRevivedManagerProvider);
  }
}
