/*
 * Creates a ChatAdapter by obtaining a CustomLinkMovementMethod and an AdminMessageHtmlHelper from
 * their providers and passing both to ChatModule.providesChatAdapter. Holding Provider references
 * rather than the objects themselves defers their creation until get() is called. Each call to
 * get() obtains them afresh.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageHtmlHelper;
import com.solrolor.bonbon.chat.ui.ChatAdapter;
import com.solrolor.bonbon.service.CustomLinkMovementMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatAdapterFactory implements Factory<ChatAdapter> {
  private final ChatModule module;

  private final Provider<CustomLinkMovementMethod> customLinkMovementMethodProvider;

  private final Provider<AdminMessageHtmlHelper> adminMessageHtmlHelperProvider;

  public ChatModule_ProvidesChatAdapterFactory(ChatModule module,
      Provider<CustomLinkMovementMethod> customLinkMovementMethodProvider,
      Provider<AdminMessageHtmlHelper> adminMessageHtmlHelperProvider) {
    this.module = module;
    this.customLinkMovementMethodProvider = customLinkMovementMethodProvider;
    this.adminMessageHtmlHelperProvider = adminMessageHtmlHelperProvider;
  }

  @Override
  public ChatAdapter get() {
    // The movement method is fetched first, then the HTML helper. Neither is checked here, so a
    // null from either provider is handed to the module method as it is.
    ChatAdapter provided = module.providesChatAdapter(customLinkMovementMethodProvider.get(), adminMessageHtmlHelperProvider.get());
    // Only the adapter returned by the module is null-checked; a null one raises a
    // NullPointerException.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatAdapterFactory create(ChatModule module,
      Provider<CustomLinkMovementMethod> customLinkMovementMethodProvider,
      Provider<AdminMessageHtmlHelper> adminMessageHtmlHelperProvider) {
    return new ChatModule_ProvidesChatAdapterFactory(module, customLinkMovementMethodProvider, adminMessageHtmlHelperProvider);
  }
}
