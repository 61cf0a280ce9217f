/*
 * Describes an adventure as a Thrift struct: its id, a description, the organizer's profile, lists
 * of applicants and approved applicants, and an update time.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class Adventure implements Serializable {
    /**
     * The only required field; every other field may be null.
     */
    @Field(id = 1, name = "adventureId", required = true)
    public Integer adventureId;
    @Field(id = 2, name = "adventureDescription", required = false)
    public AdventureDescription adventureDescription;
    @Field(id = 3, name = "organizer", required = false)
    public FullUserProfile organizer;
    @Field(id = 4, name = "applicants", required = false)
    public List<FullUserProfile> applicants;
    @Field(id = 5, name = "approvedApplicants", required = false)
    public List<FullUserProfile> approvedApplicants;
    /**
     * A boxed Long, so an unset time reads as null rather than 0.
     */
    @Field(id = 6, name = "updatedTime", required = false)
    public Long updatedTime;
}
