/*
 * Holds the criteria that decide which users a product applies to, grouped as country and language
 * include and exclude sets, user id pattern, gender, age range, active time window, client type
 * and version range, current purchase type and state, user creation window, minutes since
 * registration, and past purchase count, type and sysname. Only activeFrom is marked required, so
 * every other criterion may be null. The class evaluates nothing itself; it only carries these
 * values between peers.
 */
package com.solrolor.sdk.v2.payments;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.ClientType;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.Language;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.UserPurchaseState;

import java.io.Serializable;
import java.util.Set;

/**
 * Field ids 5, 24 and 25 are not used, and the ids present are what peers match on the wire, so
 * renumbering one breaks compatibility with peers that still use the old id. Range bounds come in
 * From/To or Min/Max pairs, and the client version bounds are Strings rather than numbers.
 */
public class ProductCondition implements Serializable {

    /** id */
    @Field(id = 1, name = "id", required = false)
    public Integer id;

    /** name */
    @Field(id = 2, name = "name", required = false)
    public String name;

    /** countryCodes, null means any */
    @Field(id = 3, name = "countryCodes", required = false)
    public Set<String> countryCodes;

    /** excludeCountryCodes */
    @Field(id = 4, name = "excludeCountryCodes", required = false)
    public Set<String> excludeCountryCodes;

    /** userIdRegexp */
    @Field(id = 6, name = "userIdRegexp", required = false)
    public String userIdRegexp;

    /** gender */
    @Field(id = 7, name = "gender", required = false)
    public Gender gender;

    /** ageFrom */
    @Field(id = 8, name = "ageFrom", required = false)
    public Integer ageFrom;

    /** ageTo */
    @Field(id = 9, name = "ageTo", required = false)
    public Integer ageTo;

    /** activeFrom */
    @Field(id = 10, name = "activeFrom", required = true)
    public Long activeFrom;

    /** activeTo */
    @Field(id = 11, name = "activeTo", required = false)
    public Long activeTo;

    /** clientType */
    @Field(id = 12, name = "clientType", required = false)
    public ClientType clientType;

    /** minClientVersion */
    @Field(id = 13, name = "minClientVersion", required = false)
    public String minClientVersion;

    /** maxClientVersion */
    @Field(id = 14, name = "maxClientVersion", required = false)
    public String maxClientVersion;

    /** activePurchaseType */
    @Field(id = 15, name = "activePurchaseType", required = false)
    public PurchaseType activePurchaseType;

    /** purchaseState */
    @Field(id = 16, name = "purchaseState", required = false)
    public UserPurchaseState purchaseState;

    /** userCreatedFrom */
    @Field(id = 17, name = "userCreatedFrom", required = false)
    public Long userCreatedFrom;

    /** userCreatedTo */
    @Field(id = 18, name = "userCreatedTo", required = false)
    public Long userCreatedTo;

    /** minsAfterRegistrationMin */
    @Field(id = 19, name = "minsAfterRegistrationMin", required = false)
    public Integer minsAfterRegistrationMin;

    /** minsAfterRegistrationMax */
    @Field(id = 20, name = "minsAfterRegistrationMax", required = false)
    public Integer minsAfterRegistrationMax;

    /** historyPurchaseType */
    @Field(id = 21, name = "historyPurchaseType", required = false)
    public PurchaseType historyPurchaseType;

    /** historyPurchaseMin */
    @Field(id = 22, name = "historyPurchaseMin", required = false)
    public Integer historyPurchaseMin;

    /** historyPurchaseMax */
    @Field(id = 23, name = "historyPurchaseMax", required = false)
    public Integer historyPurchaseMax;

    /** languages */
    @Field(id = 26, name = "languages", required = false)
    public Set<Language> languages;

    /** excludeLanguages */
    @Field(id = 27, name = "excludeLanguages", required = false)
    public Set<Language> excludeLanguages;

    /** name content of sysname */
    @Field(id = 28, name = "historyPurchaseSysname", required = false)
    public String historyPurchaseSysname;

}
