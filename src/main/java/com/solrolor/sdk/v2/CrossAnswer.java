/*
 * Links a Question to two answer ids, one for the caller and one for the other side, plus optional
 * text; any field may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class CrossAnswer
        implements Serializable
{

    @Field(id = 1, name = "question", required = false)
    public Question question;

    @Field(id = 2, name = "callerAnswerId", required = false)
    public Integer callerAnswerId;

    @Field(id = 3, name = "otherSideAnswerId", required = false)
    public Integer otherSideAnswerId;

    @Field(id = 4, name = "text", required = false)
    public String text;
}
