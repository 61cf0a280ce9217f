/*
 * Thrift struct summarizing one user. Id, age and creation time are marked required; gender,
 * country, language, client type, app version, purchase types and states, matches count and city
 * id are optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Set;

public class UserDescription implements Serializable {
    @Field(id = 1, name = "userId", required = true)
    public Integer userId;

    @Field(id = 2, name = "age", required = true)
    public Integer age;

    @Field(id = 3, name = "createdAt", required = true)
    public Long createdAt;

    @Field(id = 4, name = "gender", required = false)
    public Gender gender;

    @Field(id = 5, name = "countryCode", required = false)
    public String countryCode;

    @Field(id = 6, name = "language", required = false)
    public Language language;

    @Field(id = 7, name = "osType", required = false)
    public ClientType osType;

    @Field(id = 8, name = "appVersion", required = false)
    public String appVersion;

    /**
     * Sets hold enum constants, so a repeated purchase type or state is kept once.
     */
    @Field(id = 9, name = "purchaseTypes", required = false)
    public Set<PurchaseType> purchaseTypes;

    @Field(id = 10, name = "purchaseStates", required = false)
    public Set<UserPurchaseState> purchaseStates;

    /**
     * Field ids skip 11 and 13; the ids themselves, not their count, must match the peer's schema.
     */
    @Field(id = 12, name = "matchesCount", required = false)
    public Integer matchesCount;

    @Field(id = 14, name = "cityId", required = false)
    public String cityId;
}
