/*
 * Is a checked exception whose public errorMessage and reason fields are separate from getMessage,
 * which these fields do not set.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class DirectRequestProcessingException
        extends Exception
{

    @Field(id = 1, name = "errorMessage", required = false)
    public String errorMessage;

    @Field(id = 2, name = "reason", required = false)
    public DirectRequestProcessingErrorReason reason;
}
