/*
 * Pairs a PurchaseType with a list of country codes. Both are optional Thrift fields and may be
 * null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class SearchFilterCountryDescriptor implements Serializable {


    @Field(id = 1, name = "type", required = false)
    public PurchaseType type;
    @Field(id = 2, name = "countryCodes", required = false)
    public List<String> countryCodes;

    public SearchFilterCountryDescriptor() {
    }
}
