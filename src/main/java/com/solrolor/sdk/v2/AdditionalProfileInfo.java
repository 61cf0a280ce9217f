/*
 * Holds optional profile details as a Thrift struct: tagline, employer and school as text, Integer
 * codes for height, education, job, race, religion and seeking, and a list of background info
 * entries.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class AdditionalProfileInfo implements Serializable {
    @Field(id = 1, name = "tagline", required = false)
    public String tagline;
    /**
     * The String education and job fields at ids 2 and 3 sit beside Integer fields with similar
     * names at ids 5 and 6. The Thrift field ids, not the Java names, identify each field, so ids
     * must stay fixed.
     */
    @Field(id = 2, name = "deprecatedEducation", required = false)
    public String deprecatedEducation;
    @Field(id = 3, name = "deprecatedJob", required = false)
    public String deprecatedJob;
    @Field(id = 4, name = "height", required = false)
    public Integer height;
    @Field(id = 5, name = "education", required = false)
    public Integer education;
    @Field(id = 6, name = "job", required = false)
    public Integer job;
    @Field(id = 7, name = "race", required = false)
    public Integer race;
    @Field(id = 8, name = "religion", required = false)
    public Integer religion;
    @Field(id = 9, name = "seeking", required = false)
    public Integer seeking;
    @Field(id = 10, name = "employer", required = false)
    public String employer;
    @Field(id = 11, name = "school", required = false)
    public String school;
    @Field(id = 12, name = "backgroundInfos", required = false)
    public List<UserBackgroundInfo> backgroundInfos;
}
