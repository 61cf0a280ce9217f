/*
 * Supplies a DeleteContactUseCase built from seven collaborators: a contact helper, the profile,
 * contacts, gifts and direct-request managers, the friend-request repository and a
 * CommonOrmService. Each get() resolves every provider and passes the values, in that fixed order,
 * to ChatsModule.providesDeleteContactUseCase, then rejects a null result. The static create
 * method and the constructor build the same wiring.
 */
package com.solrolor.bonbon.chats.di;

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

public final class ChatsModule_ProvidesDeleteContactUseCaseFactory implements Factory<DeleteContactUseCase> {
  private final ChatsModule module;

  /**
   * The seven providers are stored unresolved and none is called before get(), so constructing
   * this factory does not create any of the dependencies.
   */
  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<GiftsManager> giftsManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  /**
   * None of the arguments is checked here, so a null provider only fails later, with a
   * NullPointerException, when get() calls it.
   */
  public ChatsModule_ProvidesDeleteContactUseCaseFactory(ChatsModule module,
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
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // contact helper first and ORM service last. If one throws, the providers after it are not
    // asked and the module method is not called. Each position must match the parameter order of
    // providesDeleteContactUseCase, because swapping two providers of compatible types would not
    // be caught.
    return Preconditions.checkNotNull(module.providesDeleteContactUseCase(contactHelperProvider.get(), profileManagerProvider.get(), contactsManagerProvider.get(), giftsManagerProvider.get(), directRequestManagerProvider.get(), friendRequestRepositoryProvider.get(), commonOrmServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the parameters in the same order, so callers can
   * wire the factory without using new.
   */
  public static ChatsModule_ProvidesDeleteContactUseCaseFactory create(ChatsModule module,
      Provider<ContactHelper> contactHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<GiftsManager> giftsManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<CommonOrmService> commonOrmServiceProvider) {
    return new ChatsModule_ProvidesDeleteContactUseCaseFactory(module, contactHelperProvider, profileManagerProvider, contactsManagerProvider, giftsManagerProvider, directRequestManagerProvider, friendRequestRepositoryProvider, commonOrmServiceProvider);
  }
}
