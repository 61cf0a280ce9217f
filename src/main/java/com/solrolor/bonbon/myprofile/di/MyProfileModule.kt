/*
 * Dagger wiring for the My Profile screen: a module tied to one MyProfileFragment binds helpers,
 * mappers and use cases built from managers supplied elsewhere in the graph. All of them flow into
 * MyProfileViewModelFactory, and the last binding hands that factory to the fragment's ViewModel
 * store to get MyProfileViewModel. No provider carries a scope annotation, so Dagger calls each
 * one again for every injection site that needs its type.
 */
package com.solrolor.bonbon.myprofile.di

import android.content.Context

import androidx.lifecycle.ViewModelProviders

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.controller.ConnectPhoneAccountToFbAccount
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.LocationTrackingManager
import com.solrolor.bonbon.data.managers.ProfileCompletionManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter
import com.solrolor.bonbon.myprofile.MyProfileTextProvider
import com.solrolor.bonbon.myprofile.ProfileMissingPhotoHelper
import com.solrolor.bonbon.myprofile.mapper.ProfileCompletionInfoMapper
import com.solrolor.bonbon.myprofile.ui.MyProfileFragment
import com.solrolor.bonbon.myprofile.usecase.ChangeMockSubscriptionUseCase
import com.solrolor.bonbon.myprofile.usecase.CompatProfileCompletionProgressEventUseCase
import com.solrolor.bonbon.myprofile.usecase.DeleteProfileCompletionUseCase
import com.solrolor.bonbon.myprofile.usecase.GetDeviceTokenUseCase
import com.solrolor.bonbon.myprofile.usecase.GetFirebaseInstanceIdUseCase
import com.solrolor.bonbon.myprofile.usecase.GetInstagramPhotoListUseCase
import com.solrolor.bonbon.myprofile.usecase.GetMockedLocationUseCase
import com.solrolor.bonbon.myprofile.usecase.GetMyProfileUseCase
import com.solrolor.bonbon.myprofile.usecase.LoadSocialDataUseCase
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModel
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModelFactory
import com.solrolor.bonbon.provider.ResponsiveStringProvider
import com.solrolor.bonbon.subscription.MockSubscriptionRepository
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bus.BusProvider
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager
import com.solrolor.ig.IGManager
import com.solrolor.ig.IGSettings
import com.solrolor.report.MetricsReporter

import dagger.Module
import dagger.Provides

/**
 * Holds the fragment passed at construction, so each MyProfileFragment needs its own module
 * instance; the fragment is used only as the ViewModel store owner in the final binding.
 */
@Module
class MyProfileModule(private val myProfileFragment: MyProfileFragment) {

    /**
     * Dagger matches provider parameters by type, so their order is free, but the constructor
     * takes them positionally as connector, profile manager, then context, which differs from the
     * parameter order here.
     */
    @Provides
    fun providesConnectPhoneAccountToFbAccount(
        context: Context,
        profileManager: ProfileManager,
        thriftConnector: ThriftConnector
    ): ConnectPhoneAccountToFbAccount =
        ConnectPhoneAccountToFbAccount(
            thriftConnector,
            profileManager,
            context
        )

    /**
     * Bound with no dependencies and not passed to the view model factory, so only direct
     * injection sites receive it.
     */
    @Provides
    fun providesToolTipManager(): ToolTipManager =
        ToolTipManager()

    @Provides
    fun providesProfileMissingPhotoHelper(): ProfileMissingPhotoHelper =
        ProfileMissingPhotoHelper()

    @Provides
    fun providesMyProfileMetricsReporter(
        metricsReporter: MetricsReporter
    ): MyProfileMetricsReporter = MyProfileMetricsReporter(metricsReporter)

    @Provides
    fun providesMyProfileTextProvider(
        context: Context
    ): MyProfileTextProvider = MyProfileTextProvider(context)

    /**
     * Unscoped, so the mapper handed to GetMyProfileUseCase is a fresh instance built around the
     * shared ProfileCompletionManager.
     */
    @Provides
    fun providesProfileCompletionInfoMapper(
        profileCompletionManager: ProfileCompletionManager
    ): ProfileCompletionInfoMapper =
        ProfileCompletionInfoMapper(profileCompletionManager)

    /**
     * Requested by both ChangeMockSubscriptionUseCase and the view model factory; with no scope,
     * each receives a separate repository object built from the same context.
     */
    @Provides
    fun providesMockSubscriptionRepository(
        context: Context
    ): MockSubscriptionRepository = MockSubscriptionRepository(context)

    /**
     * Dagger keys the binding by the GetMyProfileUseCase return type, so the method name has no
     * effect on lookup; the seven dependencies are forwarded in the constructor's positional
     * order.
     */
    @Provides
    fun providesGetProfileUseCase(
        profileManager: ProfileManager,
        subscriptionManager: SubscriptionManager,
        questionsAndGuessesManager: QuestionsAndGuessesManager,
        igManager: IGManager,
        profileCompletionInfoMapper: ProfileCompletionInfoMapper,
        homeCardInfoVisibilityManager: HomeCardInfoVisibilityManager,
        schedulerProvider: SchedulerProvider
    ): GetMyProfileUseCase = GetMyProfileUseCase(
        profileManager,
        subscriptionManager,
        questionsAndGuessesManager,
        igManager,
        profileCompletionInfoMapper,
        homeCardInfoVisibilityManager,
        schedulerProvider
    )

    @Provides
    fun providesGetDeviceTokenUseCase(): GetDeviceTokenUseCase =
        GetDeviceTokenUseCase()

    /**
     * Receives the whole scheduler provider, while the mocked-location and social-data use cases
     * below receive individual schedulers.
     */
    @Provides
    fun providesGetFirebaseInstanceIdUseCase(
        schedulerProvider: SchedulerProvider
    ): GetFirebaseInstanceIdUseCase =
        GetFirebaseInstanceIdUseCase(schedulerProvider)

    @Provides
    fun providesChangeMockSubscriptionUseCase(
        subscriptionManager: SubscriptionManager,
        mockSubscriptionRepository: MockSubscriptionRepository
    ): ChangeMockSubscriptionUseCase =
        ChangeMockSubscriptionUseCase(subscriptionManager, mockSubscriptionRepository)

    /**
     * Unlike the providers above, the use case gets the main and io schedulers as separate
     * positional arguments, main first, so their order here has to match its constructor.
     */
    @Provides
    fun providesGetMockedLocationUseCase(
        configManager: ConfigManager,
        schedulerProvider: SchedulerProvider
    ): GetMockedLocationUseCase {
        return GetMockedLocationUseCase(
            configManager,
            schedulerProvider.main(),
            schedulerProvider.io()
        )
    }

    /**
     * Same scheduler split as the mocked-location use case: main is passed before io.
     */
    @Provides
    fun providesLoadSocialDataUseCase(
        igManager: IGManager,
        igSettings: IGSettings,
        schedulerProvider: SchedulerProvider
    ): LoadSocialDataUseCase {
        return LoadSocialDataUseCase(
            igManager,
            igSettings,
            schedulerProvider.main(),
            schedulerProvider.io()
        )
    }

    /**
     * Shares the ProfileCompletionManager type with the completion mapper, so both act through
     * whatever instance the graph supplies for that manager.
     */
    @Provides
    fun providesDeleteProfileCompletionUseCase(
        profileCompletionManager: ProfileCompletionManager
    ): DeleteProfileCompletionUseCase =
        DeleteProfileCompletionUseCase(profileCompletionManager)

    @Provides
    fun providesGetInstagramPhotoListUseCase(): GetInstagramPhotoListUseCase =
        GetInstagramPhotoListUseCase()

    /**
     * The bus comes from the graph.
     */
    @Provides
    fun providesCompatProfileCompletionProgressEventUseCase(
        busProvider: BusProvider
    ): CompatProfileCompletionProgressEventUseCase =
        CompatProfileCompletionProgressEventUseCase(busProvider)

    /**
     * Context is not given to the factory itself; it is used only to build the
     * ResponsiveStringProvider inline, which is therefore not a binding other code can inject.
     * Every other parameter is forwarded as is, in the factory's positional order.
     */
    @Provides
    fun providesMyProfileViewModelFactory(
        context: Context,
        profileManager: ProfileManager,
        subscriptionManager: SubscriptionManager,
        configManager: ConfigManager,
        locationTrackingManager: LocationTrackingManager,
        questionsAndGuessesManager: QuestionsAndGuessesManager,
        mockSubscriptionRepository: MockSubscriptionRepository,
        instagramSettings: IGSettings,
        responsiveHelper: ResponsiveHelper,
        profileMissingPhotoHelper: ProfileMissingPhotoHelper,
        myProfileMetricsReporter: MyProfileMetricsReporter,
        myProfileTextProvider: MyProfileTextProvider,
        getMyProfileUseCase: GetMyProfileUseCase,
        getDeviceTokenUseCase: GetDeviceTokenUseCase,
        getFirebaseInstanceIdUseCase: GetFirebaseInstanceIdUseCase,
        changeMockSubscriptionUseCase: ChangeMockSubscriptionUseCase,
        getMockedLocationUseCase: GetMockedLocationUseCase,
        loadSocialDataUseCase: LoadSocialDataUseCase,
        deleteProfileCompletionUseCase: DeleteProfileCompletionUseCase,
        getInstagramPhotoListUseCase: GetInstagramPhotoListUseCase,
        compatProfileCompletionProgressEventUseCase: CompatProfileCompletionProgressEventUseCase
    ): MyProfileViewModelFactory = MyProfileViewModelFactory(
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
        ResponsiveStringProvider(context, responsiveHelper),
        getMyProfileUseCase,
        getDeviceTokenUseCase,
        getFirebaseInstanceIdUseCase,
        changeMockSubscriptionUseCase,
        getMockedLocationUseCase,
        loadSocialDataUseCase,
        deleteProfileCompletionUseCase,
        getInstagramPhotoListUseCase,
        compatProfileCompletionProgressEventUseCase
    )

    /**
     * ViewModelProviders.of needs the fragment to be attached to an activity, so injection must
     * happen after attachment. get returns any MyProfileViewModel already in the fragment's store
     * and calls the factory only when none exists. Dagger still builds the full factory graph on
     * every injection, even when an existing view model is returned.
     */
    @Provides
    fun providesMyProfileViewModel(
        myProfileViewModelFactory: MyProfileViewModelFactory
    ): MyProfileViewModel = ViewModelProviders
        .of(myProfileFragment, myProfileViewModelFactory)
        .get(MyProfileViewModel::class.java)
}
