/*
 * Supplies the objects a chat screen needs, built around one Params value and one ChatFragment
 * passed in at construction. No provider carries a scope annotation, so every provider except the
 * Params and fragment ones builds a new instance on each request. FriendRequestRepository is built
 * from eight managers and helpers, and DeleteContactUseCase takes that repository plus further
 * managers, so Dagger resolves the repository first. The view model is not constructed here but
 * fetched through the fragment's ViewModelProvider, so it is tied to that fragment.
 */
package com.solrolor.bonbon.chat.vc.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.vc.Chat.Params
import com.solrolor.bonbon.chat.vc.ui.ChatFragment
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModelFactory
import com.solrolor.bonbon.common.ContactHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.reportuser.ReportUserLauncher
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bus.BusProvider
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ChatModule(private val params: Params, private val chatFragment: ChatFragment) {

    @Provides
    fun providesParams(): Params = params

    /**
     * Because this provider is unscoped, each injection point gets its own fresh
     * CompositeDisposable; two classes injected separately do not share one.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesChatFragment(): ChatFragment = chatFragment

    @Provides
    fun providesChatViewModel(chatViewModelFactory: ChatViewModelFactory): ChatViewModel {
        // ViewModelProvider returns the ChatViewModel already stored for this fragment if there is
        // one, and calls the factory only when none exists.
        return ViewModelProvider(chatFragment, chatViewModelFactory)[ChatViewModel::class.java]
    }

    @Provides
    fun providesContactHelper(): ContactHelper {
        // Because this is unscoped, a DeleteContactUseCase and the FriendRequestRepository it
        // receives each end up with their own separate ContactHelper instance.
        return ContactHelper()
    }

    @Provides
    fun providesReportUserLauncher(): ReportUserLauncher {
        return ReportUserLauncher()
    }

    @Provides
    fun providesFriendRequestRepository(contactHelper: ContactHelper,
                                        profileManager: ProfileManager,
                                        contactsManager: ContactsManager,
                                        directRequestManager: DirectRequestManager,
                                        flirtsManager: FlirtsManager,
                                        giftsManager: GiftsManager,
                                        thriftConnector: ThriftConnector,
                                        busProvider: BusProvider): FriendRequestRepository {
        // ThriftConnector, BusProvider and the managers are not provided by this module, so they
        // must come from elsewhere in the component graph.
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
    fun providesDeleteContactUseCase(contactHelper: ContactHelper,
                                     profileManager: ProfileManager,
                                     contactsManager: ContactsManager,
                                     giftsManager: GiftsManager,
                                     directRequestManager: DirectRequestManager,
                                     friendRequestRepository: FriendRequestRepository,
                                     commonOrmService: CommonOrmService): DeleteContactUseCase {
        // The repository argument comes from providesFriendRequestRepository, so each use case
        // built here also builds a new repository.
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

    @Provides
    fun providesProfileTimeHelper(context: Context): ProfileTimeHelper {
        // Context is not bound in this module and must be supplied by the enclosing graph.
        return ProfileTimeHelper(context)
    }
}
