/*
 * Holds one user profile as shown on a card, with a Gson name on every field, and moves it between
 * three shapes. One constructor copies a stored Room entity, another builds from an SDK
 * FullUserProfile, and toDao writes the fields back into a new entity, turning gender into "male"
 * or "female" text and userId into a decimal string. Gifts live in two lists: giftTransactions for
 * single gifts and groupedGifts for per-gift counts, each converted element by element. Identity
 * is the userId alone, so equals and hashCode treat two items with the same id as one whatever
 * their other fields hold.
 */
package com.solrolor.bonbon.data.managers.model;

import com.google.gson.annotations.SerializedName;
import com.solrolor.bonbon.common.model.FbLikeModel;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorGroupedGiftItem;
import com.solrolor.bonbon.room.entity.SolrolorMatchItem;
import com.solrolor.ig.model.InstagramModel;
import com.solrolor.model.IBaseAdapterModel;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.ReceivedGift;
import com.solrolor.sdk.v2.RegionRatingBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serializable, so it can go through Java serialization as well as Gson JSON; the adapter
 * interface's isTargeted is answered from isTargetedCard.
 */
public class MatchItem implements Serializable, IBaseAdapterModel {

    /**
     * Only two values exist. Both constructors map any text other than "male" to FEMALE, and toDao
     * writes anything other than MALE, including null, as "female".
     */
    public enum Gender {
        MALE,
        FEMALE
    }

    @SerializedName("userId")
    private long userId;

    @SerializedName("socialId")
    private String socialId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("gender")
    private Gender gender;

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

    @SerializedName("photoIds")
    private String[] photoIds;

    @SerializedName("photos")
    private String[] photos;

    @SerializedName("photoThumbnails")
    private String[] photoThumbnails;

    @SerializedName("tagline")
    private String tagline;

    /**
     * Kept as a double, but the FullUserProfile constructor stores only the whole-number part.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("height")
    private int height;

    @SerializedName("job")
    private String job;

    @SerializedName("education")
    private String education;

    @SerializedName("lastActive")
    private long lastActive;

    @SerializedName("location")
    private String location;

    @SerializedName("totalGifts")
    private int totalGifts;

    @SerializedName("loadedTime")
    private long loadedTime;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Null after the entity constructor when the entity had no gifts, but always a list, possibly
     * empty, after the FullUserProfile constructor.
     */
    @SerializedName("giftTransactions")
    private List<GiftTransaction> giftTransactions;

    /**
     * One entry per distinct gift with its count; stays null when the source has no grouped gifts.
     */
    @SerializedName("groupedGifts")
    public List<GroupedGiftItem> groupedGifts;

    @SerializedName("birthday")
    public long birthday;

    @SerializedName("regionRatingBadge")
    public RegionRatingBadge regionRatingBadge;

    /**
     * Boxed, so null means the value is absent; getBoostTillTime reports a missing end as 0.
     */
    @SerializedName("boostFromTime")
    public Long boostFromTime;

    @SerializedName("boostTillTime")
    public Long boostTillTime;

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("source")
    public String source;

    @SerializedName("responseRate")
    public Double responseRate;

    @SerializedName("labels")
    public Map<String, String> labels;

    /**
     * Gson creates instances through the no-argument constructor, so these initial values (false
     * here, null for giftId, -1 for targetId) remain whenever the JSON lacks the key.
     */
    @SerializedName("isTargetedCard")
    public boolean isTargetedCard = false;

    @SerializedName("giftId")
    public String giftId = null;

    @SerializedName("invisibilityReasons")
    public Set<InvisibilityReason> invisibilityReasons;

    @SerializedName("sendSwipeImmediately")
    public boolean sendSwipeImmediately;

    @SerializedName("swipeToken")
    public String swipeToken;

    @SerializedName("isDailyPick")
    public boolean isDailyPick;

    @SerializedName("dailyPickCommons")
    public List<String> dailyPickCommons;

    @SerializedName("isRated")
    public boolean isRated;

    @SerializedName("similarities")
    public List<String> similarities;

    @SerializedName("similaritiesAnimationShown")
    public boolean similaritiesAnimationShown;

    @SerializedName("igModel")
    public InstagramModel igModel;

    @SerializedName("targetId")
    public int targetId = -1;

    @SerializedName("externalUrl")
    public String externalUrl;

    @SerializedName("fbLikes")
    public FbLikeModel fbLikes;

    @SerializedName("fbSchool")
    public String fbSchool;

    @SerializedName("fbWork")
    public String fbWork;

    public MatchItem() {
    }

    /**
     * Copies a stored entity field by field. The two gift lists are rebuilt as new GiftTransaction
     * and GroupedGiftItem objects; every other field is assigned as the entity returns it.
     */
    public MatchItem(SolrolorMatchItem solrolorMatchItem) {
        socialId = solrolorMatchItem.getSocialId();
        // Long.parseLong throws NumberFormatException when the stored id is null or not a decimal
        // number, so such a row fails the whole construction.
        userId = Long.parseLong(solrolorMatchItem.getUserId());
        firstName = solrolorMatchItem.getFirstName();
        lastName = solrolorMatchItem.getLastName();
        // The comparison ignores case, so "MALE" or "Male" gives MALE, while null, "m" or any
        // other text gives FEMALE.
        if (solrolorMatchItem.getGender() != null && solrolorMatchItem.getGender().equalsIgnoreCase("male")) {
            gender = Gender.MALE;
        } else {
            gender = Gender.FEMALE;
        }

        age = solrolorMatchItem.getAge();
        email = solrolorMatchItem.getEmail();
        avatarId = solrolorMatchItem.getAvatarId();
        avatar = solrolorMatchItem.getAvatar();
        avatarThumbnail = solrolorMatchItem.getAvatarThumbnail();
        photoIds = solrolorMatchItem.getPhotoIds();
        photos = solrolorMatchItem.getPhotos();
        photoThumbnails = solrolorMatchItem.getPhotoThumbnails();
        tagline = solrolorMatchItem.getTagline();
        distance = solrolorMatchItem.getDistance();
        height = solrolorMatchItem.getHeight();
        job = solrolorMatchItem.getJob();
        education = solrolorMatchItem.getEducation();
        lastActive = solrolorMatchItem.getLastActive();
        location = solrolorMatchItem.getLocation();
        totalGifts = solrolorMatchItem.getTotalGifts();
        loadedTime = solrolorMatchItem.getLoadedTime();
        countryCode = solrolorMatchItem.getCountryCode();
        // Only non-empty lists are converted, so an empty or null list leaves giftTransactions
        // null rather than empty.
        if (solrolorMatchItem.getGiftTransactions() != null && solrolorMatchItem.getGiftTransactions().size() > 0) {
            List<GiftTransaction> giftTransactions = new ArrayList<>();
            for (SolrolorGiftTransaction solrolorGiftTransaction : solrolorMatchItem.getGiftTransactions()) {
                giftTransactions.add(new GiftTransaction(solrolorGiftTransaction));
            }
            setGiftTransactions(giftTransactions);
        }
        // Same rule for grouped gifts: an empty or null source list leaves groupedGifts null.
        if (solrolorMatchItem.getGroupedGiftItems() != null && solrolorMatchItem.getGroupedGiftItems().size() > 0) {
            List<GroupedGiftItem> groupedGiftItems = new ArrayList<>();
            for (SolrolorGroupedGiftItem item : solrolorMatchItem.getGroupedGiftItems()) {
                groupedGiftItems.add(new GroupedGiftItem(item));
            }
            groupedGifts = groupedGiftItems;
        }

        birthday = solrolorMatchItem.getBirthday();
        regionRatingBadge = solrolorMatchItem.getRegionRatingBadge();
        boostFromTime = solrolorMatchItem.boostFromTime;
        boostTillTime = solrolorMatchItem.boostTillTime;
        cityName = solrolorMatchItem.cityName;
        source = solrolorMatchItem.source;
        responseRate = solrolorMatchItem.responseRate;
        labels = solrolorMatchItem.labels;
        invisibilityReasons = solrolorMatchItem.invisibilityReasons;
    }

    /**
     * Builds from a full SDK profile. Several wrapper values are dereferenced directly (userId,
     * age, distance, and receivedGiftsTotal once giftsInfo exists), so a null in any of them
     * throws NullPointerException. Gender is the one value here that is allowed to be null.
     */
    public MatchItem(FullUserProfile fullUserProfile) {
        socialId = fullUserProfile.facebookId;
        // The profile's userId is a 32-bit Integer on the wire, so intValue() keeps it whole when
        // widening to long.
        userId = fullUserProfile.userId.intValue();
        firstName = fullUserProfile.firstName;
        lastName = fullUserProfile.lastName;
        // Unlike the entity constructor, a missing gender stays null here; isUserMale then returns
        // false and toDao stores it as "female".
        if(fullUserProfile.gender != null) {
            if (fullUserProfile.gender.toString().equalsIgnoreCase("male")) {
                gender = Gender.MALE;
            } else {
                gender = Gender.FEMALE;
            }
        } else{
            gender = null;
        }

        // The value passes through short before widening to int, so only ages within the short
        // range come through unchanged.
        age = fullUserProfile.age.shortValue();
        email = fullUserProfile.email;
        avatarId = fullUserProfile.getAvatarId();
        avatar = fullUserProfile.getAvatar();
        avatarThumbnail = fullUserProfile.getThumbnail();

        // The three arrays are parallel: index i in photoIds, photos and photoThumbnails describes
        // the same photo, element i of getPhotos().
        int photosSize = 0;
        if (fullUserProfile.getPhotos() != null) {
            photosSize = fullUserProfile.getPhotos().size();

            photoIds = new String[fullUserProfile.getPhotos().size()];
            photos = new String[photosSize];
            photoThumbnails = new String[fullUserProfile.getPhotos().size()];
            for (int i = 0; i < photosSize; i++) {
                photoIds[i] = fullUserProfile.getPhotos().get(i).getPhotoIdString();
                photos[i] = fullUserProfile.getPhotos().get(i).url;
                photoThumbnails[i] = fullUserProfile.getPhotos().get(i).defaultThumbnail;
            }
        } else {
            // A missing photo list gives three empty arrays instead of null, so lengths can be
            // read without a null check.
            photoIds = new String[0];
            photos = new String[0];
            photoThumbnails = new String[0];
        }
        tagline = fullUserProfile.tagline;
        // intValue drops the fraction before the value is stored into the double field, e.g. 3.7
        // becomes 3.0.
        distance = fullUserProfile.distance.intValue();
        height = fullUserProfile.height;
        job = fullUserProfile.deprecatedJob;
        education = fullUserProfile.deprecatedEducation;
        lastActive = fullUserProfile.lastActive;
        location = fullUserProfile.location;
        countryCode = fullUserProfile.countryCode;

        // This list is always assigned to the field below, so on this path a profile with no gifts
        // ends with an empty list, not null.
        List<GiftTransaction> giftTransactions = new ArrayList<>();
        if(fullUserProfile.giftsInfo!=null) {
            if (fullUserProfile.giftsInfo.latestGifts != null) {
                for (ReceivedGift receivedGift : fullUserProfile.giftsInfo.latestGifts) {
                    // Received entries that carry no gift object are skipped.
                    if (receivedGift.gift != null) {
                        giftTransactions.add(new GiftTransaction(receivedGift, fullUserProfile.userId.intValue(), 3));
                    }
                }
            }

            if (fullUserProfile.giftsInfo.receivedGifts != null) {
                List<GroupedGiftItem> groupedGiftItemList = new ArrayList<>();
                // Each key of receivedGifts becomes one grouped item, with the map's value as its
                // count, e.g. a map holding one gift mapped to 3 gives one item with count 3. The
                // order follows the map's key iteration.
                for (Gift gift : fullUserProfile.giftsInfo.receivedGifts.keySet()) {
                    groupedGiftItemList.add(new GroupedGiftItem(gift.giftId, gift.price.intValue(), gift.name, gift.imageUrl, fullUserProfile.giftsInfo.receivedGifts.get(gift).intValue()));
                }
                groupedGifts = groupedGiftItemList;
            }
        }

        // Falls back to 0 when giftsInfo is missing; otherwise receivedGiftsTotal is unboxed and
        // must be set.
        totalGifts = (fullUserProfile.giftsInfo != null) ? fullUserProfile.giftsInfo.receivedGiftsTotal.intValue() : 0;
        this.giftTransactions = giftTransactions;

        birthday = fullUserProfile.birthday;
        regionRatingBadge = fullUserProfile.regionRatingBadge;
        boostFromTime = fullUserProfile.boostFromTime;
        boostTillTime = fullUserProfile.boostTillTime;
        // The profile's place becomes cityName.
        cityName = fullUserProfile.place;
        source = fullUserProfile.source;
        responseRate = fullUserProfile.responseRate;
        labels = fullUserProfile.labels;
        // The two swipe fields are filled only on this path; the entity constructor leaves them at
        // false and null.
        sendSwipeImmediately = fullUserProfile.sendSwipeImmediately;
        swipeToken = fullUserProfile.swipeToken;
        invisibilityReasons = fullUserProfile.invisibilityReasons;
    }

    /**
     * Creates a new entity from the current fields. The gift lists are written only when
     * non-empty, so a null or empty list leaves the entity's list as a new SolrolorMatchItem has
     * it.
     */
    public SolrolorMatchItem toDao() {
        SolrolorMatchItem solrolorMatchItem = new SolrolorMatchItem();
        solrolorMatchItem.setSocialId(socialId);
        // Stored as a decimal string, which the SolrolorMatchItem constructor parses back with
        // Long.parseLong.
        solrolorMatchItem.setUserId(userId + "");
        solrolorMatchItem.setFirstName(firstName);
        solrolorMatchItem.setLastName(lastName);

        // Anything but MALE, including a null gender, is stored as "female", so it reads back as
        // FEMALE through the entity constructor.
        if (gender == Gender.MALE) {
            solrolorMatchItem.setGender("male");
        } else {
            solrolorMatchItem.setGender("female");
        }

        solrolorMatchItem.setAge(age);
        solrolorMatchItem.setEmail(email);
        solrolorMatchItem.setAvatarId(avatarId);
        solrolorMatchItem.setAvatar(avatar);
        solrolorMatchItem.setAvatarThumbnail(avatarThumbnail);
        solrolorMatchItem.setPhotoIds(photoIds);
        solrolorMatchItem.setPhotos(photos);
        solrolorMatchItem.setPhotoThumbnails(photoThumbnails);
        solrolorMatchItem.setTagline(tagline);
        solrolorMatchItem.setDistance(distance);
        solrolorMatchItem.setHeight(height);
        solrolorMatchItem.setJob(job);
        solrolorMatchItem.setEducation(education);
        solrolorMatchItem.setLastActive(lastActive);
        solrolorMatchItem.setLocation(location);
        solrolorMatchItem.setTotalGifts(totalGifts);
        solrolorMatchItem.setLoadedTime(loadedTime);
        solrolorMatchItem.setCountryCode(countryCode);
        if (getGiftTransactions() != null && getGiftTransactions().size() > 0) {
            List<SolrolorGiftTransaction> solrolorGiftTransactions = new ArrayList<>();
            for (GiftTransaction giftTransaction : getGiftTransactions()) {
                solrolorGiftTransactions.add(giftTransaction.convertToDaoObject());
            }
            solrolorMatchItem.setGiftTransactions(solrolorGiftTransactions);
        }

        if (groupedGifts != null && groupedGifts.size() > 0) {
            List<SolrolorGroupedGiftItem> solrolorGroupedGiftItems = new ArrayList<>();
            for (GroupedGiftItem groupedGiftItem : groupedGifts) {
                SolrolorGroupedGiftItem daoModel = new SolrolorGroupedGiftItem(groupedGiftItem);
                // Reads the id back from the entity, so setUserId must run before this loop. Every
                // grouped item gets the receiver's id as the same decimal string, e.g. userId 42
                // gives "42".
                daoModel.receiverId = solrolorMatchItem.getUserId();
                solrolorGroupedGiftItems.add(daoModel);
            }
            solrolorMatchItem.setGroupedGiftItems(solrolorGroupedGiftItems);
        }

        solrolorMatchItem.setBirthday(birthday);
        solrolorMatchItem.setRegionRatingBadge(regionRatingBadge);
        solrolorMatchItem.setBoostFromTime(boostFromTime);
        solrolorMatchItem.setBoostTillTime(boostTillTime);
        solrolorMatchItem.setCityName(cityName);
        solrolorMatchItem.setSource(source);
        solrolorMatchItem.setResponseRate(responseRate);
        solrolorMatchItem.setLabels(labels);
        solrolorMatchItem.setSendSwipeImmediately(sendSwipeImmediately);
        solrolorMatchItem.setSwipeToken(swipeToken);
        solrolorMatchItem.setInvisibilityReasons(invisibilityReasons);
        return solrolorMatchItem;
    }

    public String getSocialId() {
        return socialId;
    }

    public long getUserId() {
        return userId;
    }

    public String getFirstName() {
        // Returns "" instead of null, so the name can be shown or measured without a null check.
        return firstName != null ? firstName : "";
    }

    public String getLastName() {
        return lastName;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String[] getPhotos() {
        return photos;
    }

    public String getTagline() {
        return tagline;
    }

    public double getDistance() {
        return distance;
    }

    public int getHeight() {
        return height;
    }

    public long getLastActive() {
        return lastActive;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, e.g. userId 5 hashes to 5, and
        // userId 4294967297 (2^32 + 1) hashes to 1 ^ 1 = 0. It depends only on userId, matching
        // equals.
        return new Long(userId).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with the same userId are equal even when every other field differs, so a
        // HashSet or List.contains treats an updated copy of a profile as the same card.
        return obj != null && obj instanceof MatchItem && (userId == ((MatchItem) obj).userId);
    }

    public List<GiftTransaction> getGiftTransactions() {
        return giftTransactions;
    }

    public void setGiftTransactions(List<GiftTransaction> giftTransactions) {
        this.giftTransactions = giftTransactions;
    }

    public int getTotalGifts() {
        return totalGifts;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public String[] getPhotoIds() {
        return photoIds;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isUserMale() {
        // False for FEMALE and also for a null gender.
        return gender == Gender.MALE;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public void setLoadedTime(long loadedTime) {
        this.loadedTime = loadedTime;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean isTargeted() {
        // Answers the adapter interface from isTargetedCard, which defaults to false.
        return isTargetedCard;
    }

    public Long getBoostTillTime() {
        // A missing boost end is reported as 0, so any positive timestamp compares as later than
        // it.
        return boostTillTime != null ? boostTillTime : 0L;
    }

}
