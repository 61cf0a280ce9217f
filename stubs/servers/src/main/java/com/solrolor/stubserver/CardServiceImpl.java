/*
 * Part of a small working replacement for the app's back end, which can't be had: the card service
 * (endpoint v2/card): content cards each user has not seen yet.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.Card;
import com.solrolor.sdk.v2.CardCondition;
import com.solrolor.sdk.v2.CardService;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.CardTypeDescriptor;
import com.solrolor.sdk.v2.Paging;
import com.solrolor.sdk.v2.UserDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/** A card handed out once counts as seen for that user. */
final class CardServiceImpl implements CardService {

    private final Backend backend;
    private final Map<Integer, Set<Integer>> seen = new HashMap<>();

    CardServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public List<Card> unseenCards(String token, CardType type, Short maxResults) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Set<Integer> mine = seen.computeIfAbsent(me.id, k -> new HashSet<>());
            int max = maxResults == null || maxResults <= 0 ? 20 : maxResults;
            List<Card> cards = new ArrayList<>();
            for (Card card : Catalog.cards()) {
                if (cards.size() < max && (type == null || card.type == type) && mine.add(card.id)) {
                    cards.add(card);
                }
            }
            return cards;
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<CardTypeDescriptor> cardTypes(String token) throws TException {
        // Not served here, though CardService declares it: the client gets the UNKNOWN_METHOD
        // application error, worded as Thrift words it for a method name the service lacks. A
        // caller therefore cannot tell this from a call to an undeclared method, and the same
        // holds for each method below.
        throw Calls.unknown("cardTypes");
    }

    @Override
    public Map<Card, CardCondition> listCards(String token, CardType type, Paging paging) throws TException {
        throw Calls.unknown("listCards");
    }

    @Override
    public Card getCard(String token, Integer cardId) throws TException {
        throw Calls.unknown("getCard");
    }

    @Override
    public void deleteCard(String token, Integer cardId) throws TException {
        throw Calls.unknown("deleteCard");
    }

    @Override
    public CardCondition getCardCondition(String token, Integer cardId) throws TException {
        throw Calls.unknown("getCardCondition");
    }

    @Override
    public Card storeCard(String token, Card card, CardCondition condition) throws TException {
        throw Calls.unknown("storeCard");
    }

    @Override
    public void dislikeCards(String token, List<Integer> cardIds) throws TException {
        throw Calls.unknown("dislikeCards");
    }

    @Override
    public void likeCards(String token, List<Integer> cardIds) throws TException {
        throw Calls.unknown("likeCards");
    }

    @Override
    public Map<Card, CardCondition> traceCards(String token, CardType type, Long now, UserDescription user) throws TException {
        throw Calls.unknown("traceCards");
    }

    @Override
    public void sendNotification(String token, Integer cardId, Integer userId) throws TException {
        throw Calls.unknown("sendNotification");
    }
}
