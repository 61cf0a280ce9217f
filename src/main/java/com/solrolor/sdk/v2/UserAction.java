/*
 * Thrift struct for one action by a user, carrying the acting profile, text, time, optional
 * purchase type and action type. Its natural order sorts actions newest first by actionTime.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserAction implements Serializable, Comparable<UserAction> {
    @Field(id = 1, name = "profile", required = true)
    public FullUserProfile profile;

    @Field(id = 2, name = "actionText", required = true)
    public String actionText;

    @Field(id = 3, name = "actionTime", required = true)
    public Long actionTime;

    @Field(id = 4, name = "purchaseType", required = false)
    public PurchaseType purchaseType;

    @Field(id = 5, name = "type", required = false)
    public UserActionType type;

    @Override
    public int compareTo(UserAction userAction) {
        // Returns -1 when this action is later, so a larger actionTime sorts first: 200 against
        // 100 gives -1. Both Longs are unboxed, so a null actionTime throws NullPointerException.
        return this.actionTime > userAction.actionTime ? -1 :(this.actionTime < userAction.actionTime ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UserAction{" +
                "profile=" + profile +
                ", actionText='" + actionText + '\'' +
                ", actionTime=" + actionTime +
                ", purchaseType=" + purchaseType +
                '}';
    }
}
