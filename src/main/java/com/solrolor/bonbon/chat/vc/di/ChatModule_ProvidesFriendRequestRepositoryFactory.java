/*
 * Builds a FriendRequestRepository from eight collaborators, among them a Thrift connector and a
 * bus provider. Each get() call draws one instance from every stored provider and hands them to
 * the module's providesFriendRequestRepository in a fixed order. A null return is rejected with a
 * NullPointerException. The constructor only records the module and the providers.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.ContactHelper;
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesFriendRequestRepositoryFactory implements Factory<FriendRequestRepository> {
  private final ChatModule module;

  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  /**
   * Like the other fields, this is resolved lazily, so a connector is only requested when a
   * repository is actually built.
   */
  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * Despite its name, this field is a Provider of BusProvider, not the bus itself; get() unwraps
   * it once per call.
   */
  private final Provider<BusProvider> busProvider;

  public ChatModule_ProvidesFriendRequestRepositoryFactory(ChatModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider) {
    this.module = module;
    this.contactHelperProvider = contactHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.flirtsManagerProvider = flirtsManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public FriendRequestRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in the listed order, from
    // the contact helper to the bus provider. An exception from any one of them stops the sequence
    // before the module method runs.
    return Preconditions.checkNotNull(module.providesFriendRequestRepository(contactHelperProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get(), directRequestManagerProvider.get(), flirtsManagerProvider.get(), giftsManagerProvider.get(), thriftConnectorProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same nine parameters as the constructor and simply forwards them, so a change to the
   * dependency list must be made in both places.
   */
  public static ChatModule_ProvidesFriendRequestRepositoryFactory create(ChatModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider) {
    return new ChatModule_ProvidesFriendRequestRepositoryFactory(module, contactHelperProvider, profileManagerProvider, contactsManagerProvider, directRequestManagerProvider, flirtsManagerProvider, giftsManagerProvider, thriftConnectorProvider, busProvider);
  }
}
