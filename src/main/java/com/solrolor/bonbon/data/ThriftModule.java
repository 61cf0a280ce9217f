/*
 * Creates Thrift client proxies for the server's v2 services, each bound to its own URL path, plus
 * an OkHttpClient for them to run on. Every provides method hands a service interface and a
 * protocol factory to Thrift.instance.create. That factory, built by provideProtocolFactory, opens
 * a binary protocol over an OkHttp transport whose URL is the helper's API base plus that method's
 * path. A call thus flows from the service proxy through TBinaryProtocol and OkhttpTransport to
 * the passed-in OkHttpClient. The client and helper come from the caller, and this class keeps no
 * state of its own.
 */
package com.solrolor.bonbon.data;

import com.meituan.firefly.OkhttpTransport;
import com.meituan.firefly.Thrift;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.http.InterceptorInitializer;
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
import com.solrolor.sdk.v2.MatchMakerService;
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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;

import timber.log.Timber;

public class ThriftModule {

	/**
	 * Each provides method follows this pattern, and only the interface class and the path string
	 * differ. To add a service, copy one method with a new class and path. Nothing here checks
	 * that a path matches the service it is paired with.
	 */
	public UserService providesUserService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(UserService.class, provideProtocolFactory("v2/users", buildConfigHelper, okHttpClient));
	}

	public SearchService providesSearchService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(SearchService.class, provideProtocolFactory("v2/search", buildConfigHelper, okHttpClient));
	}

	public BillingService providesBillingService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(BillingService.class, provideProtocolFactory("v2/billing", buildConfigHelper, okHttpClient));
	}

	public GroupChatService providesGroupChatService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(GroupChatService.class, provideProtocolFactory("v2/groupchat", buildConfigHelper, okHttpClient));
	}

	public GiftService providesGiftService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(GiftService.class, provideProtocolFactory("v2/gift", buildConfigHelper, okHttpClient));
	}

	public SettingsService providesSettingsService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(SettingsService.class, provideProtocolFactory("v2/settings", buildConfigHelper, okHttpClient));
	}

	public FlirtService providesFlitsService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(FlirtService.class, provideProtocolFactory("v2/flirt", buildConfigHelper, okHttpClient));
	}

	public RegistrationService providesRegistrationService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(RegistrationService.class, provideProtocolFactory("v2/registration", buildConfigHelper, okHttpClient));
	}

	public AchievementService providesAchievementService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(AchievementService.class, provideProtocolFactory("v2/achievement", buildConfigHelper, okHttpClient));
	}

	public BinaryObjectService providesBinaryObjectService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		// This path and the ones below begin with a slash, unlike those above.
		// provideProtocolFactory appends either form to the base URL unchanged.
		return Thrift.instance.create(BinaryObjectService.class, provideProtocolFactory("/v2/blob", buildConfigHelper, okHttpClient));
	}

	public CardService providesCardService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(CardService.class, provideProtocolFactory("/v2/card", buildConfigHelper, okHttpClient));
	}

	public QuestionService providesQuestionsService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(QuestionService.class, provideProtocolFactory("/v2/question", buildConfigHelper, okHttpClient));
	}

	public RewardService providesClaimsService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		// Under the method name providesClaimsService, this returns the RewardService bound to
		// /v2/reward.
		return Thrift.instance.create(RewardService.class, provideProtocolFactory("/v2/reward", buildConfigHelper, okHttpClient));
	}

	public StatisticService providesStatisticService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(StatisticService.class, provideProtocolFactory("/v2/statistic", buildConfigHelper, okHttpClient));
	}

	public RegionRatingService providesRegionRatingService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(RegionRatingService.class, provideProtocolFactory("/v2/region-rating", buildConfigHelper, okHttpClient));
	}

	public PaymentGoogleService providesPaymentGoogleService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(PaymentGoogleService.class, provideProtocolFactory("/v2/payments-google", buildConfigHelper, okHttpClient));
	}

	public PaymentInternalService providesPaymentInternalService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(PaymentInternalService.class, provideProtocolFactory("/v2/payments-internal", buildConfigHelper, okHttpClient));
	}

	public PaymentService providesPaymentService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(PaymentService.class, provideProtocolFactory("/v2/payments", buildConfigHelper, okHttpClient));
	}

	public MatchMakerService providesMatchMakerService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(MatchMakerService.class, provideProtocolFactory("/v2/matchmaker", buildConfigHelper, okHttpClient));
	}

	public DailyPickService providesDailyPickService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(DailyPickService.class, provideProtocolFactory("/v2/dailypick", buildConfigHelper, okHttpClient));
	}

	public BoostService providesBoostService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(BoostService.class, provideProtocolFactory("/v2/boost", buildConfigHelper, okHttpClient));
	}

	public NPSMeasurementService providesNPSMeasurementService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(NPSMeasurementService.class, provideProtocolFactory("/v2/nps-measurement", buildConfigHelper, okHttpClient));
	}

	public OfflineSubscriptionService providesOfflineSubscriptionService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		// The OfflineSubscriptionService is bound to /v2/offline-matchmaking; the path and the
		// interface name differ, so search by path when tracing which server endpoint a call hits.
		return Thrift.instance.create(OfflineSubscriptionService.class, provideProtocolFactory("/v2/offline-matchmaking", buildConfigHelper, okHttpClient));
	}

	public UserLabelsService providesUserLabelsService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(UserLabelsService.class, provideProtocolFactory("/v2/labels", buildConfigHelper, okHttpClient));
	}

	public PaymentDonnaService providesPaymentDonnaService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(PaymentDonnaService.class, provideProtocolFactory("/v2/payments-donna", buildConfigHelper, okHttpClient));
	}

	public VideoChatService providesVideoChatService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(VideoChatService.class, provideProtocolFactory("/v2/videochat", buildConfigHelper, okHttpClient));
	}

	public FriendService providesFriendService(OkHttpClient okHttpClient, BuildConfigHelper buildConfigHelper) {
		return Thrift.instance.create(FriendService.class, provideProtocolFactory("/v2/friends", buildConfigHelper, okHttpClient));
	}

	/**
	 * Returns an anonymous SimpleTProtocolFactory that captures the path, helper and client. Its
	 * get() builds a fresh TBinaryProtocol over a fresh OkhttpTransport on every call and reads
	 * getApiUrl() each time. A changed base URL therefore takes effect the next time a protocol is
	 * made. For example, with a base of B the users service targets B followed by v2/users. The
	 * two are joined by plain concatenation, with no slash added or removed.
	 */
	private Thrift.TProtocolFactory provideProtocolFactory(final String endPoint, final BuildConfigHelper buildConfigHelper, final OkHttpClient okHttpClient) {
		return new Thrift.SimpleTProtocolFactory() {
			@Override
			public TProtocol get() {
				// Logs the base URL and path through Timber at error level each time a protocol is
				// built, which is once per get() and not once per service. Whether anything is
				// printed depends on the Timber trees planted.
				Timber.e("gei, thrift creating api: %s, endpoint: %s", buildConfigHelper.getApiUrl(), endPoint);
				// TBinaryProtocol fixes the wire format to Thrift's binary encoding, so the server
				// behind each path must read and write that same encoding.
				return new TBinaryProtocol(new OkhttpTransport(buildConfigHelper.getApiUrl() + endPoint, okHttpClient));
			}
		};
	}

	/**
	 * Builds a new client on every call, with OkHttp's defaults for timeouts and connection
	 * pooling. The only customisation is the optional Stetho network interceptor.
	 */
	public OkHttpClient providesOkHttpClient() {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// When this returns null, the client is built with no network interceptor at all. OkHttp
		// rejects a null interceptor, so the check is required.
		Interceptor stethoInterceptor = InterceptorInitializer.getStethoInterceptor();
		if (stethoInterceptor != null) {
			// As a network interceptor it sees each request as it goes over the wire, including
			// redirects and retries, not only the call the application made.
			builder.addNetworkInterceptor(stethoInterceptor);
		}

		return builder.build();
	}
}
