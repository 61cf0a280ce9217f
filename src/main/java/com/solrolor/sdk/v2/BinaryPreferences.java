/*
 * Carries the size of a binary object plus optional format and dimensions settings; height and
 * width are flagged required in their Thrift annotations, format and dimensions may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BinaryPreferences
        implements Serializable
{

    @Field(id = 1, name = "height", required = true)
    public Integer height;

    @Field(id = 2, name = "width", required = true)
    public Integer width;

    @Field(id = 3, name = "format", required = false)
    public BinaryFormat format;

    @Field(id = 4, name = "dimensions", required = false)
    public BinaryDimensions dimensions;
}
