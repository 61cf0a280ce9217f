/*
 * Wires the Connect screen's object graph for Dagger: each provider method builds a helper, use
 * case, adapter or the view-model factory from dependencies the graph supplies. The Activity and
 * CompositeDisposable given to the constructor reach only the two adapters. The built objects
 * chain together: ContactHelper feeds ContactMapper, ConnectSettings and a
 * ResponsiveStringProvider feed the tip use case, and the use cases plus managers feed
 * ConnectViewModelFactory. LikesAndMatchesAdapter is built first and then nested inside
 * ConnectAdapter. No provider carries a scope annotation, so Dagger runs a provider each time its
 * type is requested.
 */
package com.solrolor.bonbon.connect.di

import android.app.Activity
import android.content.Context
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.chat.ChatRevivedManager
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.chat.ChatStatusHelper
import com.solrolor.bonbon.connect.ConnectSettings
import com.solrolor.bonbon.connect.adapter.ConnectAdapter
import com.solrolor.bonbon.connect.adapter.LikesAndMatchesAdapter
import com.solrolor.bonbon.connect.helper.ChatRequestHelper
import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.connect.mapper.ContactMapper
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase
import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModelFactory
import com.solrolor.bonbon.data.managers.BoostManager
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.LikesManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.provider.ResponsiveStringProvider
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.tutorial.TutorialHelper
import com.solrolor.bus.BusProvider
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.report.MetricsReporter
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

/**
 * Because the module takes constructor arguments, Dagger cannot create it itself, so an instance
 * holding the Activity and disposable has to be handed to the component when the component is
 * built.
 */
@Module
class ConnectModule(private val activity: Activity,
                    private val disposable: CompositeDisposable) {

    @Provides
    fun providesChatRequestHelper(directRequestManager: DirectRequestManager,
                                  thriftConnector: ThriftConnector,
                                  profileManager: ProfileManager,
                                  subscriptionManager: SubscriptionManager,
                                  busProvider: BusProvider): ChatRequestHelper {
        return ChatRequestHelper(directRequestManager, thriftConnector, profileManager, subscriptionManager, busProvider)
    }

    @Provides
    fun providesContactHelper(context: Context, profileManager: ProfileManager,
                              chatService: ChatService,
                              subscriptionManager: SubscriptionManager,
                              commonOrmService: CommonOrmService,
                              contactsManager: ContactsManager,
                              chatRevivedManager: ChatRevivedManager): ContactHelper {
        // ChatStatusHelper is built inline rather than requested from the graph. It reuses the
        // same SubscriptionManager, ProfileManager and CommonOrmService passed to ContactHelper,
        // and ChatRevivedManager is requested only to feed it.
        return ContactHelper(context,
                profileManager,
                chatService,
                subscriptionManager,
                commonOrmService,
                contactsManager,
            ChatStatusHelper(subscriptionManager, profileManager, commonOrmService, chatRevivedManager))
    }

    @Provides
    fun providesContactMapper(contactHelper: ContactHelper): ContactMapper {
        // ContactMapper computes nearly every list-item field through this ContactHelper, so
        // changing ContactHelper's wiring changes what mapped contacts show.
        return ContactMapper(contactHelper)
    }

    @Provides
    fun providesConnectSettings(context: Context) = ConnectSettings(context)

    @Provides
    fun providesGetConnectResponsiveTipUseCase(context: Context, profileManager: ProfileManager, responsiveHelper: ResponsiveHelper, connectSettings: ConnectSettings): GetConnectResponsiveTipUseCase {
        // ResponsiveStringProvider is created here from the Context and ResponsiveHelper; the
        // Context is requested only for this and is not passed to the use case itself.
        return GetConnectResponsiveTipUseCase(
                profileManager,
                ResponsiveStringProvider(context, responsiveHelper),
                connectSettings
        )
    }

    @Provides
    fun providesRefreshLikesUseCase(likesManager: LikesManager): RefreshLikesUseCase {
        return RefreshLikesUseCase(likesManager)
    }

    @Provides
    fun provideConnectViewModelFactory(thriftConnector: ThriftConnector,
                                       profileManager: ProfileManager,
                                       contactsManager: ContactsManager,
                                       busProvider: BusProvider,
                                       metricsReporter: MetricsReporter,
                                       configManager: ConfigManager,
                                       boostManager: BoostManager,
                                       connectSettings: ConnectSettings,
                                       getConnectResponsiveTipUseCase: GetConnectResponsiveTipUseCase,
                                       getNewLikesAndMatchesUseCase: GetNewLikesAndMatchesUseCase,
                                       getRecentMessagesUseCase: GetRecentMessagesUseCase,
                                       refreshContactsUseCase: RefreshContactsUseCase,
                                       refreshLikesUseCase: RefreshLikesUseCase,
                                       acceptIncomingChatRequestUseCase: AcceptIncomingChatRequestUseCase,
                                       declineIncomingChatRequestUseCase: DeclineIncomingChatRequestUseCase): ConnectViewModelFactory {
        // Arguments are positional in the factory's constructor order, which differs from this
        // method's parameter order: configManager comes before busProvider and metricsReporter.
        // Any reordering must follow the constructor, not the parameter list.
        return ConnectViewModelFactory(thriftConnector,
                profileManager,
                contactsManager,
                configManager,
                busProvider,
                metricsReporter,
                boostManager,
                connectSettings,
                getConnectResponsiveTipUseCase,
                getNewLikesAndMatchesUseCase,
                getRecentMessagesUseCase,
                refreshContactsUseCase,
                refreshLikesUseCase,
                acceptIncomingChatRequestUseCase,
                declineIncomingChatRequestUseCase)
    }

    @Provides
    fun providesLikesAndMatchesAdapter(tutorialHelper: TutorialHelper): LikesAndMatchesAdapter {
        // The module's Activity is the only context given to this adapter, not the injected
        // Context.
        return LikesAndMatchesAdapter(activity, tutorialHelper)
    }

    @Provides
    fun providesConnectAdapter(configManager: ConfigManager,
                               likesAndMatchesAdapter: LikesAndMatchesAdapter): ConnectAdapter {
        // The same CompositeDisposable instance passed into the module goes to ConnectAdapter,
        // together with a freshly provided LikesAndMatchesAdapter.
        return ConnectAdapter(activity, configManager, disposable, likesAndMatchesAdapter)
    }

}
