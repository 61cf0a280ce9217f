/*
 * Builds a ChatViewStateMapper for Dagger from a URL provider, a hint provider, a contact helper,
 * a text provider and a store manager. Each is looked up through its provider only when get()
 * runs. ChatModule.providesChatViewStateMapper does the construction; this class only fixes the
 * lookup order and rejects a null result.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper;
import com.solrolor.bonbon.chat.provider.ChatHintProvider;
import com.solrolor.bonbon.chat.provider.ChatTextProvider;
import com.solrolor.bonbon.chat.provider.ChatUrlProvider;
import com.solrolor.bonbon.connect.helper.ContactHelper;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatViewStateMapperFactory implements Factory<ChatViewStateMapper> {
  private final ChatModule module;

  /**
   * Despite its name, this field holds a Provider. Its get() yields the ChatUrlProvider passed
   * first to the module method.
   */
  private final Provider<ChatUrlProvider> chatUrlProvider;

  private final Provider<ChatHintProvider> chatHintProvider;

  private final Provider<ContactHelper> contactHelperProvider;

  /**
   * Also holds a Provider rather than a ChatTextProvider. It is resolved fourth, after the contact
   * helper.
   */
  private final Provider<ChatTextProvider> chatTextProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public ChatModule_ProvidesChatViewStateMapperFactory(ChatModule module,
      Provider<ChatUrlProvider> chatUrlProvider, Provider<ChatHintProvider> chatHintProvider,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ChatTextProvider> chatTextProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.module = module;
    this.chatUrlProvider = chatUrlProvider;
    this.chatHintProvider = chatHintProvider;
    this.contactHelperProvider = contactHelperProvider;
    this.chatTextProvider = chatTextProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public ChatViewStateMapper get() {
    // The five lookups run in parameter order, URL provider first and store manager last, so an
    // exception from one stops those after it and the module is never called.
    ChatViewStateMapper provided = module.providesChatViewStateMapper(chatUrlProvider.get(), chatHintProvider.get(), contactHelperProvider.get(), chatTextProvider.get(), storeManagerProvider.get());
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatViewStateMapperFactory create(ChatModule module,
      Provider<ChatUrlProvider> chatUrlProvider, Provider<ChatHintProvider> chatHintProvider,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ChatTextProvider> chatTextProvider,
      Provider<StoreManager> storeManagerProvider) {
    // Equivalent to calling the constructor directly, with the same argument order; each call
    // returns a new factory.
    return new ChatModule_ProvidesChatViewStateMapperFactory(module, chatUrlProvider, chatHintProvider, contactHelperProvider, chatTextProvider, storeManagerProvider);
  }
}
