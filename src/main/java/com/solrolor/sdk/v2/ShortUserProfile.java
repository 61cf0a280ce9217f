package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Short variant of a user profile
 */
public class ShortUserProfile implements Serializable {


    /**
     * User id
     */
    @Field(id = 1, name = "userId", required = true)
    public Integer userId;
    /**
     * User's first name
     */
    @Field(id = 2, name = "firstName", required = false)
    public String firstName;
    /**
     * User's last name
     */
    @Field(id = 3, name = "lastName", required = false)
    public String lastName;
    /**
     * User's age
     */
    @Field(id = 4, name = "age", required = false)
    public Short age;
    /**
     * User's sex
     */
    @Field(id = 5, name = "gender", required = false)
    public Gender gender;
    /**
     * Fallback when no avatar BinaryObjectView exists
     */
    @Field(id = 6, name = "avatar", required = false)
    public String avatar;
    /**
     * Fallback when no avatar BinaryObjectView exists
     */
    @Field(id = 7, name = "thumbnail", required = false)
    public String thumbnail;
    /**
     * Unix time the user was seen last
     */
    @Field(id = 8, name = "lastActive", required = false)
    public Long lastActive;
    /**
     * Unix time the reference was created
     */
    @Field(id = 9, name = "referenceCreated", required = false)
    public Long referenceCreated;
    /**
     * Avatar id
     */
    @Field(id = 10, name = "avatarId", required = false)
    public Integer avatarId;
    /**
     * Unix time of join
     */
    @Field(id = 11, name = "joinedTime", required = false)
    public Long joinedTime;
    /**
     * User's gifts info
     */
    @Field(id = 12, name = "giftsInfo", required = false)
    public UserGiftsInfo giftsInfo;
    /**
     * User active reference fade time
     */
    @Field(id = 19, name = "referenceFade", required = false)
    public Long referenceFade;
    /**
     * User active reference expire time
     */
    @Field(id = 13, name = "referenceExpire", required = false)
    public Long referenceExpire;
    /**
     * User's pair reference fade time
     */
    @Field(id = 20, name = "oppositeReferenceFade", required = false)
    public Long oppositeReferenceFade;
    /**
     * User's pair reference expire time
     */
    @Field(id = 14, name = "oppositeReferenceExpire", required = false)
    public Long oppositeReferenceExpire;
    /**
     * Set of invisibility reasons
     */
    @Field(id = 21, name = "invisibilityReasons", required = false)
    public Set<InvisibilityReason> invisibilityReasons;
    /**
     * User's binary objects
     */
    @Field(id = 17, name = "binaryObjects", required = false)
    public List<BinaryObjectView> binaryObjects;
    /**
     * Whether the user is visible anywhere
     */
    @Field(id = 22, name = "visibleAnywhere", required = false)
    public Boolean visibleAnywhere;
    /**
     * Whether the user is visible in search
     */
    @Field(id = 23, name = "visibleInSearch", required = false)
    public Boolean visibleInSearch;
    /**
     * Country code
     */
    @Field(id = 24, name = "countryCode", required = false)
    public String countryCode;

    /**
     * Id 18 sits among the higher ids, because members are matched by id, not by their order in
     * the class.
     */
    @Field(id = 18, name = "pubnubChannel", required = false)
    public String pubnubChannel;

    public ShortUserProfile() {
    }

    /**
     * Prefers the full-size url of the first USER_AVATAR entry in binaryObjects and skips null
     * entries; it falls back to the avatar field only when no such entry exists. A matching entry
     * with a null url still returns null.
     */
    public String getAvatar() {
        if (binaryObjects != null && !binaryObjects.isEmpty()) {
            for (BinaryObjectView binaryObject : binaryObjects) {
                if (binaryObject != null && binaryObject.type == BinaryObjectType.USER_AVATAR)
                    return binaryObject.fullsizeUrl;
            }
        }
        return avatar;
    }

    /**
     * Same lookup as getAvatar but returns thumbnailUrl; an avatar entry always wins over the
     * thumbnail field, even if its url is null.
     */
    public String getThumbnail() {
        if (binaryObjects != null && !binaryObjects.isEmpty()){
            for (BinaryObjectView binaryObject : binaryObjects) {
                if (binaryObject != null && binaryObject.type == BinaryObjectType.USER_AVATAR)
                    return binaryObject.thumbnailUrl;
            }
        }

        return thumbnail;
    }
}
