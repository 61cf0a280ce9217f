/*
 * Runs one chat screen: it observes the chat with a single contact, keeps the latest State, and
 * turns that State into LiveData view states and one-shot navigation and UI events. Every state
 * emission from getChatStateUseCase goes through updateState, which restarts or stops the fading
 * countdown, re-maps the ViewState and lazily loads both profiles. User actions and lifecycle
 * callbacks read the same State; most do nothing until the first emission has set it. Rx
 * subscriptions are held in a composite plus two separately tracked disposables, and all of them
 * are released in onCleared.
 */
package com.solrolor.bonbon.chat.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor
import com.solrolor.bonbon.chat.logger.ChatLogger
import com.solrolor.bonbon.chat.main.admessage.AdMessage
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessage
import com.solrolor.bonbon.chat.main.giftmessage.GiftMessage
import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent
import com.solrolor.bonbon.chat.provider.ChatUrlProvider
import com.solrolor.bonbon.chat.pubnub.PubnubHelper
import com.solrolor.bonbon.chat.ui.ChatUiEvent
import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase
import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase
import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.live.SingleLiveEvent
import com.solrolor.remotebackground.RemoteBackground
import com.solrolor.remotebackground.ScreenType
import com.solrolor.sdk.v2.FullUserProfile
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.Gift

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

import timber.log.Timber

/**
 * userId selects the chat whose state is observed. giftToSend, when non-null, is a gift id that is
 * sent once after the first state emission arrives.
 */
class ChatViewModel(
    private val userId: String,
    type: String?,
    private val giftToSend: String?,
    private val flirtsManager: FlirtsManager,
    private val chatLogger: ChatLogger,
    private val chatUrlProvider: ChatUrlProvider,
    private val chatMetricsReporter: ChatMetricsReporter,
    private val chatNotificationInfoProcessor: ChatNotificationInfoProcessor,
    pubnubHelper: PubnubHelper,
    private val chatViewStateMapper: ChatViewStateMapper,
    private val chatFadingViewStateMapper: ChatFadingViewStateMapper,
    private val getChatStateUseCase: GetChatStateUseCase,
    private val getFullProfileUseCase: GetFullProfileUseCase,
    private val changeProfileTypingStatusUseCase: ChangeProfileTypingStatusUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val sendChatVideoUseCase: SendChatVideoUseCase,
    private val incrementAdMessageCountUseCase: IncrementAdMessageCountUseCase,
    private val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    private val getChatFadingTimerUseCase: GetChatFadingTimerUseCase,
    private val reviveChatUseCase: ReviveChatUseCase,
    private val acceptChatRequestUseCase: AcceptChatRequestUseCase,
    internal val getBitmapFromGiftUseCase: GetBitmapFromGiftUseCase,
    private val setReadAllMessagesFromContactUseCase: SetReadAllMessagesFromContactUseCase,
    private val clearAllNotificationsUseCase: ClearAllNotificationsUseCase,
    private val startChatSessionUseCase: StartChatSessionUseCase,
    private val currentUserProfileUseCase: GetCurrentUserProfileUseCase,
    private val configManager: ConfigManager
) : ViewModel(), LifecycleObserver {

    // Navigation requests such as popups, profile screens, URLs and closing are posted here. Input
    // and keyboard actions go to chatUiEvent instead.
    val chatNavigationEvent = SingleLiveEvent<ChatNavigationEvent>()
    val chatUiEvent = SingleLiveEvent<ChatUiEvent>()

    // Kept as a plain field next to the LiveData so the mapper can read the previous ViewState
    // synchronously on every update.
    private var currentViewState: ViewState = ViewState()
    val viewState = MutableLiveData<ViewState>()

    private var currentChatFadingViewState: ChatFadingViewState = ChatFadingViewState()
    val chatFadingViewState = MutableLiveData<ChatFadingViewState>()

    // Holds the short-lived use-case subscriptions, which are cleared together in onCleared. The
    // state stream and the fading timer are tracked in their own fields, because both get replaced
    // during the ViewModel's life.
    private val disposables = CompositeDisposable()
    private var stateDisposable: Disposable? = null
    private var fadingDisposable: Disposable? = null
    // Stays null until the first state emission arrives. Every action guarded by state?.let is a
    // no-op before then.
    private var state: State? = null

    // Observation starts at construction, so the first state, and any startup gift, can arrive
    // before a view observes the LiveData.
    init {
        observeState()
    }

    // The timer and state stream are disposed by hand because they live outside the composite.
    // clear() disposes everything the composite holds.
    override fun onCleared() {
        stopFadingTimer()
        stateDisposable?.let { stateDisposable ->
            if(!stateDisposable.isDisposed)
                stateDisposable.dispose()
        }
        disposables.clear()
        super.onCleared()
    }

    private fun observeState() {
       // Each result is merged into the existing state with copy, so fields the use case does not
       // supply survive across emissions: the profiles, iAmTyping, isSendingGift and
       // giftToSendOnOpeningSent. Only the first emission builds a State from defaults.
       stateDisposable = getChatStateUseCase.execute(userId)
            .map { result ->
                state?.copy(
                    solrolorContact = result.solrolorContact,
                    isTyping = result.isTyping,
                    isOnline = result.isOnline,
                    isPremium = result.isPremium,
                    pointsBalance = result.points,
                    gifts = result.gifts,
                    chatStatus = result.chatStatus,
                    chatMessages = result.chatMessages,
                    similarities = result.similarities,
                    remoteBackground = result.remoteBackground
                ) ?: State(
                    solrolorContact = result.solrolorContact,
                    isTyping = result.isTyping,
                    isOnline = result.isOnline,
                    isPremium = result.isPremium,
                    pointsBalance = result.points,
                    gifts = result.gifts,
                    chatStatus = result.chatStatus,
                    chatMessages = result.chatMessages,
                    similarities = result.similarities,
                    remoteBackground = result.remoteBackground
                )
            }
            .doOnNext { state -> updateState(state) }
            .doOnNext { checkIfHaveToSendGiftOnStartup() }
            .doOnError {
                // On error a new subscription is started, so state keeps flowing after a failure;
                // each retry replaces stateDisposable, which is why it is tracked apart from the
                // composite. The failed one is left undisposed, so its error reaches subscribe.
                observeState()
            }
            .subscribe({}, { error -> Timber.e(error) }) // need to subscribe otherwise not called

    }

    // The flag is set on state before sendGift is called, so later emissions arriving while or
    // after the gift is sent see it as already handled and do not send it again.
    private fun checkIfHaveToSendGiftOnStartup() {
        state?.let { state ->
            if (giftToSend != null && !state.isSendingGift && !state.giftToSendOnOpeningSent) {
                this.state = state.copy(giftToSendOnOpeningSent = true)
                sendGift(gift = null, giftId = giftToSend)
            }
        }
    }

    private fun updateFullProfile(fullUserProfile: FullUserProfile?) {
        state?.let { state ->
            updateState(state.copy(fullUserProfile = fullUserProfile))
        }
    }

    private fun updateCurrentUserProfile(fullUserProfile: FullUserProfile?) {
        state?.let { state ->
            updateState(state.copy(currentUser = fullUserProfile))
        }
    }

    // The new state is stored first, because the fading update, the view mapping and the profile
    // loads that follow all read it.
    private fun updateState(newState: State) {
        chatLogger.chatWith(newState.solrolorContact)

        state = newState

        updateFadingStatus(newState)

        updateViewState(chatViewStateMapper.mapViewState(newState, currentViewState))

        // The full profile is requested on each update while it is still null. When it arrives,
        // updateFullProfile runs updateState again, which maps the view a second time with the
        // profile included.
        if(state?.fullUserProfile == null)
            loadFullProfile(newState.solrolorContact.userId.toString())

        // The current-user use case returns its value synchronously. A non-null result re-enters
        // updateState, and on that pass currentUser is set, so this branch does not recurse
        // further.
        if(state?.currentUser == null)
            currentUserProfileUseCase.execute()?.let { updateCurrentUserProfile(it) }
    }

    private fun updateViewState(newViewState: ViewState) {
        currentViewState = newViewState
        viewState.value = newViewState
    }

    // A FADING chat gets a live countdown; any other status stops the timer and maps the fading
    // view without remaining time. Because loadFadingTimer stops the old timer first, every state
    // update restarts the countdown from the new state.
    private fun updateFadingStatus(state: State) {
        if (state.chatStatus.status == ChatStatus.Status.FADING) {
            loadFadingTimer(state)
        } else {
            stopFadingTimer()
            updateFadingViewState(chatFadingViewStateMapper.map(state))
        }
    }

    private fun stopFadingTimer() {
        if (fadingDisposable?.isDisposed == false) {
            fadingDisposable?.dispose()
        }
    }

    private fun updateFadingViewState(viewState: ChatFadingViewState) {
        currentChatFadingViewState = viewState
        chatFadingViewState.value = viewState
    }

    // Each tick maps the state captured when the timer started, together with the remaining hours,
    // minutes and seconds that the use case computes from now and fadedTime. A newer state only
    // takes effect when updateState restarts the timer.
    private fun loadFadingTimer(state: State) {
        stopFadingTimer()

            fadingDisposable = getChatFadingTimerUseCase.execute(
                    System.currentTimeMillis(),
                    state.chatStatus.fadedTime
                )
                .doOnNext { result ->
                    updateFadingViewState(
                        chatFadingViewStateMapper.map(
                            state = state,
                            missingHours = result.hours,
                            missingMinutes = result.minutes,
                            missingSeconds = result.seconds
                        )
                    )
                }.subscribe()
    }

    // Only a successful result updates the state. Errors reach an empty subscribe, so the profile
    // simply stays null and is requested again on the next update.
    private fun loadFullProfile(userId: String) =
        disposables.add(
            getFullProfileUseCase.execute(userId)
                .doOnSuccess { result -> updateFullProfile(result.fullUserProfile) }
                .subscribe()
        )

    // iAmTyping is set when the request is subscribed, before it completes, so onUserIsTyping
    // stops sending repeats of the same value right away.
    private fun changeTypingStatus(isTyping: Boolean, contact: SolrolorContact)
            = disposables.add(changeProfileTypingStatusUseCase
                .execute(isTyping, contact, System.currentTimeMillis())
                .doOnSubscribe { state?.let { state -> this.state = state.copy(iAmTyping = isTyping) } }
                .subscribe())

    // Only an INSUFFICIENT_POINT result leads to a visible reaction, the subscription popup. Every
    // other result is ignored here, and any new chat status arrives through the state stream.
    private fun reviveChat() {
        state?.let { state ->
            disposables.add(reviveChatUseCase.execute(state.solrolorContact)
                .doOnSuccess { result ->
                    when (result) {
                        ReviveChatUseCase.Result.INSUFFICIENT_POINT -> showSubscriptionToReviveChat()
                        else -> {
                            // no action
                        }
                    }
                }
                .subscribe())
        }
    }

    private fun setAllMassagesRead(solrolorContact: SolrolorContact)
            = disposables.add(setReadAllMessagesFromContactUseCase.execute(solrolorContact).subscribe())

    private fun clearAllNotifications()
            = disposables.add(clearAllNotificationsUseCase.execute().subscribe())

    private fun chatNavigationEvent(chatNavigationEvent: ChatNavigationEvent) {
        this.chatNavigationEvent.value = chatNavigationEvent
    }

    private fun chatUiEvent(chatUiEvent: ChatUiEvent) {
        this.chatUiEvent.value = chatUiEvent
    }

    private fun closeScreen() = chatNavigationEvent(ChatNavigationEvent.CloseScreenEvent())

    private fun openProfile(userId: String, fullUserProfile: FullUserProfile?) {
        val event = ChatNavigationEvent.ShowFullProfileEvent(
            if (fullUserProfile != null) MatchItem(fullUserProfile) else null,
            userId,
            true,
            true,
            true,
            true
        )
        chatNavigationEvent(event)
    }

    // A FlirtRequest contact is recorded with flirtsManager so it can be accepted once the user
    // subscribes. The popup is shown for every contact type.
    internal fun showSubscriptionForWinks(contact: SolrolorContact) {
        if (contact is FlirtRequest) {
            flirtsManager.addFlirtToAcceptedAfterSubscription(contact)
        }
        chatNavigationEvent(
            ChatNavigationEvent.ShowSubscriptionPopupForWinksEvent(
                contact.userId.toString(),
                contact.firstName,
                contact.avatar
            )
        )
    }

    private fun showUnmatchDialog() {
        state?.let { state ->
            state.solrolorContact?.let { contact ->
                chatNavigationEvent(ChatNavigationEvent.ShowUnmatchPopup(contact))
            }
        }
    }

    private fun showSubscriptionToReviveChat() {
        chatNavigationEvent(ChatNavigationEvent.ShowSubscriptionPopupToReviveChatEvent)
    }

    private fun showSubscriptionToUnlockChat() {
        chatNavigationEvent(ChatNavigationEvent.ShowSubscriptionPopupToUnlockChatEvent)
    }

    private fun showInsufficientPointsForSendingGift() {
        chatNavigationEvent(ChatNavigationEvent.ShowInsufficientPointsForSendingGift)
    }

    private fun showWebUrl(url: String) {
        chatNavigationEvent(ChatNavigationEvent.ShowWebUrlEvent(url))
    }

    private fun launchDeeplink(deeplink: String) {
        chatNavigationEvent(ChatNavigationEvent.LaunchDeeplink(deeplink))
    }


    private fun showContactUs() {
        chatNavigationEvent(ChatNavigationEvent.ShowContactUsEvent())
    }

    private fun clearInputText() {
        chatUiEvent(ChatUiEvent.ClearInputText)
    }

    private fun hideKeyboard() {
        chatUiEvent(ChatUiEvent.HideKeyboard)
    }

    internal fun showGiftAnimation(bitmap: Bitmap) {
        chatUiEvent(ChatUiEvent.PlayGiftAnimation(bitmap))
    }

    // The state is copied only when the flag actually changes, which avoids needless copies when
    // doFinally clears an already cleared flag.
    private fun setIsSendingGift(isSendingGift: Boolean) {
        state?.let { state ->
            if (state.isSendingGift != isSendingGift)
                this.state = state.copy(isSendingGift = isSendingGift)
        }
    }

    // Returns early while a gift is in flight, so double taps send one gift; the flag is cleared
    // when the send stream ends, whatever its results were.
    internal fun sendGift(gift: Gift?, giftId: String? = null) {
        // The return below leaves sendGift itself, since let is inline. Before the first state
        // emission there is no contact, so nothing is sent.
        state?.let { state ->
            if (state.isSendingGift)
                return

            setIsSendingGift(true)

            disposables.add(sendGiftUseCase.execute(gift, giftId, state.solrolorContact)
                .doOnNext { result ->
                    if (result == SendGiftUseCase.Result.InsufficientPointsError) {
                        showInsufficientPointsForSendingGift()
                    }
                }
                .doOnNext { result -> Timber.d("sendGift result: %s", result) }
                .doFinally { setIsSendingGift(false) }
                // Only the sent gift (the use case resolves the startup gift from its id) is
                // animated.
                .filter(SendGiftSuccessPredicate)
                .flatMapSingle { result ->
                    getBitmapFromGiftUseCase.execute((result as SendGiftUseCase.Result.Success).gift)
                        .doOnSuccess { bitmapResult -> showGiftAnimation(bitmapResult.bitmap) }
                }
                .subscribe()
            )
        }
    }

    // Only a male current user is gated. For example, with maleLimitChatMessagesCount 3, a
    // non-premium user with 3 sent messages gets the unlock popup and nothing is sent, while with
    // 2 sent messages the message goes out. A null message list counts as 0.
    internal fun sendMessage(text: String) {
        if(state?.currentUser?.gender == Gender.MALE) {
            val isPremium = state?.isPremium == true
            val isSentMessagesLimitReached = state?.chatMessages?.filter {
                it.messageInfo()?.isSentMessage == true
            }?.size ?: 0 >= configManager.maleLimitChatMessagesCount

            if(!isPremium && isSentMessagesLimitReached) {
                showSubscriptionToUnlockChat()
                return
            }
        }

        state?.let { state->
            if (text.isNotEmpty()) {
                // Both doOnSubscribe actions fire as soon as the send is subscribed, so the input
                // clears and the keyboard hides before the send finishes.
                disposables.add(sendChatMessageUseCase
                    .execute(text.trim(), state.solrolorContact, System.currentTimeMillis())
                    .doOnSubscribe { clearInputText() }
                    .doOnSubscribe { hideKeyboard() }
                    .subscribe()
                )
            }
        }
    }

    // The state used after success is the snapshot taken when the call was made. Called with no
    // text or gift, as from onSayHiFlirtClick, it only accepts the request.
    private fun acceptChatRequest(text: String? = null, gift: Gift? = null) {
        state?.let { state ->
            disposables.add(acceptChatRequestUseCase.execute(state.solrolorContact)
                .doOnSuccess {
                    // a flirt can only be accepted after subscribing; otherwise the pending text or gift goes out
                    if (state.cannotOpenFullProfile()) {
                        showSubscriptionForWinks(state.solrolorContact)
                    } else {
                        text?.let { sendMessage(it) }
                        gift?.let { sendGift(it) }
                    }
                }
                .subscribe()
            )
        }
    }

    private fun sendVideo(file: File) {
        state?.let { state ->
            disposables.add(sendChatVideoUseCase.execute(file, state.solrolorContact).subscribe())
        }
    }

    // startsWith("http") admits both http and https links. Any other link, or an ad without a
    // link, does nothing and the ad count is not incremented.
    private fun showAd(adMessage: AdMessage) {
        val adLink = adMessage.adLink ?: return
        if(adLink.startsWith("http")) {
            showWebUrl(adLink)
            incrementAdMessageCountUseCase.execute(adMessage).subscribe()
        }
    }

    private fun deleteMessage(chatMessage: ChatMessage) =
        disposables.add(deleteChatMessageUseCase.execute(chatMessage).subscribe())

    // The when is used as an expression, so it must cover every ActionType. Adding a new type
    // requires a new branch here.
    private fun handleAdminAction(adminAction: ChatMessage.AdminAction) =
        when (adminAction.type) {
            ChatMessage.ActionType.URL -> showWebUrl(adminAction.action)
            ChatMessage.ActionType.DEEPLINK -> launchDeeplink(adminAction.action)
        }

    // The processor decides which event, if any, an admin notification leads to. A null result
    // means no navigation.
    private fun handleNotificationInfo(adminMessage: AdminMessage, notificationInfo: ChatMessage.NotificationInfo) {
        chatNotificationInfoProcessor.processNotificationInfo(adminMessage, notificationInfo)?.let { event ->
            chatNavigationEvent(event)
        }
    }


    fun onBackClick(): Unit = closeScreen()

    // The order matters. A flirt that cannot be opened goes to the subscription popup first, the
    // admin contact opens without a full profile, and any other contact opens only after its full
    // profile has loaded; until then the tap does nothing.
    fun onAvatarClick() {
        state?.let { state ->
            when {
                state.cannotOpenFullProfile() -> showSubscriptionForWinks(state.solrolorContact)

                state.isAdmin() -> openProfile(state.solrolorContact.userId.toString(), null)

                state.fullUserProfile != null -> openProfile(state.solrolorContact.userId.toString(), state.fullUserProfile)
            }
        }
    }

    fun onFAQClick() {
        showWebUrl(chatUrlProvider.faqUrl())
        chatMetricsReporter.reportFaqClick()
    }

    fun onContactUsClick() {
        showContactUs()
        chatMetricsReporter.reportContactUsClick()
    }

    fun onEventClick() {
        showWebUrl(chatUrlProvider.eventUrl())
        chatMetricsReporter.reportEventsClick()
    }

    // A request is sent only when the typing flag changes, so repeated keystrokes with the same
    // value cause no traffic.
    fun onUserIsTyping(isTyping: Boolean) {
        state?.let { state ->
            if (state.iAmTyping != isTyping)
                changeTypingStatus(isTyping, state.solrolorContact)
        }
    }

    // A received chat request is accepted first, and the text is sent only after the accept
    // succeeds, passing through the same male limit check in sendMessage.
    fun onSendClick(currentText: String) {
        state?.solrolorContact?.let { solrolorContact ->
            if (solrolorContact.isReceivedChatRequest)
                acceptChatRequest(currentText)
            else
                sendMessage(currentText)
        }
    }

    // A FADED chat is revived instead, and the tapped gift is not sent. A pending request is
    // accepted before the gift goes out.
    fun onGiftClick(gift: Gift) {
        state?.let { state ->
            when {
                state.chatStatus.status == ChatStatus.Status.FADED -> reviveChat()

                state.solrolorContact.isReceivedChatRequest -> acceptChatRequest(gift = gift)

                else -> sendGift(gift)
            }
        }
    }

    fun onSendVideo(file: File) {
        Timber.e("gei, vr, onSendVideo")
        Timber.e("gei, vr, onSendVideo: %s", file.absolutePath)
        Timber.e("gei, sendVideo: %s", file.absolutePath)

        sendVideo(file)
    }

    fun onReviveChatClick(): Unit = reviveChat()

    fun onSayHiFlirtClick(): Unit = acceptChatRequest()

    fun onUnmatchClick(): Unit = showUnmatchDialog()

    fun onAdClick(adMessage: AdMessage) = showAd(adMessage)

    // Cancelling an ad deletes it from the chat as a chat message.
    fun onAdCancel(adMessage: AdMessage) {
        deleteMessage(adMessage)
    }

    fun onAdminClick(adminMessage: AdminMessage) {
        adminMessage.notificationInfo?.let { notificationInfo->
            handleNotificationInfo(adminMessage, notificationInfo)
        }
    }

    fun onAdminActionClick(adminAction: ChatMessage.AdminAction) {
        handleAdminAction(adminAction)
    }

    // Runs on ON_PAUSE of any lifecycle this observer is added to, marking all of the contact's
    // messages as read.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun leaveScreen() {
        state?.let { setAllMassagesRead(it.solrolorContact) }
    }

    // Paired with startChatSession: each pause ends the session and each resume starts it again,
    // and both need a loaded state to know the contact.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun endChatSession() {
        state?.let { state ->
            disposables.add(startChatSessionUseCase.execute(state.solrolorContact.userId.toString(), StartChatSessionUseCase.Action.END)
                .subscribe())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startChatSession() {
        state?.let { state ->
            disposables.add(startChatSessionUseCase.execute(state.solrolorContact.userId.toString(), StartChatSessionUseCase.Action.START)
                .subscribe())
        }
    }

    // Runs on every ON_RESUME and clears all notifications, not only those of this chat.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun showScreen() {
        clearAllNotifications()
    }

    // Fields after the mapped ones (fullUserProfile, isSendingGift, giftToSendOnOpeningSent,
    // iAmTyping, currentUser) are set only by this ViewModel and survive state emissions through
    // copy.
    data class State(
        val solrolorContact: SolrolorContact,
        val fullUserProfile: FullUserProfile? = null,
        val isTyping: Boolean = false,
        val isOnline: Boolean = false,
        val isPremium: Boolean = false,
        val pointsBalance: Int = 0,
        val gifts: List<Gift> = mutableListOf(),
        val isDirectRequestAccepted: Boolean = false,
        val isFlirtAccepted: Boolean = false,
        val isGiftAccepted: Boolean = false,
        val isSendingGift: Boolean = false,
        val giftFailedToSend: Gift? = null,
        val giftToSendOnOpeningSent: Boolean = false,
        val chatStatus: ChatStatus = ChatStatus(ChatStatus.Status.ACTIVE),
        val chatMessages: List<ChatMessage> = mutableListOf(),
        val similarities: List<String> = mutableListOf(),
        val iAmTyping: Boolean = false,
        val hasSentGiftOnStartup: Boolean = false,
        val remoteBackground: RemoteBackground = RemoteBackground(ScreenType.CHAT, null),
        val currentUser: FullUserProfile? = null
    ) {
        /**
         * The contact whose userId is 1 is treated as the admin contact.
         */
        fun isAdmin(): Boolean = solrolorContact.userId == 1L
        val isDirectRequest: Boolean
            get() = solrolorContact.isReceivedDirectMessage && !isDirectRequestAccepted
        val isGiftRequest: Boolean
            get() = solrolorContact.isReceivedGiftRequest && !isGiftAccepted
        val isFlirtRequest: Boolean
            get() = solrolorContact.isFlirtRequest && !isFlirtAccepted
        /**
         * Each request kind counts only while the contact flag is set and its accepted flag is
         * false.
         */
        val isChatRequest: Boolean
            get() = isDirectRequest || isGiftRequest || isFlirtRequest
        /**
         * For example, an unaccepted flirt request from a non-admin contact while the user is not
         * premium returns true, and any one of premium, admin or accepted makes it false.
         */
        fun cannotOpenFullProfile(): Boolean = isFlirtRequest && !isPremium && !isAdmin()
    }

    // Each section is paired with a changed flag. All flags default to true, so a default
    // ViewState marks every section as changed.
    data class ViewState(
        val appBarViewState: AppBarViewState = AppBarViewState(),
        val appBarChanged: Boolean = true,
        val adminViewState: AdminViewState = AdminViewState(),
        val adminChanged: Boolean = true,
        val chatInputViewState: ChatInputViewState = ChatInputViewState(),
        val chatInputChanged: Boolean = true,
        val emptyViewState: EmptyViewState = EmptyViewState(),
        val emptyChanged: Boolean = true,
        val chatMessagesViewState: ChatMessagesViewState = ChatMessagesViewState(),
        val chatMessagesChanged: Boolean = true,
        val chatDisabledViewState: ChatDisabledViewState = ChatDisabledViewState(),
        val chatDisabledChanged: Boolean = true,
        val backgroundViewState: BackgroundViewState = BackgroundViewState(),
        val backgroundChanged: Boolean = true
    )

    data class AppBarViewState(
        val name: String = "",
        val avatar: String = "",
        val isAvatarBlurred: Boolean = false,
        val isOnline: Boolean = false,
        val isTyping: Boolean = false,
        val fadeTime: Long = 0
    )

    data class AdminViewState(
        val showAdminBottomBar: Boolean = false,
        val showEventsOption: Boolean = false
    )

    data class ChatInputViewState(
        val showUserInput: Boolean = false,
        val hint: String =  "",
        val gifts: List<Gift> = mutableListOf()
    )

    data class EmptyViewState(
        val showEmptyView: Boolean = false,
        val userId: String = "",
        val firstName: String = "",
        val showEmptyExpiryText: Boolean = false,
        val emptyGifts: List<Gift> = mutableListOf(),
        val similarity: String = ""
    )

    data class ChatMessagesViewState(
        val showChatMessages: Boolean = false,
        val chatMessages: List<ChatMessage> = mutableListOf()
    ) {
        override fun equals(other: Any?): Boolean {
            // a gift message with the same id as one in the list compares by gift transaction status
            chatMessages.forEach { chatMessage ->
                if(other is GiftMessage && chatMessage is GiftMessage) {
                    if(chatMessage.id == other.id)
                        return other.giftTransaction.status == chatMessage.giftTransaction.status
                }
            }

            return super.equals(other)
        }
    }

    data class ChatDisabledViewState(
        val showChatDisabled: Boolean = false,
        val showReviveCta: Boolean = false,
        val showSayHiCta: Boolean = false,
        val showBanned: Boolean = false,
        val chatDisabledText: String = "",
        val sayHitButtonText: String = "",
        val reviveButtonText: String = "",
        val bannedPrimaryButtonText: String = "",
        val bannedSecondaryButtonText: String = ""
    )

    data class ChatFadingViewState(
        val showFadingTimer: Boolean = false,
        val fadingText: String =  ""
    )

    data class BackgroundViewState(
        val showRemoteBackground: Boolean = false,
        val backgroundUrl: String =  ""
    )
}
