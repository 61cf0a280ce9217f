/*
 * Builds a ChatStatusHelper for Dagger by looking up four dependencies through their providers and
 * passing them to ChatModule.providesChatStatusHelper. The providers are stored in final fields
 * when the factory is constructed. They are only read when get() runs, so no dependency is looked
 * up until a helper is actually requested. Each get() calls the module method again and keeps no
 * reference to what it returned.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatStatusHelper;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatStatusHelperFactory implements Factory<ChatStatusHelper> {
  /**
   * Module whose providesChatStatusHelper method does the actual construction. It is not
   * null-checked here, so a null module only shows up as a NullPointerException on the first
   * get().
   */
  private final ChatModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatRevivedManager> chatRevivedManagerProvider;

  public ChatModule_ProvidesChatStatusHelperFactory(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatRevivedManagerProvider = chatRevivedManagerProvider;
  }

  @Override
  public ChatStatusHelper get() {
    // Java evaluates arguments left to right, so the subscription manager is resolved first and
    // the revived-chat manager last. If an earlier provider throws, the later ones are never
    // called.
    ChatStatusHelper provided = module.providesChatStatusHelper(subscriptionManagerProvider.get(), profileManagerProvider.get(), commonOrmServiceProvider.get(), chatRevivedManagerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatStatusHelperFactory create(ChatModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatRevivedManager> chatRevivedManagerProvider) {
    return new ChatModule_ProvidesChatStatusHelperFactory(module, subscriptionManagerProvider, profileManagerProvider, commonOrmServiceProvider, chatRevivedManagerProvider);
  }
}
