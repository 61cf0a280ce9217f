/*
 * Thrift struct for one background entry of a user, tagged by UserBackgroundInfoType and carrying
 * an id, local name, acronym and country code.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserBackgroundInfo implements Serializable {
    @Field(id = 1, name = "backgroundId", required = false)
    public Integer backgroundId;

    @Field(id = 2, name = "type", required = false)
    public UserBackgroundInfoType type;

    @Field(id = 3, name = "localName", required = false)
    public String localName;

    @Field(id = 4, name = "acronym", required = false)
    public String acronym;

    @Field(id = 5, name = "countryCode", required = false)
    public String countryCode;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null' and stays
        // distinguishable from the other fields.
        return "UserBackgroundInfo{" +
                "backgroundId=" + backgroundId +
                ", type=" + type +
                ", localName='" + localName + '\'' +
                ", acronym='" + acronym + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
