/*
 * Assembles a ContactHelper from seven dependencies: an Android Context, the profile, subscription
 * and contacts managers, a ChatService, a CommonOrmService and a ChatRevivedManager. The
 * constructor and create only keep references to the module and the Providers. On get(), each
 * Provider is asked for one value, in the module method's parameter order, and the results go to
 * ConnectModule.providesContactHelper in a single call. ContactHelper is the input that
 * ConnectModule_ProvidesContactMapperFactory consumes through its own Provider.
 */
package com.solrolor.bonbon.connect.di;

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

public final class ConnectModule_ProvidesContactHelperFactory
    implements Factory<ContactHelper> {
  private final ConnectModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ChatRevivedManager> chatRevivedManagerProvider;

  /**
   * All arguments are stored unchecked; a null Provider is only detected, as a
   * NullPointerException, once get() calls it.
   */
  public ConnectModule_ProvidesContactHelperFactory(
      ConnectModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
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
    // Resolution runs from contextProvider down to chatRevivedManagerProvider. If one throws,
    // later Providers are not asked and the module method is not called. A null result from the
    // module method triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesContactHelper(
            contextProvider.get(),
            profileManagerProvider.get(),
            chatServiceProvider.get(),
            subscriptionManagerProvider.get(),
            commonOrmServiceProvider.get(),
            contactsManagerProvider.get(),
            chatRevivedManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor unchanged. The eight parameter types all differ, so a reordered
   * argument list would not compile.
   */
  public static ConnectModule_ProvidesContactHelperFactory create(
      ConnectModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider) {
    return new ConnectModule_ProvidesContactHelperFactory(
        module,
        contextProvider,
        profileManagerProvider,
        chatServiceProvider,
        subscriptionManagerProvider,
        commonOrmServiceProvider,
        contactsManagerProvider,
        chatRevivedManagerProvider);
  }
}
