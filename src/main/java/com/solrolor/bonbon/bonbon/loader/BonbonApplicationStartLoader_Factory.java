/*
 * Supplies BonbonApplicationStartLoader instances to Dagger's object graph by holding one
 * javax.inject Provider for each of the loader's sixteen collaborators. The constructor and the
 * static create method only store these providers, so building the factory resolves none of the
 * dependencies. Each call to get() asks every provider for a value at that moment and passes the
 * sixteen results to the loader's constructor. Repeated get() calls therefore build a new loader
 * each time, while whether the collaborators themselves are new objects depends on the providers
 * passed in.
 */
package com.solrolor.bonbon.bonbon.loader;

import com.solrolor.bonbon.bonbon.event.ChatLogin;
import com.solrolor.bonbon.bonbon.event.CheckForceUpdate;
import com.solrolor.bonbon.bonbon.event.ClearNotifications;
import com.solrolor.bonbon.bonbon.event.ConnectPlayStore;
import com.solrolor.bonbon.bonbon.event.CreateNotificationChannel;
import com.solrolor.bonbon.bonbon.event.Dispose;
import com.solrolor.bonbon.bonbon.event.HandleIntent;
import com.solrolor.bonbon.bonbon.event.InsertWelcomeAdminMessage;
import com.solrolor.bonbon.bonbon.event.JoinVideoChat;
import com.solrolor.bonbon.bonbon.event.LoadManagers;
import com.solrolor.bonbon.bonbon.event.LoadRegistrationStatus;
import com.solrolor.bonbon.bonbon.event.ReportRegistrationComplete;
import com.solrolor.bonbon.bonbon.event.ShowConversionPopup;
import com.solrolor.bonbon.bonbon.event.TrackLocation;
import com.solrolor.bonbon.bonbon.event.UpdateClientInfo;
import com.solrolor.bonbon.store.StoreLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no mutable state, so one instance can serve any number of get() calls; the only fields are
 * the final provider references assigned once in the constructor.
 */
public final class BonbonApplicationStartLoader_Factory implements Factory<BonbonApplicationStartLoader> {
  /**
   * Each provider field matches one loader constructor parameter of the same type, and get() reads
   * them in the order they are declared here.
   */
  private final Provider<ConnectPlayStore> connectPlayStoreProvider;

  private final Provider<LoadRegistrationStatus> loadRegistrationStatusProvider;

  private final Provider<JoinVideoChat> joinVideoChatProvider;

  private final Provider<TrackLocation> trackLocationProvider;

  private final Provider<UpdateClientInfo> updateClientInfoProvider;

  private final Provider<StoreLoader> storeLoaderProvider;

  private final Provider<ChatLogin> chatLoginProvider;

  private final Provider<CreateNotificationChannel> createNotificationChannelProvider;

  private final Provider<LoadManagers> loadManagersProvider;

  private final Provider<ClearNotifications> clearNotificationsProvider;

  private final Provider<InsertWelcomeAdminMessage> insertWelcomeAdminMessageProvider;

  private final Provider<HandleIntent> handleIntentProvider;

  private final Provider<CheckForceUpdate> checkForceUpdateProvider;

  private final Provider<ReportRegistrationComplete> reportRegistrationCompleteProvider;

  private final Provider<ShowConversionPopup> showConversionPopupProvider;

  private final Provider<Dispose> disposeProvider;

  /**
   * Stores the providers without checking them, so a null argument is not noticed here and only
   * throws a NullPointerException once get() calls it.
   */
  public BonbonApplicationStartLoader_Factory(
      Provider<ConnectPlayStore> connectPlayStoreProvider,
      Provider<LoadRegistrationStatus> loadRegistrationStatusProvider,
      Provider<JoinVideoChat> joinVideoChatProvider, Provider<TrackLocation> trackLocationProvider,
      Provider<UpdateClientInfo> updateClientInfoProvider,
      Provider<StoreLoader> storeLoaderProvider, Provider<ChatLogin> chatLoginProvider,
      Provider<CreateNotificationChannel> createNotificationChannelProvider,
      Provider<LoadManagers> loadManagersProvider,
      Provider<ClearNotifications> clearNotificationsProvider,
      Provider<InsertWelcomeAdminMessage> insertWelcomeAdminMessageProvider,
      Provider<HandleIntent> handleIntentProvider,
      Provider<CheckForceUpdate> checkForceUpdateProvider,
      Provider<ReportRegistrationComplete> reportRegistrationCompleteProvider,
      Provider<ShowConversionPopup> showConversionPopupProvider,
      Provider<Dispose> disposeProvider) {
    // Nothing is resolved during construction, which lets the factory be built before any of these
    // dependencies can be created.
    this.connectPlayStoreProvider = connectPlayStoreProvider;
    this.loadRegistrationStatusProvider = loadRegistrationStatusProvider;
    this.joinVideoChatProvider = joinVideoChatProvider;
    this.trackLocationProvider = trackLocationProvider;
    this.updateClientInfoProvider = updateClientInfoProvider;
    this.storeLoaderProvider = storeLoaderProvider;
    this.chatLoginProvider = chatLoginProvider;
    this.createNotificationChannelProvider = createNotificationChannelProvider;
    this.loadManagersProvider = loadManagersProvider;
    this.clearNotificationsProvider = clearNotificationsProvider;
    this.insertWelcomeAdminMessageProvider = insertWelcomeAdminMessageProvider;
    this.handleIntentProvider = handleIntentProvider;
    this.checkForceUpdateProvider = checkForceUpdateProvider;
    this.reportRegistrationCompleteProvider = reportRegistrationCompleteProvider;
    this.showConversionPopupProvider = showConversionPopupProvider;
    this.disposeProvider = disposeProvider;
  }

  @Override
  public BonbonApplicationStartLoader get() {
    // Arguments are passed by position in the loader's constructor order. Every parameter type is
    // distinct, so a mismatch would fail to compile rather than swap two collaborators. Providers
    // are invoked left to right, so if one throws, the ones after it are never called and no
    // loader is built.
    return new BonbonApplicationStartLoader(connectPlayStoreProvider.get(), loadRegistrationStatusProvider.get(), joinVideoChatProvider.get(), trackLocationProvider.get(), updateClientInfoProvider.get(), storeLoaderProvider.get(), chatLoginProvider.get(), createNotificationChannelProvider.get(), loadManagersProvider.get(), clearNotificationsProvider.get(), insertWelcomeAdminMessageProvider.get(), handleIntentProvider.get(), checkForceUpdateProvider.get(), reportRegistrationCompleteProvider.get(), showConversionPopupProvider.get(), disposeProvider.get());
  }

  /**
   * Static alternative to the constructor taking the same sixteen providers in the same order; it
   * always returns a new factory and does no caching.
   */
  public static BonbonApplicationStartLoader_Factory create(
      Provider<ConnectPlayStore> connectPlayStoreProvider,
      Provider<LoadRegistrationStatus> loadRegistrationStatusProvider,
      Provider<JoinVideoChat> joinVideoChatProvider, Provider<TrackLocation> trackLocationProvider,
      Provider<UpdateClientInfo> updateClientInfoProvider,
      Provider<StoreLoader> storeLoaderProvider, Provider<ChatLogin> chatLoginProvider,
      Provider<CreateNotificationChannel> createNotificationChannelProvider,
      Provider<LoadManagers> loadManagersProvider,
      Provider<ClearNotifications> clearNotificationsProvider,
      Provider<InsertWelcomeAdminMessage> insertWelcomeAdminMessageProvider,
      Provider<HandleIntent> handleIntentProvider,
      Provider<CheckForceUpdate> checkForceUpdateProvider,
      Provider<ReportRegistrationComplete> reportRegistrationCompleteProvider,
      Provider<ShowConversionPopup> showConversionPopupProvider,
      Provider<Dispose> disposeProvider) {
    return new BonbonApplicationStartLoader_Factory(connectPlayStoreProvider, loadRegistrationStatusProvider, joinVideoChatProvider, trackLocationProvider, updateClientInfoProvider, storeLoaderProvider, chatLoginProvider, createNotificationChannelProvider, loadManagersProvider, clearNotificationsProvider, insertWelcomeAdminMessageProvider, handleIntentProvider, checkForceUpdateProvider, reportRegistrationCompleteProvider, showConversionPopupProvider, disposeProvider);
  }
}
