/*
 * Builds AddFriendRequestSentMessage objects on demand from six providers. The constructor or
 * create only stores the providers in final fields, and each get() call takes one value from every
 * provider and passes them to a new AddFriendRequestSentMessage. Nothing is cached here, so
 * whether two messages share the same params, managers or CompositeDisposable depends on what
 * those providers return.
 */
package com.solrolor.bonbon.chat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.common.ChatTextProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddFriendRequestSentMessage_Factory implements Factory<AddFriendRequestSentMessage> {
  /**
   * The providers are not resolved at construction time, so a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatTextProvider> chatTextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddFriendRequestSentMessage_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatTextProvider> chatTextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.paramsProvider = paramsProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatTextProvider = chatTextProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddFriendRequestSentMessage get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, params
    // first and the disposable last. The order must match AddFriendRequestSentMessage's positional
    // constructor parameters.
    return new AddFriendRequestSentMessage(paramsProvider.get(), profileManagerProvider.get(), commonOrmServiceProvider.get(), chatTextProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static AddFriendRequestSentMessage_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatTextProvider> chatTextProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddFriendRequestSentMessage_Factory(paramsProvider, profileManagerProvider, commonOrmServiceProvider, chatTextProvider, schedulerProvider, disposableProvider);
  }
}
