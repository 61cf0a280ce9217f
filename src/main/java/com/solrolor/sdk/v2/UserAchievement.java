/*
 * Thrift struct describing one achievement for a user: its type, award, progress against a
 * required target, collection counts, Long timestamps and display texts. award, requiredProgress,
 * recurrent and name are marked required in the schema; the rest may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserAchievement implements Serializable {
    @Field(id = 1, name = "type", required = false)
    public AchievementType type;

    @Field(id = 2, name = "award", required = true)
    public Integer award;

    /**
     * progress is optional while requiredProgress is required, so code comparing the two must
     * handle a null progress.
     */
    @Field(id = 3, name = "progress", required = false)
    public Integer progress;

    @Field(id = 4, name = "requiredProgress", required = true)
    public Integer requiredProgress;

    @Field(id = 5, name = "alreadyCollected", required = false)
    public Integer alreadyCollected;

    @Field(id = 6, name = "toCollect", required = false)
    public Integer toCollect;

    @Field(id = 7, name = "recurrent", required = true)
    public Boolean recurrent;

    @Field(id = 8, name = "expire", required = false)
    public Long expire;

    @Field(id = 9, name = "lastUpdate", required = false)
    public Long lastUpdate;

    @Field(id = 10, name = "name", required = true)
    public String name;

    @Field(id = 11, name = "desc", required = false)
    public String desc;

    @Field(id = 12, name = "message", required = false)
    public String message;
}
