/*
 * Single-field Thrift struct returned by StreamingService.settings, holding an optional
 * signalCollection string.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class StreamingSettings implements Serializable {
    @Field(id = 1, name = "signalCollection", required = false)
    public String signalCollection;
}
