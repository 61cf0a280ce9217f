/*
 * Caches the signed-in user's profile in memory. Fields are filled from the server through
 * updateProfile(FullUserProfile), or through the response wrapper that skips unsuccessful calls,
 * and updatePictures replaces the avatar and photo URLs. load restores a stored copy through the
 * private updateProfile, save stores the current state, and delete clears both stores on a
 * background thread. Several getters replace missing values: getXmppUser falls back to the user
 * id, and the boost getters return 0.
 */
package com.solrolor.bonbon.data.managers.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.api.json.response.GetProfileResponse;
import com.solrolor.bonbon.utils.PersistenceUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.AuthenticationType;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.OfflineMatchSubscription;
import com.solrolor.sdk.v2.Photo;
import com.solrolor.sdk.v2.RegionRatingBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cached profile of the signed-in user. It is stored as one object in shared preferences under
 * "SolrolorProfilePreferences", and load also reads the older "solrolorProfile.dat" file.
 */
public class SolrolorProfile implements Serializable {

	/**
	 * Both stores are cleared on a new thread and the method returns before that finishes, so a
	 * load right after this call can still return the old profile.
	 */
	public static void delete(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				PersistenceUtils.deletePreference(context, "SolrolorProfilePreferences");
				PersistenceUtils.deleteFile(context, "solrolorProfile.dat");

			}
		}).start();
	}

	@SerializedName("userId")
	private long userId;
	@SerializedName("firstName")
	private String firstName;
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("gender")
	private Gender gender;
	@SerializedName("birthday")
	private long birthday;
	@SerializedName("age")
	private int age;
	@SerializedName("email")
	private String email;
	@SerializedName("avatarId")
	private String avatarId;
	@SerializedName("avatar")
    private String avatar;
	@SerializedName("avatarThumbnail")
	private String avatarThumbnail;
	@SerializedName("photos")
	private GetProfileResponse.Profile.Image[] photos;
	@SerializedName("tagline")
	private String tagline;
	@SerializedName("facebookId")
	private String facebookId;
	@SerializedName("countryCode")
	private String countryCode;
	/**
	 * Stays -1 until a profile is copied in; updateProfile(FullUserProfile) replaces it with the
	 * server's joinedTime.
	 */
	@SerializedName("joined")
	private long joined = -1;
	@SerializedName("height")
	private int height;
	@SerializedName("job")
	private String job;
	@SerializedName("education")
	private String education;
    /**
     * The private updateProfile only overwrites the XMPP credentials with non-empty values, while
     * updateProfile(FullUserProfile) always overwrites them, including with null.
     */
    @SerializedName("xmppUser")
    private String xmppUser;
    @SerializedName("xmppPassword")
    private String xmppPassword;
	@SerializedName("regionRatingBadge")
	private RegionRatingBadge regionRatingBadge;
	@SerializedName("regionRatingLocation")
	private String regionRatingLocation;
	@SerializedName("regionRatingPlace")
	private int regionRatingPlace;
	/**
	 * The boost times are boxed so they can be absent, and their getters turn null into 0.
	 */
	@SerializedName("boostFromTime")
	private Long boostFromTime;
	@SerializedName("boostTillTime")
	private Long boostTillTime;
	@SerializedName("receivedGiftsTotal")
	private int receivedGiftsTotal;
	@SerializedName("cityName")
	private String cityName;
    @SerializedName("source")
    private String source;
    @SerializedName("responseRate")
	private Double responseRate;
	@SerializedName("offlineSubscription")
	private OfflineMatchSubscription offlineSubscription;
	@SerializedName("invisibilityReasons")
	private Set<InvisibilityReason> invisibilityReasons;
	@SerializedName("supportedAuth")
	private List<AuthenticationType> supportedAuth;
	@SerializedName("labels")
	private Map<String, String> labels;

	public enum Gender {
		MALE, FEMALE
	}

	public long getUserId() {
		return userId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public long getBirthday() {
		return birthday;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public int getAge() {
		return age;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getAvatarId() {
		return avatarId;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getAvatarThumbnail() {
		return avatarThumbnail;
	}

	public GetProfileResponse.Profile.Image[] getPhotos() {
		return photos;
	}

	/**
	 * A null photos array counts as 0.
	 */
	public int getPhotosCount() {
		if (getPhotos() == null) return 0;
		return getPhotos().length;
	}

	public String getTagline() {
		return tagline;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public String getJob() {
		return job;
	}

	public String getEducation() {
		return education;
	}

	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so with no XMPP user and userId 42, this
	 * returns "42".
	 */
	public String getXmppUser() {
		return TextUtils.isEmpty(xmppUser) ? String.valueOf(userId) : xmppUser;
	}

	public String getXmppPassword() {
		return xmppPassword;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public long getJoined() {
		return joined;
	}

	public RegionRatingBadge getRegionRatingBadge() {
		return regionRatingBadge;
	}

	public int getRegionRatingPlace() {
		return regionRatingPlace;
	}

	public String getRegionRatingLocation() {
		return regionRatingLocation;
	}

	/**
	 * Used only by load. userId is replaced only when the stored value is positive, so a stored 0
	 * does not clear a known id. Both XMPP fields are replaced only when the stored value is
	 * non-empty. The other copied fields are overwritten even when the stored value is null.
	 */
	private void updateProfile(final SolrolorProfile profile) {
		long tmpUserId = profile.userId;
		if (tmpUserId > 0) {
			this.userId = tmpUserId;
		}
		this.firstName = profile.firstName;
		this.lastName = profile.lastName;
		this.gender = profile.gender;
		this.birthday = profile.birthday;
		this.age = profile.age;
		this.email = profile.email;
		this.avatarId = profile.avatarId;
		this.avatar = profile.avatar;
		this.avatarThumbnail = profile.avatarThumbnail;
        this.photos = profile.photos;
		this.tagline = profile.tagline;
		this.height = profile.height;
		this.job = profile.job;
		this.education = profile.education;
        this.receivedGiftsTotal = profile.receivedGiftsTotal;
        this.countryCode = profile.countryCode;
        this.joined = profile.joined;
		this.regionRatingBadge = profile.regionRatingBadge;
		this.regionRatingLocation = profile.regionRatingLocation;
		this.regionRatingPlace = profile.regionRatingPlace;
		this.cityName = profile.cityName;
        this.source = profile.source;
        this.responseRate = profile.responseRate;
		this.offlineSubscription = profile.offlineSubscription;
		this.invisibilityReasons = profile.invisibilityReasons;
		this.supportedAuth = profile.supportedAuth;
		this.labels = profile.labels;

        String xmppUserTemp = profile.xmppUser;
        if (xmppUserTemp != null && xmppUserTemp.length() > 0) this.xmppUser = profile.xmppUser;

        String xmppPasswordTemp = profile.xmppPassword;
        if (xmppPasswordTemp != null && xmppPasswordTemp.length() > 0) this.xmppPassword = profile.xmppPassword;

	}

	/**
	 * Tries preferences first. When nothing is there, it reads the older file and writes the
	 * result back to preferences, so later loads find it there. Returns false when neither store
	 * holds a SolrolorProfile, and this object is then left unchanged.
	 */
	public boolean load(Context context) {
		// shouldSave is set only when the preferences store is empty and the older file is tried,
		// so the profile is written back to preferences once it has been read from the file.
		Boolean shouldSave = false;
		Object object = PersistenceUtils.loadObjectFromPreferences(context, "SolrolorProfilePreferences", "SolrolorProfile", SolrolorProfile.class);
		if (object == null) {
			object = PersistenceUtils.loadObjectFromFile(context, "solrolorProfile.dat");
			shouldSave = true;
		}
		if (object != null && object instanceof SolrolorProfile) {
			updateProfile((SolrolorProfile)object);
			if (shouldSave) {
				save(context);
			}
			return true;
		}
		return false;
	}

	public void save(Context context) {
		PersistenceUtils.writeObject2Preferences(context, "SolrolorProfilePreferences", "SolrolorProfile", SolrolorProfile.this);
	}

	/**
	 * An unsuccessful response leaves every field unchanged.
	 */
	public void updateProfile(ThriftConnector.MyFullUserProfileResponse response) {
		if (!response.isSuccessful()) {
			return;
		}
		updateProfile(response.fullUserProfile);
	}

	/**
	 * The avatar is always replaced, even with null. Photos are replaced only when photoUrls holds
	 * at least one entry, so null or an empty array keeps the old photos. The new images carry
	 * only a URL and no id.
	 */
	public void updatePictures(String profilePicture, String[] photoUrls){
		this.avatar = profilePicture;
		if( photoUrls != null && photoUrls.length > 0){
			List<GetProfileResponse.Profile.Image> list = new ArrayList<GetProfileResponse.Profile.Image>();
			for (String url:photoUrls) {
				GetProfileResponse.Profile.Image image = new GetProfileResponse.Profile.Image();
				image.url = url;
				list.add(image);
			}
			this.photos = list.toArray(new GetProfileResponse.Profile.Image[list.size()]);
		}
	}

	/**
	 * Overwrites nearly every field from the server profile. Any server gender other than FEMALE
	 * is stored as MALE.
	 */
	public void updateProfile(FullUserProfile profile) {

		this.userId = profile.userId.intValue();
		this.firstName = profile.firstName;
		this.lastName = profile.lastName;

		this.gender = Gender.MALE;
		if (com.solrolor.sdk.v2.Gender.FEMALE == profile.gender) {
			this.gender = Gender.FEMALE;
		}
		this.birthday = profile.birthday;
		this.age = profile.age;
		this.email = profile.email;
		this.avatarId = profile.getAvatarId();
		this.avatar = profile.getAvatar();
		this.avatarThumbnail = profile.getThumbnail();

        this.xmppPassword = profile.xmppPassword;
        this.xmppUser = profile.xmppUser;

        // When the server sends no gifts info, the previous gift total is kept.
        if (profile.giftsInfo != null) {
            this.receivedGiftsTotal = profile.giftsInfo.receivedGiftsTotal;
        }

		// Each server photo becomes an image with its id string and URL. A null or empty server
		// list sets photos to null, which getPhotosCount reports as 0.
		if (profile.getPhotos() != null && profile.getPhotos().size() > 0) {
			List<GetProfileResponse.Profile.Image> list = new ArrayList<GetProfileResponse.Profile.Image>();
			for (Photo photo : profile.getPhotos()) {
				GetProfileResponse.Profile.Image image = new GetProfileResponse.Profile.Image();
				image.id = photo.getPhotoIdString();
				image.url = photo.url;
				list.add(image);
			}
			this.photos = list.toArray(new GetProfileResponse.Profile.Image[list.size()]);
		} else {
			this.photos = null;
		}
		this.tagline = profile.tagline;
		this.facebookId = profile.facebookId;
		this.countryCode = profile.countryCode;
		this.joined = profile.joinedTime;
		// A null value stays null rather than becoming the text "null".
		this.education = profile.education == null ? null : String.valueOf(profile.education);
		this.job = profile.job == null ? null : String.valueOf(profile.job);
		this.height = profile.height;
        this.xmppUser = profile.xmppUser;
        this.xmppPassword = profile.xmppPassword;
		this.regionRatingBadge = profile.regionRatingBadge;
		this.regionRatingLocation = profile.regionRatingLocation;
		// A missing region place is stored as -1, since the field is a primitive int.
		this.regionRatingPlace = profile.regionRatingPlace == null ? -1 : profile.regionRatingPlace;
		this.boostFromTime = profile.boostFromTime;
		this.boostTillTime = profile.boostTillTime;
		this.cityName = profile.place;
        this.source = profile.source;
        this.responseRate = profile.responseRate;
		this.offlineSubscription = profile.offlineSubscription;
		this.invisibilityReasons = profile.invisibilityReasons;
		this.supportedAuth = profile.supportedAuth;
		this.labels = profile.labels;

		// getBoostFromTime turns null into 0, so this comparison works when the server sent no
		// boost. A positive start time is also saved in shared preferences under
		// "last_boost_started_time" through the application context.
		if (getBoostFromTime() > 0) {
			SharedPreferenceUtils.saveLongValue(Application.getContext(), "last_boost_started_time", boostFromTime);
		}
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Prints only identity, rating and avatar fields; the XMPP credentials, birthday and photos
	 * are not included.
	 */
	public String toString() {
		return "SolrolorProfile{" +
			"userId=" + userId +
			", firstName='" + firstName + '\'' +
			", lastName='" + lastName + '\'' +
			", gender=" + gender +
			", age=" + age +
			", email='" + email + '\'' +
			", regionRatingBadge='" + regionRatingBadge +'\''+
			", regionRatingPlace='" + regionRatingPlace + '\'' +
			", regionRatingLocation='" + regionRatingLocation + '\'' +
			", avatar='" + avatar + '\'' +
			'}';
	}

	/**
	 * Returns 0 instead of null when no boost end time was received, so callers can compare it
	 * without a null check.
	 */
	public Long getBoostTillTime() {
		return boostTillTime == null ? 0 : boostTillTime;
	}

	public Long getBoostFromTime() {
		return boostFromTime == null ? 0 : boostFromTime;
	}

	public String getCityName() {
		return cityName;
	}

	public Double getResponseRate() {
		return responseRate;
	}

	public Set<InvisibilityReason> getInvisibilityReasons() {
		return invisibilityReasons;
	}

	public List<AuthenticationType> getSupportedAuth() {
		return supportedAuth;
	}

	public Map<String, String> getLabels() {
		return labels;
	}

}
