/*
 * Part of a small working replacement for the app's back end, which can't be had: the search
 * service (endpoint v2/search): profiles to swipe on, search settings, countries and cities.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.City;
import com.solrolor.sdk.v2.Country;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.SearchBucket;
import com.solrolor.sdk.v2.SearchProfilesSettings;
import com.solrolor.sdk.v2.SearchProfilesType;
import com.solrolor.sdk.v2.SearchResult;
import com.solrolor.sdk.v2.SearchService;
import com.solrolor.sdk.v2.SearchState;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserReferenceType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.apache.thrift.TException;

/**
 * A search returns users the caller has not swiped on yet who fit the caller's search settings,
 * those who already like the caller first, then the most recently active. Each profile carries a
 * swipe token for swipeRight/swipeLeft. The SPECIALS bucket holds boosted or premium users.
 */
final class SearchServiceImpl implements SearchService {

    private static final int BASE_SIZE = 20;
    private static final int SPECIALS_SIZE = 5;

    private final Backend backend;
    private final GiftServiceImpl gifts;

    SearchServiceImpl(Backend backend, GiftServiceImpl gifts) {
        this.backend = backend;
        this.gifts = gifts;
    }

    @Override
    public SearchResult findProfiles(UserContext context, SearchBucket bucket) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            SearchProfilesSettings settings = settings(me);
            List<Backend.User> candidates = new ArrayList<>();
            for (Backend.User other : backend.users.values()) {
                if (fits(me, other, settings)
                        && (bucket != SearchBucket.SPECIALS || special(other))) {
                    candidates.add(other);
                }
            }
            candidates.sort((a, b) -> {
                boolean aLikes = backend.referenceType(a.id, me.id) == UserReferenceType.LIKE;
                boolean bLikes = backend.referenceType(b.id, me.id) == UserReferenceType.LIKE;
                if (aLikes != bLikes) {
                    return aLikes ? -1 : 1;
                }
                return Long.compare(b.lastActive, a.lastActive);
            });
            int size = bucket == SearchBucket.SPECIALS ? SPECIALS_SIZE : BASE_SIZE;
            List<FullUserProfile> profiles = new ArrayList<>();
            for (Backend.User other : candidates.subList(0, Math.min(size, candidates.size()))) {
                FullUserProfile profile = backend.fullProfile(other, me, gifts);
                profile.swipeToken = backend.swipeToken(me, other);
                profiles.add(profile);
            }
            SearchResult result = new SearchResult();
            result.profiles = profiles;
            result.state = SearchState.COMPLETE;
            result.waitPeriod = 0;
            return result;
        }
    }

    private boolean special(Backend.User user) {
        return backend.activePurchase(user, Backend.BOOSTS) != null
                || backend.activePurchase(user, EnumSet.of(PurchaseType.SUBSCRIPTION_PREMIUM_V1)) != null;
    }

    private boolean fits(Backend.User me, Backend.User other, SearchProfilesSettings s) {
        if (other.id == me.id || !other.hasRequiredInfo() || other.paused
                || backend.reference(me.id, other.id) != null || backend.blocked(me.id, other.id)) {
            return false;
        }
        if (s.gender != null && s.gender != Gender.BOTH && other.gender != s.gender) {
            return false;
        }
        Short age = Backend.age(other.birthday, backend.now());
        if (age != null && ((s.fromAge != null && age < s.fromAge) || (s.toAge != null && age > s.toAge))) {
            return false;
        }
        if (other.height != null && ((s.fromHeight != null && other.height < s.fromHeight)
                || (s.toHeight != null && other.height > s.toHeight))) {
            return false;
        }
        SearchProfilesType type = s.searchType == null ? SearchProfilesType.BY_COUNTRY : s.searchType;
        switch (type) {
            case BY_DISTANCE:
                Integer metres = Backend.distance(me, other);
                return metres == null || s.distance == null || metres <= s.distance;
            case BY_CITY:
                if (s.cityIds == null || s.cityIds.isEmpty()) {
                    return true;
                }
                for (Object[] row : Catalog.CITIES) {
                    if (s.cityIds.contains(row[0]) && row[1].equals(other.place)) {
                        return true;
                    }
                }
                return false;
            default:
                return s.countryCodes == null || s.countryCodes.isEmpty()
                        || (other.countryCode != null && s.countryCodes.contains(other.countryCode));
        }
    }

    /** The stored settings, or the default: the other gender, ages 18 to 99, any height, any country. */
    private SearchProfilesSettings settings(Backend.User me) {
        if (me.searchSettings != null) {
            return me.searchSettings;
        }
        SearchProfilesSettings s = new SearchProfilesSettings();
        s.searchType = SearchProfilesType.BY_COUNTRY;
        s.gender = me.gender == Gender.MALE ? Gender.FEMALE : me.gender == Gender.FEMALE ? Gender.MALE : Gender.BOTH;
        s.fromAge = 18;
        s.toAge = 99;
        s.fromHeight = 0; // any height (the app's filter range, 0 to 250 cm); the app reads them as non-null
        s.toHeight = 250;
        s.distance = 100000; // metres, the app's default (Preferences)
        s.countryCodes = new ArrayList<>();
        return s;
    }

    @Override
    public SearchProfilesSettings getSearchProfilesSettings(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            return settings(backend.user(token));
        }
    }

    @Override
    public void updateSearchProfilesSettings(String token, SearchProfilesSettings settings) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (settings == null) {
                throw Calls.failure("No settings");
            }
            me.searchSettings = settings;
        }
    }

    @Override
    public List<Country> getCountryFilter(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token);
            return Catalog.countries();
        }
    }

    /** The known cities of a country, each with the number of users placed there. */
    @Override
    public List<City> findCities(String token, String countryCode) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token);
            List<City> cities = new ArrayList<>();
            for (Object[] row : Catalog.CITIES) {
                if (countryCode == null || countryCode.equalsIgnoreCase((String) row[4])) {
                    City city = Catalog.city(row);
                    int count = 0;
                    for (Backend.User user : backend.users.values()) {
                        if (row[1].equals(user.place)) {
                            count++;
                        }
                    }
                    city.userCount = count;
                    cities.add(city);
                }
            }
            return cities;
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<FullUserProfile> searchProfiles(String token, Integer size, SearchBucket bucket) throws TException {
        throw Calls.unknown("searchProfiles");
    }

    @Override
    public Long nextSuggestionRefresh(String token) throws TException {
        throw Calls.unknown("nextSuggestionRefresh");
    }
}
