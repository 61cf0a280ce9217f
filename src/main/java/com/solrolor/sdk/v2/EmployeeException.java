/*
 * Is a checked exception; its message field is not what getMessage returns.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class EmployeeException
        extends Exception
{

    @Field(id = 1, name = "message", required = false)
    public String message;
}
