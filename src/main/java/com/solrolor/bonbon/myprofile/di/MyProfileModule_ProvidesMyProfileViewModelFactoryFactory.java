/*
 * Assembles a MyProfileViewModelFactory by collecting 21 dependencies from their providers and
 * passing them to MyProfileModule.providesMyProfileViewModelFactory in one call. These include
 * Android context, data managers, helpers, the metrics reporter, the text provider and a set of
 * profile use cases. The constructor or create stores the module and every provider without
 * resolving any of them. Resolution happens only when get is called, and it happens again on each
 * call. Several inputs come from sibling factories in this package, such as the mock subscription
 * repository, the metrics reporter, the text provider, the missing-photo helper and the social
 * data use case.
 */
package com.solrolor.bonbon.myprofile.di;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter;
import com.solrolor.bonbon.myprofile.MyProfileTextProvider;
import com.solrolor.bonbon.myprofile.ProfileMissingPhotoHelper;
import com.solrolor.bonbon.myprofile.usecase.ChangeMockSubscriptionUseCase;
import com.solrolor.bonbon.myprofile.usecase.CompatProfileCompletionProgressEventUseCase;
import com.solrolor.bonbon.myprofile.usecase.DeleteProfileCompletionUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetDeviceTokenUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetFirebaseInstanceIdUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetInstagramPhotoListUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetMockedLocationUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetMyProfileUseCase;
import com.solrolor.bonbon.myprofile.usecase.LoadSocialDataUseCase;
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModelFactory;
import com.solrolor.bonbon.subscription.MockSubscriptionRepository;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.ig.IGSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class holds one module reference and 21 providers, and it has no mutable state after
 * construction.
 */
public final class MyProfileModule_ProvidesMyProfileViewModelFactoryFactory implements Factory<MyProfileViewModelFactory> {
  private final MyProfileModule module;

  /**
   * The 21 provider fields appear in the same order as the constructor parameters, the create
   * parameters and the arguments in get. Each has a distinct type, so passing one in the wrong
   * slot of the module call fails to compile rather than silently swapping two values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider;

  /**
   * The MockSubscriptionRepository provider is the same type that
   * MyProfileModule_ProvidesMockSubscriptionRepositoryFactory produces from a Context.
   */
  private final Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider;

  /**
   * The IGSettings provider is named for Instagram here. It has the same type that the
   * LoadSocialDataUseCase factory also requests.
   */
  private final Provider<IGSettings> instagramSettingsProvider;

  private final Provider<ResponsiveHelper> responsiveHelperProvider;

  private final Provider<ProfileMissingPhotoHelper> profileMissingPhotoHelperProvider;

  private final Provider<MyProfileMetricsReporter> myProfileMetricsReporterProvider;

  /**
   * Despite the missing Provider suffix, this field holds a Provider of MyProfileTextProvider, not
   * the text provider itself. Call get on it to obtain the instance.
   */
  private final Provider<MyProfileTextProvider> myProfileTextProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider;

  private final Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider;

  private final Provider<ChangeMockSubscriptionUseCase> changeMockSubscriptionUseCaseProvider;

  private final Provider<GetMockedLocationUseCase> getMockedLocationUseCaseProvider;

  /**
   * Supplies LoadSocialDataUseCase, which its own factory builds from IGManager, IGSettings and
   * SchedulerProvider. Resolving this provider can therefore create those objects too.
   */
  private final Provider<LoadSocialDataUseCase> loadSocialDataUseCaseProvider;

  private final Provider<DeleteProfileCompletionUseCase> deleteProfileCompletionUseCaseProvider;

  private final Provider<GetInstagramPhotoListUseCase> getInstagramPhotoListUseCaseProvider;

  private final Provider<CompatProfileCompletionProgressEventUseCase> compatProfileCompletionProgressEventUseCaseProvider;

  /**
   * The constructor performs no null checks and no resolution. A null provider would only fail
   * later, when get dereferences it.
   */
  public MyProfileModule_ProvidesMyProfileViewModelFactoryFactory(MyProfileModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider,
      Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider,
      Provider<IGSettings> instagramSettingsProvider,
      Provider<ResponsiveHelper> responsiveHelperProvider,
      Provider<ProfileMissingPhotoHelper> profileMissingPhotoHelperProvider,
      Provider<MyProfileMetricsReporter> myProfileMetricsReporterProvider,
      Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<ChangeMockSubscriptionUseCase> changeMockSubscriptionUseCaseProvider,
      Provider<GetMockedLocationUseCase> getMockedLocationUseCaseProvider,
      Provider<LoadSocialDataUseCase> loadSocialDataUseCaseProvider,
      Provider<DeleteProfileCompletionUseCase> deleteProfileCompletionUseCaseProvider,
      Provider<GetInstagramPhotoListUseCase> getInstagramPhotoListUseCaseProvider,
      Provider<CompatProfileCompletionProgressEventUseCase> compatProfileCompletionProgressEventUseCaseProvider) {
    // These are plain assignments into final fields, so the set of providers is fixed once the
    // factory is constructed.
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.questionsAndGuessesManagerProvider = questionsAndGuessesManagerProvider;
    this.mockSubscriptionRepositoryProvider = mockSubscriptionRepositoryProvider;
    this.instagramSettingsProvider = instagramSettingsProvider;
    this.responsiveHelperProvider = responsiveHelperProvider;
    this.profileMissingPhotoHelperProvider = profileMissingPhotoHelperProvider;
    this.myProfileMetricsReporterProvider = myProfileMetricsReporterProvider;
    this.myProfileTextProvider = myProfileTextProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getDeviceTokenUseCaseProvider = getDeviceTokenUseCaseProvider;
    this.getFirebaseInstanceIdUseCaseProvider = getFirebaseInstanceIdUseCaseProvider;
    this.changeMockSubscriptionUseCaseProvider = changeMockSubscriptionUseCaseProvider;
    this.getMockedLocationUseCaseProvider = getMockedLocationUseCaseProvider;
    this.loadSocialDataUseCaseProvider = loadSocialDataUseCaseProvider;
    this.deleteProfileCompletionUseCaseProvider = deleteProfileCompletionUseCaseProvider;
    this.getInstagramPhotoListUseCaseProvider = getInstagramPhotoListUseCaseProvider;
    this.compatProfileCompletionProgressEventUseCaseProvider = compatProfileCompletionProgressEventUseCaseProvider;
  }

  @Override
  public MyProfileViewModelFactory get() {
    // All 21 providers are resolved left to right in argument order, and then the module method
    // runs once with the results. If any provider throws, the module method is never reached. Each
    // call repeats every lookup, so whether two view model factories share a manager or use case
    // depends on how each provider is bound elsewhere. A null MyProfileViewModelFactory from the
    // module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesMyProfileViewModelFactory(contextProvider.get(), profileManagerProvider.get(), subscriptionManagerProvider.get(), configManagerProvider.get(), locationTrackingManagerProvider.get(), questionsAndGuessesManagerProvider.get(), mockSubscriptionRepositoryProvider.get(), instagramSettingsProvider.get(), responsiveHelperProvider.get(), profileMissingPhotoHelperProvider.get(), myProfileMetricsReporterProvider.get(), myProfileTextProvider.get(), getMyProfileUseCaseProvider.get(), getDeviceTokenUseCaseProvider.get(), getFirebaseInstanceIdUseCaseProvider.get(), changeMockSubscriptionUseCaseProvider.get(), getMockedLocationUseCaseProvider.get(), loadSocialDataUseCaseProvider.get(), deleteProfileCompletionUseCaseProvider.get(), getInstagramPhotoListUseCaseProvider.get(), compatProfileCompletionProgressEventUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMyProfileViewModelFactoryFactory create(
      MyProfileModule module, Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<QuestionsAndGuessesManager> questionsAndGuessesManagerProvider,
      Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider,
      Provider<IGSettings> instagramSettingsProvider,
      Provider<ResponsiveHelper> responsiveHelperProvider,
      Provider<ProfileMissingPhotoHelper> profileMissingPhotoHelperProvider,
      Provider<MyProfileMetricsReporter> myProfileMetricsReporterProvider,
      Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetDeviceTokenUseCase> getDeviceTokenUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<ChangeMockSubscriptionUseCase> changeMockSubscriptionUseCaseProvider,
      Provider<GetMockedLocationUseCase> getMockedLocationUseCaseProvider,
      Provider<LoadSocialDataUseCase> loadSocialDataUseCaseProvider,
      Provider<DeleteProfileCompletionUseCase> deleteProfileCompletionUseCaseProvider,
      Provider<GetInstagramPhotoListUseCase> getInstagramPhotoListUseCaseProvider,
      Provider<CompatProfileCompletionProgressEventUseCase> compatProfileCompletionProgressEventUseCaseProvider) {
    // The static create method forwards its arguments to the constructor in the same order. It
    // exists so callers can build the factory without using new.
    return new MyProfileModule_ProvidesMyProfileViewModelFactoryFactory(module, contextProvider, profileManagerProvider, subscriptionManagerProvider, configManagerProvider, locationTrackingManagerProvider, questionsAndGuessesManagerProvider, mockSubscriptionRepositoryProvider, instagramSettingsProvider, responsiveHelperProvider, profileMissingPhotoHelperProvider, myProfileMetricsReporterProvider, myProfileTextProvider, getMyProfileUseCaseProvider, getDeviceTokenUseCaseProvider, getFirebaseInstanceIdUseCaseProvider, changeMockSubscriptionUseCaseProvider, getMockedLocationUseCaseProvider, loadSocialDataUseCaseProvider, deleteProfileCompletionUseCaseProvider, getInstagramPhotoListUseCaseProvider, compatProfileCompletionProgressEventUseCaseProvider);
  }
}
