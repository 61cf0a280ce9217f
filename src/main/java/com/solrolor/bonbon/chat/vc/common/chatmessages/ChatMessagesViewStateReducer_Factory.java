/*
 * Supplies ChatMessagesViewStateReducer instances to Dagger from three providers: a
 * ProfileManager, a CommonOrmService and a ChatMessagesViewStateMapper. get() resolves each one
 * and passes them positionally to the reducer's constructor, so the argument order there must
 * match that constructor's parameters. The mapper provider can be
 * ChatMessagesViewStateMapper_Factory, which in turn pulls the item mapper and timestamp
 * processor.
 */
package com.solrolor.bonbon.chat.vc.common.chatmessages;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewStateReducer_Factory implements Factory<ChatMessagesViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatMessagesViewStateMapper> chatMessagesViewStateMapperProvider;

  public ChatMessagesViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatMessagesViewStateMapper> chatMessagesViewStateMapperProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatMessagesViewStateMapperProvider = chatMessagesViewStateMapperProvider;
  }

  /**
   * No instance is cached here; each call constructs a fresh reducer from whatever the providers
   * return.
   */
  @Override
  public ChatMessagesViewStateReducer get() {
    return new ChatMessagesViewStateReducer(profileManagerProvider.get(), commonOrmServiceProvider.get(), chatMessagesViewStateMapperProvider.get());
  }

  public static ChatMessagesViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider, Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatMessagesViewStateMapper> chatMessagesViewStateMapperProvider) {
    return new ChatMessagesViewStateReducer_Factory(profileManagerProvider, commonOrmServiceProvider, chatMessagesViewStateMapperProvider);
  }
}
