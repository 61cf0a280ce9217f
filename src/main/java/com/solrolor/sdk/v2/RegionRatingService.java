/*
 * Declares one remote call that takes an authorization token and returns a RegionRating, reporting
 * a rejected token through AuthorizationException in result field 1.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

public interface RegionRatingService {

    /**
     * @param authorizationToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public RegionRating assignedRating(@Field(id = 1, name = "token", required = false) java.lang.String authorizationToken) throws AuthorizationException, TException;

}
