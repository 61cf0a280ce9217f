/*
 * Holds the targeting rules attached to a card: country, language and city sets with include and
 * exclude variants, a user id pattern, gender, age, activity and creation windows, client type and
 * version bounds, purchase data, match counts and display limits. Every field except hidden and
 * disabled is optional, so a null field simply holds no value.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Set;

public class CardCondition
        implements Serializable
{

    /**
     * countryCodes and excludeCountryCodes are Sets, so a code the caller adds twice is kept once.
     */
    @Field(id = 1, name = "countryCodes", required = false)
    public Set<String> countryCodes;

    @Field(id = 2, name = "excludeCountryCodes", required = false)
    public Set<String> excludeCountryCodes;

    /**
     * Ids jump from 2 to 4 here and from 26 to 29 below; each field keeps its own id, so
     * reordering these declarations does not change the wire format.
     */
    @Field(id = 4, name = "userIdRegexp", required = false)
    public String userIdRegexp;

    @Field(id = 5, name = "gender", required = false)
    public Gender gender;

    /**
     * Each from/to and min/max pair below is two separate nullable fields, so one end can be sent
     * without the other.
     */
    @Field(id = 6, name = "ageFrom", required = false)
    public Integer ageFrom;

    @Field(id = 7, name = "ageTo", required = false)
    public Integer ageTo;

    @Field(id = 8, name = "activeFrom", required = false)
    public Long activeFrom;

    @Field(id = 9, name = "activeTo", required = false)
    public Long activeTo;

    @Field(id = 10, name = "timesToShowEachUser", required = false)
    public Integer timesToShowEachUser;

    @Field(id = 11, name = "clientType", required = false)
    public ClientType clientType;

    @Field(id = 12, name = "minClientVersion", required = false)
    public String minClientVersion;

    @Field(id = 13, name = "purchaseType", required = false)
    public PurchaseType purchaseType;

    @Field(id = 14, name = "purchaseState", required = false)
    public UserPurchaseState purchaseState;

    @Field(id = 15, name = "maxClientVersion", required = false)
    public String maxClientVersion;

    /**
     * hidden and disabled are the only fields flagged required here, so a condition needs both set
     * even when no other rule is used.
     */
    @Field(id = 16, name = "hidden", required = true)
    public Boolean hidden;

    @Field(id = 17, name = "userCreatedFrom", required = false)
    public Long userCreatedFrom;

    @Field(id = 18, name = "userCreatedTo", required = false)
    public Long userCreatedTo;

    @Field(id = 19, name = "showUntilFirstLike", required = false)
    public Boolean showUntilFirstLike;

    @Field(id = 20, name = "timesToShowPerDay", required = false)
    public Integer timesToShowPerDay;

    @Field(id = 21, name = "disabled", required = true)
    public Boolean disabled;

    @Field(id = 22, name = "minsAfterRegistrationMin", required = false)
    public Integer minsAfterRegistrationMin;

    @Field(id = 23, name = "minsAfterRegistrationMax", required = false)
    public Integer minsAfterRegistrationMax;

    @Field(id = 24, name = "showUntilFirstDislike", required = false)
    public Boolean showUntilFirstDislike;

    @Field(id = 25, name = "userMatchesMin", required = false)
    public Integer userMatchesMin;

    @Field(id = 26, name = "userMatchesMax", required = false)
    public Integer userMatchesMax;

    @Field(id = 29, name = "languages", required = false)
    public Set<Language> languages;

    @Field(id = 30, name = "excludeLanguages", required = false)
    public Set<Language> excludeLanguages;

    @Field(id = 31, name = "cityIds", required = false)
    public Set<String> cityIds;
}
