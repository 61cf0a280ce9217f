/*
 * Declares the admin Thrift service as a Java interface covering users, promo codes, blocks,
 * receipts, purchases and winks; every method but generateServiceToken takes a client token first.
 * Firefly annotations carry the wire contract: each parameter's @Field gives its Thrift id and
 * name, and each @Func lists exception result fields. Those fields pair one for one with the
 * checked exceptions declared before TException, so a new thrown type needs a matching @Func
 * entry. Every parameter is marked optional, and boxed types let callers leave ids or counts
 * unset.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;
import com.solrolor.sdk.v2.payments.ActivePurchase;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public interface AdminService {
    /**
     * The Java parameter authenticationType travels under the wire name "type" at id 4; the
     * annotation, not the Java identifier, sets the wire name, so renaming the parameter changes
     * nothing on the wire.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void assignAuthentication(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "type", required = false) AuthenticationType authenticationType, @Field(id = 4, name = "value", required = false) String value) throws AuthorizationException, TException;

    /**
     * Declares no exception fields, so TException is the only checked failure a caller sees;
     * paging here is the Paging type.
     */
    @Func(value = {})
    List<FullUserProfile> searchUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "searchParams", required = false) SearchParams searchParams, @Field(id = 3, name = "paging", required = false) Paging paging) throws TException;

    /**
     * Has the same ids and wire names as searchUser; only the third argument's type differs,
     * UserDatePaging instead of Paging, still sent as "paging".
     */
    @Func(value = {})
    List<FullUserProfile> searchUserEx(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "searchParams", required = false) SearchParams searchParams, @Field(id = 3, name = "paging", required = false) UserDatePaging paging) throws TException;

    /**
     * The only method with no parameters at all, not even a client token, and with no exception
     * fields.
     */
    @Func(value = {})
    String generateServiceToken() throws TException;

    /**
     * Two exception fields match the two checked exceptions, AuthorizationException and
     * PromoCodeException; distributorId is a boxed Integer and may be left unset.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    void mapPromoCode(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "code", required = false) String code, @Field(id = 3, name = "distributorId", required = false) Integer distributorId) throws AuthorizationException, PromoCodeException, TException;

    /**
     * Takes only the token and the code, and declares the same two exception fields as the other
     * promo-code writes.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    void deletePromoCode(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "code", required = false) String code) throws AuthorizationException, PromoCodeException, TException;

    /**
     * Ten parameters are numbered 1 to 10 in declared order; the times are boxed Long values and
     * activationLimit a boxed Integer, so any may be null. The segment list goes on the wire as
     * "promoCountrySegmentList" while its Java name is promoCodeCountrySegments.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false), @Field(id = 2, name = "ex2", required = false)})
    void createPromoCode(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "code", required = false) String code, @Field(id = 3, name = "productSysname", required = false) String productSysname, @Field(id = 4, name = "startTime", required = false) Long startTime, @Field(id = 5, name = "expireTime", required = false) Long expireTime, @Field(id = 6, name = "activationLimit", required = false) Integer activationLimit, @Field(id = 7, name = "distributorId", required = false) Integer distributorId, @Field(id = 8, name = "promoCountrySegmentList", required = false) List<PromoCodeCountrySegment> promoCodeCountrySegments, @Field(id = 9, name = "createdBy", required = false) String createdBy, @Field(id = 10, name = "predefinedStartTime", required = false) Long predefinedStartTime) throws AuthorizationException, PromoCodeException, TException;

    /**
     * Returns promo codes without paging; listPromoCodesByPage adds paging, a sort field and a
     * sort order.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<PromoCode> listPromoCodes(@Field(id = 1, name = "clientToken", required = false) String clientToken) throws AuthorizationException, TException;

    /**
     * The sort field and order travel as "sortField" and "order" at ids 3 and 4, under the Java
     * names promoCodeSortField and sortOrder.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<PromoCode> listPromoCodesByPage(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "paging", required = false) Paging paging, @Field(id = 3, name = "sortField", required = false) PromoCodeSortField promoCodeSortField, @Field(id = 4, name = "order", required = false) SortOrder sortOrder) throws AuthorizationException, TException;

    /**
     * Takes a list of user ids, so one call covers many users, while the other user actions take a
     * single Integer userId.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void approve(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userIds", required = false) List<Integer> userIds) throws AuthorizationException, TException;

    /**
     * Carries a free-text reason with the user id; unbanUser uses the same three fields and ids.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void banUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "reason", required = false) String reason) throws AuthorizationException, TException;

    /**
     * Returns a list of BanHistory entries for a single user id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<BanHistory> banHistory(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * Mirrors banUser field for field, so the same token, user id and reason shape applies.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void unbanUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "reason", required = false) String reason) throws AuthorizationException, TException;

    /**
     * Counterpart of unhideUser; both take only the token and a user id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void hideUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * Uses the same two fields as hideUser.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void unhideUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * Takes the same token and user id pair as hideUser, with one AuthorizationException field.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void deleteUser(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * The Java parameter requiredProfileInfo is sent as the field "info" at id 3.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void updateUserProfile(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "info", required = false) RequiredProfileInfo requiredProfileInfo) throws AuthorizationException, TException;

    /**
     * The Java parameter userId is sent as "sourceUserId" and the FadingConnection as
     * "connection"; fadingConnections reads back a list for the same source id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void fadingConnection(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "sourceUserId", required = false) Integer userId, @Field(id = 3, name = "connection", required = false) FadingConnection fadingConnection) throws AuthorizationException, TException;

    /**
     * Here too the Java userId travels as "sourceUserId" at id 2.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<FadingConnection> fadingConnections(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "sourceUserId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * Returns a map keyed by FullUserProfile with a Long for each profile; limit is a boxed
     * Integer and may be left unset.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    Map<FullUserProfile, Long> matches(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "limit", required = false) Integer limit) throws AuthorizationException, TException;

    /**
     * Removes one blocker–blocked pair, whereas removeBlocks takes only the blocker id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void removeBlock(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "blockerId", required = false) Integer blockerId, @Field(id = 3, name = "blockedId", required = false) Integer blockedId) throws AuthorizationException, TException;

    /**
     * Takes just the blocker id, with no blocked id field.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void removeBlocks(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "blockerId", required = false) Integer blockerId) throws AuthorizationException, TException;

    /**
     * Sends the new Gender at id 3 alongside the user id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void updateUserGender(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "gender", required = false) Gender gender) throws AuthorizationException, TException;

    /**
     * Declares no exception fields, like the search methods above, and returns UserSnippetResponse
     * items rather than full profiles.
     */
    @Func(value = {})
    List<UserSnippetResponse> searchUserByName(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "name", required = false) String name) throws TException;

    /**
     * Has five fields: managedPromotionType goes on the wire as "type" at id 4, and countryCode is
     * a plain String at id 5.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void assignManager(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "managerId", required = false) Integer managerId, @Field(id = 4, name = "type", required = false) ManagedPromotionType managedPromotionType, @Field(id = 5, name = "countryCode", required = false) String countryCode) throws AuthorizationException, TException;

    /**
     * Returns a single UserDeviceResponse for one user rather than a list.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    UserDeviceResponse searchDevice(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * amount is a boxed Integer at id 3, so it can be left unset like the user id.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    void generateFlirts(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId, @Field(id = 3, name = "amount", required = false) Integer amount) throws AuthorizationException, TException;

    /**
     * Returns the user's Receipt list; userPurchases returns ActivePurchase items from the
     * payments package.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<Receipt> userReceipts(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * ActivePurchase is imported from the payments subpackage, unlike the other return types here.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    List<ActivePurchase> userPurchases(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "userId", required = false) Integer userId) throws AuthorizationException, TException;

    /**
     * Both user ids are Integers, fromUserId at id 2 and toUserId at id 3, so swapped arguments
     * compile but reverse the direction.
     */
    @Func(value = {@Field(id = 1, name = "ex1", required = false)})
    WinkSendResponse winkSend(@Field(id = 1, name = "clientToken", required = false) String clientToken, @Field(id = 2, name = "fromUserId", required = false) Integer fromUserId, @Field(id = 3, name = "toUserId", required = false) Integer toUserId) throws AuthorizationException, TException;
}
