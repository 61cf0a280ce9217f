/*
 * Declares the remote gift calls: sending, accepting, declining, matching with a gift sender,
 * requesting real-gift instructions, and listing available, received and purchased gifts. Each
 * call takes the caller's token as field 1. Each Func lists one numbered slot per checked
 * exception besides TException, so calls declaring two such exceptions name ex1 and ex2.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Interface related to gift services
 */
public interface GiftService {
    /**
     * sendGift and matchWithGiftSender refer to a gift by its String giftId, as in Gift, and both
     * can raise BillingException.
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public void sendGift(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="giftId") String giftId,
            @Field(id = 3, name="receiver") Integer receiver)
            throws AuthorizationException, BillingException, TException;
    
    /**
     * acceptGift, declineGift and requestRealGiftInstructions take an Integer giftRecordId
     * instead, a separate key from the String giftId.
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
    })
    public void acceptGift(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="giftRecordId") Integer giftRecordId)
            throws AuthorizationException, TException;
    
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public void matchWithGiftSender(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="senderId") Integer senderId,
            @Field(id = 3, name="giftId") String giftId)
            throws AuthorizationException, BillingException, TException;
    
    /**
     * This is the only call that can raise GiftsOutOfStockException; the email goes as field 2 and
     * the record id as field 3.
     */
    @Func(value = {
            @Field(id = 1, name = "ex1"),
            @Field(id = 2, name = "ex2")
    })
    public void requestRealGiftInstructions(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="email") String email,
            @Field(id = 3, name="giftRecordId") Integer giftRecordId)
            throws AuthorizationException, GiftsOutOfStockException, TException;
    
    @Func(value = {
            @Field(id = 1, name = "ex1"),
    })
    public void declineGift(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="giftRecordId") Integer giftRecordId)
            throws AuthorizationException, TException;
    
    @Func(value = {
            @Field(id = 1, name = "e"),
    })
    public List<Gift> availableGifts(
        @Field(id = 1, name="token") String token)
                throws AuthorizationException, TException;
    
    /**
     * Received gifts are listed for the given receiver id and paged by a DateRangePaging window,
     * while purchasedGifts pages the same way but takes no user id.
     */
    @Func(value = {
            @Field(id = 1, name = "e"),
    })
    public List<ReceivedGift> receivedGifts(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="receiver") Integer receiver,
            @Field(id = 3, name="page") DateRangePaging page)
                    throws AuthorizationException, TException;
    
    @Func(value = {
            @Field(id = 1, name = "e"),
    })
    public List<SentGift> purchasedGifts(
            @Field(id = 1, name="token") String token,
            @Field(id = 2, name="page") DateRangePaging page)
                    throws AuthorizationException, TException;
}
