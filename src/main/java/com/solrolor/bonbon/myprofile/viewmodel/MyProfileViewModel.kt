/*
 * Drives the own-profile screen by merging a profile stream and several one-shot lookups into a
 * single ViewState published through LiveData, and sends one-off UI actions through uiEvent. Data
 * flows one way: use-case results or click handlers build a new State, updateState turns that
 * State into a ViewState, and updateViewState publishes it. Device token, instance id and mocked
 * country bypass State and are written straight into currentViewState, so every later ViewState
 * must be built by copying currentViewState. All Rx subscriptions go into one CompositeDisposable
 * that is cleared when the ViewModel is cleared.
 */
package com.solrolor.bonbon.myprofile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter
import com.solrolor.bonbon.myprofile.MyProfileTextProvider
import com.solrolor.bonbon.myprofile.MyProfileUIEvent
import com.solrolor.bonbon.myprofile.ProfileMissingPhotoHelper
import com.solrolor.bonbon.myprofile.usecase.ChangeMockSubscriptionUseCase
import com.solrolor.bonbon.myprofile.usecase.CompatProfileCompletionProgressEventUseCase
import com.solrolor.bonbon.myprofile.usecase.DeleteProfileCompletionUseCase
import com.solrolor.bonbon.myprofile.usecase.GetDeviceTokenUseCase
import com.solrolor.bonbon.myprofile.usecase.GetFirebaseInstanceIdUseCase
import com.solrolor.bonbon.myprofile.usecase.GetInstagramPhotoListUseCase
import com.solrolor.bonbon.myprofile.usecase.GetMockedLocationUseCase
import com.solrolor.bonbon.myprofile.usecase.GetMyProfileUseCase
import com.solrolor.bonbon.myprofile.usecase.LoadSocialDataUseCase
import com.solrolor.bonbon.provider.ResponsiveStringProvider
import com.solrolor.bonbon.subscription.MockSubscriptionRepository
import com.solrolor.bonbon.views.ProfileProgressInfo
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.ig.IGSettings
import com.solrolor.ig.model.InstagramModel
import com.solrolor.live.SingleLiveEvent
import com.solrolor.sdk.v2.FullUserProfile
import com.solrolor.sdk.v2.RegionRatingBadge
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Constructor dependencies are kept as fields, except the questions-and-guesses manager and the
 * Instagram photo list use case, which are taken but not stored.
 */
class MyProfileViewModel(
    private val profileManager: ProfileManager,
    private val subscriptionManager: SubscriptionManager,
    private val configManager: ConfigManager,
    private val locationTrackingManager: LocationTrackingManager,
    questionsAndGuessesManager: QuestionsAndGuessesManager,
    private val mockSubscriptionRepository: MockSubscriptionRepository,
    private val instagramSettings: IGSettings,
    private val responsiveHelper: ResponsiveHelper,
    private val profileMissingPhotoHelper: ProfileMissingPhotoHelper,
    private val myProfileMetricsReporter: MyProfileMetricsReporter,
    private val myProfileTextProvider: MyProfileTextProvider,
    private val responsiveStringProvider: ResponsiveStringProvider,
    private val getMyProfileUseCase: GetMyProfileUseCase,
    private val getDeviceTokenUseCase: GetDeviceTokenUseCase,
    private val getFirebaseInstanceIdUseCase: GetFirebaseInstanceIdUseCase,
    private val changeMockSubscriptionUseCase: ChangeMockSubscriptionUseCase,
    private val getMockedLocationUseCase: GetMockedLocationUseCase,
    private val loadSocialDataUseCase: LoadSocialDataUseCase,
    private val deleteProfileCompletionUseCase: DeleteProfileCompletionUseCase,
    getInstagramPhotoListUseCase: GetInstagramPhotoListUseCase,
    private val compatProfileCompletionProgressEventUseCase: CompatProfileCompletionProgressEventUseCase,
)
    : ViewModel() {

    companion object {
        /**
         * Passed as the label of the clipboard copy event when the device token is long-clicked.
         */
        private val LABEL_DEVICE_TOKEN_COPIED = "device_token"
        private val LABEL_FIREBASE_INSTANCE_ID = "firebase_instance_id"
    }


    /**
     * Stays null until the profile stream first emits, so every State-based action starts with a
     * null check and does nothing before then.
     */
    private var state: State? = null
    /**
     * Read from config on first access and then cached for the ViewModel's lifetime, so a later
     * config change does not reach showDeveloperOptions.
     */
    private val isDeveloperOptionsEnabled: Boolean by lazy { configManager.showDeveloperOptions }

    /**
     * Mirrors the last value pushed to viewState; updates copy from it so that fields set outside
     * updateState, such as deviceToken, survive each rebuild.
     */
    private var currentViewState: ViewState = ViewState()

    val viewState = MutableLiveData<ViewState>()

    val uiEvent = SingleLiveEvent<MyProfileUIEvent>()

    private val disposables = CompositeDisposable()

    /**
     * clear() cancels every pending subscription but leaves the container usable, unlike
     * dispose().
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Holds the model data; everything the view shows is derived from it in updateState.
     */
    data class State(
        val profile: SolrolorProfile,
        val fullUserProfile: FullUserProfile?,
        val isPremiumUser: Boolean = false,
        val mockedLocations: Map<String, Array<Double>> = emptyMap(),
        val hasUserAnswered: Boolean = false,
        val userHasUnansweredQuestions: Boolean = false,
        val instagramModel: InstagramModel? = null,
        private val profileCompletionInfo: List<ProfileProgressInfo> = ArrayList(),
        val showResponseRate: Boolean,
        val clickedProfileInfos: Set<ProfileProgressInfo> = HashSet(),
    ) {
        /**
         * Keeps the original order while dropping clicked entries, so index 0 is the step that
         * both the completion text and the completion click act on.
         */
        fun availableProfileInfos() = profileCompletionInfo.filter { !clickedProfileInfos.contains(it) }
    }

    /**
     * Flat set of display values; its defaults apply until the first profile emission, and the
     * LiveData holds no value before the first update.
     */
    data class ViewState(
        val profileCompletionText: String = "",
        val showProfileCompletionButton: Boolean = false,
        val profileCompletionExitAnimation: ProfileExitType = ProfileExitType.NO_ANIMATION,
        val subscriptionButtonPrimaryShowPremium: Boolean = false,
        val subscriptionButtonSecondaryIsVisible: Boolean = true,
        val showMoreAboutMyself: Boolean = true,
        val moreAboutMyselfTitleText: String = "",
        val moreAboutMyselfButtonText: String = "",
        val showResponsiveRate: Boolean = false,
        val responsiveText: String = "",
        val responsiveSecondaryText: String = "",
        val showResponsiveNotReady: Boolean = false,
        val showResponsiveText: Boolean = false,
        val showNotResponsiveText: Boolean = false,
        val showInstagramLayout: Boolean = false,
        val showInstagramPhotosLayout: Boolean = false,
        val showConnectToInstagram: Boolean = false,
        val instagramModel: InstagramModel? = null,
        val isFacebookVerified: Boolean = false,
        val showRanking: Boolean = false,
        val ratingBadge: RegionRatingBadge? = null,
        val ratingPlace: Int = 0,
        val ratingLocation: String = "",
        val ratingName: String = "",
        val showDeveloperOptions: Boolean = false,
        val userId: String = "",
        val email: String = "",
        val deviceToken: String = "",
        val firebaseInstanceId: String = "",
        val mockIsPremium: Boolean = false,
        val mockedLocation: String = "",
        val showPreviewButton: Boolean = false,
    ) {
        enum class ProfileExitType {
            NO_ANIMATION,
            LEFT,
            RIGHT
        }
    }

    init {
        val showQuestions by lazy { configManager.enableQuestions }

        loadProfile()
    }

    private fun loadData() {
        loadMockedLocations()
        loadDeviceToken()
        loadFirebaseInstanceId()
        loadSocialData()
    }

    private fun loadSocialData() {
        disposables.add(loadSocialDataUseCase.execute()
            .subscribe())
    }

    /**
     * Success writes the mocked locations into State; if no State exists yet the result is
     * dropped.
     */
    private fun loadMockedLocations() {
        disposables.add(getMockedLocationUseCase.execute()
            .doOnSuccess {

                state?.run {
                    updateState(state!!.copy(mockedLocations = it.map))
                }
            }
            .subscribe()
        )
    }

    private fun loadDeviceToken() {
        disposables.add(getDeviceTokenUseCase.execute()
            .doOnSuccess {
                // Goes straight to the view state, not State, so updateState's copy of
                // currentViewState keeps it on later rebuilds.
                updateViewState(currentViewState.copy(deviceToken = it.deviceToken))
            }
            .subscribe()
        )
    }

    private fun loadFirebaseInstanceId() {
        disposables.add(getFirebaseInstanceIdUseCase.execute()
            .doOnSuccess {
                updateViewState(currentViewState.copy(firebaseInstanceId = it.instanceId))
            }
            .subscribe()
        )
    }

    /**
     * The profile use case emits repeatedly; each emission refreshes the profile-derived fields
     * and rebuilds the view.
     */
    private fun loadProfile() {
        disposables.add(getMyProfileUseCase.execute()
            .doOnNext { it ->
                Timber.e("gei, state: %s", it)
                // The first emission builds State from scratch with no mocked locations and no
                // clicked steps.
                if (state == null) {
                    updateState(
                        State(
                            profile = it.solrolorProfile,
                            fullUserProfile = it.fullUserProfile,
                            isPremiumUser = it.isPremiumUser,
                            mockedLocations = emptyMap(),
                            hasUserAnswered = it.hasUserAnswered,
                            userHasUnansweredQuestions = it.userHasUnansweredQuestions,
                            instagramModel = it.instagramModel,
                            profileCompletionInfo = it.profileCompletionInfo,
                            showResponseRate = it.showResponseRate
                        )
                    )
                } else {
                    // Later emissions copy the existing State, so mockedLocations and
                    // clickedProfileInfos carry over and only profile-derived fields change.
                    updateState(
                        state!!.copy(
                            profile = it.solrolorProfile,
                            fullUserProfile = it.fullUserProfile,
                            isPremiumUser = it.isPremiumUser,
                            hasUserAnswered = it.hasUserAnswered,
                            userHasUnansweredQuestions = it.userHasUnansweredQuestions,
                            instagramModel = it.instagramModel,
                            profileCompletionInfo = it.profileCompletionInfo,
                            showResponseRate = it.showResponseRate,
                        )
                    )
                }
            }
            .doOnNext {
                // Remaining data is loaded until mocked locations are known
                if (state?.mockedLocations?.isEmpty() != false) {
                    // The null-safe check is true both when State is null and when the map is
                    // empty, and false only once locations exist; so this runs again on each
                    // emission until locations arrive, and refresh() calls it too.
                    loadData()
                }
            }
            .subscribe())
    }

    private fun changeMockSubscription(isPremiumUser: Boolean) {
        // doOnSubscribe flips isPremiumUser before the use case runs, so the button state changes
        // immediately, while the toast waits for completion.
        disposables.add(changeMockSubscriptionUseCase.execute(isPremiumUser)
            .doOnSubscribe {
                state?.run { updateState(state!!.copy(isPremiumUser = isPremiumUser)) }
            }
            .doOnComplete {
                showMockChanged()
            }
            .subscribe())
    }

    /**
     * Does nothing if State is null or the country is not a key in the map; otherwise the first
     * two array entries go to the location manager, so each array needs at least two values.
     */
    private fun changeLocation(country: String) {
        state?.run {
            mockedLocations?.get(country)?.let { location ->
                locationTrackingManager.setLastLocation(location[0], location[1])
                updateViewState(currentViewState.copy(mockedLocation = country))
            }
        }
    }

    /**
     * On completion the new list is built from the available steps, not the full list, so steps
     * that were clicked are also dropped. Example: steps [MIN_4_PHOTO, ABOUT, HEIGHT] with ABOUT
     * clicked gives available [MIN_4_PHOTO, HEIGHT], and deleting MIN_4_PHOTO stores [HEIGHT].
     * Returns the result of adding the subscription to the container.
     */
    private fun deleteProfileCompletion(profileProgressInfo: ProfileProgressInfo): Boolean {
        return disposables.add(
            deleteProfileCompletionUseCase.execute(profileProgressInfo)
                .doOnComplete {
                    state?.run {
                        val newList = availableProfileInfos().toMutableList()
                        newList.removeAll { it == profileProgressInfo }
                        updateState(copy(
                            profileCompletionInfo = newList
                        ))
                    }
                }
                .subscribe()
        )
    }

    /**
     * Called on every updateState, so each State change starts a new subscription reporting the
     * currently available steps.
     */
    private fun updateProfileProfileProgressCompat(profileCompletionInfo: List<ProfileProgressInfo>): Boolean {
        return disposables.add(
            compatProfileCompletionProgressEventUseCase.execute(profileCompletionInfo)
                .subscribe()
        )
    }

    /**
     * The single point where State changes: it stores the State, reports progress, then rebuilds
     * every State-derived view field together with config and Instagram flags read fresh at this
     * moment.
     */
    private fun updateState(state: State) {
        this.state = state
        updateProfileProfileProgressCompat(state.availableProfileInfos())

        // Only the first available step decides the text; with no steps, or a step not matched
        // below, the text is empty.
        val profileCompletionText: String = if (state.availableProfileInfos().isNotEmpty()) when (state.availableProfileInfos()[0]) {
            ProfileProgressInfo.MIN_4_PHOTO -> {
                // The count comes from the helper using both the basic profile and the full
                // profile, which may be null.
                val missingPhotoCount = profileMissingPhotoHelper.getMissingPhotoCount(
                    state.profile,
                    state.fullUserProfile)
                myProfileTextProvider.addMissingPhotos(missingPhotoCount)
            }
            ProfileProgressInfo.ABOUT -> {
                myProfileTextProvider.writeAboutYourself()
            }
            ProfileProgressInfo.HEIGHT -> {
                myProfileTextProvider.enterYourHeight()
            }
            else -> ""
        } else {
            ""
        }

        // Both the type and the strings come from the same response rate, so the flags and texts
        // below stay consistent.
        val responsiveType = responsiveHelper.responsiveType(state.profile.responseRate)
        val responsiveStrings = responsiveStringProvider.selfResponseStrings(state.profile.responseRate)

        Timber.e("gei, myProfileState: %s", state)

        // The section needs the questions feature enabled and unanswered questions; the
        // answer-more wording also needs at least one earlier answer.
        val showMoreAboutMyself = configManager.enableQuestions && state.userHasUnansweredQuestions
        val showAnswerMoreText = showMoreAboutMyself && state.hasUserAnswered
        updateViewState(
            currentViewState.copy(
                profileCompletionText = profileCompletionText,
                showProfileCompletionButton = state.availableProfileInfos().isNotEmpty(),
                subscriptionButtonPrimaryShowPremium = state.isPremiumUser,
                subscriptionButtonSecondaryIsVisible = !state.isPremiumUser,
                moreAboutMyselfTitleText = myProfileTextProvider.moreAboutTitle(state.profile.firstName),
                showMoreAboutMyself = showMoreAboutMyself,
                moreAboutMyselfButtonText = myProfileTextProvider.run {
                    // Example: enabled, has unanswered questions and has answered before gives
                    // answerMore(); no earlier answer gives answerAboutMyself().
                    if (showAnswerMoreText) answerMore() else answerAboutMyself()
                },
                showResponsiveRate = state.showResponseRate,
                responsiveText = responsiveStrings.status,
                responsiveSecondaryText = responsiveStrings.secondary,
                showResponsiveNotReady = responsiveType == ResponsiveHelper.Type.NOT_READY,
                showResponsiveText = responsiveType == ResponsiveHelper.Type.RESPONSIVE || responsiveType == ResponsiveHelper.Type.VERY_RESPONSIVE,
                showNotResponsiveText = responsiveType == ResponsiveHelper.Type.NOT_RESPONSIVE,
                showInstagramLayout = instagramSettings.isEnabled,
                showInstagramPhotosLayout = instagramSettings.isConnected,
                showConnectToInstagram = !instagramSettings.isConnected,
                instagramModel = state.instagramModel,
                isFacebookVerified = profileManager.isFBVerified,
                showRanking = configManager.enableProfileRating,
                ratingBadge = state.profile.regionRatingBadge,
                ratingPlace = state.profile.regionRatingPlace,
                ratingLocation = state.profile.regionRatingLocation ?: "",
                ratingName = state.profile.firstName,
                showDeveloperOptions = isDeveloperOptionsEnabled,
                userId = state.profile.userId.toString(),
                email = state.profile.email ?: "",
                mockIsPremium = mockSubscriptionRepository.isPremium(),
                showPreviewButton = state.fullUserProfile != null
            )
        )
    }

    /**
     * Both assignments are needed: the field feeds later copies and the LiveData feeds observers.
     */
    private fun updateViewState(state: ViewState) {
        this.currentViewState = state
        viewState.value = state
    }

    private fun pushUIEvent(uiEvent: MyProfileUIEvent) {
        this.uiEvent.value = uiEvent
    }

    private fun showMockChanged() {
        showToast(myProfileTextProvider.mockPremiumChanged())
    }

    private fun openStoreScreen() {
        // The event carries whether a valid premium subscription exists at click time.
        pushUIEvent(MyProfileUIEvent.OpenStore(subscriptionManager.hasValidPremiumSubscription()))
    }

    private fun openRemoteConfig() {
        pushUIEvent(MyProfileUIEvent.OpenRemoteConfigOptions)
    }

    private fun copyTextToClipboard(text: String, label: String) {
        pushUIEvent(MyProfileUIEvent.CopyTextToClipboard(text, label))
    }

    /**
     * Does nothing and reports no metric when State or the full profile is null, matching the
     * condition that hides the preview button.
     */
    private fun previewMyProfile() = state?.fullUserProfile?.let {
        pushUIEvent(MyProfileUIEvent.PreviewMyProfile(it))
        myProfileMetricsReporter.reportPreviewMyProfile()
    }

    private fun facebookLogin() {
        pushUIEvent(MyProfileUIEvent.OpenFacebookLogin)
    }

    private fun showToast(message: String) {
        pushUIEvent(MyProfileUIEvent.ShowToast(message))
    }

    /**
     * Offers the mocked location keys as choices; before they load the array is empty.
     */
    private fun showChangeLocationDialog() = state?.run {
        pushUIEvent(MyProfileUIEvent.ShowChangeCountryDialog(mockedLocations.keys.toTypedArray()))
    }

    /**
     * Acts on the first available step: shows its prompt, then marks that step clicked so the next
     * click moves to the following step.
     */
    private fun profileCompletionAction() = state?.run {
        if (availableProfileInfos().isNotEmpty()) {
            val firstProfileInfo = availableProfileInfos()[0]

            when (firstProfileInfo) {
                ProfileProgressInfo.MIN_4_PHOTO -> showAddPhotosPopup()
                ProfileProgressInfo.ABOUT -> focusTagline()
                ProfileProgressInfo.HEIGHT -> focusAndShowHeightPopup()
            }

            state?.run {
                val clickedProfileInfos = clickedProfileInfos.toMutableSet()
                clickedProfileInfos.add(firstProfileInfo)
                // Clicked items are reset once the last available one is clicked
                updateState(
                    copy(
                        clickedProfileInfos = if (availableProfileInfos().size == 1) {
                            emptySet()
                        } else {
                            clickedProfileInfos
                        }
                    )
                )
            }
        }
    }

    /**
     * Deletes only the first available step, the same one the completion text and click refer to;
     * does nothing if there is none.
     */
    private fun profileCompletionActionDelete() = state?.run {
        val availableProfileInfos = availableProfileInfos()
        if (availableProfileInfos.isNotEmpty()) {
            val firstProfileInfo = availableProfileInfos[0]
            deleteProfileCompletion(firstProfileInfo)
        }
    }

    private fun focusTagline() {
        pushUIEvent(MyProfileUIEvent.FocusTagline)
    }

    private fun focusAndShowHeightPopup() {
        pushUIEvent(MyProfileUIEvent.FocusAndShowHeightPopup)
    }

    private fun showAddPhotosPopup() {
        pushUIEvent(MyProfileUIEvent.ShowAddMorePhotosDialog)
    }


    /**
     * Reloads mocked locations, device token, instance id and social data, but not the profile,
     * which comes from the ongoing stream.
     */
    fun refresh() {
        loadData()
    }

    fun onProfileCompletionClick() = profileCompletionAction()

    fun onDeleteProfileCompletionClick() = profileCompletionActionDelete()

    fun onSubscriptionClick() {
        openStoreScreen()
    }

    fun onRemoteConfigClick() {
        openRemoteConfig()
    }

    fun onDeviceTokenLongClick() {
        // Copies whatever token the view state holds, which is empty until loadDeviceToken
        // succeeds.
        copyTextToClipboard(currentViewState.deviceToken, LABEL_DEVICE_TOKEN_COPIED)
    }

    fun onFirebaseInstanceIdLongClick() {
        copyTextToClipboard(currentViewState.firebaseInstanceId, LABEL_FIREBASE_INSTANCE_ID)
    }

    fun onPreviewClick() = previewMyProfile()

    fun onFacebookClick() {
        facebookLogin()
    }

    /**
     * Only affects the mocked subscription; the success toast comes from the use case's
     * completion.
     */
    fun onChangeMockSubscription(isPremium: Boolean) {
        changeMockSubscription(isPremium)
    }

    fun onCustomLocationClick() = showChangeLocationDialog()

    /**
     * Expects a key taken from the change-country dialog; other values are ignored.
     */
    fun onCustomLocationSelected(country: String) {
        changeLocation(country)
    }

}
