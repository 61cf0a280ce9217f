/*
 * Writes a view model, adapter and logger launcher into a ChatFragment's fields, one static method
 * each, in any order.
 */
package com.solrolor.bonbon.chat.ui;

import com.solrolor.bonbon.chat.logger.ChatLoggerLauncher;
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel;

public final class ChatFragment_MembersInjector {
  public static void injectChatViewModel(ChatFragment instance, ChatViewModel chatViewModel) {
    // This is the chat.viewmodel ChatViewModel, not the vc.viewmodel type used by the vc
    // factories.
    instance.chatViewModel = chatViewModel;
  }

  public static void injectChatAdapter(ChatFragment instance, ChatAdapter chatAdapter) {
    instance.chatAdapter = chatAdapter;
  }

  public static void injectChatLoggerLauncher(ChatFragment instance,
      ChatLoggerLauncher chatLoggerLauncher) {
    instance.chatLoggerLauncher = chatLoggerLauncher;
  }
}
