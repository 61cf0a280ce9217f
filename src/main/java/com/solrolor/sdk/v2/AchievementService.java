/*
 * Declares the achievement Thrift service: achievements lists a user's achievements for a token
 * and language, and collect claims one achievement type. Each @Func lists exception fields that
 * match the checked exceptions declared before TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;

import org.apache.thrift.TException;

public interface AchievementService {
    @Func(value = {@Field(id = 1, name = "e", required = false)})
    List<UserAchievement> achievements(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "language", required = false) Language language) throws AuthorizationException, TException;

    /**
     * collect has two exception fields because it can also fail with BillingException, on top of
     * AuthorizationException.
     */
    @Func(value = {@Field(id = 1, name = "e", required = false), @Field(id = 2, name = "ex2", required = false)})
    void collect(@Field(id = 1, name = "token", required = false) String token, @Field(id = 2, name = "achievementType", required = false) AchievementType achievementType) throws AuthorizationException, BillingException, TException;
}
