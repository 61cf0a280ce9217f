/*
 * Dagger module for the chat list screen. It hands back the Params and ChatsFragment it was built
 * with, and supplies the fragment-bound ChatsViewModel. It also builds the helper, repository and
 * use-case objects from managers supplied elsewhere in the graph. None of these providers carries
 * a scope annotation. Each request for CompositeDisposable, ContactHelper, FriendRequestRepository
 * or DeleteContactUseCase therefore gets a new instance.
 */
package com.solrolor.bonbon.chats.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chats.Chats.Params
import com.solrolor.bonbon.chats.ui.ChatsFragment
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModelFactory
import com.solrolor.bonbon.common.ContactHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bus.BusProvider

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class ChatsModule(private val params: Params, private val chatsFragment: ChatsFragment) {

    @Provides
    fun providesParams(): Params {
        return params
    }

    @Provides
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun providesChatsFragment(): ChatsFragment {
        return chatsFragment
    }

    @Provides
    fun providesChatsViewModel(chatsViewModelFactory: ChatsViewModelFactory): ChatsViewModel {
        // ViewModelProvider keyed on the fragment returns the ChatsViewModel the fragment already
        // holds, for example after a rotation. It asks the factory to create one only the first
        // time.
        return ViewModelProvider(chatsFragment, chatsViewModelFactory)[ChatsViewModel::class.java]
    }

    @Provides
    fun providesContactHelper(): ContactHelper {
        return ContactHelper()
    }

    @Provides
    fun providesFriendRequestRepository(
        contactHelper: ContactHelper,
        profileManager: ProfileManager,
        contactsManager: ContactsManager,
        directRequestManager: DirectRequestManager,
        flirtsManager: FlirtsManager,
        giftsManager: GiftsManager,
        thriftConnector: ThriftConnector,
        busProvider: BusProvider
    ): FriendRequestRepository {
        // The ContactHelper passed here is a fresh instance from providesContactHelper. The
        // arguments are positional, so their order must follow the repository constructor.
        return FriendRequestRepository(
            contactHelper,
            profileManager,
            contactsManager,
            directRequestManager,
            flirtsManager,
            giftsManager,
            thriftConnector,
            busProvider
        )
    }

    @Provides
    fun providesDeleteContactUseCase(
        contactHelper: ContactHelper,
        profileManager: ProfileManager,
        contactsManager: ContactsManager,
        giftsManager: GiftsManager,
        directRequestManager: DirectRequestManager,
        friendRequestRepository: FriendRequestRepository,
        commonOrmService: CommonOrmService
    ): DeleteContactUseCase {
        // The FriendRequestRepository argument is produced by the provider above. The use case
        // therefore gets its own repository, separate from any other one injected on this screen.
        return DeleteContactUseCase(
            contactHelper,
            profileManager,
            contactsManager,
            giftsManager,
            directRequestManager,
            friendRequestRepository,
            commonOrmService
        )
    }

}
