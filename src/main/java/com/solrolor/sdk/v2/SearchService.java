/*
 * Declares the remote search API. It fetches profiles by SearchBucket, reads and replaces the
 * saved SearchProfilesSettings, asks when suggestions next refresh, and lists countries and cities
 * for filters. Every call except findProfiles takes the user's token; findProfiles takes a
 * UserContext. Every call reports a rejected authorization through AuthorizationException in
 * result field 1. updateSearchProfilesSettings takes a whole SearchProfilesSettings object, the
 * same type that getSearchProfilesSettings returns.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * Each method may also throw TException for transport or protocol failures, separate from the
 * declared AuthorizationException.
 */
public interface SearchService {

    /**
     * Search for profiles matching search settings
     *
     * @param userAuthorizationToken
     * @param size                   maximum number of profiles
     * @param bucket                 content to search
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<FullUserProfile> searchProfiles(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken,
            @Field(id = 2, name = "maxResults", required = false) Integer size,
            @Field(id = 3, name = "bucket", required = false) SearchBucket bucket
    ) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public SearchProfilesSettings getSearchProfilesSettings(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken
    ) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     * @param settings
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public void updateSearchProfilesSettings(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken,
            @Field(id = 2, name = "settings", required = false) SearchProfilesSettings settings
    ) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     * @return next suggestions refresh time
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public java.lang.Long nextSuggestionRefresh(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken
    ) throws AuthorizationException, TException;

    /**
     * Returns the countries to filter by
     *
     * @param userAuthorizationToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<Country> getCountryFilter(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken
    ) throws AuthorizationException, TException;

    /**
     * @param userAuthorizationToken
     * @param countryCode
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<City> findCities(
            @Field(id = 1, name = "token", required = false) java.lang.String userAuthorizationToken,
            @Field(id = 2, name = "countryCode", required = false) java.lang.String countryCode
    ) throws AuthorizationException, TException;

    /**
     * Unlike searchProfiles, this takes a UserContext instead of a token and has no maximum result
     * count. It returns a SearchResult whose state shows whether the search is still in progress
     * or complete.
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public SearchResult findProfiles(
            @Field(id = 1, name = "context", required = false) UserContext context,
            @Field(id = 2, name = "bucket", required = false) SearchBucket bucket
    ) throws AuthorizationException, TException;

}
