/*
 * Supplies the ticket creator to Dagger by passing context, profile manager, location tracking
 * manager and subscription manager values to UserModule.providesZendeskTicketCreator. The
 * constructor and create only hold references. Each get call resolves the four providers afresh
 * and invokes the module method. A null result is turned into a NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidesZendeskTicketCreatorFactory implements Factory<ZendeskTicketCreator> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public UserModule_ProvidesZendeskTicketCreatorFactory(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ZendeskTicketCreator get() {
    // The providers are queried in the module's parameter order, and any provider failure surfaces
    // here before the module method runs.
    ZendeskTicketCreator provided = module.providesZendeskTicketCreator(contextProvider.get(),profileManagerProvider.get(),locationTrackingManagerProvider.get(),subscriptionManagerProvider.get());
    // Fails fast on a null from the module, so code that receives the ticket creator never sees
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static UserModule_ProvidesZendeskTicketCreatorFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new UserModule_ProvidesZendeskTicketCreatorFactory(module, contextProvider, profileManagerProvider, locationTrackingManagerProvider, subscriptionManagerProvider);
  }
}
