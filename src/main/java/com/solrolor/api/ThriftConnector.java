/*
 * Connects app code to a set of Thrift service clients through two calling styles. Bus-style
 * methods wrap one server call in an anonymous ThriftRequest and hand it to executeRequest.
 * executeRequest runs execute() on the shared thrift queue and posts the returned ThriftResponse
 * subclass to the bus. On an exception it instead builds that same subclass through its Throwable
 * constructor, copies the request's userData and extra onto it, and posts it. Rx-style methods
 * return cold Single or Completable values whose call runs on the subscribing thread and whose
 * errors go to the crash reporter, while the Sync methods call a client directly and throw. All of
 * them share the injected clients, the Context (used for the hardware id and the screen width) and
 * the bus.
 */
package com.solrolor.api;

import android.content.Context;
import android.os.Bundle;

import com.android.vending.billing.util.Purchase;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.crash.CrashReporter;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.Result;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.bus.BusProvider;
import com.solrolor.multithreading.MultithreadingManager;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.AchievementService;
import com.solrolor.sdk.v2.AchievementType;
import com.solrolor.sdk.v2.ActiveDevice;
import com.solrolor.sdk.v2.AdditionalProfileInfo;
import com.solrolor.sdk.v2.AdventureProcessingException;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.ApplicationSettings;
import com.solrolor.sdk.v2.AuthorizationErrorReason;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BillingException;
import com.solrolor.sdk.v2.BillingService;
import com.solrolor.sdk.v2.BinaryDimensions;
import com.solrolor.sdk.v2.BinaryFormat;
import com.solrolor.sdk.v2.BinaryObject;
import com.solrolor.sdk.v2.BinaryObjectService;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryPreferences;
import com.solrolor.sdk.v2.BinaryUploadReceipt;
import com.solrolor.sdk.v2.BinaryUploadRequest;
import com.solrolor.sdk.v2.BoostSchedule;
import com.solrolor.sdk.v2.BoostService;
import com.solrolor.sdk.v2.BoostSummary;
import com.solrolor.sdk.v2.Card;
import com.solrolor.sdk.v2.CardService;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.ChatRoomEndpoint;
import com.solrolor.sdk.v2.ChatRoomInfo;
import com.solrolor.sdk.v2.City;
import com.solrolor.sdk.v2.ClientType;
import com.solrolor.sdk.v2.Country;
import com.solrolor.sdk.v2.CountryAndTimestamp;
import com.solrolor.sdk.v2.CrossAnswer;
import com.solrolor.sdk.v2.DailyPickInfo;
import com.solrolor.sdk.v2.DailyPickService;
import com.solrolor.sdk.v2.DateRangePaging;
import com.solrolor.sdk.v2.DirectRequest;
import com.solrolor.sdk.v2.DirectRequestProcessingException;
import com.solrolor.sdk.v2.DirectRequestPurchase;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.solrolor.sdk.v2.Flirt;
import com.solrolor.sdk.v2.FlirtService;
import com.solrolor.sdk.v2.Friend;
import com.solrolor.sdk.v2.FriendService;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.GiftDescriptor;
import com.solrolor.sdk.v2.GiftService;
import com.solrolor.sdk.v2.GroupChatService;
import com.solrolor.sdk.v2.LabelValue;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.MegaflirtMessage;
import com.solrolor.sdk.v2.Metric;
import com.solrolor.sdk.v2.NPSMeasurementService;
import com.solrolor.sdk.v2.OfflineMatchSubscription;
import com.solrolor.sdk.v2.OfflineSubscriptionService;
import com.solrolor.sdk.v2.Paging;
import com.solrolor.sdk.v2.PriceNotAvailableException;
import com.solrolor.sdk.v2.PrivateProfileInformation;
import com.solrolor.sdk.v2.PubnubSettings;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.Question;
import com.solrolor.sdk.v2.QuestionService;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.ReferencedProfile;
import com.solrolor.sdk.v2.RegionRating;
import com.solrolor.sdk.v2.RegionRatingService;
import com.solrolor.sdk.v2.RegistrationException;
import com.solrolor.sdk.v2.RegistrationService;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.solrolor.sdk.v2.RewardService;
import com.solrolor.sdk.v2.RewardType;
import com.solrolor.sdk.v2.SearchBucket;
import com.solrolor.sdk.v2.SearchProfilesSettings;
import com.solrolor.sdk.v2.SearchResult;
import com.solrolor.sdk.v2.SearchService;
import com.solrolor.sdk.v2.SentGift;
import com.solrolor.sdk.v2.ServerSettings;
import com.solrolor.sdk.v2.SettingsService;
import com.solrolor.sdk.v2.ShortUserProfile;
import com.solrolor.sdk.v2.StatisticReport;
import com.solrolor.sdk.v2.StatisticService;
import com.solrolor.sdk.v2.UserAchievement;
import com.solrolor.sdk.v2.UserAction;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserLabelsService;
import com.solrolor.sdk.v2.UserReward;
import com.solrolor.sdk.v2.UserService;
import com.solrolor.sdk.v2.VideoChatService;
import com.solrolor.sdk.v2.VideoChatSettings;
import com.solrolor.sdk.v2.VideoSearchPreferences;
import com.solrolor.sdk.v2.payments.ActivePurchase;
import com.solrolor.sdk.v2.payments.GoogleProduct;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.sdk.v2.payments.PaymentDonnaService;
import com.solrolor.sdk.v2.payments.PaymentGoogleService;
import com.solrolor.sdk.v2.payments.PaymentInternalService;
import com.solrolor.sdk.v2.payments.PaymentService;
import com.solrolor.sdk.v2.payments.PurchaseHistory;
import com.solrolor.sdk.v2.payments.PurchaseHistoryPaging;

import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.thrift.TException;

import timber.log.Timber;

/**
 * Every field is set once in the constructor and only read afterwards, and no method keeps
 * per-call state in fields, so a result leaves a method only through the posted bus object, the Rx
 * emitter or a Sync method's return value.
 */
public class ThriftConnector {

	private static final String TAG = ThriftConnector.class.getCanonicalName();

    /**
     * Read for the hardware id in userContext and the screen width in updateClientInformation;
     * inside userContext a local variable named context shadows this field, which is why that
     * method writes this.context.
     */
    private final Context context;
    /**
     * Carries every bus-style outcome: the success response, or on failure the typed error
     * response, plus AuthorizationFailedEvent and ThriftErrorReportEvent where executeRequest
     * posts them.
     */
    private final BusProvider bus;

	/**
	 * The service clients return their results directly, so each call blocks the thread it runs on
	 * until the server answers or a TException or service exception is thrown; the bus and Rx
	 * paths turn those exceptions into failure responses or onError signals.
	 */
	private final UserService userServiceClient;
	private final SearchService searchServiceClient;
	private final BillingService billingServiceClient;
	private final GroupChatService groupChatServiceClient;
	private final GiftService giftServiceClient;
	private final SettingsService settingsServiceClient;
	private final FlirtService flirtServiceClient;
	private final RegistrationService registrationServiceClient;
	private final AchievementService achievementServiceClient;
	private final BinaryObjectService binaryObjectServiceClient;
	private final CardService cardServiceClient;
	private final QuestionService questionServiceClient;
	/**
	 * Despite the name it is a RewardService; it backs getAvailableClaimsRx, claimReward and
	 * claimRewardRx.
	 */
	private final RewardService claimsServiceClient;
	private RegionRatingService regionRatingServiceClient;
	private final StatisticService statisticServiceClient;
	private final PaymentGoogleService paymentGoogleServiceClient;
	private final PaymentInternalService paymentInternalServiceClient;
	private final PaymentService paymentServiceClient;
	private final DailyPickService dailyPickServiceClient;
	private final BoostService boostServiceClient;
	private final NPSMeasurementService npsMeasurementServiceClient;
	private final OfflineSubscriptionService offlineSubscriptionServiceClient;
	private final UserLabelsService userLabelsServiceClient;
	private final PaymentDonnaService paymentDonnaServiceClient;
	private final VideoChatService videoChatServiceClient;
	private final FriendService friendServiceClient;
	/**
	 * Read only in executeRequest's failure path, to decide whether to log a second stack trace
	 * entry in debug builds.
	 */
	private final BuildConfigHelper buildConfigHelper;

	/**
	 * Base of every object posted by executeRequest and emitted by the Rx singles. As a Result it
	 * reports the outcome through isSuccessful, which several subclasses narrow by also requiring
	 * their payload to be non-null. A subclass used with executeRequest needs a public constructor
	 * taking one Throwable, because failure responses are created by reflection.
	 */
	public static class ThriftResponse implements Result {

		/**
		 * Every response can contain Throwable object if there was some error. this can be used as property for determine whether operation was successful
		 */
		public Throwable error;

		/**
		 * User can pass data from request and it will be returned in EventBus
		 */
		public Object extra;

		/**
		 * User can pass data from request and it will be returned in EventBus
		 */
		public Bundle userData;

		/**
		 * Flag to indicate that operation was successful
		 */
		public boolean success;

		/**
		 * Success state: error stays null and success true, so isSuccessful holds until a subclass
		 * adds its own payload check.
		 */
		protected ThriftResponse() {
			error = null;
			success = true;
		}

		/**
		 * Failure state, reached from executeRequest's reflective path and from subclasses such as
		 * SendGiftResponse and SendQuickGiftResponse that record a caught error while keeping
		 * their context fields.
		 */
		protected ThriftResponse(Throwable ex) {
			error = ex;
			success = false;
		}

		@Override
		public boolean isSuccessful() {
			// Both flags are checked because the fields are public and can be changed after
			// construction; success true with an error set, or success false with no error, both
			// count as failed.
			return success && error == null;
		}
	}

	/**
	 * One server call captured as a closure. execute() runs on the thrift queue thread and either
	 * returns the response to post or throws. The request holds userData and extra because, when
	 * execute() throws, it never builds a response, and executeRequest must attach the caller's
	 * context to the one it creates.
	 */
	private abstract static class ThriftRequest<T extends ThriftResponse> {

		/**
		 * User can pass data from request and it will be returned in EventBus
		 */
		protected final Bundle userData;

		/**
		 * User can pass data from request and it will be returned in EventBus
		 */
		protected final Object extra;

		/**
		 * No caller context: a failure response built by executeRequest then carries null userData
		 * and null extra.
		 */
		public ThriftRequest() {
			userData = null;
			extra = null;
		}

		/**
		 * Picked when the argument's static type is Bundle, as in myProfile and
		 * getAvailableAnswers; extra stays null.
		 */
		public ThriftRequest(Bundle userData) {
			this.userData = userData;
			this.extra = null;
		}

		/**
		 * Picked for an argument typed Object, as in likes, sendGift and
		 * changeDirectRequestStatus; userData stays null.
		 */
		public ThriftRequest(Object extra) {
			this.extra = extra;
			this.userData = null;
		}

		/**
		 * Used where both values round-trip, as in profile, getGuessMadeOnMe and getCrossAnswers.
		 */
		public ThriftRequest(Bundle userData, Object extra) {
			this.userData = userData;
			this.extra = extra;
		}

		/**
		 * Declares the union of the service exceptions so each anonymous request can throw
		 * whatever its client call declares; executeRequest catches them all as Exception and
		 * treats them alike apart from AuthorizationException.
		 */
		abstract T execute() throws TException, AuthorizationException, BillingException, RegistrationException, DirectRequestProcessingException, AdventureProcessingException, PriceNotAvailableException;
	}

	// Authentication ////////////////////////////////////////////////////////////

	private UserContext userContext(String accessToken) {
		// Builds the context for the context-based calls from the token plus this device's
		// hardware id. Unlike registerUser and findProfilesInHomePage, callers cannot supply their
		// own device id here.
		UserContext context = new UserContext();
		context.accessToken = accessToken;
		context.deviceId = DeviceUtils.getHardwareId(this.context);
		return context;
	}

	/**
	 * Registers the user with the caller-supplied deviceId rather than the DeviceUtils hardware
	 * id, and posts RegisterUserResponse carrying the server's RegistrationStatus.
	 */
	public void registerUser(final String accessToken, final String deviceId) {
		final ThriftRequest<RegisterUserResponse> request = new ThriftRequest<RegisterUserResponse>() {
			@Override
			public RegisterUserResponse execute() throws TException, RegistrationException, AuthorizationException {
				final UserContext userContext = new UserContext();
				userContext.accessToken = accessToken;
				userContext.deviceId = deviceId;

				RegistrationStatus status = registrationServiceClient.registerUserV2(userContext);
				return new RegisterUserResponse(status);
			}
		};

		executeRequest(RegisterUserResponse.class, request);
	}

	/**
	 * Same registration followed, in the same queued task, by uploading the required profile info.
	 * The calls run in order on one thread; if the update throws after registration went through,
	 * the posted result is a failed RegisterUserResponse even though the server has already
	 * registered the user.
	 */
	public void registerUser(final String accessToken, final String deviceId, final RequiredProfileInfo info) {
		final ThriftRequest<RegisterUserResponse> request = new ThriftRequest<RegisterUserResponse>() {
			@Override
			public RegisterUserResponse execute() throws TException, RegistrationException, AuthorizationException {
				final UserContext userContext = new UserContext();
				userContext.accessToken = accessToken;
				userContext.deviceId = deviceId;

				RegistrationStatus status = registrationServiceClient.registerUserV2(userContext);
				// Sent with the raw access token passed in, not with anything from status, so both
				// calls use the same token.
				userServiceClient.updateRequiredInfo(accessToken, info);
				return new RegisterUserResponse(status);
			}
		};

		executeRequest(RegisterUserResponse.class, request);
	}

	/**
	 * Makes exactly the same registerUserV2 call as registerUser but posts UserXmppStatusResponse,
	 * so listeners for a status check and for a real registration receive separate types.
	 */
	public void checkUserXmppStatus(final String accessToken, final String deviceId) {
		final ThriftRequest<UserXmppStatusResponse> request = new ThriftRequest<UserXmppStatusResponse>() {
			@Override
			public UserXmppStatusResponse execute() throws TException, RegistrationException, AuthorizationException {
				final UserContext userContext = new UserContext();
				userContext.accessToken = accessToken;
				userContext.deviceId = deviceId;

				RegistrationStatus status = registrationServiceClient.registerUserV2(userContext);
				return new UserXmppStatusResponse(status);
			}
		};

		executeRequest(UserXmppStatusResponse.class, request);
	}

	/**
	 * Result of checkUserXmppStatus; status stays null when the Throwable constructor built it.
	 */
	public static class UserXmppStatusResponse extends ThriftResponse {

		public RegistrationStatus status;

		public UserXmppStatusResponse(Throwable ex) {
			super(ex);
		}

		public UserXmppStatusResponse(RegistrationStatus status) {
			this.status = status;
		}
	}

	/**
	 * Result of both registerUser overloads; status is null on failure.
	 */
	public static class RegisterUserResponse extends ThriftResponse {

		public RegistrationStatus status;

		public RegisterUserResponse(Throwable ex) {
			super(ex);
		}

		public RegisterUserResponse(RegistrationStatus status) {
			this.status = status;
		}
	}

	/**
	 * Links an extra authentication token to the account behind accessToken; the posted response
	 * carries no data beyond success or error.
	 */
	public void addAuthentication(final String accessToken, final String authenticationToken) {
		final ThriftRequest<AddAuthenticationResponse> request = new ThriftRequest<AddAuthenticationResponse>() {
			@Override
			public AddAuthenticationResponse execute() throws TException, AuthorizationException {
				registrationServiceClient.addAuthentication(accessToken, authenticationToken);
				return new AddAuthenticationResponse();
			}
		};

		executeRequest(AddAuthenticationResponse.class, request);
	}

    /**
     * Rx twin of addAuthentication: nothing is sent until subscription, the call runs on the
     * subscriber's thread, and a failure arrives as onError instead of a failed
     * AddAuthenticationResponse.
     */
    public Single<AddAuthenticationResponse> addAuthenticationRx(final String accessToken, final String authenticationToken) {
        return executeSingle(emitter -> {
            registrationServiceClient.addAuthentication(accessToken, authenticationToken);
            emitter.onSuccess(new AddAuthenticationResponse());
        });
    }

	/**
	 * Empty-payload response; its no-argument constructor leaves it successful.
	 */
	public static class AddAuthenticationResponse extends ThriftResponse {

		public AddAuthenticationResponse() {}

		public AddAuthenticationResponse(Throwable ex) {
			super(ex);
		}
	}

	// Avatar ////////////////////////////////////////////////////////////

	public void swapAvatar(final String accessToken, final long newAvatarId, final String thumbUrlBefore, final String thumbUrlAfter) {
		// Makes newAvatarId the avatar and echoes both thumbnail URLs so listeners can update
		// images without reloading. The id is narrowed to int, keeping only the low 32 bits: 5
		// stays 5, while 4294967301 also becomes 5.
		final ThriftRequest<SwapAvatarEvent> request = new ThriftRequest<SwapAvatarEvent>() {
			@Override
			public SwapAvatarEvent execute() throws TException, AuthorizationException {
				ThriftConnector.this.userServiceClient.swapAvatar(accessToken, (int) newAvatarId);
				// Passed as (before, after) to match the constructor's (fromUrl, toUrl) order;
				// swapping them would invert which image listeners show.
				return new SwapAvatarEvent(thumbUrlBefore, thumbUrlAfter);
			}
		};
		executeRequest(SwapAvatarEvent.class, request);
	}

	public void swapAvatar(final String accessToken, final long newAvatarId, Bundle userData, final String thumbUrlBefore, final String thumbUrlAfter) {
		// userData is handed to the request so a failure response built by executeRequest carries
		// it as well.
		final ThriftRequest<SwapAvatarEvent> request = new ThriftRequest<SwapAvatarEvent>(userData) {
			@Override
			public SwapAvatarEvent execute() throws TException, AuthorizationException {
				ThriftConnector.this.userServiceClient.swapAvatar(accessToken, (int) newAvatarId);
				// Inside the anonymous class this userData name resolves to the inherited request
				// field, which holds the same Bundle given to the constructor.
				return new SwapAvatarEvent(userData, thumbUrlBefore, thumbUrlAfter);
			}
		};
		executeRequest(SwapAvatarEvent.class, request);
	}

	/**
	 * Result of swapAvatar; fromUrl and toUrl are only echoes of the caller's values, not data
	 * returned by the server.
	 */
	public static class SwapAvatarEvent extends ThriftResponse {

		public String toUrl;
		public String fromUrl;

		public SwapAvatarEvent(Throwable ex) {
			super(ex);
		}

		public SwapAvatarEvent(String fromUrl, String toUrl) {
			super();
			super.userData = null;
			this.fromUrl = fromUrl;
			this.toUrl = toUrl;
		}

		public SwapAvatarEvent(Bundle userData, String fromUrl, String toUrl) {
			super();
			super.userData = userData;
			this.fromUrl = fromUrl;
			this.toUrl = toUrl;
		}

		/**
		 * Accessor for the inherited userData, which is also reachable as a public field.
		 */
		public Bundle getUserData() {return super.userData;}

	}




	// Direct requests ////////////////////////////////////////////////////////////

	public void incomingDirectRequests(final String accessToken, final int offset, final int count) {
		// Loads one page of direct requests sent to this user, using offset paging where offset is
		// the number of items to skip and count the page size.
		final ThriftRequest<IncomingDirectRequestsResponse> request = new ThriftRequest<IncomingDirectRequestsResponse>() {
			@Override
			public IncomingDirectRequestsResponse execute() throws TException, AuthorizationException {
				final Paging paging = new Paging();
				paging.offset = offset;
				paging.pageSize = count;

				List<DirectRequest> directRequests = userServiceClient.incomingDirectRequests(accessToken, paging);
				return new IncomingDirectRequestsResponse(directRequests);
			}
		};

		executeRequest(IncomingDirectRequestsResponse.class, request);
	}

	/**
	 * directRequests is null on failure; on success it is whatever list the client returned.
	 */
	public static class IncomingDirectRequestsResponse extends ThriftResponse {

		public final List<DirectRequest> directRequests;

		public IncomingDirectRequestsResponse(Throwable ex) {
			super(ex);
			directRequests = null;
		}

		public IncomingDirectRequestsResponse(List<DirectRequest> directRequests) {
			this.directRequests = directRequests;
		}
	}

	/**
	 * Outgoing requests come from the server's assignedDirectRequests call, paged the same way as
	 * incomingDirectRequests.
	 */
	public void outgoingDirectRequests(final String accessToken, final int offset, final int count) {
		final ThriftRequest<OutGoingDirectRequestsResponse> request = new ThriftRequest<OutGoingDirectRequestsResponse>() {
			@Override
			public OutGoingDirectRequestsResponse execute() throws TException, AuthorizationException {
				final Paging paging = new Paging();
				paging.offset = offset;
				paging.pageSize = count;

				List<DirectRequest> directRequests = userServiceClient.assignedDirectRequests(accessToken, paging);
				return new OutGoingDirectRequestsResponse(directRequests);
			}
		};

		executeRequest(OutGoingDirectRequestsResponse.class, request);
	}

	/**
	 * Separate type from IncomingDirectRequestsResponse so listeners can tell the two lists apart
	 * even though both hold DirectRequest items.
	 */
	public static class OutGoingDirectRequestsResponse extends ThriftResponse {

		public final List<DirectRequest> directRequests;

		public OutGoingDirectRequestsResponse(Throwable ex) {
			super(ex);
			directRequests = null;
		}

		public OutGoingDirectRequestsResponse(List<DirectRequest> directRequests) {
			this.directRequests = directRequests;
		}
	}

	/**
	 * Sends a paid direct request by buying it through the internal payment service: recipient and
	 * message travel inside a DirectRequestPurchase in the directRequest slot of
	 * AllPurchaseDescriptors, charged at localizedPriceTag. friendName is never sent; it is only
	 * echoed back to listeners.
	 */
	public void sendDirectRequest(final String accessToken, final String localizedPriceTag, final long userId, final String directRequestMsg, final String friendName) {
		final ThriftRequest<SendDirectRequestResponse> request = new ThriftRequest<SendDirectRequestResponse>() {
			@Override
			public SendDirectRequestResponse execute() throws TException, DirectRequestProcessingException, AuthorizationException, BillingException, PriceNotAvailableException {
				AllPurchaseDescriptors req = new AllPurchaseDescriptors();

				DirectRequestPurchase purchase = new DirectRequestPurchase();
				purchase.type = PurchaseType.DIRECT_REQUEST_V2;
				purchase.messageToUser = directRequestMsg;
				// The recipient id is narrowed to int, so an id above Integer.MAX_VALUE wraps,
				// while the response keeps the original long.
				purchase.toUserId = (int) userId;
				req.directRequest = purchase;
				paymentInternalServiceClient.purchase(accessToken, req, localizedPriceTag);
				return new SendDirectRequestResponse(userId, directRequestMsg, friendName);
			}
		};

		executeRequest(SendDirectRequestResponse.class, request);
	}

    /**
     * Rx twin of sendDirectRequest with the same descriptor; billing or price errors arrive as
     * onError.
     */
    public Single<SendDirectRequestResponse> sendDirectRequestRx(final String accessToken, final String localizedPriceTag, final long userId, final String directRequestMsg,
                                                 final String friendName) {
        return executeSingle(emitter -> {
            AllPurchaseDescriptors req = new AllPurchaseDescriptors();

            DirectRequestPurchase purchase = new DirectRequestPurchase();
            purchase.type = PurchaseType.DIRECT_REQUEST_V2;
            purchase.messageToUser = directRequestMsg;
            purchase.toUserId = (int) userId;
            req.directRequest = purchase;
            paymentInternalServiceClient.purchase(accessToken, req, localizedPriceTag);
            emitter.onSuccess(new SendDirectRequestResponse(userId, directRequestMsg, friendName));
        });
    }

	/**
	 * Echo of the sent request; text is the message the user wrote, not a server reply.
	 */
	public static class SendDirectRequestResponse extends ThriftResponse {

		public long userId;
		public String text;
        public String friendName;

        public SendDirectRequestResponse(Throwable ex) {
            super(ex);
        }

		public SendDirectRequestResponse(long userId, String text, String friendName) {
			this.userId = userId;
			this.text = text;
            this.friendName = friendName;
		}

	}

	/**
	 * Sets the status of one direct request and echoes its id and the new status. extra is given
	 * to the request for the failure path and copied onto the response for the success path, so
	 * listeners receive it either way.
	 */
	public void changeDirectRequestStatus(final String accessToken, final long requestId, final DirectRequestStatus status, Object extra) {
		final ThriftRequest<ChangeDirectRequestStatusResponse> request = new ThriftRequest<ChangeDirectRequestStatusResponse>(extra) {
			@Override
			public ChangeDirectRequestStatusResponse execute() throws TException, DirectRequestProcessingException, AuthorizationException {

				userServiceClient.changeDirectRequestStatus(accessToken, (int) requestId, status);
				final ChangeDirectRequestStatusResponse response = new ChangeDirectRequestStatusResponse(requestId, status);
				// Without this copy a successful response would carry null extra, since only
				// failure responses get the request's extra automatically.
				response.extra = extra;
				return response;
			}
		};

		executeRequest(ChangeDirectRequestStatusResponse.class, request);
	}

    /**
     * Rx twin; the extra is attached to the emitted response in the same way.
     */
    public Single<ChangeDirectRequestStatusResponse> changeDirectRequestStatusRx(final String accessToken, final long requestId, final DirectRequestStatus status, Object extra) {
        return executeSingle(emitter -> {
            userServiceClient.changeDirectRequestStatus(accessToken, (int) requestId, status);
            final ChangeDirectRequestStatusResponse response = new ChangeDirectRequestStatusResponse(requestId, status);
            response.extra = extra;
            emitter.onSuccess(response);
        });
    }

	/**
	 * requestId is the caller's long value, while the server call received it narrowed to int.
	 */
	public static class ChangeDirectRequestStatusResponse extends ThriftResponse {

		public long requestId;
		public DirectRequestStatus status;

		public ChangeDirectRequestStatusResponse(Throwable ex) {
			super(ex);
		}

		public ChangeDirectRequestStatusResponse(long requestId, DirectRequestStatus status) {
			this.requestId = requestId;
			this.status = status;
		}

	}

	// Contacts ////////////////////////////////////////////////////////////////////////

	public void profile(final String accessToken, final long contactId) {
		// Every bus-style profile overload funnels into the four-argument one, filling the missing
		// context with null.
		profile(accessToken, contactId, (Bundle) null, null);
	}

    /**
     * Rx overload without extra; delegates with a null extra.
     */
    public Single<FullUserProfileResponse> profileRx(final String accessToken, final long contactId, final Bundle userData) {
        return profileRx(accessToken, contactId, userData, null);
    }

	public void profile(final String accessToken, final long contactId, Object extra) {
		profile(accessToken, contactId, (Bundle) null, extra);
	}

    public void profile(final String accessToken, final long contactId, final Bundle userData) {
        profile(accessToken, contactId, userData, null);
    }

	/**
	 * Fetches a full profile and posts FullUserProfileResponse with both userData and extra copied
	 * onto it; on failure executeRequest copies them from the request, so they reach listeners in
	 * both cases.
	 */
	public void profile(final String accessToken, final long contactId, final Bundle userData, Object extra) {

		final ThriftRequest<FullUserProfileResponse> request = new ThriftRequest<FullUserProfileResponse>(userData, extra) {
			@Override
			public FullUserProfileResponse execute() throws TException, AuthorizationException {
				FullUserProfile profile = userServiceClient.profile(accessToken, (int) contactId);
				FullUserProfileResponse response = new FullUserProfileResponse(profile);
				// this.userData is the request field set by the constructor, the same Bundle as
				// the parameter.
				response.userData = this.userData;
				response.extra = extra;
				return response;
			}
		};

		executeRequest(FullUserProfileResponse.class, request);
	}

    /**
     * Rx twin; it copies the parameters directly because there is no request object here.
     */
    public Single<FullUserProfileResponse> profileRx(final String accessToken, final long contactId, final Bundle userData, Object extra) {
        return executeSingle(emitter -> {
            FullUserProfile profile = userServiceClient.profile(accessToken, (int) contactId);
            FullUserProfileResponse response = new FullUserProfileResponse(profile);
            response.userData = userData;
            response.extra = extra;
            emitter.onSuccess(response);
        });
    }

    /**
     * Blocking call on the caller's thread with no bus, Rx or crash reporting; it declares
     * Exception, so callers handle any client error themselves.
     */
    public FullUserProfile getFullUserProfile(final String accessToken, final long contactId) throws Exception {
        return userServiceClient.profile(accessToken, (int) contactId);
    }

    /**
	 * Returns profile result
	 */
	public static class FullUserProfileResponse extends ThriftResponse {

		/**
		 * Null after a failure, and possibly null from the server, which isSuccessful below treats
		 * as failure too.
		 */
		public final FullUserProfile fullUserProfile;

		public FullUserProfileResponse(Throwable ex) {
			super(ex);
			fullUserProfile = null;
		}

		public FullUserProfileResponse(FullUserProfile fullUserProfile) {
			this.fullUserProfile = fullUserProfile;
		}

		@Override
		public boolean isSuccessful() {
			// A server answer without a profile therefore counts as failed even though no
			// exception was thrown.
			return super.isSuccessful() && fullUserProfile != null;
		}
	}

    public void myProfile(final String accessToken, final long contactId) {
        // Delegates with no Bundle; the single three-argument overload resolves the null.
        myProfile(accessToken, contactId, null);
    }

    /**
     * Makes the same profile call as profile but posts MyFullUserProfileResponse, a separate type
     * for loading the user's own profile; the own id must still be passed in.
     */
    public void myProfile(final String accessToken, final long contactId, final Bundle userData) {

        final ThriftRequest<MyFullUserProfileResponse> request = new ThriftRequest<MyFullUserProfileResponse>(userData) {
            @Override
            public MyFullUserProfileResponse execute() throws TException, AuthorizationException {
                FullUserProfile profile = userServiceClient.profile(accessToken, (int) contactId);
                MyFullUserProfileResponse response = new MyFullUserProfileResponse(profile);
                response.userData = this.userData;
                return response;
            }
        };

        executeRequest(MyFullUserProfileResponse.class, request);
    }

    public Single<MyFullUserProfileResponse> myProfileRx(final String accessToken, final long contactId) {
        return myProfileRx(accessToken, contactId, null);
    }

    /**
     * Rx twin of myProfile with the same userData copy.
     */
    public Single<MyFullUserProfileResponse> myProfileRx(final String accessToken, final long contactId, final Bundle userData) {
        return executeSingle(emitter -> {
            FullUserProfile profile = userServiceClient.profile(accessToken, (int) contactId);
            MyFullUserProfileResponse response = new MyFullUserProfileResponse(profile);
            response.userData = userData;
            emitter.onSuccess(response);
        });
    }

	/**
	 * Inherits the non-null profile check from FullUserProfileResponse, so the same success rule
	 * applies.
	 */
	public static class MyFullUserProfileResponse extends FullUserProfileResponse {

		public MyFullUserProfileResponse(Throwable ex) {
			super(ex);
		}

		public MyFullUserProfileResponse(FullUserProfile fullUserProfile) {
			super(fullUserProfile);
		}
	}

	/**
	 * Saves optional profile fields; the posted response carries no data.
	 */
	public void updateAdditionalInfo(final String accessToken, final AdditionalProfileInfo info) {
		final ThriftRequest<UpdateAdditionalInfoResponse> request = new ThriftRequest<UpdateAdditionalInfoResponse>() {
			@Override
			public UpdateAdditionalInfoResponse execute() throws TException, AuthorizationException {

				userServiceClient.updateAdditionalInfo(accessToken, info);
				return new UpdateAdditionalInfoResponse();
			}
		};

		executeRequest(UpdateAdditionalInfoResponse.class, request);
	}

    /**
     * Rx twin of updateAdditionalInfo.
     */
    public Single<UpdateAdditionalInfoResponse> updateAdditionalInfoRx(final String accessToken, final AdditionalProfileInfo info) {
        return executeSingle(emitter -> {
            userServiceClient.updateAdditionalInfo(accessToken, info);
            emitter.onSuccess(new UpdateAdditionalInfoResponse());
        });
    }

    /**
     * Blocking variant on the caller's thread; exceptions reach the caller directly and nothing is
     * reported or posted.
     */
    public void updateAdditionalInfoSync(String accessToken, final AdditionalProfileInfo info) throws TException, AuthorizationException {
        userServiceClient.updateAdditionalInfo(accessToken, info);
    }

	public static class UpdateAdditionalInfoResponse extends ThriftResponse {

		public UpdateAdditionalInfoResponse() {}

		public UpdateAdditionalInfoResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Saves required profile fields and echoes the same info object to listeners on success.
	 */
	public void updateRequiredInfo(final String accessToken, final RequiredProfileInfo info) {
		final ThriftRequest<UpdateRequiredInfoResponse> request = new ThriftRequest<UpdateRequiredInfoResponse>() {
			@Override
			UpdateRequiredInfoResponse execute() throws TException, AuthorizationException {
				userServiceClient.updateRequiredInfo(accessToken, info);
				return new UpdateRequiredInfoResponse(info);
			}
		};

		executeRequest(UpdateRequiredInfoResponse.class, request);
	}

    public Single<UpdateRequiredInfoResponse> updateRequiredInfoRx(final String accessToken, final RequiredProfileInfo info) {
        return executeSingle(emitter -> {
            userServiceClient.updateRequiredInfo(accessToken, info);
            emitter.onSuccess(new UpdateRequiredInfoResponse(info));
        });
    }

    /**
     * Blocking variant, as for updateAdditionalInfoSync.
     */
    public void updateRequiredInfoSync(String accessToken, final RequiredProfileInfo info) throws TException, AuthorizationException {
        userServiceClient.updateRequiredInfo(accessToken, info);
    }

	public static class UpdateRequiredInfoResponse extends ThriftResponse {
		public RequiredProfileInfo info;

		public UpdateRequiredInfoResponse(RequiredProfileInfo info) {
			this.info = info;
		}

		public UpdateRequiredInfoResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Number of retries after the first try in updateLocation, which makes up to four calls in
	 * all.
	 */
	public static final int UPDATE_LOCATION_RETRIES = 3;

	/**
	 * Single attempt with no retry; an error goes to the subscriber and, through doOnError, to the
	 * crash reporter.
	 */
	public Completable updateLocationRx(final String accessToken, final double latitude, final double longitude, final String googleCountryCode) {
		return executeCompletable(() -> userServiceClient.updateLocation(accessToken, latitude, longitude, googleCountryCode));
	}

	/**
	 * Bus-style location update with bounded retries inside one queued task, so the thrift queue
	 * thread stays occupied through the waits between attempts.
	 */
	public void updateLocation(final String accessToken, final double latitude, final double longitude, final String googleCountryCode) {
		Timber.e("gei, location.updateLocation, lat: %s, lng: %s, counrtyCode: %s", latitude, longitude, googleCountryCode);

		final ThriftRequest<UpdateUserLocationResponse> request = new ThriftRequest<UpdateUserLocationResponse>() {
			@Override
			public UpdateUserLocationResponse execute() throws TException, AuthorizationException {
				// retries counts failures so far; after failure n, counting from zero, the thread
				// sleeps 500 * n ms, giving waits of 0, 500 and 1000 ms between the four attempts
				// before the last error is rethrown.
				int retries = 0;
				while (true) {
					try {
						userServiceClient.updateLocation(accessToken, latitude, longitude, googleCountryCode);
						return new UpdateUserLocationResponse();
					} catch (Exception e) {
						if (retries >= UPDATE_LOCATION_RETRIES) {
							Timber.e(e, "updateLocation failed after " + UPDATE_LOCATION_RETRIES + " retries");
							// Rethrowing the caught Exception compiles because Java's precise
							// rethrow sees that only the declared checked exceptions can reach
							// here; executeRequest then posts the failure and, for
							// AuthorizationException, an AuthorizationFailedEvent.
							throw e;
						}
						try {
							// An interrupt cuts the wait short and the loop goes straight on to
							// the next attempt.
							Thread.sleep(500 * retries);
						} catch (InterruptedException e1) {
							//do nothing
						}
						retries++;
					}
				}
			}
		};

		executeRequest(UpdateUserLocationResponse.class, request);

	}

	public static class UpdateUserLocationResponse extends ThriftResponse {

		public UpdateUserLocationResponse() {}

		public UpdateUserLocationResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Sends a settings object holding only the language and flags the response as a language-only
	 * update, so listeners can tell it from a full settings save.
	 */
	public void setApplicationSettings(final String accessToken, final Language language) {
		final ThriftRequest<SetApplicationSettingsResponse> request = new ThriftRequest<SetApplicationSettingsResponse>() {
			@Override
			SetApplicationSettingsResponse execute() throws TException, AuthorizationException {
				ApplicationSettings settings = new ApplicationSettings();
				settings.language = language;
				settingsServiceClient.setApplicationSettings(accessToken, settings);
				return new SetApplicationSettingsResponse(settings, true);
			}
		};

		executeRequest(SetApplicationSettingsResponse.class, request);
	}

	/**
	 * Sends the caller's settings object as is; isJustLanguageUpdate is false.
	 */
	public void setApplicationSettings(final String accessToken, final ApplicationSettings setting) {
		final ThriftRequest<SetApplicationSettingsResponse> request = new ThriftRequest<SetApplicationSettingsResponse>() {
			@Override
			SetApplicationSettingsResponse execute() throws TException, AuthorizationException {
				settingsServiceClient.setApplicationSettings(accessToken, setting);
				return new SetApplicationSettingsResponse(setting, false);
			}
		};

		executeRequest(SetApplicationSettingsResponse.class, request);
	}

	/**
	 * Echoes the settings that were sent, not a copy read back from the server.
	 */
	public static class SetApplicationSettingsResponse extends ThriftResponse {
		public ApplicationSettings settings;
		public boolean isJustLanguageUpdate;

		public SetApplicationSettingsResponse(ApplicationSettings settings, boolean isJustLanguageUpdate) {
			this.settings = settings;
			this.isJustLanguageUpdate = isJustLanguageUpdate;
		}

		public SetApplicationSettingsResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Reads the stored application settings and posts them in
	 * GetApplicationSettingResponse.setting.
	 */
	public void getApplicationSettings(final String accessToken) {
		final ThriftRequest<GetApplicationSettingResponse> request = new ThriftRequest<GetApplicationSettingResponse>() {
			@Override
			GetApplicationSettingResponse execute() throws TException, AuthorizationException {
				ApplicationSettings settings = settingsServiceClient.getApplicationSettings(accessToken);
				return new GetApplicationSettingResponse(settings);
			}
		};

		executeRequest(GetApplicationSettingResponse.class, request);
	}

	public static class GetApplicationSettingResponse extends ThriftResponse {
		public ApplicationSettings setting;

		public GetApplicationSettingResponse(Throwable ex) {
			super(ex);
		}

		public GetApplicationSettingResponse(ApplicationSettings settings) {
			setting = settings;
		}
	}

    /**
     * Rx only; the fetched ServerSettings is wrapped without change.
     */
    public Single<GetServerSettingResponse> getServerSetting(String accessToken) {
        return executeSingle(emitter -> {
            ServerSettings setting = settingsServiceClient.getServerSettings(accessToken);
            emitter.onSuccess(new GetServerSettingResponse(setting));
        });
    }

    public static class GetServerSettingResponse extends ThriftResponse {
        public ServerSettings setting;

        public GetServerSettingResponse(ServerSettings settings) {
            setting = settings;
        }

        public GetServerSettingResponse(Throwable ex) {
            super(ex);
        }
    }

	/**
	 * Sends the whole id list in one call, so the server receives one request however many users
	 * are liked; the response carries no data.
	 */
	public void likeUsers(final String accessToken, final List<Integer> iDs) {
		final ThriftRequest<LikeUsersResponse> request = new ThriftRequest<LikeUsersResponse>() {
			@Override
			public LikeUsersResponse execute() throws TException, AuthorizationException {
				userServiceClient.likeUsers(accessToken, iDs);
				return new LikeUsersResponse();
			}
		};

		executeRequest(LikeUsersResponse.class, request);
	}

	public static class LikeUsersResponse extends ThriftResponse {

		public LikeUsersResponse() {}

		public LikeUsersResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Dislike counterpart of likeUsers with the same one-call behaviour.
	 */
	public void dislikeUsers(final String accessToken, final List<Integer> iDs) {
		final ThriftRequest<DislikeUsersResponse> request = new ThriftRequest<DislikeUsersResponse>() {
			@Override
			public DislikeUsersResponse execute() throws TException, AuthorizationException {
				userServiceClient.dislikeUsers(accessToken, iDs);
				return new DislikeUsersResponse();
			}
		};

		executeRequest(DislikeUsersResponse.class, request);
	}

	public static class DislikeUsersResponse extends ThriftResponse {

		public DislikeUsersResponse() {}

		public DislikeUsersResponse(Throwable ex) {
			super(ex);
		}
	}


	/**
	 * Swipes are keyed by server-issued tokens rather than user ids and sent with a UserContext
	 * built from this device's hardware id.
	 */
	public void swipeLeft(final String accessToken, final List<String> swipeTokens) {
		final ThriftRequest<SwipeLeftResponse> request = new ThriftRequest<SwipeLeftResponse>() {
			@Override
			SwipeLeftResponse execute() throws TException, AuthorizationException, BillingException, RegistrationException, DirectRequestProcessingException, AdventureProcessingException, PriceNotAvailableException {
				UserContext userContext = ThriftConnector.this.userContext(accessToken);
				ThriftConnector.this.userServiceClient.swipeLeft(userContext, swipeTokens);
				return new SwipeLeftResponse();
			}
		};

		executeRequest(SwipeLeftResponse.class, request);
	}

	public static class SwipeLeftResponse extends ThriftResponse {

		public SwipeLeftResponse() {}

		public SwipeLeftResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Right-swipe counterpart of swipeLeft, built the same way.
	 */
	public void swipeRight(final String accessToken, final List<String> swipeTokens) {
		final ThriftRequest<SwipeRightResponse> request = new ThriftRequest<SwipeRightResponse>() {
			@Override
			SwipeRightResponse execute() throws TException, AuthorizationException, BillingException, RegistrationException, DirectRequestProcessingException, AdventureProcessingException, PriceNotAvailableException {
				UserContext userContext = ThriftConnector.this.userContext(accessToken);
				ThriftConnector.this.userServiceClient.swipeRight(userContext, swipeTokens);
				return new SwipeRightResponse();
			}
		};

		executeRequest(SwipeRightResponse.class, request);
	}

	public static class SwipeRightResponse extends ThriftResponse {

		public SwipeRightResponse() {}

		public SwipeRightResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * likes is null after a failure and otherwise the server's list.
	 */
	public static class LikesResponse extends ThriftResponse {

		public final List<ShortUserProfile> likes;

		public LikesResponse(Throwable ex) {
			super(ex);
			likes = null;
		}

		public LikesResponse(List<ShortUserProfile> likes) {
			this.likes = likes;
		}
	}

	/**
	 * Rx overload with no extra.
	 */
	public Single<LikesResponse> likesRx(final String accessToken, final int count, final long beforeDate) {
	    return likesRx(accessToken, count, beforeDate, null);
    }

    /**
     * Shared body of likes and likesRx: date paging asks for up to count profiles from before
     * beforeDate, and extra is set here because both callers want it on a success response. It
     * runs on whichever thread calls it and throws the client's exceptions to that caller.
     */
    private LikesResponse composeLikesResponse(String accessToken, int count, long beforeDate, Object extra) throws TException, AuthorizationException {
        final DateRangePaging paging = new DateRangePaging();
        paging.maxResults = count;
        paging.beforeDate = beforeDate;

        List<ShortUserProfile> likes = userServiceClient.likes(accessToken, paging);
        final LikesResponse likesResponse = new LikesResponse(likes);
        likesResponse.extra = extra;
        return likesResponse;
    }

	/**
	 * The helper's exceptions propagate out of the lambda and become onError.
	 */
	public Single<LikesResponse> likesRx(final String accessToken, final int count, final long beforeDate, Object extra) {
		return executeSingle(emitter -> emitter.onSuccess(composeLikesResponse(accessToken, count, beforeDate, extra)));
	}

	/**
	 * Bus form of likesRx; extra also sits on the request so a failure response carries it too.
	 */
	public void likes(final String accessToken, final int count, final long beforeDate, Object extra) {

		final ThriftRequest<LikesResponse> request = new ThriftRequest<LikesResponse>(extra) {
			@Override
			public LikesResponse execute() throws TException, AuthorizationException {
				return composeLikesResponse(accessToken, count, beforeDate, extra);
			}
		};

		executeRequest(LikesResponse.class, request);
	}

	public static class DislikesResponse extends ThriftResponse {

		public final List<ShortUserProfile> dislikes;

		public DislikesResponse(Throwable ex) {
			super(ex);
			dislikes = null;
		}

		public DislikesResponse(List<ShortUserProfile> disLikes) {
			this.dislikes = disLikes;
		}

	}

	/**
	 * Same date paging as likes against the dislikes list, with extra copied onto both success and
	 * failure responses.
	 */
	public void dislikes(final String accessToken, final int count, final long beforeDate, Object extra) {

		final ThriftRequest<DislikesResponse> request = new ThriftRequest<DislikesResponse>(extra) {
			@Override
			public DislikesResponse execute() throws TException, AuthorizationException {

				final DateRangePaging paging = new DateRangePaging();
				paging.maxResults = count;
				paging.beforeDate = beforeDate;

				List<ShortUserProfile> dislikes = userServiceClient.dislikes(accessToken, paging);

				final DislikesResponse response = new DislikesResponse(dislikes);
				response.extra = extra;
				return response;
			}
		};

		executeRequest(DislikesResponse.class, request);
	}

	/**
	 * Users who liked this user, returned as ReferencedProfile rather than ShortUserProfile.
	 */
	public static class LikedByResponse extends ThriftResponse {

		public final List<ReferencedProfile> profiles;

		public LikedByResponse(Throwable ex) {
			super(ex);
			profiles = null;
		}

		public LikedByResponse(List<ReferencedProfile> likedBy) {
			this.profiles = likedBy;
		}
	}

    /**
     * Rx only; takes no extra, and uses the same count and beforeDate paging as likes.
     */
    public Single<LikedByResponse> likedBy(final String accessToken, final int count, final long beforeDate) {
        return executeSingle(emitter -> {
            final DateRangePaging paging = new DateRangePaging();
            paging.maxResults = count;
            paging.beforeDate = beforeDate;

            List<ReferencedProfile> likedBy = userServiceClient.likedBy(accessToken, paging);

            emitter.onSuccess (new LikedByResponse(likedBy));
        });
    }

	public static class MatchesResponse extends ThriftResponse {

		public final List<ShortUserProfile> matches;

		public MatchesResponse(Throwable ex) {
			super(ex);
			matches = null;
		}

		public MatchesResponse(List<ShortUserProfile> matches) {
			this.matches = matches;
		}
	}

    /**
     * Builds the matches page with date paging; it runs on the caller's thread and throws the
     * client's exceptions.
     */
    private MatchesResponse composeMatchesResponse(String accessToken, int count, long beforeDate) throws TException, AuthorizationException {
        final DateRangePaging paging = new DateRangePaging();
        paging.maxResults = count;
        paging.beforeDate = beforeDate;

        List<ShortUserProfile> matches = userServiceClient.matches(accessToken, paging);
        return new MatchesResponse(matches);
    }

	/**
	 * Bus form of the matches lookup; the response has no extra or userData, so listeners cannot
	 * attach context.
	 */
	public void matches(final String accessToken, final int count, final long beforeDate) {

		final ThriftRequest<MatchesResponse> request = new ThriftRequest<MatchesResponse>() {
			@Override
			public MatchesResponse execute() throws TException, AuthorizationException {
				return composeMatchesResponse(accessToken, count, beforeDate);
			}
		};

		executeRequest(MatchesResponse.class, request);
	}

	/**
	 * Registers this device with the settings service: client type ANDROID, app version, push
	 * token, and the JPEG sizes the server should deliver for full images and thumbnails.
	 */
	public void updateClientInformation(final String accessToken, final String version, final String deviceToken) {
		final ThriftRequest<UpdateClientInformationResponse> request = new ThriftRequest<UpdateClientInformationResponse>() {
			@Override
			public UpdateClientInformationResponse execute() throws TException, AuthorizationException {
				ActiveDevice activeDevice = new ActiveDevice();
				activeDevice.clientType = ClientType.ANDROID;
				activeDevice.clientVersion = version;
				activeDevice.deviceToken = deviceToken;
				activeDevice.preferences = new ArrayList<BinaryPreferences>();

				BinaryPreferences bfull = new BinaryPreferences();
				BinaryPreferences bthumb = new BinaryPreferences();

				bfull.format = BinaryFormat.JPEG;
				bfull.dimensions = BinaryDimensions.FULL_SIZE;
				// A screen width above 750 asks for full images 1125 wide, otherwise 750; height
				// is width times 1.5 truncated to int, so 1125 gives 1687 from 1687.5 and 750
				// gives 1125. A width of exactly 750 takes the smaller branch.
				if (ScreenUtil.getWidthScreen(context) > 750) {
					bfull.width = 1125;
					bfull.height = (int)(bfull.width * 1.5f) ;
				} else {
					bfull.width = 750;
					bfull.height = (int)(bfull.width * 1.5f) ;
				}

				// Thumbnails are a fixed 200 by 200 JPEG whatever the screen size.
				bthumb.format = BinaryFormat.JPEG;
				bthumb.dimensions = BinaryDimensions.THUMBNAIL;
				bthumb.height = 200;
				bthumb.width = 200;

				// This list replaces the empty one assigned earlier; the full-size entry comes
				// first, then the thumbnail.
				List<BinaryPreferences> binaryPreferencesList = new ArrayList<>();
				binaryPreferencesList.add(bfull);
				binaryPreferencesList.add(bthumb);

				activeDevice.preferences = binaryPreferencesList;

				settingsServiceClient.setActiveDevice(accessToken, activeDevice);

				return new UpdateClientInformationResponse();
			}
		};
		executeRequest(UpdateClientInformationResponse.class, request);
	}

    /**
     * Rx twin that builds the identical payload inside the subscription, so the screen width is
     * read when subscribed, not when called.
     */
    public Single<UpdateClientInformationResponse> updateClientInformationRx( String accessToken, String version, String deviceToken) {
        return executeSingle(emitter -> {
            ActiveDevice activeDevice = new ActiveDevice();
            activeDevice.clientType = ClientType.ANDROID;
            activeDevice.clientVersion = version;
            activeDevice.deviceToken = deviceToken;
            activeDevice.preferences = new ArrayList<>();

            BinaryPreferences bfull = new BinaryPreferences();
            BinaryPreferences bthumb = new BinaryPreferences();

            bfull.format = BinaryFormat.JPEG;
            bfull.dimensions = BinaryDimensions.FULL_SIZE;
            if (ScreenUtil.getWidthScreen(context) > 750) {
                bfull.width = 1125;
                bfull.height = (int)(bfull.width * 1.5f) ;
            } else {
                bfull.width = 750;
                bfull.height = (int)(bfull.width * 1.5f) ;
            }

            bthumb.format = BinaryFormat.JPEG;
            bthumb.dimensions = BinaryDimensions.THUMBNAIL;
            bthumb.height = 200;
            bthumb.width = 200;

            List<BinaryPreferences> binaryPreferencesList = new ArrayList<>();
            binaryPreferencesList.add(bfull);
            binaryPreferencesList.add(bthumb);

            activeDevice.preferences = binaryPreferencesList;

            settingsServiceClient.setActiveDevice(accessToken, activeDevice);

            emitter.onSuccess(new UpdateClientInformationResponse());
        });
    }

	public static class UpdateClientInformationResponse extends ThriftResponse {

		public UpdateClientInformationResponse() {}

		public UpdateClientInformationResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Calls the server's sacrifice for this contact, id narrowed to int, and echoes id, name and
	 * price; name and price are not sent, only handed back to listeners.
	 */
	public void sacrifice(final String accessToken, long iD, final String contactName, final int price) {

		final ThriftRequest<SacrificeResponse> request = new ThriftRequest<SacrificeResponse>() {
			@Override
			SacrificeResponse execute() throws TException, AuthorizationException {

				userServiceClient.sacrifice(accessToken, (int) iD);

				return new SacrificeResponse(iD, contactName, price);
			}
		};

		executeRequest(SacrificeResponse.class, request);
	}

	public static class SacrificeResponse extends ThriftResponse {

		public long contactId;
		public String contactName;
		public int price;

		public SacrificeResponse(Throwable ex) {
			super(ex);
		}

		public SacrificeResponse(long contactId, String contactName, int price) {
			this.contactId = contactId;
			this.contactName = contactName;
			this.price = price;
		}
	}

    /**
     * Rx only; blocks the contact and echoes its id and name for listeners.
     */
    public Single<BlockResponse> block(final String accessToken, long iD, final String contactName) {
        return executeSingle(emitter -> {
            userServiceClient.block(accessToken, (int) iD);
            emitter.onSuccess(new BlockResponse(iD, contactName));
        });
    }

	public static class BlockResponse extends ThriftResponse {

		public long contactId;
		public String contactName;

		public BlockResponse(Throwable ex) {
			super(ex);
		}

		public BlockResponse(long contactId, String contactName) {
			this.contactId = contactId;
			this.contactName = contactName;
		}
	}

	/**
	 * requestCode is not sent to the server; it is echoed so listeners can match the posted
	 * response to the request that caused it.
	 */
	public void privateProfileInformation(final String accessToken, final int requestCode) {
		final ThriftRequest<ProfileInformationResponse> request = new ThriftRequest<ProfileInformationResponse>() {
			@Override
			ProfileInformationResponse execute() throws TException, AuthorizationException {
				final PrivateProfileInformation profileInformation = userServiceClient.privateProfileInformation(accessToken);
				return new ProfileInformationResponse(profileInformation, requestCode);
			}
		};

		executeRequest(ProfileInformationResponse.class, request);
	}

	public static class ProfileInformationResponse extends ThriftResponse {
		public PrivateProfileInformation profileInformation;
		public int requestCode;

		public ProfileInformationResponse(Throwable ex) {
			super(ex);
		}

		public ProfileInformationResponse(PrivateProfileInformation profileInformation, int requestCode) {
			this.profileInformation = profileInformation;
			this.requestCode = requestCode;
		}

		@Override
		public boolean isSuccessful() {
			// Private profile information that comes back null counts as failure.
			return super.isSuccessful() && profileInformation != null;
		}
	}

	// GroupChat ////////////////////////////////////////////////////////////
	public List<ChatRoomInfo> getMemberRoomsSync(String accessToken)
			throws TException, AuthorizationException {
		// Blocking call on the caller's thread returning the rooms the user belongs to; errors are
		// thrown, not posted.
		return groupChatServiceClient.getMemberRooms(accessToken);
	}

	/**
	 * Leaves a group chat room. The null check sits inside execute, so a missing endpoint still
	 * produces a posted failure response through executeRequest instead of an exception at the
	 * call site; endpointGroup is used only in that log line.
	 */
	public void dropRoomMembership(final String accessToken, final String endpointGroup, final ChatRoomEndpoint chatRoomEndpoint) {

		final ThriftRequest<DropRoomMembershipResponse> request = new ThriftRequest<DropRoomMembershipResponse>() {
			@Override
			public DropRoomMembershipResponse execute() throws TException, AuthorizationException {

				if (chatRoomEndpoint == null) {
					Timber.d("endpoint not found for group %s", endpointGroup);
					throw new TException("invalid group");
				}

				groupChatServiceClient.dropRoomMembership(accessToken, chatRoomEndpoint);
				return new DropRoomMembershipResponse();
			}
		};

		executeRequest(DropRoomMembershipResponse.class, request);
	}

	public static class DropRoomMembershipResponse extends ThriftResponse {

		public DropRoomMembershipResponse() {}

		public DropRoomMembershipResponse(Throwable ex) {
			super(ex);
		}
	}

	// SearchService //////////////////////////////////////////////////////
	public void getSearchProfilesSettings(final String accessToken) {
		// Reads the saved search filters and posts them in GetSearchProfilesSettingsResponse.
		final ThriftRequest<GetSearchProfilesSettingsResponse> request =
				new ThriftRequest<GetSearchProfilesSettingsResponse>() {
					@Override
					public GetSearchProfilesSettingsResponse execute() throws TException, AuthorizationException {
						SearchProfilesSettings s = searchServiceClient.getSearchProfilesSettings(accessToken);
						return new GetSearchProfilesSettingsResponse(s);
					}
				};
		executeRequest(GetSearchProfilesSettingsResponse.class, request);
	}

	/**
	 * Blocking variant for callers that need the filters directly.
	 */
	public SearchProfilesSettings getSearchProfilesSettingsSync(String accessToken) throws TException, AuthorizationException {
		return searchServiceClient.getSearchProfilesSettings(accessToken);
	}

	public static class GetSearchProfilesSettingsResponse extends ThriftResponse {
		public SearchProfilesSettings settings;

		public GetSearchProfilesSettingsResponse(Throwable ex) {
			super(ex);
		}

		public GetSearchProfilesSettingsResponse(SearchProfilesSettings settings) {
			this.settings = settings;
		}
	}

	/**
	 * Saves the search filters; the response does not echo them back.
	 */
	public void updateSearchProfilesSettings(final String accessToken, final SearchProfilesSettings settings) {
		final ThriftRequest<UpdateSearchProfilesSettingsResponse> request =
				new ThriftRequest<UpdateSearchProfilesSettingsResponse>() {
					@Override
					public UpdateSearchProfilesSettingsResponse execute() throws TException, AuthorizationException {
						searchServiceClient.updateSearchProfilesSettings(accessToken, settings);
						return new UpdateSearchProfilesSettingsResponse();
					}
				};

		executeRequest(UpdateSearchProfilesSettingsResponse.class, request);
	}

	/**
	 * Rx twin of updateSearchProfilesSettings.
	 */
	public Single<UpdateSearchProfilesSettingsResponse> updateSearchProfilesSettingsRx(final String accessTOken, final SearchProfilesSettings settings) {
		return executeSingle(emitter -> {
			searchServiceClient.updateSearchProfilesSettings(accessTOken, settings);
			emitter.onSuccess(new UpdateSearchProfilesSettingsResponse());
		});
	}

	public static class UpdateSearchProfilesSettingsResponse extends ThriftResponse {

		public UpdateSearchProfilesSettingsResponse() {}

		public UpdateSearchProfilesSettingsResponse(Throwable ex) {
			super(ex);
		}
	}

	/**
	 * Fetches up to maxResults full profiles from the BASE bucket and tags the response with that
	 * bucket so listeners know its origin.
	 */
	public void searchProfilesInHomePage(final String accessToken, final int maxResults) {
		final ThriftRequest<SearchProfilesResponse> request = new ThriftRequest<SearchProfilesResponse>() {
			@Override
			public SearchProfilesResponse execute() throws TException, AuthorizationException {
				List<FullUserProfile> fullUserProfileList =
						searchServiceClient.searchProfiles(accessToken, maxResults, SearchBucket.BASE);
				return new SearchProfilesResponse(fullUserProfileList, SearchBucket.BASE);
			}
		};

		executeRequest(SearchProfilesResponse.class, request);
	}

	/**
	 * Rx twin of searchProfilesInHomePage, also tagged BASE.
	 */
	public Single<SearchProfilesResponse> searchProfilesInHomePageRx(final String accessToken, final int maxResults) {
		return executeSingle(emitter -> {
			List<FullUserProfile> fullUserProfileList =
					searchServiceClient.searchProfiles(accessToken, maxResults, SearchBucket.BASE);
			emitter.onSuccess(new SearchProfilesResponse(fullUserProfileList, SearchBucket.BASE));
		});
	}

	public static class SearchProfilesResponse extends ThriftResponse {
		public List<FullUserProfile> profiles;
		public SearchBucket responseBucketType;

		public SearchProfilesResponse(Throwable ex) {
			super(ex);
		}

		public SearchProfilesResponse(List<FullUserProfile> profiles, SearchBucket bucketType) {
			this.profiles = profiles;
			this.responseBucketType = bucketType;
		}
	}

	/**
	 * Search call that takes a UserContext and returns a SearchResult instead of a plain profile
	 * list; the context is built once, on the caller's thread before queuing, from the caller's
	 * deviceId.
	 */
	public void findProfilesInHomePage(final String accessToken, final String deviceId) {
		final UserContext userContext = new UserContext();
		userContext.accessToken = accessToken;
		userContext.deviceId = deviceId;
		final ThriftRequest<SearchResultResponse> request = new ThriftRequest<SearchResultResponse>() {
			@Override
			SearchResultResponse execute() throws TException, AuthorizationException, BillingException,
					RegistrationException, DirectRequestProcessingException, AdventureProcessingException,
					PriceNotAvailableException {
				SearchResult result = searchServiceClient.findProfiles(userContext, SearchBucket.BASE);
				return new SearchResultResponse(result, SearchBucket.BASE);
			}
		};

		executeRequest(SearchResultResponse.class, request);
	}

	/**
	 * This response type has both a success and a Throwable constructor. executeRequest needs a
	 * Throwable constructor to post a failure event.
	 */
	public static class SearchResultResponse extends ThriftResponse {

		public SearchResult searchResult;
		public SearchBucket responseBucketType;

		public SearchResultResponse(Throwable ex) {
			super(ex);
		}

		public SearchResultResponse(SearchResult searchResult, SearchBucket responseBucketType) {
			this.searchResult = searchResult;
			this.responseBucketType = responseBucketType;
		}
	}

	/**
	 * Search over the SPECIALS bucket; its context carries only the access token and no device id.
	 */
	public Single<SearchResultResponse> todaysSpecials(final String accessToken) {
		return executeSingle(emitter -> {
			UserContext userContext = new UserContext();
			userContext.accessToken = accessToken;
			SearchResult result = searchServiceClient.findProfiles(userContext, SearchBucket.SPECIALS);
			emitter.onSuccess(new SearchResultResponse(result, SearchBucket.SPECIALS));
		});
	}

	/**
	 * Country list used by the search filter, from getCountryFilter.
	 */
	public Single<CountryResponse> countryList(final String accessToken) {
		return executeSingle(emitter -> {
			List<Country> countries = searchServiceClient.getCountryFilter(accessToken);
			emitter.onSuccess(new CountryResponse(countries));
		});
	}

	public static class CountryResponse extends ThriftResponse {
		public List<Country> countries;

		public CountryResponse(Throwable ex) {
			super(ex);
		}

		public CountryResponse(List<Country> countries) {
			this.countries = countries;
		}
	}

	/**
	 * Cities of one country, looked up by country code.
	 */
	public Single<CityResponse> cityList(final String accessToken, final String countryCode) {
		return executeSingle(emitter -> {
			List<City> cities = searchServiceClient.findCities(accessToken, countryCode);
			emitter.onSuccess(new CityResponse(cities));
		});
	}

	public static class CityResponse extends ThriftResponse {
		public List<City> cities;

		public CityResponse(Throwable ex) {
			super(ex);
		}

		public CityResponse(List<City> cities) {
			this.cities = cities;
		}
	}

	/**
	 * Completes with no value when the promo code is accepted; a rejection or network error
	 * arrives as onError and is reported.
	 */
	public Completable activatePromoCodeRx(final String accessToken, final String couponCode) {
		return executeCompletable(() -> billingServiceClient.activatePromoCode(accessToken, couponCode));
	}

	// BillingService ////////////////////////////////////////////////////////////

	public static class AccountInfoResponse extends ThriftResponse {

		/**
		 * Accounts keyed by AccountType; null after a failure.
		 */
		public final Map<AccountType, Account> info;

		public AccountInfoResponse(Throwable ex) {
			super(ex);
			info = null;
		}

		public AccountInfoResponse(Map<AccountType, Account> info) {
			this.info = info;
		}
	}

    /**
     * Delegates with no Bundle.
     */
    public Single<AccountInfoResponse> accountInfoRx(final String accessToken) {
        return accountInfoRx(accessToken, null);
    }

    /**
     * Account balances with the points held for gifts still on the way subtracted from the CURRENT
     * account. The Account inside the map is changed in place, so anyone holding this response
     * sees the reduced balance.
     */
    public Single<AccountInfoResponse> accountInfoRx(final String accessToken, Bundle userData) {
        return executeSingle(emitter -> {
            AccountInfoResponse response = new AccountInfoResponse(billingServiceClient.accountInfo(accessToken));
            response.userData = userData;

            // hold back the points reserved for gifts that are still on the way
            Map<AccountType, Account> infoMap = response.info;
            // Any missing level skips the adjustment and leaves the server value. Example: a
            // balance of 500 with 120 points held becomes 380; with 600 held it becomes -100, as
            // nothing clamps the result.
            if (infoMap != null) {
                Account account = infoMap.get(AccountType.CURRENT);
                if (account != null) {
                    Long balance = account.balance;
                    if (balance != null) {
                        // The hold amount is read when the response is built, so gifts queued
                        // after that moment are not reflected in this balance.
                        account.balance = balance - GiftsManager.pointsToHoldForGiftsOnTheWay;
                    }
                }
            }
            emitter.onSuccess(response);
        });
    }

    public void accountInfo(final String accessToken) {
        // Delegates with no Bundle.
        accountInfo(accessToken, null);
    }

    /**
     * Bus form carrying the same hold-back adjustment as accountInfoRx; the two copies must change
     * together to keep balances consistent across both paths.
     */
    public void accountInfo(final String accessToken, final Bundle userData) {

        final ThriftRequest<AccountInfoResponse> request = new ThriftRequest<AccountInfoResponse>(userData) {
            @Override
            public AccountInfoResponse execute() throws TException, BillingException, AuthorizationException {
                AccountInfoResponse response = new AccountInfoResponse(billingServiceClient.accountInfo(accessToken));
                response.userData = this.userData;

                // hold back the points reserved for gifts that are still on the way
                Map<AccountType, Account> infoMap = response.info;
                if (infoMap != null) {
                    Account account = infoMap.get(AccountType.CURRENT);
                    if (account != null) {
                        Long balance = account.balance;
                        if (balance != null) {
                            account.balance = balance - GiftsManager.pointsToHoldForGiftsOnTheWay;
                        }
                    }
                }

                return response;
            }
        };

        executeRequest(AccountInfoResponse.class, request);
    }

	// gifts ////////////////////////////////////////////////////////////////////

	public void requestMatch(final String accessToken) {
		// Asks the server for a match; the response carries no data.
		final ThriftRequest<RequestMatchResponse> request = new ThriftRequest<RequestMatchResponse>() {
			@Override
			public RequestMatchResponse execute() throws TException, AuthorizationException {
				userServiceClient.requestMatch(accessToken);
				return new RequestMatchResponse();
			}
		};

		executeRequest(RequestMatchResponse.class, request);
	}

	public static class RequestMatchResponse extends ThriftResponse {

		public RequestMatchResponse(Throwable e) {
			super(e);
		}

		public RequestMatchResponse() {
		}
	}

	/**
	 * Loads gifts received by userIdToLoadGift, paged by date: up to maxResults created before
	 * createdBefore. timestamp is not sent; it is returned so listeners can tell which load an
	 * answer belongs to.
	 */
	public void receivedGifts(final String accessToken, final int userIdToLoadGift, final int maxResults, final long createdBefore, final long timestamp) {
		final ThriftRequest<ReceivedGiftsResponse> request = new ThriftRequest<ReceivedGiftsResponse>() {
			@Override
			public ReceivedGiftsResponse execute() throws TException, AuthorizationException {
				final DateRangePaging paging = new DateRangePaging();
				paging.maxResults = maxResults;
				paging.beforeDate = createdBefore;

				List<ReceivedGift> receivedGifts = giftServiceClient.receivedGifts(accessToken, userIdToLoadGift, paging);

				return new ReceivedGiftsResponse(receivedGifts, userIdToLoadGift, timestamp);
			}
		};

		executeRequest(ReceivedGiftsResponse.class, request);
	}

    public static class ReceivedGiftsResponse extends ThriftResponse {

        /**
         * Null after a failure; userId and timestamp are echoes of the request.
         */
        public final List<ReceivedGift> receivedGifts;
        public int userId;
        public long timestamp;

        public ReceivedGiftsResponse(Throwable e) {
            super(e);
            receivedGifts = null;
        }

        public ReceivedGiftsResponse(List<ReceivedGift> receivedGifts, int userId, long timestamp) {
            this.receivedGifts = receivedGifts;
            this.userId = userId;
            this.timestamp = timestamp;
        }
    }

    /**
     * Rx twin of receivedGifts with the same echoed fields.
     */
    public Single<ReceivedGiftsResponse> receivedGiftsRx(final String accessToken, final int userIdToLoadGift, final int maxResults, final long createdBefore, final long timestamp) {
        return executeSingle(emitter -> {
            final DateRangePaging paging = new DateRangePaging();
            paging.maxResults = maxResults;
            paging.beforeDate = createdBefore;

            List<ReceivedGift> receivedGifts = giftServiceClient.receivedGifts(accessToken, userIdToLoadGift, paging);

            emitter.onSuccess(new ReceivedGiftsResponse(receivedGifts, userIdToLoadGift, timestamp));
        });
    }

    /**
     * Loads gifts this user bought, with the same date paging as receivedGifts.
     */
    public void purchasedGifts(final String accessToken, final int maxResults, final long createdBefore) {
        final ThriftRequest<PurchasedGiftsResponse> request = new ThriftRequest<PurchasedGiftsResponse>() {
            @Override
            public PurchasedGiftsResponse execute() throws TException, AuthorizationException {
                final DateRangePaging paging = new DateRangePaging();
                paging.maxResults = maxResults;
                paging.beforeDate = createdBefore;

                List<SentGift> chargedGifts = giftServiceClient.purchasedGifts(accessToken, paging);

                return new PurchasedGiftsResponse(chargedGifts);
            }
        };

        executeRequest(PurchasedGiftsResponse.class, request);
    }

    public static class PurchasedGiftsResponse extends ThriftResponse {

        public final List<SentGift> sentGifts;

        public PurchasedGiftsResponse(Throwable e) {
            super(e);
            sentGifts = null;
        }

        public PurchasedGiftsResponse(List<SentGift> sentGifts) {
            this.sentGifts = sentGifts;
        }
    }

	/**
	 * Matches with the sender of the gift record recordId and echoes senderId.
	 */
	public void matchWithGiftSender(final String accessToken, final int senderId, final String recordId) {
		final ThriftRequest<MatchedWithGiftSenderResponse> request = new ThriftRequest<MatchedWithGiftSenderResponse>() {
			@Override
			public MatchedWithGiftSenderResponse execute() throws TException, BillingException, AuthorizationException {
				giftServiceClient.matchWithGiftSender(accessToken, senderId, recordId);
				return new MatchedWithGiftSenderResponse(senderId);
			}
		};

		executeRequest(MatchedWithGiftSenderResponse.class, request);
	}

    /**
     * Rx twin of matchWithGiftSender.
     */
    public Single<MatchedWithGiftSenderResponse> matchWithGiftSenderRx(final String accessToken, final int senderId, final String recordId) {
        return executeSingle(emitter -> {
            giftServiceClient.matchWithGiftSender(accessToken, senderId, recordId);
            emitter.onSuccess(new MatchedWithGiftSenderResponse(senderId));
        });
    }

	public static class MatchedWithGiftSenderResponse extends ThriftResponse {

		public MatchedWithGiftSenderResponse(Throwable e) {
			super(e);
		}

		public MatchedWithGiftSenderResponse(int senderId) {
			this.senderId = senderId;
		}

		public int senderId;
	}

    /**
     * Buys gift for receiver through the internal payment service. Any exception from building or
     * sending the purchase is caught here and turned into a SendGiftResponse that holds the error
     * plus all request context, which is returned normally. executeRequest therefore posts it as
     * an ordinary result: no crash report, AuthorizationFailedEvent or ThriftErrorReportEvent for
     * a failed purchase.
     */
    public void sendGift(final String accessToken, final long requestId, final Gift gift, final String localizedPriceTag, final int receiver,
                         final String friendName, final String friendImageUrl, 
                         final boolean doNotUseGiftFallback, final boolean isRetry, final long retryingRequestId, Object extra) {

        final ThriftRequest<SendGiftResponse> request = new ThriftRequest<SendGiftResponse>(extra) {
            @Override
            public SendGiftResponse execute() throws TException, BillingException, AuthorizationException {
                try {
                    AllPurchaseDescriptors descriptor = new AllPurchaseDescriptors();

                    GiftDescriptor giftDescriptor = new GiftDescriptor();
                    giftDescriptor.toUserId = receiver;
                    giftDescriptor.type = PurchaseType.GIFT;
                    giftDescriptor.giftId = gift.giftId;
                    descriptor.gift = giftDescriptor;
                    paymentInternalServiceClient.purchase(accessToken, descriptor, localizedPriceTag);

                } catch (Exception e) {
                    // The context fields let listeners identify and retry the exact send;
                    // isSuccessful is false because the Throwable constructor sets error.
                    final SendGiftResponse response = new SendGiftResponse(e, requestId, gift, receiver, friendName, friendImageUrl, doNotUseGiftFallback, isRetry, retryingRequestId);
                    response.extra = extra;
                    return response;
                }

                final SendGiftResponse response = new SendGiftResponse(requestId, gift, receiver, friendName, friendImageUrl, doNotUseGiftFallback, isRetry, retryingRequestId);
                response.extra = extra;
                return response;
            }
        };

        executeRequest(SendGiftResponse.class, request);
    }

    /**
     * Carries the full send context in both outcomes; in the failure constructor receiver is
     * filled from its toUserId parameter, the same recipient.
     */
    public static class SendGiftResponse extends ThriftResponse {

        public long requestId;
        public Gift gift;
        public int receiver;
        public String friendName;
        public String friendImageUrl;
        public boolean doNotUseGiftFallback;
        public boolean isRetry;
        public long retryingRequestId;

        public SendGiftResponse(Throwable e) {
            super(e);
        }

        public SendGiftResponse(long requestId, Gift gift, int receiver, String friendName, String friendImageUrl, boolean doNotUseGiftFallback, 
                                boolean isRetry, long retryingRequestId) {
            this.requestId = requestId;
            this.gift = gift;
            this.receiver = receiver;
            this.friendName = friendName;
            this.friendImageUrl = friendImageUrl;
            this.doNotUseGiftFallback = doNotUseGiftFallback;
            this.isRetry = isRetry;
            this.retryingRequestId = retryingRequestId;
        }

        public SendGiftResponse(Throwable e, long requestId, Gift gift, int toUserId, String friendName, String friendImageUrl, boolean doNotUseGiftFallback, 
                                boolean isRetry, long retryingRequestId) {
            super(e);
            this.requestId = requestId;
            this.gift = gift;
            this.receiver = toUserId;
            this.friendName = friendName;
            this.friendImageUrl = friendImageUrl;
            this.doNotUseGiftFallback = doNotUseGiftFallback;
            this.isRetry = isRetry;
            this.retryingRequestId = retryingRequestId;
        }
    }

	// send quick gift /////////////////////////////////////////////////////////////

	public void sendQuickGift(final String accessToken, final long requestId, final String giftId, final String localizedPriceTag, final int toUserId,
			final String friendName, final String friendImageUrl,
			final boolean isRetry, final long retryingRequestId, final boolean isFree, final String tag) {

		// Quick variant keyed by a gift id string. As in sendGift, purchase failures become a
		// returned error response, so the request is created without extra; tag travels on the
		// response's extra instead.
		final ThriftRequest<SendQuickGiftResponse> request = new ThriftRequest<SendQuickGiftResponse>() {
			@Override
			public SendQuickGiftResponse execute() throws TException, BillingException, AuthorizationException {
				try {
					AllPurchaseDescriptors descriptor = new AllPurchaseDescriptors();

					GiftDescriptor giftDescriptor = new GiftDescriptor();
					giftDescriptor.toUserId = toUserId;
					giftDescriptor.type = PurchaseType.GIFT;
					giftDescriptor.giftId = giftId;
					descriptor.gift = giftDescriptor;
					paymentInternalServiceClient.purchase(accessToken, descriptor, localizedPriceTag);

				} catch (Exception e) {
					return new SendQuickGiftResponse(e, requestId, giftId, toUserId, friendName, friendImageUrl, isRetry, retryingRequestId, isFree, tag);
				}

				return new SendQuickGiftResponse(requestId, giftId, toUserId, friendName, friendImageUrl, isRetry, retryingRequestId, isFree, tag);
			}
		};

		executeRequest(SendQuickGiftResponse.class, request);
	}

	public static class SendQuickGiftResponse extends ThriftResponse {

		public long requestId;
		public String giftId;
		public int receiver;
		public String friendName;
		public String friendImageUrl;
		public boolean isRetry;
		public long retryingRequestId;
		public boolean isFree;

		public SendQuickGiftResponse(Throwable e) {
			super(e);
		}

		public SendQuickGiftResponse(long requestId, String giftId, int receiver, String friendName, String friendImageUrl,
				boolean isRetry, long retryingRequestId, boolean isFree, String tag) {
			this.requestId = requestId;
			this.giftId = giftId;
			this.receiver = receiver;
			this.friendName = friendName;
			this.friendImageUrl = friendImageUrl;
			this.isRetry = isRetry;
			this.retryingRequestId = retryingRequestId;
			this.isFree = isFree;
			// tag is stored in the inherited extra field; the class has no separate tag field.
			this.extra = tag;
		}

		public SendQuickGiftResponse(Throwable e, long requestId, String giftId, int toUserId, String friendName, String friendImageUrl, boolean isRetry, long retryingRequestId, boolean isFree, String tag) {
			super(e);
			this.requestId = requestId;
			this.giftId = giftId;
			this.receiver = toUserId;
			this.friendName = friendName;
			this.friendImageUrl = friendImageUrl;
			this.isRetry = isRetry;
			this.retryingRequestId = retryingRequestId;
			this.isFree = isFree;
			this.extra = tag;
		}
	}

	// purchase history ////////////////////////////////////////////////////////////

	public void activePurchases(final String accessToken, final PurchaseType type) {
		// Active purchases of one type from the general payment service, with the type echoed.
		final ThriftRequest<ActivePurchasesResponse> request = new ThriftRequest<ActivePurchasesResponse>() {
			@Override
			public ActivePurchasesResponse execute() throws TException, AuthorizationException {
				List<ActivePurchase> list = paymentServiceClient.active(accessToken, type);
				return new ActivePurchasesResponse(type, list);
			}
		};

		executeRequest(ActivePurchasesResponse.class, request);
	}

	/**
	 * Rx twin of activePurchases.
	 */
	public Single<ActivePurchasesResponse> activePurchasesRx(final String accessToken, final PurchaseType type) {
		return executeSingle(emitter -> {
			List<ActivePurchase> list = paymentServiceClient.active(accessToken, type);
			emitter.onSuccess(new ActivePurchasesResponse(type, list));
		});
	}

	public static class ActivePurchasesResponse extends ThriftResponse {

		public PurchaseType purchaseType;
		public List<ActivePurchase> purchases;

		public ActivePurchasesResponse(Throwable e) {
			super(e);
		}

		public ActivePurchasesResponse(PurchaseType purchaseType, List<ActivePurchase> purchases) {
			this.purchaseType = purchaseType;
			this.purchases = purchases;
		}
	}
	
	/**
	 * Retrieves the whole purchase history of a type for a user, page by page
	 */

	public Single<PurchaseHistoryResponse> getPurchaseHistoryRx(final String accessToken,  final PurchaseType purchaseType, final int chunkSize, final Long beforeId) {
	        // Pages backwards through the history inside one subscription. The first page uses
	        // beforeId as its beforeDate cursor; each full page moves the cursor to the
	        // purchasedAt of its last entry, and loading stops on a null or empty page or on one
	        // shorter than chunkSize.
	        return executeSingle(emitter -> {
	            final DateRangePaging paging = new DateRangePaging();
	            paging.maxResults = chunkSize;
	            paging.beforeDate = beforeId;

	            List<PurchaseHistory> history = null;
	            List<PurchaseHistory> results = new ArrayList<>();

	            do {
	                history = paymentServiceClient.history(accessToken, purchaseType, paging);

	                if (history != null && !history.isEmpty()) {
	                    results.addAll(history);
	                    // Example with chunkSize 20 and 47 entries: pages of 20, 20 and 7 are
	                    // fetched, and the short third page ends the loop with 47 results. With
	                    // exactly 40 entries a third, empty page is needed to stop.
	                    if (history.size() < chunkSize) {
	                        break;
	                    }
	                    // The loop relies on pages arriving newest first; the last entry's
	                    // purchasedAt then becomes the cursor for everything older.
	                    paging.beforeDate = history.get(history.size() - 1).purchasedAt;
	                } else {
	                    break;
	                }
	            } while (true);

	            emitter.onSuccess(new PurchaseHistoryResponse(results));
	        });
	}

	/**
	 * Holds every entry gathered by getPurchaseHistoryRx, possibly empty, in the order the pages
	 * arrived.
	 */
	public static class PurchaseHistoryResponse extends ThriftResponse {

		public PurchaseHistoryResponse(Throwable e) {
			super(e);
		}

		public PurchaseHistoryResponse(List<PurchaseHistory> purchaseHistories) {
			this.purchaseHistoryList = purchaseHistories;
		}

		public List<PurchaseHistory> purchaseHistoryList;
	}

	/**
	 * Same shape as ActivePurchasesResponse but filled from the internal payment service, so
	 * listeners of each type only receive their own source.
	 */
	public static class ActiveInternalPurchasesResponse extends ThriftResponse {

		public PurchaseType purchaseType;
		public List<ActivePurchase> purchases;

		public ActiveInternalPurchasesResponse(Throwable e) {
			super(e);
		}

		public ActiveInternalPurchasesResponse(PurchaseType purchaseType, List<ActivePurchase> purchases) {
			this.purchaseType = purchaseType;
			this.purchases = purchases;
		}
	}

	/**
	 * Active purchases of one type from the internal payment service.
	 */
	public void activeInternalPurchases(final String accessToken, final PurchaseType type) {
		final ThriftRequest<ActiveInternalPurchasesResponse> request = new ThriftRequest<ActiveInternalPurchasesResponse>() {
			@Override
			public ActiveInternalPurchasesResponse execute() throws TException, AuthorizationException {
				List<ActivePurchase> list = paymentInternalServiceClient.active(accessToken, type);
				return new ActiveInternalPurchasesResponse(type, list);
			}
		};

		executeRequest(ActiveInternalPurchasesResponse.class, request);
	}

	public Single<ActiveInternalPurchasesResponse> activeInternalPurchasesRx(final String accessToken, final PurchaseType type) {
		return executeSingle(emitter -> {
			List<ActivePurchase> list = paymentInternalServiceClient.active(accessToken, type);
			emitter.onSuccess(new ActiveInternalPurchasesResponse(type, list));
		});
	}

	/**
	 * One page of internal history keyed by a beforeId cursor in PurchaseHistoryPaging rather than
	 * a date; extra goes on both the request and the response.
	 */
	public void getInternalPurchaseHistoryByType(final String accessToken, final PurchaseType type, final int pageSize, final long beforeId, final Object extra) {

		final ThriftRequest<InternalPurchaseHistoryResponse> request = new ThriftRequest<InternalPurchaseHistoryResponse>(extra) {
			@Override
			public InternalPurchaseHistoryResponse execute() throws TException, AuthorizationException {
				final PurchaseHistoryPaging paging = new PurchaseHistoryPaging();
				paging.beforeId = beforeId;
				paging.maxResults = pageSize;

				List<PurchaseHistory> history = paymentInternalServiceClient.history(accessToken, type, paging);

				final InternalPurchaseHistoryResponse response = new InternalPurchaseHistoryResponse(type, history);
				response.extra = extra;
				return response;
			}
		};
		executeRequest(InternalPurchaseHistoryResponse.class, request);
	}

	public static class InternalPurchaseHistoryResponse extends ThriftResponse {

		public PurchaseType purchaseType;
		public List<PurchaseHistory> history;

		public InternalPurchaseHistoryResponse(Throwable e) {
			super(e);
		}

		public InternalPurchaseHistoryResponse(PurchaseType type, List<PurchaseHistory> history) {
			purchaseType = type;
			this.history = history;
		}
	}

	/**
	 * Store products with their server prices, from the Google payment client.
	 */
	public Single<AvailableGoogleProductsResponse> availableGoogleProductsRx(final String accessToken) {
		return executeSingle(emitter -> {
			List<GoogleProduct> products = paymentGoogleServiceClient.prices(accessToken);
			emitter.onSuccess(new AvailableGoogleProductsResponse(products));

		});
	}
	/**
	 * Bus form of availableGoogleProductsRx.
	 */
	public void availableGoogleProducts(final String accessToken) {
		final ThriftRequest<AvailableGoogleProductsResponse> request = new ThriftRequest<AvailableGoogleProductsResponse>() {
			@Override
			AvailableGoogleProductsResponse execute() throws TException, AuthorizationException {
				List<GoogleProduct> products = paymentGoogleServiceClient.prices(accessToken);
				return new AvailableGoogleProductsResponse(products);
			}
		};

		executeRequest(AvailableGoogleProductsResponse.class, request);
	}

	public static class AvailableGoogleProductsResponse extends ThriftResponse {
		public List<GoogleProduct> products;

		public AvailableGoogleProductsResponse(Throwable e) {
			super(e);
		}

		public AvailableGoogleProductsResponse(List<GoogleProduct> products) {
			this.products = products;
		}
	}

	/**
	 * Products sold through the internal payment service, posted as
	 * AvailableInternalProductsResponse.
	 */
	public void availableInternalProducts(final String accessToken) {
		final ThriftRequest<AvailableInternalProductsResponse> request = new ThriftRequest<AvailableInternalProductsResponse>() {
			@Override
			AvailableInternalProductsResponse execute() throws TException, AuthorizationException {
				List<InternalProduct> products = paymentInternalServiceClient.prices(accessToken);
				return new AvailableInternalProductsResponse(products);
			}
		};

		executeRequest(AvailableInternalProductsResponse.class, request);
	}

	public Single<AvailableInternalProductsResponse> availableInternalProductsRx(final String accessToken) {
		return executeSingle(emitter -> {
			List<InternalProduct> products = paymentInternalServiceClient.prices(accessToken);
			emitter.onSuccess(new AvailableInternalProductsResponse(products));
		});
	}

	public static class AvailableInternalProductsResponse extends ThriftResponse {
		public List<InternalProduct> products;

		public AvailableInternalProductsResponse(Throwable e) {
			super(e);
		}

		public AvailableInternalProductsResponse(List<InternalProduct> products) {
			this.products = products;
		}
	}


	/**
	 * Sends a completed store purchase's token and SKU to the server. It takes the billing utility
	 * Purchase, while purchaseGoogleProductRx takes the billing client's Purchase, which is why
	 * each has its own response class.
	 */
	public void purchaseGoogleProduct(final String accessToken, final Purchase purchase) {
		Timber.e("gei, billingService, subscribe, thhriftConneector.purchaseGoogleProduct");
		final ThriftRequest<PurchaseGoogleProductResponse> request = new ThriftRequest<PurchaseGoogleProductResponse>() {
			@Override
			public PurchaseGoogleProductResponse execute() throws TException, BillingException,
					AuthorizationException, PriceNotAvailableException {
				// getToken here against getPurchaseToken in the Rx variant, matching the two
				// Purchase classes.
				paymentGoogleServiceClient.purchase(accessToken, purchase.getToken(), purchase.getSku());
				return new PurchaseGoogleProductResponse(purchase);
			}
		};

		executeRequest(PurchaseGoogleProductResponse.class, request);
	}

    public Single<PurchaseGoogleProductResponse2> purchaseGoogleProductRx(final String accessToken, final com.android.billingclient.api.Purchase purchase) {
        return executeSingle(emitter -> {
            paymentGoogleServiceClient.purchase(accessToken, purchase.getPurchaseToken(), purchase.getSku());
            emitter.onSuccess(new PurchaseGoogleProductResponse2(purchase));
        });
    }

	public static class PurchaseGoogleProductResponse extends ThriftResponse {

        public Purchase purchase;

		public PurchaseGoogleProductResponse(Throwable e) {
			super(e);
		}

		public PurchaseGoogleProductResponse(Purchase purchase) {
			this.purchase = purchase;
		}
	}

    /**
     * Response for purchaseGoogleProductRx, holding the billing client's Purchase type.
     */
    public static class PurchaseGoogleProductResponse2 extends ThriftResponse {

        public com.android.billingclient.api.Purchase purchase;

        public PurchaseGoogleProductResponse2(Throwable e) {
            super(e);
        }

        public PurchaseGoogleProductResponse2(com.android.billingclient.api.Purchase purchase) {
            this.purchase = purchase;
        }
    }

	/**
	 * General internal purchase for any filled descriptor set; the price tag is echoed as code,
	 * and extra reaches listeners on success and failure.
	 */
	public void purchaseInternalProduct(final String accessToken, final AllPurchaseDescriptors allPurchaseDescriptors, final String localizedPriceTag, Object extra) {
		final ThriftRequest<PurchaseInternalProductResponse> request = new ThriftRequest<PurchaseInternalProductResponse>(extra) {
			@Override
			PurchaseInternalProductResponse execute() throws TException, AuthorizationException, BillingException, PriceNotAvailableException {
				paymentInternalServiceClient.purchase(accessToken, allPurchaseDescriptors, localizedPriceTag);
				final PurchaseInternalProductResponse response = new PurchaseInternalProductResponse(localizedPriceTag, allPurchaseDescriptors);
				response.extra = extra;
				return response;
			}
		};

		executeRequest(PurchaseInternalProductResponse.class, request);
	}

	public Single<PurchaseInternalProductResponse> purchaseInternalProductRx(final String accessToken, final AllPurchaseDescriptors allPurchaseDescriptors, final String localizedPriceTag, Object extra) {
		return executeSingle(emitter -> {
			paymentInternalServiceClient.purchase(accessToken, allPurchaseDescriptors, localizedPriceTag);
			final PurchaseInternalProductResponse response = new PurchaseInternalProductResponse(localizedPriceTag, allPurchaseDescriptors);
			response.extra = extra;
			emitter.onSuccess(response);
		});
	}

	public static class PurchaseInternalProductResponse extends ThriftResponse {

		/**
		 * Holds the localizedPriceTag that was sent.
		 */
		public String code;

		public AllPurchaseDescriptors allPurchaseDescriptors;

		public PurchaseInternalProductResponse(Throwable e) {
			super(e);
		}

		public PurchaseInternalProductResponse(String code, AllPurchaseDescriptors allPurchaseDescriptors) {
			this.code = code;
			this.allPurchaseDescriptors = allPurchaseDescriptors;
		}
	}

	//flirt ////////////////////////////////////////////////////////////////////////

	public void pendingFlirts(final String accessToken) {
		// Flirts waiting for this user's answer.
		final ThriftRequest<PendingFlirtsResponse> request = new ThriftRequest<PendingFlirtsResponse>() {
			@Override
			PendingFlirtsResponse execute() throws TException, AuthorizationException {
				List<Flirt> flirts = flirtServiceClient.pendingFlirts(accessToken);
				return new PendingFlirtsResponse(flirts);
			}
		};

		executeRequest(PendingFlirtsResponse.class, request);
	}

	public static class PendingFlirtsResponse extends ThriftResponse {

		public List<Flirt> flirts;

		public PendingFlirtsResponse(Throwable e) {
			super(e);
		}

		public PendingFlirtsResponse(List<Flirt> flirts) {
			this.flirts = flirts;
		}

		@Override
		public boolean isSuccessful() {
			// A null list from the server counts as failure.
			return super.isSuccessful() && flirts != null;
		}
	}

	/**
	 * Accepts the flirt from senderId and echoes that id.
	 */
	public void acceptFlirt(final String accessToken, final int senderId) {
		final ThriftRequest<AcceptFlirtResponse> request = new ThriftRequest<AcceptFlirtResponse>() {
			@Override
			AcceptFlirtResponse execute() throws TException, BillingException, AuthorizationException {
				flirtServiceClient.acceptFlirt(accessToken, senderId);
				return new AcceptFlirtResponse(senderId);
			}
		};

		executeRequest(AcceptFlirtResponse.class, request);
	}

    /**
     * Rx twin of acceptFlirt.
     */
    public Single<AcceptFlirtResponse> acceptFlirtRx(final String accessToken, final int senderId) {
        return executeSingle(emitter -> {
            flirtServiceClient.acceptFlirt(accessToken, senderId);
            emitter.onSuccess(new AcceptFlirtResponse(senderId));
        });
    }

	public static class AcceptFlirtResponse extends ThriftResponse {

		public int senderId;

		public AcceptFlirtResponse(Throwable e) {
			super(e);
		}

		public AcceptFlirtResponse(int senderId) {
			this.senderId = senderId;
		}
	}

	/**
	 * Declines the flirt from senderId and echoes that id.
	 */
	public void declineFlirt(final String accessToken, final int senderId) {
		final ThriftRequest<DeclineFlirtResponse> request = new ThriftRequest<DeclineFlirtResponse>() {
			@Override
			DeclineFlirtResponse execute() throws TException, AuthorizationException {
				flirtServiceClient.declineFlirt(accessToken, senderId);
				return new DeclineFlirtResponse(senderId);
			}
		};

		executeRequest(DeclineFlirtResponse.class, request);
	}

	public Single<DeclineFlirtResponse> declineFlirtRx(final String accessToken, final int senderId) {
		return executeSingle(emitter -> {
			flirtServiceClient.declineFlirt(accessToken, senderId);
			emitter.onSuccess(new DeclineFlirtResponse(senderId));
		});
	}
	public static class DeclineFlirtResponse extends ThriftResponse {

		public int senderId;

		public DeclineFlirtResponse(Throwable e) {
			super(e);
		}

		public DeclineFlirtResponse(int senderId) {
			this.senderId = senderId;
		}
	}

	/**
	 * Requests a megaflirt built from preset messages chosen by id.
	 */
	public void requestMegaFlirt(final String accessToken, final Set<Integer> selectedMessageIds, final String megaflirtMessage) {
		final ThriftRequest<RequestFlirtResponse> request = new ThriftRequest<RequestFlirtResponse>() {
			@Override
			RequestFlirtResponse execute() throws TException, AuthorizationException {
				flirtServiceClient.requestMegaflirt(accessToken, selectedMessageIds, megaflirtMessage);
				return new RequestFlirtResponse();
			}
		};

		executeRequest(RequestFlirtResponse.class, request);
	}

	/**
	 * Overload with free-text messages through requestCustomMegaflirt; both overloads post the
	 * same RequestFlirtResponse, so listeners cannot tell which one ran.
	 */
	public void requestMegaFlirt(final String accessToken, final List<String> messages) {
		final ThriftRequest<RequestFlirtResponse> request = new ThriftRequest<RequestFlirtResponse>() {
			@Override
			RequestFlirtResponse execute() throws TException, AuthorizationException {
				flirtServiceClient.requestCustomMegaflirt(accessToken, messages);
				return new RequestFlirtResponse();
			}
		};

		executeRequest(RequestFlirtResponse.class, request);
	}

	public static class RequestFlirtResponse extends ThriftResponse {
		public RequestFlirtResponse(Throwable e) {
			super(e);
		}

		public RequestFlirtResponse() {}
	}

	/**
	 * Preset megaflirt messages offered to the user.
	 */
	public void megaFlirtMessages(final String accessToken) {
		final ThriftRequest<MegaFlirtMessagesResponse> request = new ThriftRequest<MegaFlirtMessagesResponse>() {
			@Override
			MegaFlirtMessagesResponse execute() throws TException, AuthorizationException {
				List<MegaflirtMessage> megaflirtMessages = flirtServiceClient.megaflirtMessages(accessToken);
				return new MegaFlirtMessagesResponse(megaflirtMessages);
			}
		};

		executeRequest(MegaFlirtMessagesResponse.class, request);
	}

	public static class MegaFlirtMessagesResponse extends ThriftResponse {

		public List<MegaflirtMessage> messages;

		public MegaFlirtMessagesResponse(Throwable e) {
			super(e);
		}

		public MegaFlirtMessagesResponse(List<MegaflirtMessage> messages) {
			this.messages = messages;
		}

		@Override
		public boolean isSuccessful() {
			// A null message list counts as failure.
			return super.isSuccessful() && messages != null;
		}
	}

	/**
	 * Switches megaflirts on or off; the response does not echo enabled.
	 */
	public void setMegaFlirtEnabled(final String accessToken, final boolean enabled) {
		final ThriftRequest<MegaFlirtEnabledResponse> request = new ThriftRequest<MegaFlirtEnabledResponse>() {
			@Override
			MegaFlirtEnabledResponse execute() throws TException, AuthorizationException {
				flirtServiceClient.setMegaflirtEnabled(accessToken, enabled);
				return new MegaFlirtEnabledResponse();
			}
		};

		executeRequest(MegaFlirtEnabledResponse.class, request);
	}

	public static class MegaFlirtEnabledResponse extends ThriftResponse {

		public MegaFlirtEnabledResponse(Throwable e) {
			super(e);
		}

		public MegaFlirtEnabledResponse() {}
	}

	/**
	 * Sends only the record id taken from the transaction and echoes the whole transaction.
	 */
	public Single<DeclineGiftResponse> declineGiftRx(final String accessToken, final GiftTransaction giftTransaction) {
		return executeSingle(emitter -> {
			giftServiceClient.declineGift(accessToken, giftTransaction.getRecordId());
			emitter.onSuccess(new DeclineGiftResponse(giftTransaction));
		});
	}

	public static class DeclineGiftResponse extends ThriftResponse {

		public GiftTransaction transaction;

		public DeclineGiftResponse(Throwable e) {
			super(e);
		}

		public DeclineGiftResponse(GiftTransaction transaction) {
			this.transaction = transaction;
		}
	}

	// Achievements 
	public void getAchievements(final String accessToken, final Language language) {
		// Achievements with texts in the given language.
		final ThriftRequest<GetAchievementsResponse> request = new ThriftRequest<GetAchievementsResponse>() {
			@Override
			GetAchievementsResponse execute() throws TException, AuthorizationException {
				List<UserAchievement> userAchievements = achievementServiceClient.achievements(accessToken, language);
				return new GetAchievementsResponse(userAchievements);
			}
		};

		executeRequest(GetAchievementsResponse.class, request);
	}

	public static class GetAchievementsResponse extends ThriftResponse {
		/** A list of achievements **/
		public List<UserAchievement> achievementList;

		public GetAchievementsResponse(Throwable e) {
			super(e);
		}

		public GetAchievementsResponse(List<UserAchievement> userAchievements) {
			this.achievementList = userAchievements;
		}
	}

	/**
	 * Collects the reward of one achievement and echoes its type.
	 */
	public void collectReward(final String accessToken, final AchievementType achievementType) {
		final ThriftRequest<CollectRewardResponse> request = new ThriftRequest<CollectRewardResponse>() {
			@Override
			CollectRewardResponse execute() throws TException, BillingException, AuthorizationException {
				achievementServiceClient.collect(accessToken, achievementType);
				return new CollectRewardResponse(achievementType);
			}
		};

		executeRequest(CollectRewardResponse.class, request);
	}

	public static class CollectRewardResponse extends ThriftResponse {

		public AchievementType achievementType;

		public CollectRewardResponse(Throwable e) {
			super(e);
		}

		public CollectRewardResponse(AchievementType achievementType) {
			this.achievementType = achievementType;
		}
	}

	/**
	 * Rewards available to claim, from the reward client.
	 */
	public Single<AvailableClaimsResponse> getAvailableClaimsRx(final String token) {
		return executeSingle(emitter -> {
			final List<UserReward> result = claimsServiceClient.rewards(token);
			emitter.onSuccess(new AvailableClaimsResponse(result));
		});
	}

	public void claimReward(final String accessToken, final RewardType rewardType) {
		// Claim without a specific object, passing 0 as objectId.
		claimReward(accessToken, rewardType, 0);
	}

	/**
	 * Claims a reward, optionally tied to objectId, and echoes the reward type.
	 */
	public void claimReward(final String accessToken, final RewardType rewardType, final long objectId) {
		final ThriftRequest<ClaimRewardResponse> request = new ThriftRequest<ClaimRewardResponse>() {
			@Override
			ClaimRewardResponse execute() throws TException, BillingException, AuthorizationException {
				claimsServiceClient.claim(accessToken, rewardType, objectId);
				return new ClaimRewardResponse(rewardType);
			}
		};

		executeRequest(ClaimRewardResponse.class, request);
	}

	public Single<ClaimRewardResponse> claimRewardRx(final String accessToken, final RewardType rewardType, final long objectId) {
		return executeSingle(emitter -> {
			claimsServiceClient.claim(accessToken, rewardType, objectId);
			emitter.onSuccess(new ClaimRewardResponse(rewardType));
		});
	}

	public static class AvailableClaimsResponse extends ThriftResponse {
		public List<UserReward> list;
		public AvailableClaimsResponse(Throwable e) {
			super(e);
		}
		public AvailableClaimsResponse(List<UserReward> list) {
			this.list = list;
		}
	}

	public static class ClaimRewardResponse extends ThriftResponse {
		public RewardType type;
		public ClaimRewardResponse(Throwable e) {
			super(e);
		}
		public ClaimRewardResponse(RewardType type) {
			this.type = type;
		}
	}

	// Cards 

	public List<Card> unseenCards (final String accessToken, final CardType type, final short limit) throws Exception{
		// Blocking call on the caller's thread; limit is a short, and any error is thrown as
		// Exception.
		return cardServiceClient.unseenCards(accessToken, type, limit);
	}

	/**
	 * Likes several cards in one call and echoes the same id list.
	 */
	public void likeCards (final String accessToken, final List<Integer> cardIds) {
		ThriftRequest<LikeCardsResponse> request = new ThriftRequest<LikeCardsResponse>() {
			@Override
			LikeCardsResponse execute() throws TException, AuthorizationException {
				cardServiceClient.likeCards(accessToken, cardIds);
				return new LikeCardsResponse(cardIds);
			}
		};
		executeRequest(LikeCardsResponse.class, request);
	}

	public static class LikeCardsResponse extends ThriftResponse{

		public List<Integer> cardIds;

		public LikeCardsResponse(Throwable throwable) {
			super(throwable);
		}

		public LikeCardsResponse(List<Integer> cardIds) {
			this.cardIds = cardIds;
		}
	}

	/**
	 * Dislikes several cards in one call and echoes the same id list.
	 */
	public void dislikeCards (final String accessToken, final List<Integer> cardIds) {
		ThriftRequest<DislikeCardsResponse> request = new ThriftRequest<DislikeCardsResponse>() {
			@Override
			DislikeCardsResponse execute() throws TException, AuthorizationException {
				cardServiceClient.dislikeCards(accessToken, cardIds);
				return new DislikeCardsResponse(cardIds);
			}
		};
		executeRequest(DislikeCardsResponse.class, request);
	}

	public static class DislikeCardsResponse extends ThriftResponse{

		public List<Integer> cardIds;

		public DislikeCardsResponse(Throwable throwable) {
			super(throwable);
		}

		public DislikeCardsResponse(List<Integer> cardIds) {
			this.cardIds = cardIds;
		}
	}

	// Misc
	public void reportOffence(final String accessToken, final Integer offenderId, final String reason) {
		// Reports a user with a free-text reason; the response carries no data.
		final ThriftRequest<ReportOffenceResponse> request = new ThriftRequest<ReportOffenceResponse>() {
			@Override
			ReportOffenceResponse execute() throws TException, AuthorizationException {
				userServiceClient.reportOffence(accessToken, offenderId, reason);
				return new ReportOffenceResponse();
			}
		};

		executeRequest(ReportOffenceResponse.class, request);
	}

    /**
     * Rx twin of reportOffence.
     */
    public Single<ReportOffenceResponse> reportOffenceRx(final String accessToken, final Integer offenderId, final String reason) {
        return executeSingle(emitter -> {
            userServiceClient.reportOffence(accessToken, offenderId, reason);
            emitter.onSuccess(new ReportOffenceResponse());
        });
    }

    public static class RegionRatingResponse extends ThriftResponse {
        public RegionRating regionRating;

        public RegionRatingResponse(Throwable ex) {
            super(ex);
        }

        public RegionRatingResponse(RegionRating regionRating) {
            this.regionRating = regionRating;
        }
    }


    /**
     * Blocking call for the assigned region rating; exceptions are thrown to the caller.
     */
    public RegionRating assignedRatingSync(String accessToken) throws TException, AuthorizationException {
        return regionRatingServiceClient.assignedRating(accessToken);
    }

    /**
     * Rx twin of assignedRatingSync.
     */
    public Single<RegionRatingResponse> assignedRatingRx(String accessToken) {
        return executeSingle(emitter -> {
            RegionRating regionRating = regionRatingServiceClient.assignedRating(accessToken);
            emitter.onSuccess(new RegionRatingResponse(regionRating));
        });
    }

    /**
     * Blocking call for today's pick; exceptions are thrown to the caller.
     */
    public DailyPickInfo getDailyPick(String accessToken) throws TException, AuthorizationException {
		return dailyPickServiceClient.getDailyPick(accessToken);
	}

	public static class ReportOffenceResponse extends ThriftResponse {

		public ReportOffenceResponse(Throwable e) {
			super(e);
		}

		public ReportOffenceResponse() {
		}
	}

	/**
	 * Statistics for the listed metrics; hoursOffset and reportSpan are passed through unchanged,
	 * and extra reaches listeners on success and failure.
	 */
	public void getUserStats(final String accessToken, final int hoursOffset, final int reportSpan,
                             final List<Metric> metrics, Object extra) {
        final ThriftRequest<UserStatsResponse> request = new ThriftRequest<UserStatsResponse>(extra) {
            @Override
            UserStatsResponse execute() throws TException, AuthorizationException {
                List<StatisticReport> statistics = statisticServiceClient.getStatistics(accessToken, hoursOffset, reportSpan, metrics);
                UserStatsResponse userStatsResponse = new UserStatsResponse(statistics);
                userStatsResponse.extra = extra;
                return userStatsResponse;
            }
        };

        executeRequest(UserStatsResponse.class, request);
    }

	public static class UserStatsResponse extends ThriftResponse {
		public List<StatisticReport> reports;
		public UserStatsResponse(Throwable e) {
			super(e);
		}
		public UserStatsResponse(List<StatisticReport> reports) {
			this.reports = reports;
		}
	}
    /**
     * The user's action history, wrapped without change.
     */
    public Single<UserActionHistoryResponse> getUserActionHistoryRx(String accessToken) {
        return executeSingle(emitter -> {
            List<UserAction> userActions = userServiceClient.actionHistory(accessToken);
            emitter.onSuccess(new UserActionHistoryResponse(userActions));
        });
    }

    public static class UserActionHistoryResponse extends ThriftResponse {
        public List<UserAction> list;

        public UserActionHistoryResponse(Throwable e) {
            super(e);
        }

        public UserActionHistoryResponse(List<UserAction> list) {
            this.list = list;
        }
    }

	public static class BoostSummaryResponse extends ThriftResponse {
		public BoostSummary summary;
		public BoostSummaryResponse(Throwable e) { super(e); }
		public BoostSummaryResponse(BoostSummary summary) {
			this.summary = summary;
		}
	}

	public static class BoostScheduleResponse extends ThriftResponse {
		public BoostSchedule schedule;
		public BoostScheduleResponse(Throwable e) { super(e); }
		public BoostScheduleResponse(BoostSchedule schedule) {
			this.schedule = schedule;
		}
	}

	public static class NextAvailableBoostTimeResponse extends ThriftResponse {
		public CountryAndTimestamp time;
		public NextAvailableBoostTimeResponse(Throwable e) { super(e); }
		public NextAvailableBoostTimeResponse(CountryAndTimestamp time) {
			this.time = time;
		}
	}

	/**
	 * Boost summary from the boost client.
	 */
	public Single<BoostSummaryResponse> getBoostSummary(String accessToken) {
		return executeSingle(emitter -> {
			BoostSummary summary = boostServiceClient.getBoostSummary(accessToken);
			emitter.onSuccess(new BoostSummaryResponse(summary));
		});
	}

	/**
	 * Boost schedule from the boost client.
	 */
	public Single<BoostScheduleResponse> getBoostSchedule(String accessToken) {
		return executeSingle(emitter -> {
			BoostSchedule schedule = boostServiceClient.getBoostSchedule(accessToken);
			emitter.onSuccess(new BoostScheduleResponse(schedule));
		});
	}

	/**
	 * Reads the next boost time from the user client, not the boost client.
	 */
	public Single<NextAvailableBoostTimeResponse> getNextAvailableBoostTime(String accessToken) {
		return executeSingle(emitter -> {
			CountryAndTimestamp nextAvailableBoostTime = userServiceClient.nextAvailableBoostTime(accessToken);
			emitter.onSuccess(new NextAvailableBoostTimeResponse(nextAvailableBoostTime));
		});
	}

	/**
	 * Sends a feedback score as short plus an optional comment; completes with no value.
	 */
	public Completable submitNPSFeedback(String accessToken, short score, String comment) {
		return executeCompletable(() -> npsMeasurementServiceClient.createFeedback(accessToken, score, comment));
	}

	/* question and answer */
	public static class AvailableAnswersResponse extends ThriftResponse {

		public List<Question> questions;

		public AvailableAnswersResponse(Throwable e) {
			super(e);
		}

		/**
		 * userData is set through the constructor because callers pass it explicitly on both
		 * paths.
		 */
		public AvailableAnswersResponse(List<Question> questions, Bundle userData) {

			this.questions = questions;
			this.userData = userData;
		}

		@Override
		public boolean isSuccessful() {
			// A null question list counts as failure.
			return super.isSuccessful() && questions != null;
		}
	}

	/**
	 * Questions with answers for user iD, id narrowed to int; userData reaches listeners on both
	 * outcomes.
	 */
	public void getAvailableAnswers(final String accessToken, final long iD, Bundle userData) {

		final ThriftRequest<AvailableAnswersResponse> request = new ThriftRequest<AvailableAnswersResponse>(userData) {
			@Override
			public AvailableAnswersResponse execute() throws TException, AuthorizationException {
				return new AvailableAnswersResponse(questionServiceClient.getAnswers(accessToken, (int) iD), userData);
			}
		};
		executeRequest(AvailableAnswersResponse.class, request);
	}

    /**
     * Delegates with no Bundle.
     */
    public Single<AvailableAnswersResponse> getAvailableAnswersRx(final String accessToken, final long iD) {
        return getAvailableAnswersRx(accessToken, iD, null);
    }
        
	public Single<AvailableAnswersResponse> getAvailableAnswersRx(final String accessToken, final long iD, Bundle userData) {
        return executeSingle(emitter -> {
            List<Question> questions = questionServiceClient.getAnswers(accessToken, (int) iD);
            emitter.onSuccess(new AvailableAnswersResponse(questions, userData));
        });
    }

    /**
     * Variant that also puts extra on the emitted response.
     */
    public Single<AvailableAnswersResponse> getAvailableAnswersRx(final String accessToken, final long iD, Bundle userData, Object extra) {
        return executeSingle(emitter -> {
            List<Question> questions = questionServiceClient.getAnswers(accessToken, (int) iD);
            final AvailableAnswersResponse availableAnswersResponse = new AvailableAnswersResponse(questions, userData);
            availableAnswersResponse.extra = extra;
            emitter.onSuccess(availableAnswersResponse);
        });
    }

	/**
	 * userId and onUserId echo the request so listeners can tell which pair a guess list belongs
	 * to.
	 */
	public static class GuessMadeByMeResponse extends ThriftResponse {

		public List<Question> questions;
		public long userId;
		public long onUserId;

		public GuessMadeByMeResponse(Throwable e) {
			super(e);
		}

		public GuessMadeByMeResponse(List<Question> questions, long userId, long onUserId, Bundle userData) {

			this.questions = questions;
			this.userId = userId;
			this.onUserId = onUserId;
			this.userData = userData;
		}

		@Override
		public boolean isSuccessful() {
			return super.isSuccessful() && questions != null;
		}
	}

	public void getGuessMadeByMe(final String accessToken, final long userId, final long onUserId) {
		getGuessMadeByMe(accessToken, userId, onUserId, null);
	}


    public Single<GuessMadeByMeResponse> getGuessMadeByMeRx(final String accessToken, final long userId, final long onUserId) {
        return getGuessMadeByMeRx(accessToken, userId, onUserId, null);
    }

	/**
	 * Guesses are fetched as getGuesses(userId, onUserId), with both ids narrowed to int.
	 */
	public void getGuessMadeByMe(final String accessToken, final long userId, final long onUserId, Bundle userData) {
		final ThriftRequest<GuessMadeByMeResponse> request = new ThriftRequest<GuessMadeByMeResponse>(userData) {
			@Override
			public GuessMadeByMeResponse execute() throws TException, AuthorizationException {
				final List<Question> guessesMadeByMe = questionServiceClient.getGuesses(accessToken, (int) userId, (int) onUserId);
				return new GuessMadeByMeResponse(guessesMadeByMe, userId, onUserId, userData);
			}
		};
		executeRequest(GuessMadeByMeResponse.class, request);
	}

    /**
     * Rx twin with the same argument order.
     */
    public Single<GuessMadeByMeResponse> getGuessMadeByMeRx(final String accessToken, final long userId, final long onUserId, Bundle userData) {
        return executeSingle(emitter -> {
            final List<Question> guessesMadeByMe = questionServiceClient.getGuesses(accessToken, (int) userId, (int) onUserId);
            emitter.onSuccess(new GuessMadeByMeResponse(guessesMadeByMe, userId, onUserId, userData));
        });
    }

	public static class GuessMadeOnMeResponse extends ThriftResponse {

		public List<Question> questions;

		public GuessMadeOnMeResponse(Throwable e) {
			super(e);
		}

		public GuessMadeOnMeResponse(List<Question> questions, Bundle userData, Object extra) {

			this.questions = questions;
			this.userData = userData;
			this.extra = extra;
		}

		@Override
		public boolean isSuccessful() {
			return super.isSuccessful() && questions != null;
		}
	}

	/**
	 * Same service call with the ids swapped: for userId 7 and onUserId 9, getGuessMadeByMe asks
	 * for (7, 9) and this method asks for (9, 7).
	 */
	public void getGuessMadeOnMe(final String accessToken, final long userId, final long onUserId, Bundle userData, Object extra) {
		final ThriftRequest<GuessMadeOnMeResponse> request = new ThriftRequest<GuessMadeOnMeResponse>(userData, extra) {
			@Override
			public GuessMadeOnMeResponse execute() throws TException, AuthorizationException {
				final List<Question> guessesMadeOnMe = questionServiceClient.getGuesses(accessToken, (int) onUserId, (int) userId);
				return new GuessMadeOnMeResponse(guessesMadeOnMe, userData, extra);
			}
		};
		executeRequest(GuessMadeOnMeResponse.class, request);
	}

    /**
     * Rx twin with the same swapped order.
     */
    public Single<GuessMadeOnMeResponse> getGuessMadeOnMeRx(final String accessToken, final long userId, final long onUserId, Bundle userData, Object extra) {
        return executeSingle(emitter -> {
            final List<Question> guessesMadeOnMe = questionServiceClient.getGuesses(accessToken, (int) onUserId, (int) userId);
            emitter.onSuccess(new GuessMadeOnMeResponse(guessesMadeOnMe, userData, extra));
        });
    }

	public static class SubmitAnswerResponse extends ThriftResponse {

		public SubmitAnswerResponse(Throwable e) {
			super(e);
		}

		public SubmitAnswerResponse(Bundle userData) {
			this.userData = userData;
		}
	}

	/**
	 * Submits answers for user userId as a map of Integer to Integer; the response carries only
	 * the caller's userData.
	 */
	public Single<SubmitAnswerResponse> submitAnswerRx(final String accessToken, final long userId, final Map<Integer, Integer> answers, Bundle userData) {
		return executeSingle(emitter -> {
			questionServiceClient.submitAnswer(accessToken, (int) userId, answers);
			emitter.onSuccess(new SubmitAnswerResponse(userData));
		});
	}

	/*  cross answer */
	public static class CrossAnswerResponse extends ThriftResponse {

		public List<CrossAnswer> answers;

		public CrossAnswerResponse(Throwable e) {
			super(e);
		}

		public CrossAnswerResponse(List<CrossAnswer> answers, Bundle userData, Object extra) {

			this.answers = answers;
			this.userData = userData;
			this.extra = extra;
		}
	}

	/**
	 * Delegates with no userData or extra.
	 */
	public void getCrossAnswers(final String accessToken, final long userId) {
		getCrossAnswers(accessToken, userId, null, null);
	}

	/**
	 * Cross answers for one user, narrowed to int, with userData and extra on both outcomes.
	 */
	public void getCrossAnswers(final String accessToken, final long userId, Bundle userData, Object extra) {
		final ThriftRequest<CrossAnswerResponse> request = new ThriftRequest<CrossAnswerResponse>(userData, extra) {
			@Override
			public CrossAnswerResponse execute() throws TException, AuthorizationException {

				final List<CrossAnswer> crossAnswers = questionServiceClient.crossAnswers(accessToken, (int) userId);
				return new CrossAnswerResponse(crossAnswers, userData, extra);
			}
		};
		executeRequest(CrossAnswerResponse.class, request);
	}

	public Single<CrossAnswerResponse> getCrossAnswersRx(final String accessToken, final long userId, Bundle userData, Object extra) {
		return executeSingle(emitter -> {

			final List<CrossAnswer> crossAnswers = questionServiceClient.crossAnswers(accessToken, (int) userId);
			emitter.onSuccess(new CrossAnswerResponse(crossAnswers, userData, extra));
		});
	}


    // binary objects
    public static class BinaryUploadReceiptResponse extends ThriftResponse {
        public BinaryUploadReceipt binaryUploadReceipt;

        public BinaryUploadReceiptResponse(Throwable throwable) {
            super(throwable);
        }

        public BinaryUploadReceiptResponse(BinaryUploadReceipt binaryUploadReceipt) {
            this.binaryUploadReceipt = binaryUploadReceipt;
        }
    }

    /**
     * Builds an upload request from owner, type, file name and replaceBinaryId and emits the
     * server's receipt; no file bytes are sent by this call.
     */
    public Single<BinaryUploadReceiptResponse> upload(final String accessToken, final Integer ownerId, final BinaryObjectType binaryObjectType, final String filename, final String replaceBinaryId) {
        return executeSingle(emitter -> {
            BinaryUploadRequest binaryUploadRequest = new BinaryUploadRequest();
            binaryUploadRequest.ownerId = ownerId;
            binaryUploadRequest.type = binaryObjectType;
            binaryUploadRequest.filename = filename;
            binaryUploadRequest.replaceBinaryId = replaceBinaryId;
            BinaryUploadReceipt binaryUploadReceipt = binaryObjectServiceClient.upload(accessToken, binaryUploadRequest);
            emitter.onSuccess(new BinaryUploadReceiptResponse(binaryUploadReceipt));
        });
    }

    /**
     * The one-argument lambda selects the emitter-style executeCompletable, which has no
     * doOnError: failures still reach the subscriber but are not sent to CrashReporter. onComplete
     * runs only after deleteObject returns without throwing.
     */
    public Completable deleteBinaryObject(final String accessToken, final Integer ownerId, final String binaryId, final BinaryObjectType type) {
        return executeCompletable(emitter -> {
            BinaryObject binaryObject = new BinaryObject();
            binaryObject.ownerId = ownerId;
            binaryObject.binaryId = binaryId;
            binaryObject.type = type;
            binaryObjectServiceClient.deleteObject(accessToken, binaryObject);
            emitter.onComplete();
        });
    }

    /**
     * Swaps two binary objects that share one owner; like deleteBinaryObject it uses the
     * emitter-style Completable without crash reporting.
     */
    public Completable swapBinaryObject(final String accessToken, final Integer ownerId, final String binaryId, final BinaryObjectType type, final String otherBinaryId, final BinaryObjectType otherType) {
        return executeCompletable(emitter -> {
            BinaryObject binaryObject1 = new BinaryObject();
            binaryObject1.ownerId = ownerId;
            binaryObject1.binaryId = binaryId;
            binaryObject1.type = type;
            BinaryObject binaryObject2 = new BinaryObject();
            binaryObject2.ownerId = ownerId;
            binaryObject2.binaryId = otherBinaryId;
            binaryObject2.type = otherType;
            binaryObjectServiceClient.swap(accessToken, binaryObject1, binaryObject2);
            emitter.onComplete();
        });
    }

	/**
	 * Stores every dependency as given; no check for null is made, so a missing client only shows
	 * up when a method that uses it runs.
	 */
	public ThriftConnector(Context context, BusProvider bus, BuildConfigHelper buildConfigHelper,
				UserService userServiceClient, SearchService searchServiceClient,
			   	BillingService billingServiceClient, GroupChatService groupChatServiceClient,
                GiftService giftServiceClient, SettingsService settingsServiceClient,
				FlirtService flirtServiceClient, RegistrationService registrationServiceClient,
			   	AchievementService achievementServiceClient, BinaryObjectService binaryObjectServiceClient,
			   	CardService cardServiceClient, RegionRatingService regionRatingServiceClient,
			   	QuestionService questionServiceClient, RewardService claimsServiceClient,
			   	PaymentGoogleService paymentGoogleServiceClient,
                PaymentInternalService paymentInternalServiceClient,
			   	PaymentService paymentServiceClient,
			   	StatisticService statisticServiceClient,
			   	DailyPickService dailyPickServiceClient,
                BoostService boostServiceClient,
			   	NPSMeasurementService npsMeasurementServiceClient,
			   	OfflineSubscriptionService offlineSubscriptionServiceClient,
			   	UserLabelsService userLabelsServiceClient,
			   	PaymentDonnaService paymentDonnaServiceClient,
			   	VideoChatService videoChatServiceClient,
				FriendService friendServiceClient) {
        this.context = context;
        this.bus = bus;
		this.buildConfigHelper = buildConfigHelper;
		this.userServiceClient = userServiceClient;
		this.searchServiceClient = searchServiceClient;
        this.billingServiceClient = billingServiceClient;
		this.groupChatServiceClient = groupChatServiceClient;
		this.giftServiceClient = giftServiceClient;
		this.settingsServiceClient = settingsServiceClient;
		this.flirtServiceClient = flirtServiceClient;
		this.registrationServiceClient = registrationServiceClient;
		this.achievementServiceClient = achievementServiceClient;
		this.binaryObjectServiceClient = binaryObjectServiceClient;
		this.cardServiceClient = cardServiceClient;
		this.questionServiceClient = questionServiceClient;
		this.claimsServiceClient = claimsServiceClient;
		this.regionRatingServiceClient = regionRatingServiceClient;
		this.statisticServiceClient = statisticServiceClient;
		this.paymentGoogleServiceClient = paymentGoogleServiceClient;
		this.paymentInternalServiceClient = paymentInternalServiceClient;
		this.paymentServiceClient = paymentServiceClient;
		this.dailyPickServiceClient = dailyPickServiceClient;
		this.boostServiceClient = boostServiceClient;
		this.npsMeasurementServiceClient = npsMeasurementServiceClient;
		this.offlineSubscriptionServiceClient = offlineSubscriptionServiceClient;
		this.userLabelsServiceClient = userLabelsServiceClient;
		this.paymentDonnaServiceClient = paymentDonnaServiceClient;
		this.videoChatServiceClient = videoChatServiceClient;
		this.friendServiceClient = friendServiceClient;
	}

	//rx-style
	private <T extends ThriftResponse> Single<T> executeSingle(SingleOnSubscribe<T> singleOnSubscribe) {
		// Single.create defers the call until subscription and repeats it for each subscriber. No
		// scheduler is applied, so it runs on the subscribing thread unless the caller adds
		// subscribeOn. An exception thrown in the lambda becomes onError, which doOnError reports
		// before passing it on.
		return Single.create(singleOnSubscribe)
					 .doOnError(this::handleRxError);
	}

	private Completable executeCompletable(CompletableOnSubscribe completableOnSubscribe) {
		// Errors pass through unreported; used by the lambdas that call onComplete themselves.
		return Completable.create(completableOnSubscribe);
	}

	private Completable executeCompletable(Action action) {
		// Completes when the action returns; a thrown exception becomes onError and is reported
		// first.
		return Completable.fromAction(action)
						  .doOnError(this::handleRxError);
	}

	private void handleRxError(Throwable e) {
		// Shared reporter for the Rx error paths; the error is not swallowed and still reaches the
		// subscriber.
		CrashReporter.report(e);
	}

	// runs the request on the thrift queue and posts its response (or an error response) to the bus
	private <T extends ThriftResponse> void executeRequest(final Class<T> responseClass,
                                                           final ThriftRequest<T> request) {
		// Default overload that always uses the shared thrift queue executor, so bus requests run
		// in the order and parallelism that executor allows.
		executeRequest(MultithreadingManager.MANAGER.getThriftQueueService(), responseClass, request);
	}

	private <T extends ThriftResponse> void executeRequest(ExecutorService executorService, final Class<T> responseClass,
                                                           final ThriftRequest<T> request) {
		// Submits and returns at once; the Future is discarded and call returns null, so results
		// leave only through the bus.
		executorService.submit(new Callable<Object>() {
			public Object call() {
				try {
					// If bus.post itself throws, the catch below treats it like a failed server
					// call.
					bus.post(request.execute());
				} catch (Exception e) {
					Timber.e(e, "thrift api call failed");
                    CrashReporter.report(e);
                    if (buildConfigHelper.isDebug()){
                        Timber.e(e, "STACK TRACE");
                    }
					// The authorization event is posted before the typed failure response.
					if(e instanceof AuthorizationException) {
						Timber.d(e, "thrift authorization failed");
						bus.post(new AuthorizationFailedEvent(((AuthorizationException) e).reason));
					}

					try {
						// Needs a (Throwable) constructor on responseClass; if creating the
						// instance fails, only the log line below runs and nothing further is
						// posted for this request.
						T obj = responseClass.getDeclaredConstructor(Throwable.class).newInstance(e);
						// The request's userData and extra overwrite whatever the constructor set,
						// so the failure response carries the caller's context.
						obj.extra = request.extra;
						obj.userData = request.userData;
						bus.post( obj);
                        // Posted after the typed response, with the response class's simple name,
                        // such as LikesResponse, and the exception message, which may be null.
                        bus.post(new ThriftErrorReportEvent(responseClass.getSimpleName(), e.getMessage()));
					} catch(Exception e1) {
						Timber.e(e1, "failed to construct thrift response");
					}
				}
				return null;
			}
		});
	}

	//ThriftError event, posted for every failed request
	public static class ThriftErrorReportEvent {

		/**
		 * Simple class name of the failed response type.
		 */
		public String name;
		public String error;

		public ThriftErrorReportEvent(String name, String error) {
			this.name = name;
			this.error = error;
		}
	}

	/**
	 * Carries the reason taken from the AuthorizationException so listeners can react, for example
	 * by signing out.
	 */
	public static class AuthorizationFailedEvent {
		public final AuthorizationErrorReason reason;
		public AuthorizationFailedEvent(AuthorizationErrorReason reason) {
			this.reason = reason;
		}
	}

    /* friends */

    public static class GetFriendsResponse extends ThriftResponse {
        public List<Friend> friends;

        public GetFriendsResponse(Throwable ex) {
            super(ex);
        }

        public GetFriendsResponse(List<Friend> friends) {
            this.friends = friends;
        }
    }

	/**
	 * Adds userId as a friend using a context with this device's hardware id; completes with no
	 * value.
	 */
	public Completable addFriend(String accessToken, int userId) {
        return executeCompletable(() -> friendServiceClient.add(userContext(accessToken), userId));
	}

    /**
     * Removes userId as a friend, built the same way as addFriend.
     */
    public Completable removeFriend(String accessToken, int userId) {
        return executeCompletable(() -> friendServiceClient.remove(userContext(accessToken), userId));
    }

	// Synchronous
	public boolean removeFriendSync(String accessToken, int userId) throws TException, AuthorizationException {
		// Returns true whenever the call returns; failures are thrown, never reported as false.
		friendServiceClient.remove(userContext(accessToken), userId);
		return true;
	}

	public Single<GetFriendsResponse> getFriends(String accessToken) {
		// Single-expression form: the friend list is fetched and wrapped inside one onSuccess
		// call.
		return executeSingle(e -> e.onSuccess(new GetFriendsResponse(friendServiceClient.friends(userContext(accessToken)))));
	}

    /* VideoChat responses */

    public static class VideoChatJoinResponse extends ThriftResponse {
        public VideoChatSettings settings;

        public VideoChatJoinResponse(Throwable ex) {
            super(ex);
        }

        public VideoChatJoinResponse(VideoChatSettings settings) {
            this.settings = settings;
        }
    }

    /**
     * Joins video chat and emits the settings the server returns.
     */
    public Single<VideoChatJoinResponse> videoChatJoin(String accessToken) {
        return executeSingle(e -> {
            VideoChatSettings settings = videoChatServiceClient.join(userContext(accessToken));
            e.onSuccess(new VideoChatJoinResponse(settings));
        });
    }

    public static class VideoChatReadyResponse extends ThriftResponse {
        public boolean ready;

        public VideoChatReadyResponse(Throwable ex) {
            super(ex);
        }

        public VideoChatReadyResponse(boolean ready) {
            this.ready = ready;
        }
    }

    /**
     * Emits the server's ready flag as is.
     */
    public Single<VideoChatReadyResponse> videoChatReady(String accessToken) {
        return executeSingle(e -> {
            boolean ready = videoChatServiceClient.ready(userContext(accessToken));
            e.onSuccess(new VideoChatReadyResponse(ready));
        });
    }

    /**
     * Pause, leave and ping all send only the context and complete with no value.
     */
    public Completable videoChatPause(String accessToken) {
        return executeCompletable(() -> videoChatServiceClient.pause(userContext(accessToken)));
    }

    public Completable videoChatLeave(String accessToken) {
        return executeCompletable(() -> videoChatServiceClient.leave(userContext(accessToken)));
    }

    public Completable videoChatPing(String accessToken) {
        return executeCompletable(() -> videoChatServiceClient.ping(userContext(accessToken)));
    }

    public static class VideoChatPreferenceResponse extends ThriftResponse {
        public VideoSearchPreferences preferences;

        public VideoChatPreferenceResponse(Throwable ex) {
            super(ex);
        }

        public VideoChatPreferenceResponse(VideoSearchPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /**
     * Reads the video search preferences for this user.
     */
    public Single<VideoChatPreferenceResponse> getVideoChatPreferences(String accessToken) {
        return executeSingle(e -> {
            VideoSearchPreferences preferences = videoChatServiceClient.getPreferences(userContext(accessToken));
            e.onSuccess(new VideoChatPreferenceResponse(preferences));
        });
    }

    /**
     * Saves video search preferences; completes with no value.
     */
    public Completable setVideoChatPreferences(String accessToken, VideoSearchPreferences videoSearchPreferences) {
        return executeCompletable(() -> videoChatServiceClient.setPreferences(userContext(accessToken), videoSearchPreferences));
    }

    public static class VideoChatBookResponse extends ThriftResponse {
        public boolean book;

        public VideoChatBookResponse(Throwable ex) {
            super(ex);
        }

        public VideoChatBookResponse(boolean book) {
            this.book = book;
        }
    }

    /**
     * Books a video chat with userId and emits the server's boolean answer.
     */
    public Single<VideoChatBookResponse> videoChatBookTalent(String accessToken, int userId) {
        return executeSingle(e -> {
            boolean book = videoChatServiceClient.book(userContext(accessToken), userId);
            e.onSuccess(new VideoChatBookResponse(book));
        });
    }

    public static class VideoChatBookCancelResponse extends ThriftResponse {
        public boolean cancel;

        public VideoChatBookCancelResponse(Throwable ex) {
            super(ex);
        }

        public VideoChatBookCancelResponse(boolean cancel) {
            this.cancel = cancel;
        }
    }

    /**
     * Cancels a booking with userId and emits the server's boolean answer.
     */
    public Single<VideoChatBookCancelResponse> videoChatBookCancel(String accessToken, int userId) {
        return executeSingle(e -> {
            boolean cancel = videoChatServiceClient.cancel(userContext(accessToken), userId);
            e.onSuccess(new VideoChatBookCancelResponse(cancel));
        });
    }

    /* Donna responses */

    public Completable purchaseDonna(String accessToken) {
        // Emitter-style Completable, so a failed purchase reaches the subscriber without a crash
        // report.
        return executeCompletable(e -> {
            paymentDonnaServiceClient.purchase(accessToken);
            e.onComplete();
        });
    }

    public static class PubNubSettingsResponse extends ThriftResponse {
        public PubnubSettings pubnubSettings;

        public PubNubSettingsResponse(Throwable ex) {
            super(ex);
        }

        public PubNubSettingsResponse(PubnubSettings pubnubSettings) {
            this.pubnubSettings = pubnubSettings;
        }
    }

    /**
     * Reads PubNub settings from the settings client.
     */
    public Single<PubNubSettingsResponse> pubnubSettings(String accessToken) {
        return executeSingle(e -> {
            PubnubSettings settings = settingsServiceClient.getPubnubSettings(accessToken);
            e.onSuccess(new PubNubSettingsResponse(settings));
        });
    }

    /* default labels responses */

    public Single<UserLabelsResponse> getProfileLabels(String accessToken, boolean onlyOwnLabels) {
        // Labels keyed by label key; onlyOwnLabels is passed through unchanged.
        return executeSingle(e -> {
            Map<String, LabelValue> userLabels = userLabelsServiceClient.getProfileLabels(userContext(accessToken), onlyOwnLabels);
            e.onSuccess(new UserLabelsResponse(userLabels));
        });
    }

    /**
     * Sets one label by key; completes with no value.
     */
    public Completable setProfileLabel(String accessToken, String labelKey, LabelValue labelValue) {
        return executeCompletable(() -> userLabelsServiceClient.setProfileLabel(userContext(accessToken), labelKey, labelValue));
    }


    /**
     * Removes one label by key; completes with no value.
     */
    public Completable removeProfileLabel(String accessToken, String labelKey) {
        return executeCompletable(() -> userLabelsServiceClient.removeProfileLabel(userContext(accessToken), labelKey));
    }

    public static class UserLabelsResponse extends ThriftResponse {
        public Map<String, LabelValue> userLabels;

        public UserLabelsResponse(Throwable ex) {
            super(ex);
        }

        public UserLabelsResponse(Map<String, LabelValue> userLabels) {
            this.userLabels = userLabels;
        }
    }

    /* Offline matches */

    public static class OfflineSubscriptionResponse extends ThriftResponse {
        public OfflineMatchSubscription subscription;

        public OfflineSubscriptionResponse(Throwable ex) {
            super(ex);
        }

        public OfflineSubscriptionResponse(OfflineMatchSubscription subscription) {
            this.subscription = subscription;
        }
    }

    /**
     * Subscribes with both country codes and echoes the caller's subscription object, not a copy
     * read back from the server.
     */
    public Single<OfflineSubscriptionResponse> subscribe(String accessToken, String countryCode, String phoneCountryCode, OfflineMatchSubscription subscription) {
        return executeSingle(e -> {
            offlineSubscriptionServiceClient.subscribe(accessToken, countryCode, phoneCountryCode, subscription);
            e.onSuccess(new OfflineSubscriptionResponse(subscription));
        });
    }

    /**
     * Ends the offline subscription; completes with no value.
     */
    public Completable unsubscribe(String accessToken) {
        return executeCompletable(() -> offlineSubscriptionServiceClient.unsubscribe(accessToken));
    }

    /**
     * Deletes the account; completes with no value, errors are reported.
     */
    public Completable deleteAccount(String accessToken) {
        return executeCompletable(() -> userServiceClient.deleteUser(accessToken));
    }

	/**
	 * Pauses the account; completes with no value.
	 */
	public Completable pauseAccount(String accessToken) {
		return executeCompletable(() -> userServiceClient.pause(accessToken));
	}

	/**
	 * Unpauses the account; completes with no value.
	 */
	public Completable unpauseAccount(String accessToken) {
		return executeCompletable(() -> userServiceClient.unpause(accessToken));
	}
}
