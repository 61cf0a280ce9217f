/*
 * Carries a user's full profile as numbered fields, with userId the only required one. Avatar,
 * thumbnail and photo data can arrive two ways: in the plain avatar, avatarId, thumbnail and
 * photos fields, or as typed entries in binaryObjects. The getters read binaryObjects whenever it
 * holds any element, and fall back to the plain fields only when it is null or empty. getPhotos
 * also builds a Photo list from those entries and keeps it.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FullUserProfile implements Serializable {
	@Field(id = 1, name = "userId", required = true)
	public Integer userId;
	@Field(id = 2, name = "firstName")
	public String firstName;
	@Field(id = 3, name = "lastName")
	public String lastName;
	@Field(id = 4, name = "age")
	public Short age;
	@Field(id = 5, name = "gender")
	public Gender gender;
	@Field(id = 6, name = "avatar")
	public String avatar;
	@Field(id = 7, name = "thumbnail")
	public String thumbnail;
	@Field(id = 8, name = "lastActive")
	public Long lastActive;

    @Field(id = 9, name = "email")
    public String email;
    @Field(id = 10, name = "birthday")
    public Long birthday;

    @Field(id = 11, name = "xmppUser")
	public String xmppUser;
	@Field(id = 12, name = "timeMatched")
	public Long timeMatched;
	@Field(id = 13, name = "location")
	public String location;
	/**
	 * Field ids are not contiguous (this one jumps from 13 to 16); each field is identified by its
	 * id, so a new field needs an id not already used here.
	 */
	@Field(id = 16, name = "distance")
	public Integer distance;
	@Field(id = 17, name = "deprecatedEducation")
	public String deprecatedEducation;
	@Field(id = 18, name = "deprecatedJob")
	public String deprecatedJob;
	@Field(id = 19, name = "height")
	public Integer height;

	@Field(id = 22, name = "photos")
	public List<Photo> photos;
	@Field(id = 23, name = "tagline")
	public String tagline;
	@Field(id = 24, name = "avatarId")
	public Integer avatarId;
	@Field(id = 25, name = "facebookId")
	public String facebookId;
	@Field(id = 26, name = "education")
	public Integer education;
	@Field(id = 27, name = "job")
	public Integer job;
	@Field(id = 28, name = "userReferenceType")
	public UserReferenceType userReferenceType;

    @Field(id = 30, name = "joinedTime")
    public Long joinedTime;

    @Field(id = 31, name = "supportedAuth") // @see AuthenticationType
    public List<AuthenticationType> supportedAuth;

    @Field(id = 32, name = "giftsInfo")
    public UserGiftsInfo giftsInfo;

    @Field(id = 33, name = "attractiveness")
    public Integer attractiveness;

    @Field(id = 34, name = "friendliness")
    public Integer friendliness;

    @Field(id = 35, name = "xmppPassword")
    public String xmppPassword;

    @Field(id = 36, name = "race")
    public Integer race;
    @Field(id = 37, name = "religion")
    public Integer religion;

    @Field(id = 38, name = "seeking")
    public Integer seeking;

    @Field(id = 39, name = "employer")
    public String employer;

    @Field(id = 40, name = "school")
    public String school;

    @Field(id = 41, name = "countryCode")
    public String countryCode;
    @Field(id = 42, name = "backgroundInfoList")
    public List<Integer> backgroundInfoList;
    @Field(id = 50, name = "regionRatingBadge")
    public RegionRatingBadge regionRatingBadge;
    @Field(id = 51, name = "regionRatingPlace")
    public Integer regionRatingPlace;
    @Field(id = 52, name = "regionRatingLocation")
    public String regionRatingLocation;

    @Field(id = 60, name = "boostFromTime")
    public Long boostFromTime;
    @Field(id = 61, name = "boostTillTime")
    public Long boostTillTime;
    @Field(id = 63, name = "visibleAnywhere")
    public Boolean visibleAnywhere;
    @Field(id = 64, name = "visibleInSearch")
    public Boolean visibleInSearch;

    @Field(id = 65, name = "place")
    public String place;

    @Field(id = 66, name = "binaryObjects")
    public List<BinaryObjectView> binaryObjects;
    /**
     * Filled lazily by getPhotos; it has no Field annotation, so it is not one of the numbered
     * fields.
     */
    private List<Photo> binaryObjectsAsPhotos;

    @Field(id = 67, name = "source")
    public String source;

    @Field(id = 68, name = "responseRate")
    public Double responseRate;

    @Field(id = 69, name = "dailyPick")
    public DailyPickInfo dailyPick;

    @Field(id = 70, name = "offlineSubscription")
    public OfflineMatchSubscription offlineSubscription;

    @Field(id = 71, name = "deleteDate")
    public Long deleteDate;

    @Field(id = 72, name = "invisibilityReasons")
    public Set<InvisibilityReason> invisibilityReasons;
    @Field(id = 73, name = "labels")
    public Map<String, String> labels;

	@Field(id = 74, name = "sendSwipeImmediately")
	public Boolean sendSwipeImmediately;

	@Field(id = 75, name = "swipeToken")
	public String swipeToken;

    @Field(id = 76, name = "approved")
    public Long approved;

    @Field(id = 77, name = "naveeStatus")
    public NaveeStatus naveeStatus;

	/**
	 * Returns the binaryId of the first non-null USER_AVATAR entry, or null if binaryObjects has
	 * entries but none is an avatar; in that case it never falls back to avatarId. When
	 * binaryObjects is null or empty it returns String.valueOf(avatarId), so a null avatarId
	 * yields the text "null" rather than null.
	 */
	public String getAvatarId() {
        if(binaryObjects == null || binaryObjects.isEmpty()) return String.valueOf(avatarId);

        for(BinaryObjectView o : binaryObjects) {
            if(o != null && o.type == BinaryObjectType.USER_AVATAR) {
                return o.binaryId;
            }
        }
        return null;
    }

	/**
	 * @return url to user avatar's full size
	 */
	public String getAvatar() {
        // Uses the same lookup as getAvatarId but yields the entry's fullsizeUrl, returning the
        // plain avatar field only when binaryObjects is null or empty.
        if(binaryObjects == null || binaryObjects.isEmpty()) return avatar;

        for(BinaryObjectView o : binaryObjects) {
            if(o != null && o.type == BinaryObjectType.USER_AVATAR) {
                return o.fullsizeUrl;
            }
        }
        return null;
    }

	/**
	 * @return url to user avatar's thumbnail
	 */
	public String getThumbnail() {
        // Mirrors getAvatar, using thumbnailUrl and falling back to the thumbnail field.
        if(binaryObjects == null || binaryObjects.isEmpty()) return thumbnail;

        for(BinaryObjectView o : binaryObjects) {
            if(o != null && o.type == BinaryObjectType.USER_AVATAR) {
                return o.thumbnailUrl;
            }
        }
        return null;
    }

	/**
	 * @return photos excluding avatar
	 */
	public List<Photo> getPhotos() {
        // The first call that finds a non-empty binaryObjects caches its result. Later changes to
        // binaryObjects are therefore not seen, and callers receive the same list object each
        // time.
        if(binaryObjectsAsPhotos != null) return binaryObjectsAsPhotos;

        // Nothing is cached on this path, so a later call checks binaryObjects again.
        if(binaryObjects == null || binaryObjects.isEmpty()) return photos;

        // Example: entries [USER_AVATAR, USER_PHOTO a, null, USER_PHOTO b] give two Photos, a then
        // b, and the avatar and null entries are skipped. If no entry is a photo, an empty list is
        // cached and photos is not consulted.
        binaryObjectsAsPhotos = new ArrayList<>();
        for(BinaryObjectView o : binaryObjects) {
            if(o != null && o.type == BinaryObjectType.USER_PHOTO) {
                Photo p = new Photo();
                p.photoIdString = o.binaryId;
                p.defaultThumbnail = o.thumbnailUrl;
                p.url = o.fullsizeUrl;
                binaryObjectsAsPhotos.add(p);
            }
        }
        return binaryObjectsAsPhotos;
    }
}
