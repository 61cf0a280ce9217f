/*
 * Sets a ChatActivity's dependencies by writing straight into its fields, one static method per
 * field. The methods share no state and may run in any order; each overwrites its field, with no
 * null check.
 */
package com.solrolor.bonbon.chat.ui;

import com.solrolor.bonbon.ChatPresenceHelper;
import com.solrolor.bonbon.chat.navigation.ChatNavigator;
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel;
import com.solrolor.bonbon.contactus.ContactUsResultHandler;
import com.solrolor.bus.BusProvider;

public final class ChatActivity_MembersInjector {
  public static void injectChatViewModel(ChatActivity instance, ChatViewModel chatViewModel) {
    // Direct assignment needs the field to be non-private, since this class only shares the
    // activity's package.
    instance.chatViewModel = chatViewModel;
  }

  public static void injectChatNavigator(ChatActivity instance, ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectChatPresenceHelper(ChatActivity instance,
      ChatPresenceHelper chatPresenceHelper) {
    instance.chatPresenceHelper = chatPresenceHelper;
  }

  public static void injectContactUsResultHandler(ChatActivity instance,
      ContactUsResultHandler contactUsResultHandler) {
    instance.contactUsResultHandler = contactUsResultHandler;
  }

  public static void injectBusProvider(ChatActivity instance, BusProvider busProvider) {
    instance.busProvider = busProvider;
  }
}
