/*
 * Supplies a FriendRequestRepository built from eight collaborators: a contact helper, the
 * profile, contacts, direct-request, flirts and gifts managers, a ThriftConnector and a
 * BusProvider. Every get() resolves all eight providers and passes them, in that order, to
 * ChatsModule.providesFriendRequestRepository, then checks that the result is non-null. Nothing is
 * cached here, so repeated calls run the module method again.
 */
package com.solrolor.bonbon.chats.di;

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

public final class ChatsModule_ProvidesFriendRequestRepositoryFactory implements Factory<FriendRequestRepository> {
  private final ChatsModule module;

  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<FlirtsManager> flirtsManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * This field is a Provider<BusProvider>, so busProvider.get() yields the BusProvider object
   * itself and not a bus.
   */
  private final Provider<BusProvider> busProvider;

  /**
   * Keeping providers defers each dependency's creation until get(). No argument is checked, so a
   * null provider only fails when get() calls it.
   */
  public ChatsModule_ProvidesFriendRequestRepositoryFactory(ChatsModule module,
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
    // Arguments are evaluated left to right, so the contact helper is resolved first and the bus
    // provider last. A provider that throws leaves the later ones unresolved and skips the module
    // call. Positions matter: here the flirts manager is fifth and the gifts manager sixth, and
    // they must match the module method's parameter order.
    return Preconditions.checkNotNull(module.providesFriendRequestRepository(contactHelperProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get(), directRequestManagerProvider.get(), flirtsManagerProvider.get(), giftsManagerProvider.get(), thriftConnectorProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ChatsModule_ProvidesFriendRequestRepositoryFactory create(ChatsModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FlirtsManager> flirtsManagerProvider, Provider<GiftsManager> giftsManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider, Provider<BusProvider> busProvider) {
    return new ChatsModule_ProvidesFriendRequestRepositoryFactory(module, contactHelperProvider, profileManagerProvider, contactsManagerProvider, directRequestManagerProvider, flirtsManagerProvider, giftsManagerProvider, thriftConnectorProvider, busProvider);
  }
}
