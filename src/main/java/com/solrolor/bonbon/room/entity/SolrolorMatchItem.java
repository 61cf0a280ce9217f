/*
 * Holds one profile card of the match deck. Most fields map to one column each, and several go
 * through a type converter to fit one. The two gift lists are attached after the row is read. The
 * fields are private with getters and setters, except a group of public fields that can also be
 * read and written directly.
 */
package com.solrolor.bonbon.room.entity;

import com.solrolor.sdk.v2.InvisibilityReason;
import com.solrolor.sdk.v2.RegionRatingBadge;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One cached card of the match deck, stored in the SolrolorMatchItem table keyed by userId (the
 * user id as decimal text). Photo arrays go through StringArrayConverter, labels through
 * StringMapConverter, invisibilityReasons through InvisibilityReasonsConverter and
 * regionRatingBadge through RegionRatingBadgeConverter.
 *
 * giftTransactions and groupedGiftItems are not columns: CommonOrmService keeps them in the
 * SolrolorGiftTransaction table (type TYPE_GIFT_IN_A_CARD, receiverId = userId) and the
 * SolrolorGroupedGiftItem table (receiverId = userId), and fills them back in when the deck is
 * read.
 */
public class SolrolorMatchItem {
    /**
     * Plain text, held as given and not checked here.
     */
    private String socialId;
    /**
     * The deck's key, as text. A user with id 42 is stored as "42", and MatchItemDao.deleteById
     * takes that string form.
     */
    private String userId;
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * A primitive, so it reads as 0 when the source gave no age.
     */
    private int age;
    private String email;
    private String avatarId;
    private String avatar;
    private String avatarThumbnail;
    /**
     * photoIds, photos and photoThumbnails are three independent arrays, and nothing in this class
     * keeps their lengths or order in step.
     */
    private String[] photoIds;
    private String[] photos;
    private String[] photoThumbnails;
    private String tagline;
    /**
     * A primitive double, 0.0 when unset, with no unit recorded here.
     */
    private double distance;
    private int height;
    private String job;
    private String education;
    /**
     * A primitive long, so a card with no last-active time reads 0.
     */
    private long lastActive;
    private String location;
    private int totalGifts;
    /**
     * MatchItemDao.updateLoadedTimeForMatchItem changes only this value, leaving the rest of the
     * stored card untouched.
     */
    private long loadedTime;
    private String countryCode;
    private long birthday;
    /**
     * A single enum value, stored as one column through RegionRatingBadgeConverter; null when
     * unset.
     */
    private RegionRatingBadge regionRatingBadge;

    /**
     * boostFromTime and boostTillTime are boxed, so null (no boost time) stays distinct from 0.
     */
    public Long boostFromTime;
    public Long boostTillTime;
    public String cityName;
    public String source;
    /**
     * Boxed, so a missing rate stays null instead of reading 0.0.
     */
    public Double responseRate;
    /**
     * The getter returns this same map instance, so changes through either path affect the card.
     */
    public Map<String, String> labels;
    /**
     * False by default on a new card.
     */
    public boolean sendSwipeImmediately;
    public String swipeToken;
    /**
     * Converted to one column by InvisibilityReasonsConverter; null when the card carries no
     * reasons.
     */
    public Set<InvisibilityReason> invisibilityReasons;

    /**
     * Null on a new card until CommonOrmService or another caller sets the list.
     */
    private List<SolrolorGiftTransaction> giftTransactions;
    private List<SolrolorGroupedGiftItem> groupedGiftItems;

    /**
     * Leaves every reference field null, numbers 0 and booleans false; callers fill the card
     * through the setters.
     */
    public SolrolorMatchItem() {}

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarThumbnail() {
        return avatarThumbnail;
    }

    public void setAvatarThumbnail(String avatarThumbnail) {
        this.avatarThumbnail = avatarThumbnail;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this card.
     */
    public String[] getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(String[] photoIds) {
        this.photoIds = photoIds;
    }

    public String[] getPhotos() {
        return photos;
    }

    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    public String[] getPhotoThumbnails() {
        return photoThumbnails;
    }

    public void setPhotoThumbnails(String[] photoThumbnails) {
        this.photoThumbnails = photoThumbnails;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public long getLastActive() {
        return lastActive;
    }

    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getTotalGifts() {
        return totalGifts;
    }

    public void setTotalGifts(int totalGifts) {
        this.totalGifts = totalGifts;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public RegionRatingBadge getRegionRatingBadge() {
        return regionRatingBadge;
    }

    public void setRegionRatingBadge(RegionRatingBadge regionRatingBadge) {
        this.regionRatingBadge = regionRatingBadge;
    }

    public Long getBoostFromTime() {
        return boostFromTime;
    }

    public void setBoostFromTime(Long boostFromTime) {
        this.boostFromTime = boostFromTime;
    }

    public Long getBoostTillTime() {
        return boostTillTime;
    }

    public void setBoostTillTime(Long boostTillTime) {
        this.boostTillTime = boostTillTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Double getResponseRate() {
        return responseRate;
    }

    public void setResponseRate(Double responseRate) {
        this.responseRate = responseRate;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
    }

    public boolean isSendSwipeImmediately() {
        return sendSwipeImmediately;
    }

    public void setSendSwipeImmediately(boolean sendSwipeImmediately) {
        this.sendSwipeImmediately = sendSwipeImmediately;
    }

    public String getSwipeToken() {
        return swipeToken;
    }

    public void setSwipeToken(String swipeToken) {
        this.swipeToken = swipeToken;
    }

    public Set<InvisibilityReason> getInvisibilityReasons() {
        return invisibilityReasons;
    }

    public void setInvisibilityReasons(Set<InvisibilityReason> invisibilityReasons) {
        this.invisibilityReasons = invisibilityReasons;
    }

    /**
     * Returns the held list itself, so edits to it change what this card carries.
     */
    public List<SolrolorGiftTransaction> getGiftTransactions() {
        return giftTransactions;
    }

    public void setGiftTransactions(List<SolrolorGiftTransaction> giftTransactions) {
        this.giftTransactions = giftTransactions;
    }

    public List<SolrolorGroupedGiftItem> getGroupedGiftItems() {
        return groupedGiftItems;
    }

    public void setGroupedGiftItems(List<SolrolorGroupedGiftItem> groupedGiftItems) {
        this.groupedGiftItems = groupedGiftItems;
    }

    /**
     * Debug text only.
     */
    @Override
    public String toString() {
        // Lists only userId, firstName, age and loadedTime; photos, contact data and gifts never
        // appear here.
        return "SolrolorMatchItem{userId='" + userId + "', firstName='" + firstName + "', age=" + age
                + ", loadedTime=" + loadedTime + '}';
    }
}
