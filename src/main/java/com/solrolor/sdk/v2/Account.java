/*
 * Holds an account's id, type and balance as a Thrift struct; all three are marked required,
 * though as boxed types they can still hold null in memory.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Account implements Serializable {
    @Field(id = 1, name = "accountId", required = true)
    public Long accountId;
    @Field(id = 2, name = "type", required = true)
    public AccountType type;
    @Field(id = 3, name = "balance", required = true)
    public Long balance;
}
