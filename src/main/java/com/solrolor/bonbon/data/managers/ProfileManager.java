/*
 * Keeps the signed-in user's identity and profile in one place, and drives login, registration and
 * photo changes against the Thrift and REST connectors. The constructor restores the stored social
 * and cached profiles, seeds the profile processor, requests the server profile and, when a token
 * exists, asks for the XMPP registration status. Most server calls return nothing here: their
 * replies arrive as bus events in the @Subscribe methods, which update the shared fields and
 * re-post UI events such as ProfileUpdated or UIPhotoUploadEvent. Photo upload, delete and avatar
 * swap run as Rx chains instead, and post the same UI events from their callbacks. getToken()
 * picks the social access token or the phone token according to the stored login mode, and most
 * requests depend on it.
 */
package com.solrolor.bonbon.data.managers;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.appevents.AppEventsLogger;
import com.solrolor.api.HttpsPhotoUploader;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.api.ThriftConnector.AccountInfoResponse;
import com.solrolor.api.ThriftConnector.MyFullUserProfileResponse;
import com.solrolor.api.ThriftConnector.RegisterUserResponse;
import com.solrolor.api.ThriftConnector.SwapAvatarEvent;
import com.solrolor.api.ThriftConnector.UpdateAdditionalInfoResponse;
import com.solrolor.api.ThriftConnector.UserXmppStatusResponse;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.common.api.json.response.DeletePhotoResponse;
import com.solrolor.bonbon.common.api.json.response.UpdateImageResponse;
import com.solrolor.bonbon.crash.CrashReporter;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.data.managers.model.SocialProfile;
import com.solrolor.bonbon.data.managers.model.SysConfig;
import com.solrolor.bonbon.utils.Constants;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.GcmUtility;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.UIPhotoUploadEvent;
import com.solrolor.profileinfolabel.ProfileLabels;
import com.solrolor.report.GAManager;
import com.solrolor.report.model.LoggerHelper;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.AdditionalProfileInfo;
import com.solrolor.sdk.v2.BinaryObjectProcessException;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.LabelValue;
import com.solrolor.sdk.v2.RegistrationStatus;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Holds the signed-in user's state: the social profile, the cached Solrolor profile, the full server
 * profile, the phone login, and the registration status. Bus responses update this state, and Rx
 * processors replay the latest value to each new subscriber.
 */
public class ProfileManager {
    /**
     * Bundle key under which deletePhoto stores the URL of the photo being removed, so the
     * receiver of the resulting UIPhotoUploadEvent can tell which photo it was.
     */
    public static final String KEY_PHOTO_URL = "photoUrl";
    /**
     * Preferences key for the persisted phone number, which getCurrentPhoneNumber reads back
     * lazily and saveCurrentPhoneNumber overwrites.
     */
    private static final String CURRENT_PHONE_NUMBER = "CURRENT_PHONE_NUMBER";
    /**
     * Message of the IllegalArgumentException thrown when the upload receipt's maxSize is below
     * the file length; the upload error handler forwards it as the UIPhotoUploadEvent message.
     */
    public static final String PHOTO_UPLOAD_ERROR_FILE_SIZE_EXCEEDED = "FILE_SIZE_EXCEEDED";
    /**
     * Preferences key under which saveLoginMode stores the phone-login flag; the constructor loads
     * isLoginViaPhone from this same key.
     */
    private static final String LOGIN_VIA_FB = "LOGIN_VIA_FB";
    private static final String LOGIN_VIA_GOOGLE = "LOGIN_VIA_GOOGLE";
    /**
     * Preferences keys for the values kept by saveGmailAuth and saveGmailAuthName and read back by
     * their getters.
     */
    private static final String GMAIL_AUTH_ADDRESS = "GMAIL_AUTH_ADDRESS";
    private static final String GMAIL_AUTH_NAME = "GMAIL_AUTH_NAME";
    /**
     * Two hours in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000. onProfileDownloaded reports a
     * completed registration only when the account joined less than this long ago.
     */
    public static final long REGISTRATION_REPORTING_TIME_SPAN = 2 * 60 * 60 * 1000;

    private final BusProvider busProvider;
    private final GAManager gaManager;
    private final ThriftConnector thriftConnector;
    private final RestConnector restConnector;
    private final ConfigManager configManager;
    private final SysConfig sysConfig;
    @Nullable
    private SolrolorProfile solrolorProfile = null;
    @Nullable
    private SocialProfile socialProfile = null;
    @Nullable
    private FullUserProfile fullUserProfile;
    private final Context context;
    /**
     * Count of status polls made by the current timer; reset to 0 each time
     * startUserXmppStatusCheckTimedTask starts a new timer.
     */
    private int checkXmppUserStatusRetries;
    private Timer checkXmppUserStatusTimer;
    public static final String ImageTypeAvatar = "avatar";
    public static final String ImageTypePhoto = "photo";

    /**
     * In-memory caches of the phone number and its token; both are filled lazily from preferences
     * and cleared by destroy().
     */
    private String currentPhoneNumber;
    private String phoneToken;
    private RegistrationStatus registrationStatus;
    /**
     * Chooses which token getToken() returns: the phone token when true, the social access token
     * when false.
     */
    private boolean isLoginViaPhone;

    /**
     * Each BehaviorProcessor keeps its latest value and replays it to every new subscriber, so
     * screens that subscribe late still get the current profile or status.
     */
    private BehaviorProcessor<FullUserProfile> fullUserProfileProcessor = BehaviorProcessor.create();
    private BehaviorProcessor<SolrolorProfile> solrolorProfileRx = BehaviorProcessor.create();
    private BehaviorProcessor<RegistrationStatus> registrationStatusProcessor = BehaviorProcessor.create();

    public ProfileManager(Context context, BusProvider bus,
                          GAManager gaManager, final ThriftConnector thriftConnector,
                          RestConnector restConnector,
                          ConfigManager configManager,
                          BuildConfigHelper buildConfigHelper) {
        this.context = context;
        this.busProvider = bus;
        // Registration comes first so that replies to the requests sent further down can reach the
        // @Subscribe handlers of this instance.
        busProvider.register(this);
        this.gaManager = gaManager;
        this.thriftConnector = thriftConnector;
        this.restConnector = restConnector;
        this.configManager = configManager;
        // Built once from the build configuration, so the XMPP host and port are fixed for the
        // lifetime of this manager.
        this.sysConfig = new SysConfig(buildConfigHelper.getXmppHost());
        this.sysConfig.xmppPort = buildConfigHelper.getXmppPort();

        SocialProfile socialProfile = new SocialProfile();
        // load reports whether a stored social profile existed; when it did not, socialProfile
        // stays null and getToken() in social mode returns null.
        if (socialProfile.load(Application.getContext())) {
            this.socialProfile = socialProfile;
        }

        // Always attempt to load solrolor profile object
        SolrolorProfile profile = new SolrolorProfile();
        // The result of load is not checked, so solrolorProfile holds an object even when nothing
        // was stored; hasUser() then fails on the empty first name.
        profile.load(Application.getContext());
        solrolorProfile = profile;
        pushSolrolorProfile(solrolorProfile);
        // This request runs before isLoginViaPhone is read from preferences below, so here
        // getToken() still takes the social branch and uses the social access token.
        downloadUserData();

        isLoginViaPhone = SharedPreferenceUtils.getBooleanValue(Application.getContext(), LOGIN_VIA_FB);

        // Logger and crash-report identity are set only for a complete user, that is one with a
        // token and a first name.
        if (hasUser()) {
            LoggerHelper.setProfileId(solrolorProfile.getUserId());
            LoggerHelper.setProfilePhoneToken(getPhoneNumberToken());
            LoggerHelper.setUserEmail(solrolorProfile.getEmail());
            LoggerHelper.setPhoneNumber(getCurrentPhoneNumber());

            if (this.socialProfile != null) {
                LoggerHelper.setProfileFacebookToken(this.socialProfile.getSocialAccessToken());
            }

            CrashReporter.setUserId(String.valueOf(solrolorProfile.getUserId()));
        }

        // Asks the server for the registration status only when a token exists and no status has
        // been received yet; the reply is handled by onUserXmppStatusResponse.
        if (getToken() != null && registrationStatus == null) {
            thriftConnector.checkUserXmppStatus(getToken(), DeviceUtils.getHardwareId(context));
        }
    }

    private void pushSolrolorProfile(SolrolorProfile solrolorProfile) {
        // RxJava 2 processors reject null values with a NullPointerException, so a null profile is
        // dropped instead of being emitted.
        if(solrolorProfile == null) {
            return;
        }
        solrolorProfileRx.onNext(solrolorProfile);
    }

    /**
     * A user counts only with a token and a non-empty first name. A freshly constructed
     * SolrolorProfile with no name does not count.
     */
    public boolean hasUser() {
        return getToken() != null && solrolorProfile != null && !TextUtils.isEmpty(solrolorProfile.getFirstName());
    }

    /**
     * True only when the cached profile carries a Facebook id, which onProfileDownloaded fills
     * from the server profile.
     */
    public boolean isFBVerified() {
        return solrolorProfile != null && solrolorProfile.getFacebookId() != null;
    }

    public void setSocialProfile(@NonNull final SocialProfile profile) {
        socialProfile = profile;
    }

    @Nullable
    public SocialProfile getSocialProfile() {
        return socialProfile;
    }

    public SysConfig getSysConfig() {
        return sysConfig;
    }

    @Nullable
    public SolrolorProfile getSolrolorProfile() {
        return solrolorProfile;
    }

    @Nullable
    public FullUserProfile getFullUserProfile(){ return fullUserProfile; }

    /**
     * Returns 0 when no profile is cached; downloadUserData sends the same 0 in that case.
     */
    public long getUserId() {
        return solrolorProfile != null ? solrolorProfile.getUserId() : 0;
    }

    public String getCountryCode() {
        return solrolorProfile != null ? solrolorProfile.getCountryCode() : null;
    }

    public long getJoinedTime() {
        return solrolorProfile != null ? solrolorProfile.getJoined() : 0;
    }

    public int getHeight() {
        return solrolorProfile != null ? solrolorProfile.getHeight() : 0;
    }

    /**
     * solrolorProfile is replaced with an empty object rather than null, so getters that dereference
     * it keep working after logout. The stored phone number is cleared too, which also drops the
     * phone token.
     */
    public void destroy() {
        socialProfile = null;
        solrolorProfile = new SolrolorProfile();
        phoneToken = null;
        currentPhoneNumber = null;
        saveCurrentPhoneNumber(null);
        registrationStatus =  null;
    }

    /**
     * Needs an open Facebook SDK session. shouldCreateNewUser() is evaluated here on the calling
     * thread, before the background task replaces socialProfile, so it reflects the state at the
     * moment of the call.
     */
    public void loginViaFaceBook(final FragmentActivity context) {
        if (AccessToken.getCurrentAccessToken() != null) {
            getFacebookUserData(context, shouldCreateNewUser());
        } else {
            Timber.e("invalid session state, loginViaFaceBook called with closed session");
            busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
        }
    }

    /**
     * Runs on an AsyncTask because the Graph batch below blocks with executeAndWait and must stay
     * off the main thread.
     */
    private void getFacebookUserData(final Activity context, final boolean isCreateNewUser) {
        executeInBackground( new BackgroundTask() {
            @Override
            public void execute() {
                GcmUtility.checkPlayServices(context);
                getFacebookUserDataTask(context, isCreateNewUser);
            }
        });
    }

    /**
     * Returns the entries of Constants.FB_PERMISSIONS that are not in the granted set, in the
     * order of that constant; the list is empty when all are granted.
     */
    private List<String> getMissingPermissions(Set<String> grantedPermissions) {
        List<String> missingPermissions = new ArrayList<>();

        for (String perm : Constants.FB_PERMISSIONS) {
            if (!grantedPermissions.contains(perm)) {
                missingPermissions.add(perm);
            }
        }

        return missingPermissions;
    }

    /**
     * Sends the /me and /me/albums Graph requests in one batch and blocks until both return. The
     * responses go to SocialProfile.updateProfile; on success the new profile replaces
     * socialProfile and login continues through loginViaServer, while every failure posts
     * LoginToFacebook(false) with the login_fail text.
     */
    private void getFacebookUserDataTask(final Context context, final boolean isCreateNewUser) {
        GraphRequestBatch batch = new GraphRequestBatch();

        Bundle parametersForProfile = new Bundle();
        parametersForProfile.putString("fields", "id, first_name, last_name, name, gender, birthday, email");
        batch.add(new GraphRequest(
                AccessToken.getCurrentAccessToken(), "/me", parametersForProfile, HttpMethod.GET));

        Bundle parametersForAlbums = new Bundle();
        parametersForAlbums.putString("fields", "name, type");
        batch.add(new GraphRequest(
                AccessToken.getCurrentAccessToken(), "/me/albums", parametersForAlbums, HttpMethod.GET));

        // Batch timeout of 50,000 ms, so a stalled network holds the background thread for at most
        // 50 seconds before executeAndWait returns.
        batch.setTimeout(50000);
        List<GraphResponse> responses = batch.executeAndWait();

        // A null response list is treated as a failed login and is reported to analytics as an
        // empty response.
        if (responses != null) {
            final SocialProfile newSocialProfile = new SocialProfile();
            try {
                Timber.e("gei, login getFacebookUserData 2");
                // The new profile is built in a separate object and assigned only when
                // updateProfile returns true, so a failed parse leaves the previous socialProfile
                // in place.
                if (newSocialProfile.updateProfile(responses, gaManager)) {
                    socialProfile = newSocialProfile;
                    socialProfile.refreshAccessToken(context);

                    Timber.e("gei, login getFacebookUserData 4");
                    // When Facebook gives no gender, the server's GENDER_SET profile label
                    // supplies it before registration, because createRequiredProfileInfo derives
                    // the required gender from socialProfile.
                    if (socialProfile.getGender() == null || socialProfile.getGender().isEmpty()) {
                        Timber.e("gei, login getFacebookUserData 5");
                        // getToken() here already uses the newly assigned socialProfile, so in
                        // social mode the label request carries the fresh access token.
                        thriftConnector.getProfileLabels(getToken(), true)
                                .flatMapCompletable(response -> {
                                    Map<String, LabelValue> labelValues = response.userLabels;
                                    if (labelValues != null && !labelValues.isEmpty()) {
                                        if (labelValues.containsKey(ProfileLabels.Key.GENDER_SET.key())) {
                                            LabelValue labelValue = labelValues.get(ProfileLabels.Key.GENDER_SET.key());
                                            if (labelValue != null) {
                                                String text = labelValue.text;
                                                socialProfile.setGender(text);
                                            }
                                        }
                                    }
                                    return Completable.complete();
                                })
                                .doFinally(() -> {
                                    try {
                                        Timber.e("gei, login getFacebookUserData 6");
                                        loginViaServer(context, isCreateNewUser);
                                    } catch (Exception e) {
                                        gaManager.sendEvent("Facebook login", "loginViaServer", e.toString() + " : " + Log.getStackTraceString(e), null);
                                        busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    } else {
                        try {
                            Timber.e("gei, login getFacebookUserData 7");
                            loginViaServer(context, isCreateNewUser);
                        } catch (Exception e) {
                            Timber.e("gei, login getFacebookUserData 8");
                            gaManager.sendEvent("Facebook login", "loginViaServer", e.toString() + " : " + Log.getStackTraceString(e), null);
                            busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
                        }
                    }
                } else {
                    Timber.e("gei, login getFacebookUserData 3");
                    busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
                }
            } catch (Exception ex) {
                Timber.e("gei, login getFacebookUserData 9");
                Timber.e(ex,"failed to retrieve facebook profile: %s", ex.toString());
                gaManager.sendEvent("Facebook login", "Social profile update", ex.toString() + " : " + Log.getStackTraceString(ex), null);
                busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
            }
        } else {
            Timber.e("gei, login getFacebookUserData 10");
            gaManager.sendEvent("Facebook login", "Empty response", "executeAndWait returned empty response", null);
            busProvider.post(new LoginToFacebook(false, context.getString(R.string.login_fail)));
        }
    }

    /**
     * With isCreateNewUser, sends the registration request and leaves its reply to
     * onRegisterUserResponse. LoginToFacebook(true) is posted right away, before the server
     * answers, so listeners learn only that the social step finished. Needs a non-null
     * socialProfile.
     */
    public void loginViaServer(Context context, boolean isCreateNewUser) {
        Timber.e("gei, login loginViaServer 1");
        if(isCreateNewUser) {
            RequiredProfileInfo requiredProfileInfo = createRequiredProfileInfo();
            // gender is always set by createRequiredProfileInfo, so calling name() on it here
            // cannot hit null.
            Timber.e("gei, login loginViaServer 2, deviceid: %s, firstName: %s, lastName: %s, gender: %s, birthday: %s, email: %s", DeviceUtils.getHardwareId(context), requiredProfileInfo.firstName, requiredProfileInfo.lastName, requiredProfileInfo.gender.name(), requiredProfileInfo.birthday, requiredProfileInfo.email);
            thriftConnector.registerUser(socialProfile.getSocialAccessToken(), DeviceUtils.getHardwareId(context), requiredProfileInfo);
        }
        if (!TextUtils.isEmpty(socialProfile.getEmail())) {
            LoggerHelper.setUserEmail(socialProfile.getEmail());
        }
        busProvider.post(new LoginToFacebook(true, null));
    }

    //TODO REFACTOR - MAKE A SEPARATE CLASS FOR THIS METHOD.
    public RequiredProfileInfo createRequiredProfileInfo(){
        // first time login

        String email = socialProfile.getEmail();
        socialProfile.getGender();
        socialProfile.getBirthday();
        String firstName = socialProfile.getFirstName();
        String lastName = socialProfile.getLastName();
        String avatar = socialProfile.getAvatar();
        String[] photos = socialProfile.getPhotos();

        // Pictures are copied only when the social profile has an avatar or a photo list;
        // otherwise the cached profile keeps its current pictures.
        if (avatar != null || photos != null) {
            if(solrolorProfile == null)
                solrolorProfile = new SolrolorProfile();
            solrolorProfile.updatePictures(avatar,photos);
            pushSolrolorProfile(solrolorProfile);
        }

        RequiredProfileInfo requiredProfileInfo = new RequiredProfileInfo();
        requiredProfileInfo.email = email;
            // isFBUserMale() returns true when the gender is unknown or there is no token, so in
            // those cases the user is registered as MALE.
            if (isFBUserMale()) {
                requiredProfileInfo.gender = Gender.MALE;
            } else {
                requiredProfileInfo.gender = Gender.FEMALE;
            }
        requiredProfileInfo.firstName = firstName;
        requiredProfileInfo.lastName = lastName;

        // Parses Facebook's MM/dd/yyyy birthday in the default time zone; for example "03/15/1990"
        // becomes local midnight of that day in epoch milliseconds. An unparseable birthday leaves
        // requiredProfileInfo.birthday unset.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            if (socialProfile.getBirthday() != null) {
                Date date = sdf.parse(socialProfile.getBirthday());
                long epoch = date.getTime();
                requiredProfileInfo.birthday = epoch;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return requiredProfileInfo;
    }

    /**
     * A new account is registered when there is no token or no cached profile; otherwise login
     * reuses the existing account.
     */
    private boolean shouldCreateNewUser() {
        return getToken() == null || solrolorProfile == null;
    }

    /**
     * Removes both stored profiles and then clears memory through destroy(); isLoginViaPhone and
     * the last values held by the processors are left as they were.
     */
    public void logout(Context context) {
        SocialProfile.delete(context);
        SolrolorProfile.delete(context);
        destroy();
    }

    /**
     * Drops only the social profile; the cached Solrolor profile and the phone data remain.
     */
    public void clearSocialProfile(Context context) {
        SocialProfile.delete(context);
        socialProfile = null;
    }

    public void downloadUserData() {
        downloadUserData(null);
    }

    /**
     * Does nothing without a token. Sends user id 0 when no profile is cached; the reply arrives
     * as a MyFullUserProfileResponse on the bus, and userData travels through to the
     * ProfileUpdated event that onProfileDownloaded posts.
     */
    public void downloadUserData(Bundle userData) {
        if (getToken() == null) return;
        if (solrolorProfile == null)
            thriftConnector.myProfile(getToken(), 0, userData);
        else
            thriftConnector.myProfile(getToken(), solrolorProfile.getUserId(), userData);
    }

    public Completable downloadUserDataRx() {
        return downloadUserDataRx(null);
    }

    /**
     * Rx form of downloadUserData: fails with IllegalArgumentException when there is no token, and
     * on success calls onProfileDownloaded directly, so the state updates and events are the same
     * as on the bus path. The response itself is dropped when completing.
     */
    public Completable downloadUserDataRx(Bundle userData) {
        if (getToken() == null) return Completable.error(new IllegalArgumentException("Token is null"));
        long solrolorProfileId = solrolorProfile == null ? 0 : solrolorProfile.getUserId();
        return thriftConnector.myProfileRx(getToken(), solrolorProfileId, userData)
                .doOnSuccess(this::onProfileDownloaded)
                .flatMapCompletable(response -> Completable.complete());
    }

    /**
     * Ignores null, then updates the field before emitting, so a subscriber that calls
     * getFullUserProfile() while handling the emission sees the same value.
     */
    public void pushFullProfile(FullUserProfile fullProfile) {
        Timber.e("gei, profile FulluserProfiile");
        if(fullProfile == null) return;
        fullUserProfile = fullProfile;
        fullUserProfileProcessor.onNext(fullProfile);
    }

    public Observable<FullUserProfile> fullUserProfileRx() {
        // Each new observer first receives the latest full profile, if there is one, and then
        // later updates.
        return fullUserProfileProcessor.toObservable();
    }

    public Observable<SolrolorProfile> solrolorProfileRx() {
        return solrolorProfileRx.toObservable();
    }

    /**
     * Returns silently, with no event, when there are no photos or the index is out of range; for
     * example with 3 photos, index 3 does nothing. The photo URL goes into userData so the result
     * event identifies the photo. Because shouldUseNewImageApi() returns true, the binary-object
     * branch runs.
     */
    public void deletePhoto(int index, String exchange, Bundle userData) {
        if (getSolrolorProfile().getPhotos() == null || index < 0 ||
                index >= getSolrolorProfile().getPhotos().length) return;
        if (userData == null) userData = new Bundle();
        String photoUrl = getSolrolorProfile().getPhotos()[index].url;
        String photoId = getSolrolorProfile().getPhotos()[index].id;
        userData.putString(KEY_PHOTO_URL, photoUrl);
        if (!shouldUseNewImageApi()) { // Otherwise delete the image through the REST API
            restConnector.deletePhoto(Long.toString(getSolrolorProfile().getUserId()),
                    photoId, exchange, userData);
        } else {
            deletePhotoUsingNewApi(photoId, userData, photoUrl);
        }
    }

    /**
     * Deletes the photo through the binary-object API. Success posts a successful
     * UIPhotoUploadEvent carrying userData, followed by PhotoChangedEvent("delete", url); failure
     * posts a failed event whose message is the server's errorMessage when the error is a
     * BinaryObjectProcessException.
     */
    private void deletePhotoUsingNewApi(String photoId, Bundle userData, String photoUrl) {
        // The binary-object calls take an int user id, so the long id is narrowed with a cast;
        // only its low 32 bits are sent.
        thriftConnector.deleteBinaryObject(getToken(), (int) getUserId(), photoId, BinaryObjectType.USER_PHOTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            UIPhotoUploadEvent response = new UIPhotoUploadEvent(true);
                            response.setUserData(userData);
                            busProvider.post(response);
                            busProvider.post(new PhotoChangedEvent("delete", photoUrl));
                        }, error -> {
                            String errorMessage = error.getMessage();
                            if (error instanceof BinaryObjectProcessException) {
                                BinaryObjectProcessException exception = (BinaryObjectProcessException) error;
                                errorMessage = exception.errorMessage;
                            }
                            Timber.e(error, "error message: %s", errorMessage);
                            UIPhotoUploadEvent response = new UIPhotoUploadEvent(false, errorMessage);
                            response.setUserData(userData);
                            busProvider.post(response);
                        });
    }

    /**
     * An existing avatar is deleted before the upload starts. If that delete fails, nothing is
     * uploaded and a failed UIPhotoUploadEvent is posted.
     */
    public void uploadAvatar(File file) {
        Timber.e("gei, uploadPhoto 1");
        if(getSolrolorProfile().getAvatar() != null) {
            thriftConnector.deleteBinaryObject(getToken(),
                    (int) getUserId(),
                    getSolrolorProfile().getAvatarId(),
                    BinaryObjectType.USER_AVATAR)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // The upload starts only from the delete's success callback, so the new
                        // avatar is never uploaded while the old one still occupies the avatar
                        // slot.
                        uploadPhotoUsingNewApi(file, true);
                    }, error -> {
                        Timber.e(error);
                        busProvider.post(new UIPhotoUploadEvent(false, error.getMessage()));
                    });
        } else {
            uploadPhotoUsingNewApi(file, true);
        }
    }

    /**
     * A plain photo upload; unlike uploadAvatar, nothing is deleted first.
     */
    public void uploadPhoto(File file) {
        uploadPhotoUsingNewApi(file, false);
    }

    /**
     * Asks the server for an upload receipt, checks the file against its size limit, uploads the
     * file to the receipt's presigned URL through HttpsPhotoUploader, and then polls the profile
     * until the new image appears. The whole chain, including the error callback, runs on the io
     * scheduler, so failure events are posted from a background thread.
     */
    private void uploadPhotoUsingNewApi(File file, final boolean forAvatarImage) {
        Timber.e("gei, uploadPhotoUsingNewApi, file: %s", file.getAbsolutePath());
        // The photo count before the upload is the baseline for polling; for example with 2
        // photos, polling waits for a profile with 3 or more.
        int initialProfilePhotosSize = fullUserProfile.getPhotos() != null ? fullUserProfile.getPhotos().size() : 0;
        Timber.e("gei, uploadPhotoUsingNewApi, 1");
        final BinaryObjectType binaryObjectType = forAvatarImage ? BinaryObjectType.USER_AVATAR : BinaryObjectType.USER_PHOTO;
        Timber.e("gei, uploadPhotoUsingNewApi, 2");
        thriftConnector.upload(getToken(), (int) getUserId(), binaryObjectType, "image.jpg", null)
                .doOnSuccess(uploadReceptResponse -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 2");
                })
                .map(uploadReceptResponse -> uploadReceptResponse.binaryUploadReceipt)
                .doOnSuccess(binaryUploadReceipt -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 3");
                })
                .map(binaryUploadReceipt -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 4");
                    Timber.d("photo upload maxSize %d actualSize %d", binaryUploadReceipt.maxSize, file.length());
                    // A null maxSize means no limit is applied. With maxSize 5,000,000 and a
                    // 6,000,000-byte file, the throw turns into the error path with the
                    // FILE_SIZE_EXCEEDED message.
                    if (binaryUploadReceipt.maxSize != null && binaryUploadReceipt.maxSize < file.length()) {
                        Timber.e("gei, uploadPhotoUsingNewApi, 5");
                        throw new IllegalArgumentException(PHOTO_UPLOAD_ERROR_FILE_SIZE_EXCEEDED);
                    }
                    Timber.e("gei, uploadPhotoUsingNewApi, 6");
                    HttpsPhotoUploader uploader = new HttpsPhotoUploader(file, binaryUploadReceipt.presignedUrl, busProvider);
                    return uploader.uploadUsingOkhttp3();
                })
                .doOnSuccess(response -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 7");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(response -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 8");
                    pollUserProfileAfterPhotoUpload(forAvatarImage, initialProfilePhotosSize);
                }, error -> {
                    Timber.e("gei, uploadPhotoUsingNewApi, 9");
                    Timber.e("gei, uploadPhoto error1: %s", error.getClass().getCanonicalName());
                    Timber.e(error, "gei, uploadPhoto error2: %s", error);
                    if (error instanceof BinaryObjectProcessException) {
                        BinaryObjectProcessException bopException = (BinaryObjectProcessException) error;
                        Timber.e("gei, uploadPhotoUsingNewApi, 10 message: %s, reason: %s", bopException.errorMessage, bopException.reason.name());
                    }
                    Timber.e(error);
                    // Only IllegalArgumentException messages, such as the file-size one, reach the
                    // UI event; every other error is posted with an empty message.
                    String errorMessage = "";
                    if (error instanceof IllegalArgumentException) {
                        errorMessage = error.getMessage();
                    }
                    busProvider.post(new UIPhotoUploadEvent(false, errorMessage));
                });
    }

    /**
     * Polls the profile until the uploaded image shows up. repeatWhen zips completions with
     * range(1, 7), so after the first request there are at most seven repeats, each started 2
     * seconds after the previous one completes. takeUntil ends the stream on the first matching
     * response and still emits it.
     */
    private void pollUserProfileAfterPhotoUpload(final boolean forAvatarImage, final int initialProfilePhotosSize) {
        thriftConnector.profileRx(getToken(), getUserId(), null)
                .repeatWhen(completed ->
                        completed.zipWith(Flowable.range(1, 7),
                                (n, i) -> i).delay(2, TimeUnit.SECONDS))
                .takeUntil(response -> {
                    boolean isImageExistInProfile = false;
                    if (response.isSuccessful()) {
                        FullUserProfile fullUserProfile = response.fullUserProfile;
                        // For an avatar upload any non-null avatar counts; for a photo, the photo
                        // list must have grown past the count taken before the upload.
                        isImageExistInProfile =
                            (forAvatarImage && fullUserProfile.getAvatar() != null) ||
                            (fullUserProfile.getPhotos() != null && fullUserProfile.getPhotos().size() > initialProfilePhotosSize);
                    }
                    return isImageExistInProfile;
                })
                .filter(response -> {
                    boolean isImageExistInProfile = false;
                    if (response.isSuccessful()) {
                        FullUserProfile fullUserProfile = response.fullUserProfile;
                        isImageExistInProfile =
                                (forAvatarImage && fullUserProfile.getAvatar() != null) ||
                                (fullUserProfile.getPhotos() != null && fullUserProfile.getPhotos().size() > initialProfilePhotosSize);
                    }
                    return isImageExistInProfile;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Updates the cached profile in place and re-emits it, so
                            // solrolorProfileRx subscribers see the new picture.
                            getSolrolorProfile().updateProfile(response.fullUserProfile);
                            pushSolrolorProfile(getSolrolorProfile());
                        }, error -> {
                            busProvider.post(new UIPhotoUploadEvent(false, error.getMessage()));
                            error.printStackTrace();
                        }, () -> {
                            // Runs when the polling stream completes, after any onNext, and posts
                            // the success events with PhotoChangedEvent("upload", null).
                            busProvider.post(new UIPhotoUploadEvent(true));
                            busProvider.post(new PhotoChangedEvent("upload", null));
                        });
    }

    /**
     * Only the upper bound of the index is checked; with 4 photos, index 4 posts "Photo index out
     * of bounds.". The photo id must parse as a long, otherwise an analytics event and a failed
     * ProfileUpdated are sent and nothing is swapped.
     */
    public void setPhotoAtIndexAsAvatar(int index) {
        if (index < solrolorProfile.getPhotos().length) {
            String oldPhotoUrl = solrolorProfile.getAvatar();
            String newPhotoUrl = solrolorProfile.getPhotos()[index].url;
            if (!NumberUtils.isLong(solrolorProfile.getPhotos()[index].id)) {
                gaManager.sendEvent("Misc Errors", "Invalid Photo Id", "Id: " + solrolorProfile.getPhotos()[index].id, null);
                busProvider.post(new ProfileUpdated(false, "Invalid Photo Id"));
                return;
            }
            if (!shouldUseNewImageApi()) { // Otherwise swap the avatar through the older Thrift call
                thriftConnector.swapAvatar(getToken(), Long.parseLong(solrolorProfile.getPhotos()[index].id), oldPhotoUrl, newPhotoUrl);
            } else {
                swapAvatarUsingNewApi(solrolorProfile.getPhotos()[index].id, null, oldPhotoUrl, newPhotoUrl);
            }
        } else {
            busProvider.post(new ProfileUpdated(false, "Photo index out of bounds."));
        }
    }

    /**
     * Same as the single-argument form, but userData is passed through to the SwapAvatarEvent, so
     * the caller can match the result to its request.
     */
    public void setPhotoAtIndexAsAvatar(int index, Bundle userData) {
        if (index < solrolorProfile.getPhotos().length) {
            String oldPhotoUrl = solrolorProfile.getAvatar();
            String newPhotoUrl = solrolorProfile.getPhotos()[index].url;
            if (!NumberUtils.isLong(solrolorProfile.getPhotos()[index].id)) {
                gaManager.sendEvent("Misc Errors", "Invalid Photo Id", "Id: " + solrolorProfile.getPhotos()[index].id, null);
                busProvider.post(new ProfileUpdated(false, "Invalid Photo Id"));
                return;
            }
            if (!shouldUseNewImageApi()) { // Otherwise swap the avatar through the older Thrift call
                thriftConnector.swapAvatar(getToken(), Long.parseLong(solrolorProfile.getPhotos()[index].id), userData, oldPhotoUrl, newPhotoUrl);
            } else {
                swapAvatarUsingNewApi(solrolorProfile.getPhotos()[index].id, userData, oldPhotoUrl, newPhotoUrl);
            }
        } else {
            busProvider.post(new ProfileUpdated(false, "Photo index out of bounds."));
        }
    }

    /**
     * Refuses to swap when the current avatar id does not parse as a long. swapBinaryObject
     * exchanges the avatar slot with the chosen photo; on both success and failure a
     * SwapAvatarEvent is posted, which onPhotoAtIndexSetAsAvatar turns into a UIPhotoUploadEvent.
     */
    private void swapAvatarUsingNewApi(String newAvatarId, Bundle userData, String oldPhotoUrl, String newPhotoUrl) {
        if (!NumberUtils.isLong(solrolorProfile.getAvatarId())) {
            busProvider.post(new ProfileUpdated(false, "Invalid Avatar Id"));
            return;
        }
        thriftConnector.swapBinaryObject(getToken(), (int) getUserId(),
                solrolorProfile.getAvatarId(),
                BinaryObjectType.USER_AVATAR,
                newAvatarId,
                BinaryObjectType.USER_PHOTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            SwapAvatarEvent swapAvatarEvent = new SwapAvatarEvent(
                                    userData, oldPhotoUrl, newPhotoUrl);
                            busProvider.post(swapAvatarEvent);
                        }, error -> {
                            String errorMessage = error.getMessage();
                            if (error instanceof BinaryObjectProcessException) {
                                BinaryObjectProcessException exception = (BinaryObjectProcessException) error;
                                errorMessage = exception.errorMessage;
                            }
                            Timber.e(error, "error message: %s", errorMessage);
                            SwapAvatarEvent response = new SwapAvatarEvent(error);
                            response.userData = userData;
                            busProvider.post(response);
                        });
    }

    /**
     * The reply comes back as UpdateAdditionalInfoResponse; on success onUpdatedAdditionalInfo
     * downloads the profile again.
     */
    public void updateAdditionalInfo(AdditionalProfileInfo addInfo) {
        thriftConnector.updateAdditionalInfo(getToken(), addInfo);
    }

    /**
     * Reached from the bus and directly from downloadUserDataRx. On success the order is: emit the
     * full profile, initialise analytics, report a first registration once, update, emit and save
     * the cached profile, post ProfileUpdated, then refresh the logger identity.
     */
    @Subscribe
    public void onProfileDownloaded(MyFullUserProfileResponse response) {
        Timber.e("gei, VoiceTagline profiile success: %s", response.isSuccessful());
        Timber.e("gei, emailTest success: %s", response.isSuccessful());
        if (response.isSuccessful()) {
            FullUserProfile profile = response.fullUserProfile;
            String categoryName = registrationStatus == null ? "null" : registrationStatus.name();
            Timber.e("gei, onProfileDownloaded, id: %s, name: %s, email: %s, birthday: %s, gender: %s, regStatus: %s", profile.userId, profile.firstName, profile.email, profile.birthday, profile.gender.name(), categoryName);
            Map<String, String> labels = response.fullUserProfile.labels;
            StringBuilder builder = new StringBuilder();
            // The label text is built only for the log line below and has no other effect.
            if(labels == null) {
                builder.append("is null");
            } else if (labels.isEmpty()) {
                builder.append("is empty");
            } else {
                for (Map.Entry<String, String> labelSet :
                        labels.entrySet()) {
                    builder.append(labelSet.getKey()).append(":").append(labelSet.getValue()).append(", ");
                }
            }

            Timber.e("gei, VoiceTagline profiile labels: %s", builder.toString());
            Timber.e("gei, emailTest: %s", response.fullUserProfile.email);
            pushFullProfile(response.fullUserProfile);
            // Runs after pushFullProfile, so getFullUserProfile() already returns the new profile
            // when this call receives the manager.
            FirebaseAnalyticsManager.init(this);
            long registrationTime = new Date(response.fullUserProfile.joinedTime).getTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Reports a registration only when the join time is set, less than two hours old and
            // not yet reported. For example, joined 30 minutes ago gives 1,800,000 < 7,200,000;
            // the preference flag is saved first, so a later download does not log the event
            // again.
            if (registrationTime > 0 && currentTimeMillis - registrationTime < REGISTRATION_REPORTING_TIME_SPAN &&
                    !SharedPreferenceUtils.getBooleanValue(Application.getContext(), "isRegistrationReported")) {
                SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "isRegistrationReported", true);
                AppEventsLogger logger = AppEventsLogger.newLogger(Application.getContext());
                logger.logEvent("fb_mobile_complete_registration");
            }

            Timber.d("Joined time is %s", response.fullUserProfile.joinedTime);
            // Always attempt to save solrolor profile object, might be first time user object
            if (solrolorProfile == null)
                solrolorProfile = new SolrolorProfile();

            // The cached profile is updated from the whole response, then emitted and saved, so
            // the next constructor run restores this state.
            solrolorProfile.updateProfile(response);
            pushSolrolorProfile(solrolorProfile);
            solrolorProfile.save(Application.getContext());
            busProvider.post(new ProfileUpdated(true, null, response.userData));
            Timber.e("gei, profileUpdate -> userId: %s, firstName: %s, lastName: %s, avatar: %s, age: %s, email: %s, birthday: %s, counrtyCode: %s", solrolorProfile.getUserId(), solrolorProfile.getFirstName(), solrolorProfile.getLastName(), solrolorProfile.getAvatar(), solrolorProfile.getAge(), solrolorProfile.getEmail(), solrolorProfile.getBirthday(), solrolorProfile.getCityName());

            if (hasUser()) {
                LoggerHelper.setProfileId(solrolorProfile.getUserId());
                LoggerHelper.setProfilePhoneToken(getPhoneNumberToken());
                LoggerHelper.setUserEmail(solrolorProfile.getEmail());
                LoggerHelper.setPhoneNumber(getCurrentPhoneNumber());

                if (this.socialProfile != null) {
                    LoggerHelper.setProfileFacebookToken(this.socialProfile.getSocialAccessToken());
                }
            }
        } else {
            Timber.e("gei, profile Download error name %s", response.error.getClass().getCanonicalName());
            Timber.e(response.error, "gei, profile Downlaod error");
            // A failed download still posts ProfileUpdated with the request's userData, and an
            // empty message when the response has no error.
            busProvider.post(new ProfileUpdated(false, response.error != null ? response.error.getMessage() : "", response.userData));
        }
    }

    /**
     * Saves the CURRENT account's balance, converted with intValue(), as the stored points;
     * responses without that account or balance change nothing.
     */
    @Subscribe
    public void onReceivedAccountInfo(AccountInfoResponse event) {
        if (event.isSuccessful() && event.info != null) {
            Account currentAccount = event.info.get(AccountType.CURRENT);
            if (currentAccount != null && currentAccount.balance != null) {
                int points = currentAccount.balance.intValue();
                SharedPreferenceUtils.savePoints(Application.getContext(), points);
            }
        }
    }

    /**
     * Forwards the REST image-update result to the UI as a UIPhotoUploadEvent with the same
     * success flag and message.
     */
    @Subscribe
    public void onImageUpdated(UpdateImageResponse response) {
        busProvider.post(new UIPhotoUploadEvent(response.isSuccessful(), response.errorMessage));
    }

    @Subscribe
    public void onImageDeleted(DeletePhotoResponse response) {
        // userData from the delete request is kept on the UI event, so the screen can tell which
        // photo the result belongs to.
        UIPhotoUploadEvent photoUploadEvent = new UIPhotoUploadEvent(response.isSuccessful(), response.errorMessage);
        photoUploadEvent.setUserData(response.getUserData());
        busProvider.post(photoUploadEvent);
    }

    @Subscribe
    public void onPhotoAtIndexSetAsAvatar(SwapAvatarEvent response) {
        UIPhotoUploadEvent uiPhotoUploadEvent;
        if (response.error == null) {
            uiPhotoUploadEvent = new UIPhotoUploadEvent(response.isSuccessful());
        } else {
            uiPhotoUploadEvent = new UIPhotoUploadEvent(response.isSuccessful(), response.error.getMessage());
        }
        uiPhotoUploadEvent.setUserData(response.getUserData());
        busProvider.post(uiPhotoUploadEvent);
    }

    @Subscribe
    public void onUpdatedAdditionalInfo(UpdateAdditionalInfoResponse response) {
        // On success the profile is downloaded again, so the ProfileUpdated event comes later from
        // onProfileDownloaded; on failure a failed ProfileUpdated is posted at once.
        if (response.isSuccessful()) {
            thriftConnector.myProfile(getToken(), solrolorProfile.getUserId());
        } else {
            busProvider.post(new ProfileUpdated(false, response.error.getMessage()));
        }
    }

    @Subscribe
    public void onRegisterUserResponse(RegisterUserResponse response) {
        // A successful reply stores and emits the new status; a failed one is only logged and
        // leaves the previous status in place.
        if (response.isSuccessful()) {
            Timber.e("gei, profile onRegisterUserResponse: %s", response.status.name());
            registrationStatus =  response.status;
            registrationStatusProcessor.onNext(response.status);
        } else {
            Timber.e("gei, profile onRegisterUserResponse: NOT SUCCESFull");
        }
    }

    @Subscribe
    public void onUserXmppStatusResponse(UserXmppStatusResponse response) {
        // The status is stored even when null, but only a non-null status is emitted, since the
        // processor cannot take null.
        registrationStatus = response.status;
        if(registrationStatus != null) {
            registrationStatusProcessor.onNext(response.status);
        }

        // COMPLETE or CREATE_XMPP_ACCOUNT ends polling: the profile is downloaded and the status
        // timer is cancelled.
        if (response.status == RegistrationStatus.COMPLETE || response.status == RegistrationStatus.CREATE_XMPP_ACCOUNT) {
            downloadUserData();
            Timber.d("registration complete");
            if (checkXmppUserStatusTimer != null) checkXmppUserStatusTimer.cancel();
        }
    }

    /**
     * Cancels any earlier timer, then polls the status at once and every 20 seconds. After 10
     * polls, which is 180 seconds after the first, the task keeps firing but returns early; only a
     * COMPLETE or CREATE_XMPP_ACCOUNT response cancels the timer.
     */
    public void startUserXmppStatusCheckTimedTask(final Context context) {
        if (checkXmppUserStatusTimer != null) checkXmppUserStatusTimer.cancel();
        checkXmppUserStatusRetries = 0;
        checkXmppUserStatusTimer = new Timer();
        checkXmppUserStatusTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Caps the polls at 10 per timer; the counter is read and written on the Timer
                // thread.
                if (checkXmppUserStatusRetries >= 10) {
                    return;
                }
                checkXmppUserStatusRetries++;
                Timber.d("checkXmppUserStatusRetries %s", checkXmppUserStatusRetries);
                thriftConnector.checkUserXmppStatus(getToken(), DeviceUtils.getHardwareId(context));
            }
        }, 0, 20 * 1000);
    }

    private interface BackgroundTask {
        void execute();
    }

    /**
     * Runs the task on an AsyncTask with the platform's default executor; no result or progress is
     * returned to the caller.
     */
    private <T extends BackgroundTask> void executeInBackground(final T bgTask) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                bgTask.execute();
                return null;
            }
        }.execute();
    }

    /**
     * Dereferences solrolorProfile without a null check. It is never null after construction,
     * because destroy() replaces it with an empty object.
     */
    public boolean isUserMale() {
        return solrolorProfile.getGender() == SolrolorProfile.Gender.MALE;
    }

    /**
     * Compares against the cached profile's gender; a profile whose gender is null is neither male
     * nor female.
     */
    public boolean isUserFemale() {
        return solrolorProfile.getGender() == SolrolorProfile.Gender.FEMALE;
    }

    /**
     * Defaults to true when there is no social profile, no token or no gender. The comparison
     * ignores case, so "Male" and "MALE" both count.
     */
    public boolean isFBUserMale() {
        boolean isMale = true;
        try {
            if (socialProfile != null && getToken() != null && socialProfile.getGender()!= null) {
                isMale = socialProfile.getGender().equalsIgnoreCase("male");
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return isMale;
    }

    /**
     * Defaults to false, so with an unknown gender isFBUserMale() is true while this method is
     * false.
     */
    public boolean isFBUserFemale() {
        boolean isFemale = false;
        try {
            if (socialProfile != null && getToken() != null && socialProfile.getGender()!= null) {
                isFemale = socialProfile.getGender().equalsIgnoreCase("female");
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return isFemale;
    }

    /**
     * Ignored when no phone number is known; the token is stored under the current number, so each
     * number keeps its own token.
     */
    public void savePhoneNumberToken(@NonNull String token) {
        if (getCurrentPhoneNumber() != null) {
            phoneToken = token;
            SharedPreferenceUtils.savePhoneToken(Application.getContext(), getCurrentPhoneNumber(), token);
        }
    }

    /**
     * Setting a different number, or the first one, drops the cached token so the next
     * getPhoneNumberToken() loads the token stored for that number. Null is accepted and is saved
     * as well, as destroy() does.
     */
    public void saveCurrentPhoneNumber(String phoneNumber) {
        if (currentPhoneNumber == null || !currentPhoneNumber.equals(phoneNumber)) {
            phoneToken = null;
        }
        currentPhoneNumber = phoneNumber;
        SharedPreferenceUtils.saveStringValue(Application.getContext(), CURRENT_PHONE_NUMBER, phoneNumber);
    }

    public void saveGmailAuth(@NonNull String gmailAuth) {
        SharedPreferenceUtils.saveStringValue(Application.getContext(), GMAIL_AUTH_ADDRESS, gmailAuth);
    }

    public void saveGmailAuthName(String gmailAuthName) {
        SharedPreferenceUtils.saveStringValue(Application.getContext(), GMAIL_AUTH_NAME, gmailAuthName);
    }

    public String getGmailAuth() {
        return SharedPreferenceUtils.getStringValue(Application.getContext(), GMAIL_AUTH_ADDRESS);
    }

    public String getGmailAuthName() {
        return SharedPreferenceUtils.getStringValue(Application.getContext(), GMAIL_AUTH_NAME);
    }

    /**
     * Reads preferences only while the cache is empty, and caches the first non-null value found.
     */
    public String getCurrentPhoneNumber() {
        if (currentPhoneNumber != null) {
            return currentPhoneNumber;
        } else {
            if (SharedPreferenceUtils.getStringValue(Application.getContext(), CURRENT_PHONE_NUMBER) != null) {
                    currentPhoneNumber = SharedPreferenceUtils.getStringValue(Application.getContext(), CURRENT_PHONE_NUMBER);
                return currentPhoneNumber;
            }
        }
        return null;
    }

    /**
     * Returns null without a phone number; otherwise returns the cached token or loads the token
     * stored for the current number, which may also be null.
     */
    public String getPhoneNumberToken() {
        if (getCurrentPhoneNumber() == null) {
            return null;
        } else if (phoneToken != null) {
            return phoneToken;
        }
        phoneToken = SharedPreferenceUtils.getPhoneToken(Application.getContext(), getCurrentPhoneNumber());
        return phoneToken;
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; a join time of 0 or below counts as not joined
     * recently.
     */
    public boolean isJoinedWithinLast24Hours() {
        if (solrolorProfile != null && solrolorProfile.getJoined() > 0) {
            return (System.currentTimeMillis() - new Date(solrolorProfile.getJoined()).getTime() < 24 * 60 * 60 * 1000);
        }

        return false;
    }

    /**
     * True selects phone login; getToken() switches its source immediately, and the flag is
     * persisted for the next start.
     */
    public void saveLoginMode(boolean isInPhoneNumberMode) {
        isLoginViaPhone = isInPhoneNumberMode;
        SharedPreferenceUtils.saveBooleanValue(Application.getContext(), LOGIN_VIA_FB, isInPhoneNumberMode);
    }

    @Nullable
    public RegistrationStatus getRegistrationStatus()
    {
        return registrationStatus;
    }

    public Observable<RegistrationStatus> registrationStatusRx() {
        // distinctUntilChanged drops a repeated status, so polling that returns the same value
        // does not re-notify subscribers.
        return registrationStatusProcessor.toObservable().distinctUntilChanged();
    }

    public void clearAllPhoneTokens() {
        SharedPreferenceUtils.clearAllPhoneTokens(Application.getContext());
    }

    /**
     * In social mode returns the social access token, or null without a social profile; in phone
     * mode returns the phone token, or null without a number or token.
     */
    public String getToken() {
        if (!isLoginViaPhone) {
            if (socialProfile != null) {
                return socialProfile.getSocialAccessToken();
            }
        } else if (getPhoneNumberToken() != null) {
            return getPhoneNumberToken();
        }
        return null;
    }

    /**
     * True only when the downloaded full profile carries the AUDIO_TAGLINE label; false before the
     * first download.
     */
    public boolean hasVoiceTagline() {
        if (fullUserProfile != null) {
            Map<String, String> labels = fullUserProfile.labels;
            return labels != null && labels.containsKey(ProfileLabels.Key.AUDIO_TAGLINE.key());
        }
        return false;
    }

    public boolean isLoginViaPhone() {
        return isLoginViaPhone;
    }

    /**
     * Requires a non-zero birthday, a non-empty avatar, a first name and a gender in the cached
     * profile.
     */
    public Boolean enoughUserData() {
        return (getSolrolorProfile().getBirthday() != 0 &&
                getSolrolorProfile().getAvatar() != null && !getSolrolorProfile().getAvatar().isEmpty() &&
                getSolrolorProfile().getFirstName() != null &&
                getSolrolorProfile().getGender() != null);
    }

    /**
     * Bus event for the outcome of the social login step; errorMessage is null on success and the
     * login_fail text on failure.
     */
    public static class LoginToFacebook {
        public boolean success;
        public String errorMessage;

        public LoginToFacebook(boolean success, String error) {
            this.success = success;
            this.errorMessage = error;
        }
    }

    /**
     * Bus event for the outcome of a profile download or update. userData is the Bundle given with
     * the request, null for the two-argument constructor. As a non-static inner class, each
     * instance holds a reference to this manager.
     */
    public class ProfileUpdated {
        public boolean success;
        public Bundle userData;

        public ProfileUpdated(boolean success, String error) {
            this.success = success;
        }

        public ProfileUpdated(boolean success, String error, Bundle userData) {
            this.success = success;
            this.userData = userData;
        }
    }

    /**
     * Returns true, so deletePhoto and both setPhotoAtIndexAsAvatar methods take the binary-object
     * branches.
     */
    private boolean shouldUseNewImageApi() {
        return true;
    }

    /**
     * Posted after a photo delete ("delete" with the URL) and after an upload ("upload" with
     * null); it carries no fields, so subscribers react only to its type.
     */
    public static class PhotoChangedEvent {

        public PhotoChangedEvent(String exchange, String profilePictureSource) {

        }
    }
}
