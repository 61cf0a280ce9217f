/*
 * Describes one binary upload as a Thrift struct: owner id and filename are flagged required,
 * while the object type and replaceBinaryId are optional and may be left null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BinaryUploadRequest
        implements Serializable
{

    @Field(id = 1, name = "ownerId", required = true)
    public Integer ownerId;

    @Field(id = 2, name = "type", required = false)
    public BinaryObjectType type;

    @Field(id = 3, name = "filename", required = true)
    public String filename;

    @Field(id = 4, name = "replaceBinaryId", required = false)
    public String replaceBinaryId;
}
