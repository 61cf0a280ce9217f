package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * UserService provides methods to manipulate user profiles and their likes, matches, dislikes
 */
public interface UserService {
    /**
     * Field ids and names here must match the server's interface definition, since the wire format
     * carries ids, not Java parameter order; renumbering breaks calls. The declared exception is
     * read from result field 1 named "e".
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public FullUserProfile profile(@Field(id = 1, name = "token", required = false) String token,
                                   @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Only a token is sent, so the profile returned belongs to the caller that token identifies.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public PrivateProfileInformation privateProfileInformation(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * The ProfilePart value travels as its enum value, so the client and server enums must agree
     * on numbers.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void revealProfilePart(@Field(id = 1, name = "token", required = false) String token,
                                  @Field(id = 2, name = "targetId", required = false) Integer targetId,
                                  @Field(id = 3, name = "partToReveal", required = false) ProfilePart partToReveal) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Updates required information
     *
     * @param token server's token
     * @param requiredProfileInfo updated information
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void updateRequiredInfo(@Field(id = 1, name = "token", required = false) String token,
                                   @Field(id = 2, name = "requiredInfo", required = false) RequiredProfileInfo requiredProfileInfo) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Updates additional information
     *
     * @param token server's token
     * @param additionalProfileInfo updated information
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void updateAdditionalInfo(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "additionalInfo", required = false) AdditionalProfileInfo additionalProfileInfo) throws AuthorizationException, org.apache.thrift.TException;


    /**
     * Updates user's location
     *
     * @param token server's token
     * @param latitude
     * @param longitude
     * @param countryCode
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void updateLocation(@Field(id = 1, name = "token", required = false) String token, @Field(id = 4, name = "latitude", required = false) Double latitude, @Field(id = 5, name = "longitude", required = false) Double longitude, @Field(id = 6, name = "countryCode", required = false) String countryCode) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Sends language detection information of the user
     *
     * @param token server's token
     * @param languageDetectionInfo
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = {})
    public void updateLanguageDetection(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "info", required = false) LanguageDetectionInfo languageDetectionInfo) throws org.apache.thrift.TException;

    /**
     * Updates client software information
     *
     * @param token server's token
     * @param version
     * @param clientType
     * @param deviceToken
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void updateClientInformation(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "clientVersion", required = false) String version, @Field(id = 4, name = "clientType", required = false) ClientType clientType, @Field(id = 3, name = "deviceToken", required = false) String deviceToken) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * @return time when the next sacrifice call will be available
     * @param token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public CountryAndTimestamp nextAvailableBoostTime(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Boosts user's profile
     *
     * @param token server's token
     * @param userId
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void sacrifice(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Updates avatar info
     *
     * @param token server's token
     * @param photoId
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void swapAvatar(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "photoId", required = false) Integer photoId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Lets a user pause getting profiles of other users
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void pause(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Lets a user resume getting profiles of other users
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void unpause(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Hides the user's profile
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void hide(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Unhides the user's profile
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void unhide(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Registers that user swiped right
     *
     * @param context caller's current context
     * @param swipeTokens
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void swipeRight(@Field(id = 1, name = "context", required = false) UserContext context, @Field(id = 2, name = "swipeTokens", required = false) List<String> swipeTokens) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Registers that user swiped left
     *
     * @param context caller's current context
     * @param swipeTokens
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void swipeLeft(@Field(id = 1, name = "context", required = false) UserContext context, @Field(id = 2, name = "swipeTokens", required = false) List<String> swipeTokens) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * This allows user to request immediate matching
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void requestMatch(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Deletes this user
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void deleteUser(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets previous user actions
     *
     * @param token server's token
     * @return user's previous actions
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<UserAction> actionHistory(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of matches
     *
     * @param token server's token
     * @return list of matches
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ShortUserProfile> matches(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of likes
     *
     * @param token server's token
     * @return list of likes
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ShortUserProfile> likes(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of dislikes
     *
     * @param token server's token
     * @return list of dislikes
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ShortUserProfile> dislikes(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of who viewed the user
     *
     * @param token server's token
     * @return who viewed a user
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ReferencedProfile> viewedBy(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of who liked the user
     *
     * @param token server's token
     * @return who liked a user
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ReferencedProfile> likedBy(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Gets user's list of blocks
     *
     * @param token server's token
     * @return list of blocks
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<ShortUserProfile> blocks(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) DateRangePaging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Changes a direct request status
     *
     * @param token server's token
     * @param directRequestId
     * @param newStatus
     * @throws AuthorizationException
     * @throws DirectRequestProcessingException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false),
            @Field(id = 2, name = "ex2", required = false)})
    public void changeDirectRequestStatus(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "directRequestId", required = false) Integer directRequestId, @Field(id = 3, name = "newStatus", required = false) DirectRequestStatus newStatus) throws AuthorizationException, DirectRequestProcessingException, org.apache.thrift.TException;

    /**
     * Send a direct request to a user
     *
     * @param token server's token
     * @param toUserId to whom
     * @param directRequestText text to send
     * @throws AuthorizationException
     * @throws DirectRequestProcessingException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "ex1", required = false),
            @Field(id = 2, name = "ex2", required = false)})
    public void sendDirectRequest(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "toUserId", required = false) Integer toUserId, @Field(id = 3, name = "text", required = false) String directRequestText) throws AuthorizationException, DirectRequestProcessingException, org.apache.thrift.TException;

    /**
     * Returns who sent the direct request to user
     *
     * @param token server's token
     * @param pagination pagination settings
     * @return who sent the direct request to user
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<DirectRequest> incomingDirectRequests(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging pagination) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Returns who received direct request from user
     *
     * @param token server's token
     * @param pagination pagination settings
     * @return who received direct request from user
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<DirectRequest> assignedDirectRequests(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "paging", required = false) Paging pagination) throws AuthorizationException, org.apache.thrift.TException;


    /**
     * Adds given users to likes
     *
     * @param token server's token
     * @param userIds user identifiers
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void likeUsers(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "userIds", required = false) List<Integer> userIds) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Adds given users to dislikes
     *
     * @param token server's token
     * @param userIds user identifiers
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void dislikeUsers(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "userIds", required = false) List<Integer> userIds) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Signs the guarantee for the user
     *
     * @param token server's token
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void signGuarantee(@Field(id = 1, name = "token", required = false) String token) throws AuthorizationException, org.apache.thrift.TException;


    /**
     * Same result layout as the other calls: a failure in authorization comes back in result field
     * 1 and is thrown as AuthorizationException.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void block(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * The Java parameter is named userId but it is sent under the wire name "offenderId" with id
     * 2; the wire name and id are what count.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void reportOffence(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "offenderId", required = false) Integer userId, @Field(id = 3, name = "reason", required = false) String reason) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Fetches background information for the given identifiers
     *
     * @param token server's token
     * @param backgroundInfoIdList background information identifiers
     * @return background information list
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<UserBackgroundInfo> fetchBackgroundInfoList(@Field(id = 1, name = "token", required = false) String token,
                                                            @Field(id = 2, name = "backgroundInfoIdList", required = false) List<Integer> backgroundInfoIdList) throws AuthorizationException, org.apache.thrift.TException;

    /**
     * Returns the background information list
     *
     * @param token server's token
     * @param countryCode
     * @param type background type
     * @param paging pagination settings
     * @return background information list
     * @throws AuthorizationException
     * @throws org.apache.thrift.TException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<UserBackgroundInfo> getUserBackgroundInfoList(@Field(id = 1, name = "token", required = false) String token,
                                                              @Field(id = 2, name = "countryCode", required = false) String countryCode,
                                                              @Field(id = 3, name = "type", required = false) UserBackgroundInfoType type,
                                                              @Field(id = 4, name = "paging", required = false) Paging paging) throws AuthorizationException, org.apache.thrift.TException;
}
