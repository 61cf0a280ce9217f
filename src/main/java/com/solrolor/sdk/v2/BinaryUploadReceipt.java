/*
 * Holds the reply to a binary upload: the stored object's id and a presigned URL, both flagged
 * required, plus an optional Long size limit and a Short remaining quota.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class BinaryUploadReceipt
        implements Serializable
{

    @Field(id = 1, name = "binaryId", required = true)
    public String binaryId;

    @Field(id = 2, name = "presignedUrl", required = true)
    public String presignedUrl;

    @Field(id = 3, name = "maxSize", required = false)
    public Long maxSize;

    @Field(id = 4, name = "quotaLeft", required = false)
    public Short quotaLeft;
}
