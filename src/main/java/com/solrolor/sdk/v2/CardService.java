/*
 * Declares the Thrift calls for cards: listing, reading, storing and deleting cards with their
 * conditions, fetching unseen cards, recording likes and dislikes, tracing cards against a
 * described user, and sending a card's notification. Every call takes a token as its first
 * argument and may throw AuthorizationException or TException. Because every call is declared with
 * oneway set to false, even the void methods wait for the server's reply before returning.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public interface CardService
{

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public List<CardTypeDescriptor> cardTypes(@Field(id = 1, name = "token", required = false) String token)
            throws AuthorizationException, TException;

    /**
     * Returns each card paired with its condition; Card declares no equals or hashCode, so read
     * the result by iterating its entries rather than looking a card up with a newly built
     * instance.
     */
    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public Map<Card, CardCondition> listCards(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "type", required = false) CardType type,
            @Field(id = 3, name = "paging", required = false) Paging paging)
            throws AuthorizationException, TException;

    /**
     * maxResults is a Short, so the requested limit must fit in 16 signed bits, at most 32767.
     */
    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public List<Card> unseenCards(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "type", required = false) CardType type,
            @Field(id = 3, name = "maxResults", required = false) Short maxResults)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public Card getCard(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardId", required = false) Integer cardId)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public void deleteCard(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardId", required = false) Integer cardId)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public CardCondition getCardCondition(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardId", required = false) Integer cardId)
            throws AuthorizationException, TException;

    /**
     * Sends the card and its condition together in one call; the Card returned comes back over the
     * wire, so it is a different object from the one passed in.
     */
    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public Card storeCard(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "card", required = false) Card card,
            @Field(id = 3, name = "condition", required = false) CardCondition condition)
            throws AuthorizationException, TException;

    /**
     * dislikeCards and likeCards take a List rather than a Set, so the same card id can be sent
     * more than once in one call.
     */
    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public void dislikeCards(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardIds", required = false) List<Integer> cardIds)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public void likeCards(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardIds", required = false) List<Integer> cardIds)
            throws AuthorizationException, TException;

    /**
     * Takes a card type, a Long now value and a UserDescription, and returns cards paired with
     * conditions just as listCards does, so the same rule about iterating entries applies.
     */
    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public Map<Card, CardCondition> traceCards(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "type", required = false) CardType type,
            @Field(id = 3, name = "now", required = false) Long now,
            @Field(id = 4, name = "user", required = false) UserDescription user)
            throws AuthorizationException, TException;

    @Func(oneway = false, value = {
            @Field(id = 1, name = "e", required = false)
    })
    public void sendNotification(@Field(id = 1, name = "token", required = false) String token,
            @Field(id = 2, name = "cardId", required = false) Integer cardId,
            @Field(id = 3, name = "userId", required = false) Integer userId)
            throws AuthorizationException, TException;
}
