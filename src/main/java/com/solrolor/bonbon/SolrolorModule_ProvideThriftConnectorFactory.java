/*
 * Builds a ThriftConnector by gathering a Context, a BusProvider, a BuildConfigHelper and
 * twenty-six service objects from their own Provider instances and handing all of them to
 * SolrolorModule.provideThriftConnector in a single call. The constructor and the static create
 * only record the module and the twenty-nine providers. Each call to get resolves every one of
 * those providers again, in parameter order, before the module runs, and any provider that fails
 * stops the build. A null from the module is turned into a NullPointerException, so a caller of
 * get either receives a connector or an exception.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bus.BusProvider;
import com.solrolor.sdk.v2.AchievementService;
import com.solrolor.sdk.v2.BillingService;
import com.solrolor.sdk.v2.BinaryObjectService;
import com.solrolor.sdk.v2.BoostService;
import com.solrolor.sdk.v2.CardService;
import com.solrolor.sdk.v2.DailyPickService;
import com.solrolor.sdk.v2.FlirtService;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.GiftService;
import com.solrolor.sdk.v2.GroupChatService;
import com.solrolor.sdk.v2.NPSMeasurementService;
import com.solrolor.sdk.v2.OfflineSubscriptionService;
import com.solrolor.sdk.v2.QuestionService;
import com.solrolor.sdk.v2.RegionRatingService;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RewardService;
import com.solrolor.sdk.v2.SearchService;
import com.solrolor.sdk.v2.SettingsService;
import com.solrolor.sdk.v2.StatisticService;
import com.solrolor.sdk.v2.UserLabelsService;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.sdk.v2.VideoChatService;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;
import com.solrolor.sdk.v2.payments.PaymentInternalService;
import com.solrolor.sdk.v2.payments.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrolorModule_ProvideThriftConnectorFactory implements Factory<ThriftConnector> {
  /**
   * Module whose provideThriftConnector receives all resolved values; a null here fails only when
   * get runs.
   */
  private final SolrolorModule module;

  /**
   * The first three providers supply the shared inputs (Context, event bus provider and build
   * settings helper), and the service providers follow in a fixed order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BusProvider> busProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  /**
   * The service providers start here; each Provider is parameterised by its own service type, and
   * get passes each value to the matching parameter position of provideThriftConnector.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GroupChatService> groupChatServiceProvider;

  private final Provider<GiftService> giftServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FlirtService> flirtServiceProvider;

  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<AchievementService> achievementServiceProvider;

  private final Provider<BinaryObjectService> binaryObjectServiceProvider;

  private final Provider<CardService> cardServiceProvider;

  private final Provider<RegionRatingService> regionRatingServiceProvider;

  private final Provider<QuestionService> questionServiceProvider;

  /**
   * Despite the field name, this holds a Provider of RewardService, and its value is passed in the
   * slot after QuestionService.
   */
  private final Provider<RewardService> claimsServiceProvider;

  /**
   * The next three providers are the payment services from the payments package;
   * PaymentDonnaService, further down, belongs to the same package but comes later in the order.
   */
  private final Provider<PaymentGoogleService> paymentGoogleServiceProvider;

  private final Provider<PaymentInternalService> paymentInternalServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<StatisticService> statisticServiceProvider;

  private final Provider<DailyPickService> dailyPickServiceProvider;

  private final Provider<BoostService> boostServiceProvider;

  private final Provider<NPSMeasurementService> npsMeasurementServiceProvider;

  private final Provider<OfflineSubscriptionService> offlineSubscriptionServiceProvider;

  private final Provider<UserLabelsService> userLabelsServiceProvider;

  private final Provider<PaymentDonnaService> paymentDonnaServiceProvider;

  private final Provider<VideoChatService> videoChatServiceProvider;

  /**
   * Last provider; FriendService is the final argument to the module method.
   */
  private final Provider<FriendService> friendServiceProvider;

  /**
   * Takes the module plus twenty-nine providers, thirty parameters in all, and only copies them
   * into fields without calling any provider, so building this factory does no service work.
   */
  public SolrolorModule_ProvideThriftConnectorFactory(SolrolorModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider,
      Provider<UserService> userServiceProvider, Provider<SearchService> searchServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<GroupChatService> groupChatServiceProvider,
      Provider<GiftService> giftServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FlirtService> flirtServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AchievementService> achievementServiceProvider,
      Provider<BinaryObjectService> binaryObjectServiceProvider,
      Provider<CardService> cardServiceProvider,
      Provider<RegionRatingService> regionRatingServiceProvider,
      Provider<QuestionService> questionServiceProvider,
      Provider<RewardService> claimsServiceProvider,
      Provider<PaymentGoogleService> paymentGoogleServiceProvider,
      Provider<PaymentInternalService> paymentInternalServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<StatisticService> statisticServiceProvider,
      Provider<DailyPickService> dailyPickServiceProvider,
      Provider<BoostService> boostServiceProvider,
      Provider<NPSMeasurementService> npsMeasurementServiceProvider,
      Provider<OfflineSubscriptionService> offlineSubscriptionServiceProvider,
      Provider<UserLabelsService> userLabelsServiceProvider,
      Provider<PaymentDonnaService> paymentDonnaServiceProvider,
      Provider<VideoChatService> videoChatServiceProvider,
      Provider<FriendService> friendServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
    this.userServiceProvider = userServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.groupChatServiceProvider = groupChatServiceProvider;
    this.giftServiceProvider = giftServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.flirtServiceProvider = flirtServiceProvider;
    this.registrationServiceProvider = registrationServiceProvider;
    this.achievementServiceProvider = achievementServiceProvider;
    this.binaryObjectServiceProvider = binaryObjectServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.regionRatingServiceProvider = regionRatingServiceProvider;
    this.questionServiceProvider = questionServiceProvider;
    this.claimsServiceProvider = claimsServiceProvider;
    this.paymentGoogleServiceProvider = paymentGoogleServiceProvider;
    this.paymentInternalServiceProvider = paymentInternalServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.statisticServiceProvider = statisticServiceProvider;
    this.dailyPickServiceProvider = dailyPickServiceProvider;
    this.boostServiceProvider = boostServiceProvider;
    this.npsMeasurementServiceProvider = npsMeasurementServiceProvider;
    this.offlineSubscriptionServiceProvider = offlineSubscriptionServiceProvider;
    this.userLabelsServiceProvider = userLabelsServiceProvider;
    this.paymentDonnaServiceProvider = paymentDonnaServiceProvider;
    this.videoChatServiceProvider = videoChatServiceProvider;
    this.friendServiceProvider = friendServiceProvider;
  }

  @Override
  public ThriftConnector get() {
    // Each provider is asked exactly once per get, left to right from Context to FriendService, so
    // a service whose provider builds a new object yields a fresh one per connector; if, for
    // example, the fifth provider (BillingService) throws, the remaining twenty-four are never
    // asked and the module is not called.
    ThriftConnector provided = module.provideThriftConnector(contextProvider.get(), busProvider.get(), buildConfigHelperProvider.get(), userServiceProvider.get(), searchServiceProvider.get(), billingServiceProvider.get(), groupChatServiceProvider.get(), giftServiceProvider.get(), settingsServiceProvider.get(), flirtServiceProvider.get(), registrationServiceProvider.get(), achievementServiceProvider.get(), binaryObjectServiceProvider.get(), cardServiceProvider.get(), regionRatingServiceProvider.get(), questionServiceProvider.get(), claimsServiceProvider.get(), paymentGoogleServiceProvider.get(), paymentInternalServiceProvider.get(), paymentServiceProvider.get(), statisticServiceProvider.get(), dailyPickServiceProvider.get(), boostServiceProvider.get(), npsMeasurementServiceProvider.get(), offlineSubscriptionServiceProvider.get(), userLabelsServiceProvider.get(), paymentDonnaServiceProvider.get(), videoChatServiceProvider.get(), friendServiceProvider.get());
    // Guards the non-null contract of the module method; a null here raises NullPointerException
    // instead of reaching the objects that depend on ThriftConnector.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same thirty parameters in the same order as the constructor; adding or
   * reordering a service means changing this signature, the constructor, the fields and the call
   * in get together.
   */
  public static SolrolorModule_ProvideThriftConnectorFactory create(SolrolorModule module,
      Provider<Context> contextProvider, Provider<BusProvider> busProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider,
      Provider<UserService> userServiceProvider, Provider<SearchService> searchServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<GroupChatService> groupChatServiceProvider,
      Provider<GiftService> giftServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FlirtService> flirtServiceProvider,
      Provider<RegistrationService> registrationServiceProvider,
      Provider<AchievementService> achievementServiceProvider,
      Provider<BinaryObjectService> binaryObjectServiceProvider,
      Provider<CardService> cardServiceProvider,
      Provider<RegionRatingService> regionRatingServiceProvider,
      Provider<QuestionService> questionServiceProvider,
      Provider<RewardService> claimsServiceProvider,
      Provider<PaymentGoogleService> paymentGoogleServiceProvider,
      Provider<PaymentInternalService> paymentInternalServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<StatisticService> statisticServiceProvider,
      Provider<DailyPickService> dailyPickServiceProvider,
      Provider<BoostService> boostServiceProvider,
      Provider<NPSMeasurementService> npsMeasurementServiceProvider,
      Provider<OfflineSubscriptionService> offlineSubscriptionServiceProvider,
      Provider<UserLabelsService> userLabelsServiceProvider,
      Provider<PaymentDonnaService> paymentDonnaServiceProvider,
      Provider<VideoChatService> videoChatServiceProvider,
      Provider<FriendService> friendServiceProvider) {
    // Passes the arguments straight through to the constructor, unchanged and in the same order.
    return new SolrolorModule_ProvideThriftConnectorFactory(module, contextProvider, busProvider, buildConfigHelperProvider, userServiceProvider, searchServiceProvider, billingServiceProvider, groupChatServiceProvider, giftServiceProvider, settingsServiceProvider, flirtServiceProvider, registrationServiceProvider, achievementServiceProvider, binaryObjectServiceProvider, cardServiceProvider, regionRatingServiceProvider, questionServiceProvider, claimsServiceProvider, paymentGoogleServiceProvider, paymentInternalServiceProvider, paymentServiceProvider, statisticServiceProvider, dailyPickServiceProvider, boostServiceProvider, npsMeasurementServiceProvider, offlineSubscriptionServiceProvider, userLabelsServiceProvider, paymentDonnaServiceProvider, videoChatServiceProvider, friendServiceProvider);
  }
}
