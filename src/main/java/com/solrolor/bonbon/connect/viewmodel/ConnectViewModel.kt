/*
 * Drives the Connect screen by merging recent-message contacts and new likes/matches into one
 * immutable ViewState published through LiveData. Each list is filtered by the current search
 * query. One-off navigation and popup requests go out on a separate MessageEvent stream.
 * currentViewState is the shared snapshot that every update copies from, so each change is a
 * read-modify-write of it. Construction seeds the query and banner processors and registers on the
 * event bus, load() must be called to start the contact pipeline, and onCleared disposes every
 * subscription and unregisters from the bus.
 */
package com.solrolor.bonbon.connect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.connect.BannerType
import com.solrolor.bonbon.connect.ConnectSettings
import com.solrolor.bonbon.connect.helper.ChatRequestHelper
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.bonbon.connect.model.messageevent.CancelSacrificeMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.CollectRewardMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.GoPremiumMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.MessageEvent
import com.solrolor.bonbon.connect.model.messageevent.NavigateToContactMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.NavigateToLikesMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.NavigateToNPSMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.NavigateToOfflineMatchmakingMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.SacrificeContactMessageEvent
import com.solrolor.bonbon.connect.model.messageevent.ShowStorePopupMessageEvent
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase
import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase
import com.solrolor.bonbon.data.managers.BoostManager
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bus.BusProvider
import com.solrolor.bus.ReloadImageEvent
import com.solrolor.bus.RetrieveActiveSubscriptionEvent
import com.solrolor.report.MetricsReporter
import com.squareup.otto.Subscribe

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Only some constructor parameters are kept as properties; configManager and boostManager are
 * received but not stored.
 */
class ConnectViewModel(
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    configManager: ConfigManager,
    private val busProvider: BusProvider,
    private val metricsReporter: MetricsReporter,
    boostManager: BoostManager,
    private val connectSettings: ConnectSettings,
    private val getConnectResponsiveTipUseCase: GetConnectResponsiveTipUseCase,
    private val getNewLikesAndMatchesUseCase: GetNewLikesAndMatchesUseCase,
    private val getRecentMessagesUseCase: GetRecentMessagesUseCase,
    private val refreshContactsUseCase: RefreshContactsUseCase,
    private val refreshLikesUseCase: RefreshLikesUseCase,
    private val acceptIncomingChatRequestUseCase: AcceptIncomingChatRequestUseCase,
    private val declineIncomingChatRequestUseCase: DeclineIncomingChatRequestUseCase
) : ViewModel() {

    companion object {
        /**
         * The same amount goes into both the sacrifice prompt and the collect-reward event, so the
         * two screens show matching points.
         */
        private var POINTS_SACRIFICE_REWARD = 99
    }

    /**
     * The UI observes this LiveData. LiveData.setValue must run on the main thread, which is why
     * the pipelines that call updateViewState switch to AndroidSchedulers.mainThread() first.
     */
    val viewState = MutableLiveData<ViewState>()

    private val disposables = CompositeDisposable()
    /**
     * A BehaviorProcessor replays its latest value to each new subscriber. Both filtered lists
     * subscribe to it, and each one starts from the current query rather than waiting for the next
     * keystroke.
     */
    private val queryProcessor: BehaviorProcessor<String> = BehaviorProcessor.create()
    /**
     * A PublishProcessor keeps no history, so events pushed before the UI subscribes through
     * messageEvent() are not delivered to it.
     */
    private val messageEventProcessor: PublishProcessor<MessageEvent<*>> = PublishProcessor.create()
    /**
     * Starts at false in init and is set to true by onOfflineClosed.
     */
    private var hideOfflineBanner: BehaviorProcessor<Boolean> = BehaviorProcessor.create()
    /**
     * The last known state. search() writes it directly without publishing, while updateViewState
     * writes it and publishes.
     */
    private var currentViewState: ViewState

    /**
     * Holds the contact from a successful decline until the load pipeline emits a state with
     * animateChanges set, then it is cleared.
     */
    private var rejectingChatRequest: Contact? = null

    init {
        // combineLatest emits nothing until every source has emitted once, so without this seed
        // neither list would appear until the user searched.
        queryProcessor.onNext("")
        hideOfflineBanner.onNext(false)
        currentViewState = ViewState(
            "",
            false,
            ArrayList(),
            ArrayList(),
            false,
            false,
            false,
            "",
            bannerText = "")

        // Registration lets the @Subscribe methods below receive bus events; onCleared undoes it.
        busProvider.register(this)
        loadResponsiveTip()
    }

    override fun onCleared() {
        // clear() disposes every tracked subscription, stopping the load pipeline, pending use
        // cases and the offline-banner timer.
        disposables.clear()
        busProvider.unregister(this)
        super.onCleared()
    }

    /**
     * Keeps the snapshot and the published LiveData value in step, so later copies start from what
     * the UI shows.
     */
    private fun updateViewState(viewState: ViewState) {
        this.currentViewState = viewState
        this.viewState.value = viewState
    }

    private fun loadResponsiveTip() {
        disposables.add(getConnectResponsiveTipUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Identical tip text is skipped, so a repeat load does not push a redundant
                    // state.
                    if (it.text != currentViewState.responsiveTip) {
                        updateViewState(currentViewState.copy(responsiveTip = it.text))
                    }
                }, { Timber.e(it) }))
    }

    fun load() {
        // Each call subscribes a fresh pipeline and adds it to disposables. The filter drops
        // emissions whose lists match the current snapshot, unless a refresh is pending. The map
        // then decides whether to animate, and doOnNext clears the pending decline once an
        // animated state goes out, so only one state animates per decline.
        disposables.add(viewStateObservable()
                .filter { contactListsChanged(it, currentViewState) }
                .map { getViewStateForRejectedChatRequest(rejectingChatRequest, it) }
                .doOnNext { if (it.animateChanges) rejectingChatRequest = null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ updateViewState(it) }, { Timber.e(it) }))
    }

    /**
     * The isRefreshing clause lets a state with unchanged lists through after refresh(), and that
     * state carries isRefreshing = false, which ends the spinner.
     */
    private fun contactListsChanged(newState: ViewState, oldState: ViewState): Boolean {
        return contactListChanged(newState.likesAndMatches, oldState.likesAndMatches)
                || contactListChanged(newState.recentMessages, oldState.recentMessages)
                || oldState.isRefreshing
    }

    /**
     * The comparison is positional. Example: [A, B] against [B, A] has the same size, but index 0
     * differs, so it returns true; a reorder counts as a change.
     */
    private fun contactListChanged(newList: List<Contact>, oldList: List<Contact>): Boolean {
        if (newList.size != oldList.size) {
            return true
        }
        for (i in newList.indices) {
            val newContact = newList[i]
            val oldContact = oldList[i]
            if (!(newContact.areItemsTheSame(oldContact) && newContact.areContentsTheSame(oldContact))) {
                return true
            }
        }
        return false
    }

    private fun viewStateObservable(): Observable<ViewState> {
        // Emits once both sources have produced a list, then again on every change of either. It
        // copies currentViewState at emission time, so query, tip, banner and image flags come
        // from the latest snapshot while isRefreshing and animateChanges are reset to false.
        return Observable.combineLatest(
            recentMessages(),
            newLikesAndMatches(),
            BiFunction<List<Contact>, List<Contact>, ViewState>
            { messages, likes -> currentViewState.copy(isRefreshing = false, animateChanges = false, recentMessages = messages, likesAndMatches = likes) }
        )
    }

    private fun recentMessages(): Observable<List<Contact>> {
        val recentContactsObservable = getRecentMessagesUseCase.execute().map { it.contacts }
        return filterContacts(recentContactsObservable)
    }

    private fun newLikesAndMatches(): Observable<List<Contact>> {
        val newLikesAndMatchesObservable = getNewLikesAndMatchesUseCase.execute().map { it.newLikesAndMatches }
        return filterContacts(newLikesAndMatchesObservable)
    }

    fun search(query: String) {
        // The new query reaches the lists through queryProcessor. The resulting emission copies
        // this updated snapshot, which is how query and isCancelVisible get published.
        currentViewState = currentViewState.copy(query = query, isCancelVisible = query.isNotEmpty())
        queryProcessor.onNext(query)
    }

    fun cancelSearch() {
        search("")
    }

    fun onNewLikesAndMatchesScroll() {
    }

    fun onContactClicked(contact: Contact) {
        // Navigation carries the wrapped SolrolorContact, not the list item.
        pushMessageEvent(NavigateToContactMessageEvent.create(contact.contact))
    }

    private fun showSacrificeContact(contact: SolrolorContact) {
        pushMessageEvent(SacrificeContactMessageEvent.create(contact, POINTS_SACRIFICE_REWARD))
    }

    private fun showCancelSacrifice(contact: SolrolorContact, position: Int) {
        pushMessageEvent(CancelSacrificeMessageEvent.create(contact, position))
    }

    private fun showGoPremium(contact: SolrolorContact) {
        // userId is converted to a String for the event.
        pushMessageEvent(GoPremiumMessageEvent.create(contact.userId.toString(), contact.firstName, contact.avatar))
    }

    private fun showCollectReward() {
        pushMessageEvent(CollectRewardMessageEvent.create(POINTS_SACRIFICE_REWARD))
    }

    private fun navigateToLikesScreen() {
        pushMessageEvent(NavigateToLikesMessageEvent.create())
    }

    private fun navigateToOfflineMatchmakingScreen() {
        pushMessageEvent(NavigateToOfflineMatchmakingMessageEvent.create())
    }

    private fun navigateToNPSScreen() {
        pushMessageEvent((NavigateToNPSMessageEvent.create()))
    }

    private fun showStorePopup() {
        pushMessageEvent(ShowStorePopupMessageEvent.create())
    }

    private fun pushMessageEvent(messageEvent: MessageEvent<*>) {
        messageEventProcessor.onNext(messageEvent)
    }

    fun messageEvent(): Observable<MessageEvent<*>> {
        return messageEventProcessor.toObservable()
    }

    fun onLikeClicked(likesItem: LikesItem) {
        // Premium items open the likes screen. Otherwise a metric is reported before the store
        // popup is shown.
        if (likesItem.isPremium) {
            navigateToLikesScreen()
        } else {
            reportLikedClickedNeedSubscription()
            showStorePopup()
        }
    }

    fun onBannerClicked() {
        // The banner type is read from the current snapshot; only OFFLINE and NPS banners lead
        // anywhere.
        when (currentViewState.bannerType) {

            BannerType.OFFLINE -> {
                handleOfflineMatchmakingClicked()
            }

            BannerType.NPS -> {
                handleNPSBannerClick()
            }

            else -> {
                // ignore other types of banners
            }
        }
    }

    fun sacrifice(contact: Contact) {
        showSacrificeContact(contact.contact)
    }

    fun sacrificeCancel(contact: SolrolorContact) {
        // Finds the contact's index in the unfiltered recent-messages list using indexOf, which
        // gives -1 when it is absent. Each emission of the use case's stream produces one cancel
        // event.
        disposables.add(
            getRecentMessagesUseCase.execute()
                .map { list -> list.contacts.map { it.contact } }
                .map { contacts -> contacts.indexOf(contact) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { position -> showCancelSacrifice(contact, position) })
    }

    fun sacrificeConfirm(contact: SolrolorContact) {
    }

    private fun handleOfflineMatchmakingClicked() {
        navigateToOfflineMatchmakingScreen()
    }

    private fun handleNPSBannerClick() {
        navigateToNPSScreen()
    }

    private fun filterContacts(listContactObservable: Observable<List<Contact>>): Observable<List<Contact>> {
        // Re-filters whenever either the contact list or the query emits, so typing updates both
        // lists without reloading contacts.
        return Observable.combineLatest(listContactObservable, filterQuery(), BiFunction<List<Contact>, String, List<Contact>>
        { contacts, query -> filterSearch(query, contacts) })
    }

    private fun filterQuery(): Observable<String> {
        return queryProcessor.toObservable()
    }

    private fun filterSearch(query: String, contacts: List<Contact>): List<Contact> {
        // A case-insensitive prefix match on first name, where an empty query keeps everything.
        // Example: "an" keeps "Anna" but not "Diana". With a non-empty query, contacts whose
        // contact or firstName is null are dropped.
        return contacts.filter { contact -> query.isEmpty() || contact.contact?.firstName?.toLowerCase()?.startsWith(query.toLowerCase()) == true }
    }

    private fun getViewStateForRejectedChatRequest(rejectingChatRequest: Contact?, viewState: ViewState): ViewState {
        // animate only once the rejected contact is no longer among the recent messages
        val animateChanges = if (rejectingChatRequest == null) {
            false
        } else {
            val contact = rejectingChatRequest.contact
            val rejectingContactId = contact.userId
            // all() on an empty list is true, so if recentMessages is empty while a decline is
            // pending, the state animates.
            viewState.recentMessages.all { item ->
                item.contact?.userId != rejectingContactId
            }
        }
        return viewState.copy(animateChanges = animateChanges)
    }

    fun refresh() {
        // Both refreshes start at once and run independently.
        disposables.addAll(refreshContacts(), refreshLikesCount())
    }

    private fun refreshContacts(): Disposable {
        // The callback sets isRefreshing to true, so the next emission of load's pipeline passes
        // its filter even with unchanged lists.
        return refreshContactsUseCase.execute()
                .subscribe({ updateViewState(currentViewState.copy(isRefreshing = true)) })
    }

    private fun refreshLikesCount(): Disposable {
        // Nothing is read from the result; only the use case's side effects matter here.
        return refreshLikesUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    fun onChatRequestResult(contact: Contact, accept: Boolean) {
        if (accept) {
            handleAcceptChatRequest(contact)
        } else {
            handleDeclineChatRequest(contact)
        }
    }

    private fun handleAcceptChatRequest(contact: Contact) {
        disposables.add(acceptIncomingChatRequestUseCase.execute(AcceptIncomingChatRequestUseCase.Params(contact))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ },
                    {
                        // Only this exception type triggers the go-premium prompt for the contact
                        // whose request was being accepted.
                        if (it is ChatRequestHelper.GoPremiumException) {
                            showGoPremium(contact.contact)
                        }
                    }))
    }

    private fun handleDeclineChatRequest(contact: Contact) {
        disposables.add(declineIncomingChatRequestUseCase.execute(DeclineIncomingChatRequestUseCase.Params(contact))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ rejectingChatRequest = it.contact },
                        { Timber.e(it) }))
    }

    private fun reloadPoints() {
        // Requests account info for the stored profile token; the call's return value is not used
        // here.
        thriftConnector.accountInfo(profileManager.token)
    }

    fun onChatClosed() {
        // Re-publishing the unchanged snapshot makes LiveData observers receive it again.
        updateViewState(currentViewState)
    }

    fun onOfflineClosed() {
        // The banner flag is set as soon as the subscription starts. The 30-second delayed
        // completion then finishes with no further action.
        disposables.add(Completable.complete().delay(30, TimeUnit.SECONDS)
            .doOnSubscribe { hideOfflineBanner.onNext(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    private fun reportLikedClickedNeedSubscription() {
        metricsReporter.reportButtonPress("LIKED_NEED_SUSBSCRIPTION")
    }

    fun onDismissResponsiveTip() {
        // Marking the tip dismissed before reloading lets the use case return different text,
        // which loadResponsiveTip publishes only if it differs.
        connectSettings.setConnectResponsiveTipDismissed()
        loadResponsiveTip()
    }

    /**
     * Immutable screen state; every change goes through copy() on currentViewState.
     */
    data class ViewState(
        val query: String,
        val isCancelVisible: Boolean,
        val recentMessages: List<Contact>,
        val likesAndMatches: List<Contact>,
        val canLoadImages: Boolean,
        val isRefreshing: Boolean,
        val animateChanges: Boolean,
        val responsiveTip: String,
        val bannerType: BannerType = BannerType.NONE,
        val bannerText: String,
        val showActiveBoost: Boolean = false
    )

    @Subscribe
    fun onMatchesTabOpened(event: MainActivity.MatchesTabOpened) {
        /**
         * Each opening of the matches tab asks the contacts manager to load from the server.
         */
        contactsManager.loadContactsFromServer()
    }

    @Subscribe
    fun onMatchSacrificed(event: ContactsManager.MatchSacrificed) {
        // Points are reloaded before the reward event is pushed to the UI.
        reloadPoints()
        showCollectReward()
    }

    @Subscribe
    fun onReLoadImageEvent(event: ReloadImageEvent) {
        // Only events aimed at "CONNECT" or "ALL" change the image-loading flag.
        if (event.screenName == "CONNECT" || event.screenName == "ALL") {
            updateViewState(currentViewState.copy(canLoadImages = event.isCanLoadImage))
        }
    }

    @Subscribe
    fun onRetrieveActiveSubscriptionEvent(event: RetrieveActiveSubscriptionEvent): Unit? {
        // Contacts are refreshed only when the event carries an active purchase.
        return if (event.activePurchase != null) {
            contactsManager.refreshContactsRx()
            Unit
        } else {
            null
        }
    }

    @Subscribe
    fun onNewGift(event: GiftsManager.NewGiftEvent) {
        // Every new gift event triggers a contacts refresh.
        contactsManager.refreshContactsRx()
    }
}
