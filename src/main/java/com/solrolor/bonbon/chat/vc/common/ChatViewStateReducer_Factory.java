/*
 * Builds ChatViewStateReducer objects from four section reducers, for the app bar, input bar,
 * message list and friend request area, plus a SchedulerProvider. The factory holds only
 * providers. Each get call resolves all five and passes them to a new reducer, so nothing is
 * created until a reducer is needed. create mirrors the constructor so callers can obtain a
 * factory without new.
 */
package com.solrolor.bonbon.chat.vc.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewStateReducer_Factory implements Factory<ChatViewStateReducer> {
  private final Provider<AppbarViewStateReducer> appbarViewStateReducerProvider;

  private final Provider<InputBarViewStateReducer> inputBarViewStateReducerProvider;

  private final Provider<ChatMessagesViewStateReducer> chatMessagesViewStateReducerProvider;

  private final Provider<FriendRequestViewStateReducer> friendRequestViewStateReducerProvider;

  /**
   * Unlike the other four fields this one supplies no section reducer but a SchedulerProvider,
   * which the built reducer receives as its last argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatViewStateReducer_Factory(
      Provider<AppbarViewStateReducer> appbarViewStateReducerProvider,
      Provider<InputBarViewStateReducer> inputBarViewStateReducerProvider,
      Provider<ChatMessagesViewStateReducer> chatMessagesViewStateReducerProvider,
      Provider<FriendRequestViewStateReducer> friendRequestViewStateReducerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appbarViewStateReducerProvider = appbarViewStateReducerProvider;
    this.inputBarViewStateReducerProvider = inputBarViewStateReducerProvider;
    this.chatMessagesViewStateReducerProvider = chatMessagesViewStateReducerProvider;
    this.friendRequestViewStateReducerProvider = friendRequestViewStateReducerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatViewStateReducer get() {
    // Java evaluates the five get calls left to right, so the scheduler provider is resolved last,
    // after all four section reducers.
    return new ChatViewStateReducer(appbarViewStateReducerProvider.get(), inputBarViewStateReducerProvider.get(), chatMessagesViewStateReducerProvider.get(), friendRequestViewStateReducerProvider.get(), schedulerProvider.get());
  }

  public static ChatViewStateReducer_Factory create(
      Provider<AppbarViewStateReducer> appbarViewStateReducerProvider,
      Provider<InputBarViewStateReducer> inputBarViewStateReducerProvider,
      Provider<ChatMessagesViewStateReducer> chatMessagesViewStateReducerProvider,
      Provider<FriendRequestViewStateReducer> friendRequestViewStateReducerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a new factory on each call; only the stored providers are shared between factories
    // made from the same arguments.
    return new ChatViewStateReducer_Factory(appbarViewStateReducerProvider, inputBarViewStateReducerProvider, chatMessagesViewStateReducerProvider, friendRequestViewStateReducerProvider, schedulerProvider);
  }
}
