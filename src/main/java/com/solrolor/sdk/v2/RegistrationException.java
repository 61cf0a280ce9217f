/*
 * A checked exception that carries an optional message and an optional RegistrationErrorReason,
 * read from Thrift fields 1 and 2.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class RegistrationException extends Exception {


    @Field(id = 1, name = "errorMessage", required = false)
    public java.lang.String errorMessage;
    @Field(id = 2, name = "reason", required = false)
    public RegistrationErrorReason reason;

    public RegistrationException() {
    }
}
