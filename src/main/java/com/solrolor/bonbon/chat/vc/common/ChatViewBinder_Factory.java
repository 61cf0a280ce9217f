/*
 * Assembles a ChatViewBinder from four sub-binders, for the app bar, the input bar, the message
 * list and the friend request area. The constructor and create only hold the four providers, so
 * building this factory triggers no work. get resolves all four and wraps them in a new
 * ChatViewBinder each time it is called.
 */
package com.solrolor.bonbon.chat.vc.common;

import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewBinder;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewBinder;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewBinder;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewBinder_Factory implements Factory<ChatViewBinder> {
  /**
   * The four fields are final and set only in the constructor, so they never change for a given
   * factory.
   */
  private final Provider<AppbarViewBinder> appbarViewBinderProvider;

  private final Provider<InputBarViewBinder> inputBarViewBinderProvider;

  private final Provider<ChatMessagesViewBinder> chatMessagesViewBinderProvider;

  private final Provider<FriendRequestViewBinder> friendRequestViewBinderProvider;

  public ChatViewBinder_Factory(Provider<AppbarViewBinder> appbarViewBinderProvider,
      Provider<InputBarViewBinder> inputBarViewBinderProvider,
      Provider<ChatMessagesViewBinder> chatMessagesViewBinderProvider,
      Provider<FriendRequestViewBinder> friendRequestViewBinderProvider) {
    this.appbarViewBinderProvider = appbarViewBinderProvider;
    this.inputBarViewBinderProvider = inputBarViewBinderProvider;
    this.chatMessagesViewBinderProvider = chatMessagesViewBinderProvider;
    this.friendRequestViewBinderProvider = friendRequestViewBinderProvider;
  }

  @Override
  public ChatViewBinder get() {
    // Arguments are evaluated left to right, so the app bar binder is requested first and the
    // friend request binder last, matching the constructor's parameter order.
    return new ChatViewBinder(appbarViewBinderProvider.get(), inputBarViewBinderProvider.get(), chatMessagesViewBinderProvider.get(), friendRequestViewBinderProvider.get());
  }

  public static ChatViewBinder_Factory create(Provider<AppbarViewBinder> appbarViewBinderProvider,
      Provider<InputBarViewBinder> inputBarViewBinderProvider,
      Provider<ChatMessagesViewBinder> chatMessagesViewBinderProvider,
      Provider<FriendRequestViewBinder> friendRequestViewBinderProvider) {
    return new ChatViewBinder_Factory(appbarViewBinderProvider, inputBarViewBinderProvider, chatMessagesViewBinderProvider, friendRequestViewBinderProvider);
  }
}
