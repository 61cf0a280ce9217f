/*
 * Declares two remote reward calls. claim sends a RewardType and an optional object key under an
 * authorization token; rewards lists the UserReward entries for a token.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

/**
 * claim's result fields 1 and 2 carry AuthorizationException and BillingException in the order
 * they are thrown; rewards has only field 1, for AuthorizationException. Both calls may also throw
 * TException.
 */
public interface RewardService {

    /**
     * @param authorizationToken
     * @param type
     * @param objectKey
     * @throws AuthorizationException
     * @throws BillingException
     */
    @Func(oneway = false, value = {@Field(id = 1, name = "e", required = false), @Field(id = 2, name = "ex2", required = false)})
    public void claim(@Field(id = 1, name = "token", required = false) java.lang.String authorizationToken,
                      @Field(id = 2, name = "rewardType", required = false) RewardType type,
                      @Field(id = 3, name = "objectKey", required = false) java.lang.Long objectKey)
            throws AuthorizationException, BillingException, TException;

    /**
     * @param authorizationToken
     * @throws AuthorizationException
     */
    @Func(oneway = false, value = @Field(id = 1, name = "e", required = false))
    public List<UserReward> rewards(
            @Field(id = 1, name = "token", required = false) java.lang.String authorizationToken
    ) throws AuthorizationException, TException;

}
