/*
 * Builds the profile view model of this package, not the one in vc.viewmodel. This view model
 * takes data managers, helpers, text providers and use cases directly, rather than interactors.
 * The factory only stores its 21 dependencies and forwards them to a new view model on each
 * create() call.
 */
package com.solrolor.bonbon.myprofile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter
import com.solrolor.bonbon.myprofile.MyProfileTextProvider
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
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.ig.IGSettings

/**
 * Every constructor parameter is kept as a private field for the factory's whole life, so each
 * view model it creates gets the same instances. The twelve managers, settings, helpers, reporter
 * and providers come first, followed by the nine use cases. Nothing in this class replaces them
 * between create() calls.
 */
class MyProfileViewModelFactory(
    private val profileManager: ProfileManager,
    private val subscriptionManager: SubscriptionManager,
    private val configManager: ConfigManager,
    private val locationTrackingManager: LocationTrackingManager,
    private val questionsAndGuessesManager: QuestionsAndGuessesManager,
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
    private val getInstagramPhotoListUseCase: GetInstagramPhotoListUseCase,
    private val compatProfileCompletionProgressEventUseCase: CompatProfileCompletionProgressEventUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so whichever class is asked for, the result is a new
     * MyProfileViewModel from this package cast unchecked to T, and any mismatch only shows up
     * when the caller uses it. The 21 arguments are positional, so their order has to stay in step
     * with that view model's constructor. They keep the field order above: the twelve dependencies
     * that are not use cases first, then the nine use cases.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = MyProfileViewModel(
        profileManager,
        subscriptionManager,
        configManager,
        locationTrackingManager,
        questionsAndGuessesManager,
        mockSubscriptionRepository,
        instagramSettings,
        responsiveHelper,
        profileMissingPhotoHelper,
        myProfileMetricsReporter,
        myProfileTextProvider,
        responsiveStringProvider,
        getMyProfileUseCase,
        getDeviceTokenUseCase,
        getFirebaseInstanceIdUseCase,
        changeMockSubscriptionUseCase,
        getMockedLocationUseCase,
        loadSocialDataUseCase,
        deleteProfileCompletionUseCase,
        getInstagramPhotoListUseCase,
        compatProfileCompletionProgressEventUseCase
    ) as T
}
