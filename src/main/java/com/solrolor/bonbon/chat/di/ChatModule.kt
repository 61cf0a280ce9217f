/*
 * Builds the chat screen's object graph for Dagger. A module instance carries the ChatActivity,
 * the contact userId, the optional type and the optional gift to send, and its provider methods
 * pass these to the helpers, mappers, use cases and view-model factory that need them. Providers
 * take their other dependencies as parameters, so Dagger resolves them by type, while leaf objects
 * such as the per-section mappers are built inline and never bound. The graph ends at
 * ChatViewModel, which is fetched through ViewModelProviders with ChatViewModelFactory, so the use
 * cases reach the screen through that factory. No provider here carries a scope annotation, so
 * each request runs its provider again.
 */
package com.solrolor.bonbon.chat.di

import android.content.Context

import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.api.RestConnector
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.ChatPresenceHelper
import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor
import com.solrolor.bonbon.chat.ChatRevivedManager
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.chat.ChatStatusHelper
import com.solrolor.bonbon.chat.ChatStatusManager
import com.solrolor.bonbon.chat.ChatTimeFormatter
import com.solrolor.bonbon.chat.logger.ChatLogger
import com.solrolor.bonbon.chat.main.admessage.AdMessageMapper
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageHtmlHelper
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageMapper
import com.solrolor.bonbon.chat.main.adminmessage.StickerHelper
import com.solrolor.bonbon.chat.main.giftmessage.GiftMessageMapper
import com.solrolor.bonbon.chat.main.similaritymessage.SimilarityHelper
import com.solrolor.bonbon.chat.main.textmessage.TextMessageMapper
import com.solrolor.bonbon.chat.main.timestampmessage.TimestampMessageHelper
import com.solrolor.bonbon.chat.main.videomessage.VideoMessageMapper
import com.solrolor.bonbon.chat.mapper.AdminViewStateMapper
import com.solrolor.bonbon.chat.mapper.AppBarViewStateMapper
import com.solrolor.bonbon.chat.mapper.BackgroundViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatDisabledViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatInputViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatMessagesViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper
import com.solrolor.bonbon.chat.mapper.EmptyViewStateMapper
import com.solrolor.bonbon.chat.model.ChatMessageMapper
import com.solrolor.bonbon.chat.navigation.ChatNavigator
import com.solrolor.bonbon.chat.provider.ChatHintProvider
import com.solrolor.bonbon.chat.provider.ChatTextProvider
import com.solrolor.bonbon.chat.provider.ChatUrlProvider
import com.solrolor.bonbon.chat.pubnub.PubnubHelper
import com.solrolor.bonbon.chat.ui.ChatActivity
import com.solrolor.bonbon.chat.ui.ChatAdapter
import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase
import com.solrolor.bonbon.chat.usecase.AcceptDirectRequestUseCase
import com.solrolor.bonbon.chat.usecase.AcceptFlirtRequestUseCase
import com.solrolor.bonbon.chat.usecase.AcceptGiftRequestUseCase
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase
import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase
import com.solrolor.bonbon.chat.usecase.GetChatMessagesForContactUseCase
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase
import com.solrolor.bonbon.chat.usecase.GetChatStatusUseCase
import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase
import com.solrolor.bonbon.chat.usecase.GetSimilaritiesUseCase
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.bonbon.chat.viewmodel.ChatViewModelFactory
import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.contactus.ContactUsLauncher
import com.solrolor.bonbon.contactus.ContactUsResultHandler
import com.solrolor.bonbon.controller.HandleInsufficientPoints
import com.solrolor.bonbon.controller.HandleSubscription
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.NotificationGroupManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.service.CustomLinkMovementMethod
import com.solrolor.bonbon.snackbar.SolrolorSnackbar
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator
import com.solrolor.bus.BusProvider
import com.solrolor.chatfile.ChatFileManager
import com.solrolor.remotebackground.RemoteBackgroundManager
import com.solrolor.report.GAManager
import com.solrolor.report.MetricsReporter
import com.solrolor.view.newswipe.video.player.VideoPlayerManager

import dagger.Module
import dagger.Provides

/**
 * The module holds constructor state, so Dagger cannot create it on its own; the caller must pass
 * an instance built with the activity and the launch values when building the component. The
 * Suppress annotation silences the warning about the number of provider functions. Bindings are
 * keyed by return type, not by method name, so the provide/provides spelling differences below
 * have no effect. Adding a second provider for a type already bound here, such as
 * ChatStatusHelper, would make the binding ambiguous.
 */
@Module
@Suppress("TooManyFunctions")
class ChatModule(private val chatActivity: ChatActivity, private val userId: String, private val type: String?, private val giftToSend: String?) {

    /**
     * Built from the injected Context rather than the activity field; with no scope, each request
     * gets its own VideoPlayerManager.
     */
    @Provides
    fun providesVideoPlayerManager(context: Context): VideoPlayerManager = VideoPlayerManager(context)

    /**
     * Its only consumer in this module is providesChatAdapter, which hands it to the adapter.
     */
    @Provides
    fun providesCustomLinkMovementMethod(context: Context): CustomLinkMovementMethod = CustomLinkMovementMethod(context)

    /**
     * Bound for ChatStatusManager below. providesContactHelper builds its own ChatStatusHelper
     * from the same four arguments instead of requesting this binding, so the two never share an
     * instance.
     */
    @Provides
    fun providesChatStatusHelper(subscriptionManager: SubscriptionManager, profileManager: ProfileManager, commonOrmService: CommonOrmService, chatRevivedManager: ChatRevivedManager) =
        ChatStatusHelper(subscriptionManager, profileManager, commonOrmService, chatRevivedManager)

    /**
     * Receives both the activity and the module's userId, so each status manager built here is
     * tied to the contact this module was created for.
     */
    @Provides
    fun providesChatStatusManager(
        contactsManager: ContactsManager,
        profileManager: ProfileManager,
        commonOrmService: CommonOrmService,
        chatStatusHelper: ChatStatusHelper
    ): ChatStatusManager = ChatStatusManager(chatActivity, contactsManager, profileManager, commonOrmService, chatStatusHelper, userId)

    /**
     * Takes the activity and the injected Context as separate arguments, in that order, ahead of
     * the profile manager and chat service.
     */
    @Provides
    fun providesChatPresenceHelper(context: Context, profileManager: ProfileManager, chatService: ChatService): ChatPresenceHelper =
        ChatPresenceHelper(chatActivity, context, profileManager, chatService)

    /**
     * Built from Context and ConfigManager alone, with no tie to this contact; it is handed only
     * to the view-model factory.
     */
    @Provides
    fun providesPubnubHelper(context: Context, configManager: ConfigManager): PubnubHelper = PubnubHelper(context, configManager)

    /**
     * Needs no dependencies; the instance created here goes to ChatAdapter.
     */
    @Provides
    fun providesAdminMessageHelper(): AdminMessageHtmlHelper = AdminMessageHtmlHelper()

    /**
     * Combines the two objects bound above; with no scope, a second request for ChatAdapter would
     * create a second adapter with its own movement method and HTML helper.
     */
    @Provides
    fun providesChatAdapter(customLinkMovementMethod: CustomLinkMovementMethod, adminMessageHtmlHelper: AdminMessageHtmlHelper): ChatAdapter =
        ChatAdapter(customLinkMovementMethod, adminMessageHtmlHelper)

    /**
     * Wraps the injected ticket creator; the launcher is then passed to ChatNavigator.
     */
    @Provides
    fun providesContactUsLauncher(zendeskTicketCreator: ZendeskTicketCreator): ContactUsLauncher = ContactUsLauncher(zendeskTicketCreator)

    /**
     * A new SolrolorSnackbar is built on the activity for each handler, so result messages appear on
     * this chat screen.
     */
    @Provides
    fun providesContactUsResultHandler(profileManager: ProfileManager): ContactUsResultHandler = ContactUsResultHandler(SolrolorSnackbar(chatActivity), profileManager)

    /**
     * No-argument controller, requested here only by providesChatNavigator.
     */
    @Provides
    fun providesHandleSubscription(): HandleSubscription = HandleSubscription()

    /**
     * No-argument controller, requested here only by providesChatNavigator.
     */
    @Provides
    fun providesHandleInsufficientPoints(): HandleInsufficientPoints = HandleInsufficientPoints()

    /**
     * Forwards the activity first, then the nine injected collaborators in the same order they are
     * declared. A new navigator dependency must therefore be added both as a parameter and at the
     * matching position in the constructor call.
     */
    @Provides
    fun providesChatNavigator(
        subscriptionManager: SubscriptionManager,
        configManager: ConfigManager,
        storeManager: StoreManager,
        contactsManager: ContactsManager,
        gaManager: GAManager,
        busProvider: BusProvider,
        handleSubscription: HandleSubscription,
        handleInsufficientPoints: HandleInsufficientPoints,
        contactUsLauncher: ContactUsLauncher
    ): ChatNavigator = ChatNavigator(
        chatActivity,
        subscriptionManager,
        configManager,
        storeManager,
        contactsManager,
        gaManager,
        busProvider,
        handleSubscription,
        handleInsufficientPoints,
        contactUsLauncher
    )

    /**
     * ChatTextProvider is built from Context, not the activity. Because each request builds a
     * fresh provider, the message mapper, the fading mapper and the view-state mapper each hold
     * their own ChatTextProvider.
     */
    @Provides
    fun providesChatTextProvider(context: Context) = ChatTextProvider(context)

    /**
     * Requested only by providesChatViewStateMapper, which passes it to ChatInputViewStateMapper.
     */
    @Provides
    fun providesChatHintProvider(context: Context) = ChatHintProvider(context)

    /**
     * Used twice: once inside the view-state mapper by AdminViewStateMapper, and once directly by
     * the view-model factory.
     */
    @Provides
    fun providesChatUrlProvider(context: Context, configManager: ConfigManager) = ChatUrlProvider(context, configManager)

    /**
     * Gets the activity as its last argument. SendGiftUseCase, the direct and flirt accept use
     * cases and the view-model factory all request this type, and each request builds a separate
     * reporter.
     */
    @Provides
    fun provideChatMetricsReporter(metricsReporter: MetricsReporter, gaManager: GAManager) = ChatMetricsReporter(metricsReporter, gaManager, chatActivity)

    /**
     * Built from Context only and passed straight to the view-model factory.
     */
    @Provides
    fun providesChatNotificationInfoProcessor(context: Context) = ChatNotificationInfoProcessor(context)

    /**
     * Has no dependencies. Both the message mapper and the messages use case request it, and the
     * use case also wraps it in a TimestampMessageHelper.
     */
    @Provides
    fun providesChatTimeFormatter() = ChatTimeFormatter()

    /**
     * Builds a new ChatStatusHelper inline from four of its own parameters instead of taking the
     * bound one. That is why chatRevivedManager is requested here even though ContactHelper itself
     * never receives it.
     */
    @Provides
    fun providesContactHelper(
        context: Context,
        profileManager: ProfileManager,
        chatService: ChatService,
        subscriptionManager: SubscriptionManager,
        commonOrmService: CommonOrmService,
        contactsManager: ContactsManager,
        chatRevivedManager: ChatRevivedManager
    ) = ContactHelper(context, profileManager, chatService, subscriptionManager, commonOrmService, contactsManager, ChatStatusHelper(subscriptionManager, profileManager, commonOrmService, chatRevivedManager))

    /**
     * Assembles the per-kind message mappers inline, so none of them is bound in the graph: ad,
     * admin (with a new StickerHelper and the formatter), text, gift and video, the last with its
     * own new Gson. ProfileManager goes to the top-level mapper and to three of the sub-mappers,
     * and GiftsManager is passed last.
     */
    @Provides
    fun providesChatMessageMapper(
        profileManager: ProfileManager,
        giftsManager: GiftsManager,
        chatTimeFormatter: ChatTimeFormatter,
        chatTextProvider: ChatTextProvider
    ) = ChatMessageMapper(
        profileManager,
        AdMessageMapper(),
        AdminMessageMapper(StickerHelper(), chatTimeFormatter),
        TextMessageMapper(profileManager, chatTimeFormatter),
        GiftMessageMapper(profileManager, chatTimeFormatter),
        VideoMessageMapper(profileManager, Gson(), chatTextProvider),
        giftsManager
    )

    /**
     * Needs only text lookups; it reaches the view-model factory on its own, separately from
     * ChatViewStateMapper.
     */
    @Provides
    fun providesChatFadingViewStateMapper(chatTextProvider: ChatTextProvider) = ChatFadingViewStateMapper(chatTextProvider)

    /**
     * Builds seven section mappers in the fixed order ChatViewStateMapper's constructor takes:
     * admin, app bar, input, messages, empty, disabled, background. Three of them take no
     * arguments. ContactHelper reaches only the input mapper, and StoreManager only the disabled
     * mapper.
     */
    @Provides
    fun providesChatViewStateMapper(
        chatUrlProvider: ChatUrlProvider,
        chatHintProvider: ChatHintProvider,
        contactHelper: ContactHelper,
        chatTextProvider: ChatTextProvider,
        storeManager: StoreManager
    ) = ChatViewStateMapper(
        AdminViewStateMapper(chatUrlProvider),
        AppBarViewStateMapper(),
        ChatInputViewStateMapper(chatHintProvider, contactHelper),
        ChatMessagesViewStateMapper(),
        EmptyViewStateMapper(),
        ChatDisabledViewStateMapper(storeManager, chatTextProvider),
        BackgroundViewStateMapper()
    )

    /**
     * Like most use cases here, it receives schedulerProvider.main() followed by
     * schedulerProvider.io(). The constructors take them by position, so that order has to match
     * each constructor.
     */
    @Provides
    fun providesGetSimilaritiesUseCase(thriftConnector: ThriftConnector, profileManager: ProfileManager, schedulerProvider: SchedulerProvider) =
        GetSimilaritiesUseCase(thriftConnector, profileManager, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Adds a new TimestampMessageHelper over the injected formatter and a new SimilarityHelper
     * between the mapper and the similarities use case. The GetSimilaritiesUseCase injected here
     * is a separate instance from the one GetChatStateUseCase receives, because both come from the
     * unscoped provider above.
     */
    @Provides
    fun providesGetChatMessagesForContactUseCase(
        profileManager: ProfileManager,
        contactsManager: ContactsManager,
        commonOrmService: CommonOrmService,
        chatMessageMapper: ChatMessageMapper,
        chatTimeFormatter: ChatTimeFormatter,
        similaritiesUseCase: GetSimilaritiesUseCase,
        schedulerProvider: SchedulerProvider
    ) = GetChatMessagesForContactUseCase(
        profileManager,
        contactsManager,
        commonOrmService,
        chatMessageMapper,
        TimestampMessageHelper(chatTimeFormatter),
        SimilarityHelper(),
        similaritiesUseCase,
        schedulerProvider.main(),
        schedulerProvider.io()
    )

    /**
     * Wraps ChatStatusManager, and through it the activity and userId that manager was built with.
     */
    @Provides
    fun providesGetChatStatusUseCase(chatStatusManager: ChatStatusManager, schedulerProvider: SchedulerProvider) =
        GetChatStatusUseCase(chatStatusManager, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Stacks three other use cases from this module (status, messages and similarities) on top of
     * five managers, with the two schedulers last. The method name drops the Get prefix, which
     * Dagger ignores.
     */
    @Provides
    fun providesChatStateUseCase(
        contactsManager: ContactsManager,
        subscriptionManager: SubscriptionManager,
        accountManager: AccountManager,
        giftsManager: GiftsManager,
        remoteBackgroundManager: RemoteBackgroundManager,
        getChatStatusUseCase: GetChatStatusUseCase,
        getChatMessagesForContactUseCase: GetChatMessagesForContactUseCase,
        getSimilaritiesUseCase: GetSimilaritiesUseCase,
        schedulerProvider: SchedulerProvider
    ) = GetChatStateUseCase(
        contactsManager, subscriptionManager, accountManager, giftsManager, remoteBackgroundManager, getChatStatusUseCase, getChatMessagesForContactUseCase, getSimilaritiesUseCase, schedulerProvider.main(), schedulerProvider.io()
    )

    /**
     * Receives ThriftConnector alongside ProfileManager, plus the two schedulers.
     */
    @Provides
    fun providesGetFullProfileUseCase(profileManager: ProfileManager, thriftConnector: ThriftConnector, schedulerProvider: SchedulerProvider) =
        GetFullProfileUseCase(profileManager, thriftConnector, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Takes only ProfileManager and no schedulers.
     */
    @Provides
    fun providesGetCurrentUserProfileUseCase(profileManager: ProfileManager) = GetCurrentUserProfileUseCase(profileManager)

    /**
     * Depends only on ChatService and the two schedulers.
     */
    @Provides
    fun providesChangeProfileTypingStatusUseCase(chatService: ChatService, schedulerProvider: SchedulerProvider) =
        ChangeProfileTypingStatusUseCase(chatService, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Also requested by providesSendChatVideoUseCase, so the video path sends through its own
     * SendChatMessageUseCase instance.
     */
    @Provides
    fun provideSendChatMessageUseCase(chatService: ChatService, schedulerProvider: SchedulerProvider) =
        SendChatMessageUseCase(chatService, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Receives BusProvider and the chat metrics reporter in addition to the account and gift
     * managers.
     */
    @Provides
    fun providesSendGiftUseCase(
        accountManager: AccountManager,
        giftsManager: GiftsManager,
        busProvider: BusProvider,
        chatMetricsReporter: ChatMetricsReporter,
        schedulerProvider: SchedulerProvider
    ) = SendGiftUseCase(accountManager, giftsManager, busProvider, chatMetricsReporter, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Receives the whole SchedulerProvider rather than unpacked schedulers, as
     * SetReadAllMessagesFromContactUseCase also does.
     */
    @Provides
    fun providesSendChatVideoUseCase(
        profileManager: ProfileManager,
        chatFileManager: ChatFileManager,
        sendChatMessageUseCase: SendChatMessageUseCase,
        schedulerProvider: SchedulerProvider
    ) = SendChatVideoUseCase(profileManager, chatFileManager, sendChatMessageUseCase, schedulerProvider)

    /**
     * Has no scheduler arguments, and it takes RestConnector where the other connector-based use
     * cases here take ThriftConnector.
     */
    @Provides
    fun providesIncrementAdMessageCountUseCase(profileManager: ProfileManager, restConnector: RestConnector) =
        IncrementAdMessageCountUseCase(profileManager, restConnector)

    /**
     * Needs only the ORM service and the two schedulers.
     */
    @Provides
    fun providesDeleteChatMessage(commonOrmService: CommonOrmService, schedulerProvider: SchedulerProvider) =
        DeleteChatMessageUseCase(commonOrmService, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Built from the two schedulers alone.
     */
    @Provides
    fun providesGetChatFadingTimerUseCase(schedulerProvider: SchedulerProvider) =
        GetChatFadingTimerUseCase(schedulerProvider.main(), schedulerProvider.io())

    /**
     * Depends on ChatStatusManager, so it too is bound to the module's activity and userId.
     */
    @Provides
    fun providesReviveChatUseCase(subscriptionManager: SubscriptionManager, chatRevivedManager: ChatRevivedManager, chatStatusManager: ChatStatusManager, schedulerProvider: SchedulerProvider) =
        ReviveChatUseCase(subscriptionManager, chatRevivedManager, chatStatusManager, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Of the three accept variants, this is the only one given BusProvider.
     */
    @Provides
    fun providesAcceptDirectRequestUseCase(
        profileManager: ProfileManager,
        thriftConnector: ThriftConnector,
        commonOrmService: CommonOrmService,
        contactsManager: ContactsManager,
        chatMetricsReporter: ChatMetricsReporter,
        busProvider: BusProvider,
        schedulerProvider: SchedulerProvider
    ) =
        AcceptDirectRequestUseCase(profileManager, thriftConnector, commonOrmService, contactsManager, chatMetricsReporter, busProvider, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Of the three accept variants, this is the only one given SubscriptionManager and
     * FlirtsManager.
     */
    @Provides
    fun providesAcceptFlirtRequestUseCase(
        profileManager: ProfileManager, thriftConnector: ThriftConnector, subscriptionManager: SubscriptionManager, commonOrmService: CommonOrmService, contactsManager: ContactsManager, flirtsManager: FlirtsManager, chatMetricsReporter: ChatMetricsReporter, schedulerProvider: SchedulerProvider
    ) = AcceptFlirtRequestUseCase(profileManager, thriftConnector, subscriptionManager, commonOrmService, contactsManager, flirtsManager, chatMetricsReporter, schedulerProvider.main(), schedulerProvider.io())

    /**
     * The smallest of the three accept variants, with no metrics reporter and no ORM service.
     */
    @Provides
    fun providesAcceptGiftRequestUseCase(profileManager: ProfileManager, thriftConnector: ThriftConnector, contactsManager: ContactsManager, schedulerProvider: SchedulerProvider) =
        AcceptGiftRequestUseCase(profileManager, thriftConnector, contactsManager, schedulerProvider.main(), schedulerProvider.io())

    /**
     * The parameters are declared as direct, flirt, gift, but the call passes them as direct,
     * gift, flirt, which is the order the constructor takes.
     */
    @Provides
    fun providesAcceptChatRequestUseCase(
        acceptDirectRequestUseCase: AcceptDirectRequestUseCase,
        acceptFlirtRequestUseCase: AcceptFlirtRequestUseCase,
        acceptGiftRequestUseCase: AcceptGiftRequestUseCase
    ) = AcceptChatRequestUseCase(acceptDirectRequestUseCase, acceptGiftRequestUseCase, acceptFlirtRequestUseCase)

    /**
     * Needs the injected Context plus the two schedulers.
     */
    @Provides
    fun providesGetBitmapFromGiftUseCase(context: Context, schedulerProvider: SchedulerProvider) =
        GetBitmapFromGiftUseCase(context, schedulerProvider.main(), schedulerProvider.io())

    /**
     * Gets the full SchedulerProvider, as SendChatVideoUseCase does.
     */
    @Provides
    fun providesSetReadAllMessagesFromContactUseCase(
        commonOrmService: CommonOrmService,
        contactsManager: ContactsManager,
        profileManager: ProfileManager,
        schedulerProvider: SchedulerProvider
    ) = SetReadAllMessagesFromContactUseCase(commonOrmService, contactsManager, profileManager, schedulerProvider)

    /**
     * Takes Context and NotificationGroupManager, with no schedulers.
     */
    @Provides
    fun providesClearAllNotificationsUseCase(context: Context, notificationGroupManager: NotificationGroupManager) =
        ClearAllNotificationsUseCase(context, notificationGroupManager)

    /**
     * Depends only on ChatService.
     */
    @Provides
    fun providesStartChatSessionUseCase(chatService: ChatService) = StartChatSessionUseCase(chatService)

    /**
     * Passes the module's three launch values first (userId, then the nullable type and
     * giftToSend), followed by twenty-five injected dependencies in the same order as the
     * parameters. A new dependency must be added to both lists at matching positions.
     */
    @Provides
    fun providesChatViewModelFactory(
        flirtsManager: FlirtsManager,
        chatLogger: ChatLogger,
        chatUrlProvider: ChatUrlProvider,
        chatMetricsReporter: ChatMetricsReporter,
        chatNotificationInfoProcessor: ChatNotificationInfoProcessor,
        pubnubHelper: PubnubHelper,
        chatViewStateMapper: ChatViewStateMapper,
        chatFadingViewStateMapper: ChatFadingViewStateMapper,
        getChatStateUseCase: GetChatStateUseCase,
        getFullProfileUseCase: GetFullProfileUseCase,
        changeProfileTypingStatusUseCase: ChangeProfileTypingStatusUseCase,
        sendChatMessageUseCase: SendChatMessageUseCase,
        sendGiftUseCase: SendGiftUseCase,
        sendChatVideoUseCase: SendChatVideoUseCase,
        incrementAdMessageCountUseCase: IncrementAdMessageCountUseCase,
        deleteChatMessageUseCase: DeleteChatMessageUseCase,
        getChatFadingTimerUseCase: GetChatFadingTimerUseCase,
        reviveChatUseCase: ReviveChatUseCase,
        acceptChatRequestUseCase: AcceptChatRequestUseCase,
        getBitmapFromGiftUseCase: GetBitmapFromGiftUseCase,
        setReadAllMessagesFromContactUseCase: SetReadAllMessagesFromContactUseCase,
        clearAllNotificationsUseCase: ClearAllNotificationsUseCase,
        startChatSessionUseCase: StartChatSessionUseCase,
        currentUserProfileUseCase: GetCurrentUserProfileUseCase,
        configManager: ConfigManager
    ) = ChatViewModelFactory(
        userId,
        type,
        giftToSend,
        flirtsManager,
        chatLogger,
        chatUrlProvider,
        chatMetricsReporter,
        chatNotificationInfoProcessor,
        pubnubHelper,
        chatViewStateMapper,
        chatFadingViewStateMapper,
        getChatStateUseCase,
        getFullProfileUseCase,
        changeProfileTypingStatusUseCase,
        sendChatMessageUseCase,
        sendGiftUseCase,
        sendChatVideoUseCase,
        incrementAdMessageCountUseCase,
        deleteChatMessageUseCase,
        getChatFadingTimerUseCase,
        reviveChatUseCase,
        acceptChatRequestUseCase,
        getBitmapFromGiftUseCase,
        setReadAllMessagesFromContactUseCase,
        clearAllNotificationsUseCase,
        startChatSessionUseCase,
        currentUserProfileUseCase,
        configManager
    )

    /**
     * ViewModelProviders returns the ChatViewModel already stored for this activity when one
     * exists, for example after a configuration change, and uses the factory only when none is
     * stored. The userId, type and giftToSend inside a newly built factory therefore take effect
     * only for a fresh ViewModel.
     */
    @Provides
    fun providesChatViewModel(chatViewModelFactory: ChatViewModelFactory) = ViewModelProviders.of(chatActivity, chatViewModelFactory).get(ChatViewModel::class.java)
}
