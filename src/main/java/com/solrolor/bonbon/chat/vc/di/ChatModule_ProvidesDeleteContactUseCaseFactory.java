/*
 * Builds a DeleteContactUseCase from seven collaborators. On each get() call it asks every stored
 * provider for an instance and passes all seven, in a fixed order, to the module's
 * providesDeleteContactUseCase. A null return from the module is rejected with a
 * NullPointerException. The constructor only records the module and the providers, so no
 * dependency is fetched until get() runs.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.common.ContactHelper;
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository;
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  private final ChatModule module;

  /**
   * Each provider field is queried once per get() call. Whether repeated calls share instances
   * depends on how each provider is scoped, not on this class.
   */
  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies.
   */
  public ChatModule_ProvidesDeleteContactUseCaseFactory(ChatModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<CommonOrmService> commonOrmServiceProvider) {
    this.module = module;
    this.contactHelperProvider = contactHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.giftsManagerProvider = giftsManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // Java evaluates arguments left to right, so the providers are invoked in this order: contact
    // helper, profile, contacts, gifts, direct request, friend request repository, then ORM
    // service. If one throws, the later ones are not asked and the module method is never reached.
    return Preconditions.checkNotNull(module.providesDeleteContactUseCase(contactHelperProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get(), giftsManagerProvider.get(), directRequestManagerProvider.get(), friendRequestRepositoryProvider.get(), commonOrmServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor and forwards them
   * unchanged, so a change to the dependency list must be made in both places.
   */
  public static ChatModule_ProvidesDeleteContactUseCaseFactory create(ChatModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<CommonOrmService> commonOrmServiceProvider) {
    return new ChatModule_ProvidesDeleteContactUseCaseFactory(module, contactHelperProvider, profileManagerProvider, contactsManagerProvider, giftsManagerProvider, directRequestManagerProvider, friendRequestRepositoryProvider, commonOrmServiceProvider);
  }
}
