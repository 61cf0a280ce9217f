/*
 * Supplies ChatViewModelFactory objects to Dagger by holding one javax.inject Provider for each
 * constructor dependency. On every get() it pulls a value from all eight providers and passes them
 * to the ChatViewModelFactory constructor. Building this factory resolves nothing; dependencies
 * are resolved only when get() runs. Whether those dependencies are fresh or shared is decided by
 * each provider's own scope, not by this class.
 */
package com.solrolor.bonbon.chat.vc.viewmodel;

import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.common.ChatViewStateReducer;
import com.solrolor.bonbon.chat.vc.interaction.BackClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestAcceptClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestDeclineClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.ReportClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.SendClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.TextChangedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  /**
   * Screen parameters for the chat, read again on each get() like every other provider here.
   */
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ChatViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickinteractorProvider;

  private final Provider<ReportClickInteractor> reportClickInteractorProvider;

  private final Provider<TextChangedInteractor> textChangedInteractorProvider;

  private final Provider<SendClickInteractor> sendClickInteractorProvider;

  private final Provider<FriendRequestAcceptClickInteractor> friendRequestAcceptClickInteractorProvider;

  private final Provider<FriendRequestDeclineClickInteractor> friendRequestDeclineClickInteractorProvider;

  public ChatViewModelFactory_Factory(
      Provider<Chat.Params> paramsProvider,
      Provider<ChatViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickinteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<TextChangedInteractor> textChangedInteractorProvider,
      Provider<SendClickInteractor> sendClickInteractorProvider,
      Provider<FriendRequestAcceptClickInteractor> friendRequestAcceptClickInteractorProvider,
      Provider<FriendRequestDeclineClickInteractor> friendRequestDeclineClickInteractorProvider) {
    // The constructor only stores the providers, so no dependency is created until get() is
    // called.
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickinteractorProvider = backClickinteractorProvider;
    this.reportClickInteractorProvider = reportClickInteractorProvider;
    this.textChangedInteractorProvider = textChangedInteractorProvider;
    this.sendClickInteractorProvider = sendClickInteractorProvider;
    this.friendRequestAcceptClickInteractorProvider = friendRequestAcceptClickInteractorProvider;
    this.friendRequestDeclineClickInteractorProvider = friendRequestDeclineClickInteractorProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Arguments follow ChatViewModelFactory's constructor order: params, reducer, then the back,
    // report, text-changed, send, friend-request accept and decline interactors. Each call builds
    // a new ChatViewModelFactory, so callers that need one shared instance must keep it
    // themselves.
    return new ChatViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickinteractorProvider.get(), reportClickInteractorProvider.get(), textChangedInteractorProvider.get(), sendClickInteractorProvider.get(), friendRequestAcceptClickInteractorProvider.get(), friendRequestDeclineClickInteractorProvider.get());
  }

  /**
   * Static entry point taking the same eight providers in the same order; it passes them through
   * unchanged to the constructor.
   */
  public static ChatViewModelFactory_Factory create(
      Provider<Chat.Params> paramsProvider,
      Provider<ChatViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickinteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<TextChangedInteractor> textChangedInteractorProvider,
      Provider<SendClickInteractor> sendClickInteractorProvider,
      Provider<FriendRequestAcceptClickInteractor> friendRequestAcceptClickInteractorProvider,
      Provider<FriendRequestDeclineClickInteractor> friendRequestDeclineClickInteractorProvider) {
    return new ChatViewModelFactory_Factory(paramsProvider, reducerProvider, backClickinteractorProvider, reportClickInteractorProvider, textChangedInteractorProvider, sendClickInteractorProvider, friendRequestAcceptClickInteractorProvider, friendRequestDeclineClickInteractorProvider);
  }
}
