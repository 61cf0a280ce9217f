/*
 * Thrift struct wrapping a single optional PurchaseType, with no other data or behavior.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class SuggestionRefreshDescriptor implements Serializable {
    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;
}
