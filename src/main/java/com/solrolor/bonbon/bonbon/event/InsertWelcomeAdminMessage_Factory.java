/*
 * Assembles InsertWelcomeAdminMessage from five dependencies: an Android Context, a
 * ProfileManager, a CommonOrmService, a SchedulerProvider and a CompositeDisposable. The
 * constructor captures all five providers, and they are resolved only when get() is called, in the
 * same fixed order each time. create() forwards to the constructor, so both paths yield an
 * equivalent factory.
 */
package com.solrolor.bonbon.bonbon.event;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InsertWelcomeAdminMessage_Factory implements Factory<InsertWelcomeAdminMessage> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  /**
   * Typed Provider<SchedulerProvider>, so its get() returns a SchedulerProvider instance, which
   * becomes the fourth constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable given last to InsertWelcomeAdminMessage. Whether it is shared
   * with other objects depends on its binding.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public InsertWelcomeAdminMessage_Factory(Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public InsertWelcomeAdminMessage get() {
    // Arguments are evaluated left to right: context, profile manager, ORM service, scheduler
    // provider, then disposable. If an earlier provider fails, the later ones are not queried and
    // no object is built.
    return new InsertWelcomeAdminMessage(contextProvider.get(), profileManagerProvider.get(), commonOrmServiceProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static InsertWelcomeAdminMessage_Factory create(Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new InsertWelcomeAdminMessage_Factory(contextProvider, profileManagerProvider, commonOrmServiceProvider, schedulerProvider, disposableProvider);
  }
}
