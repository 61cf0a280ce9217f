/*
 * Carries a full user profile with optional timestamps for a reference to it and for the opposite
 * reference. Each field is addressed on the wire by its Thrift field id.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ReferencedProfile implements Serializable {


    /**
     * Only profile is required; the four Long timestamps are boxed, so an absent value reads as
     * null rather than zero.
     */
    @Field(id = 1, name = "profile", required = true)
    public FullUserProfile profile;
    @Field(id = 2, name = "referenceCreated", required = false)
    public Long referenceCreated;
    @Field(id = 3, name = "referenceFade", required = false)
    public Long referenceFade;
    @Field(id = 4, name = "referenceExpire", required = false)
    public Long referenceExpire;
    @Field(id = 5, name = "oppositeReferenceFade", required = false)
    public Long oppositeReferenceFade;
    @Field(id = 6, name = "oppositeReferenceExpire", required = false)
    public Long oppositeReferenceExpire;

    public ReferencedProfile() {
    }
}
