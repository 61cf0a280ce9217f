/*
 * Serializable token with seven public fields. Each field is tagged with a Field annotation that
 * gives a sequential id from 1 to 7, the field's own name and required = true. All fields are
 * boxed or object types, so any of them can be null.
 */
package com.solrolor.api.business.auth;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.AuthenticationType;

import java.io.Serializable;

public class AuthenticationToken implements Serializable {

    @Field(id = 1, name = "type", required = true)
    public AuthenticationType type;

    @Field(id = 2, name = "salt1", required = true)
    public Long salt1;

    @Field(id = 3, name = "uniqueKey", required = true)
    public String uniqueKey;

    @Field(id = 4, name = "salt2", required = true)
    public Long salt2;

    @Field(id = 5, name = "created", required = true)
    public Long created;

    @Field(id = 6, name = "salt3", required = true)
    public Long salt3;

    @Field(id = 7, name = "expire", required = true)
    public Long expire;
}
