package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Set;

/**
 * Every filter here is optional; a null field is left off the wire. Field id 2 has no field, so
 * ids 3 and up must not be renumbered.
 */
public class SearchParams implements Serializable {


    /**
     * Email address
     */
    @Field(id = 1, name = "email", required = false)
    public String email;
    /**
     * First name
     */
    @Field(id = 3, name = "firstName", required = false)
    public String firstName;
    /**
     * Last name
     */
    @Field(id = 4, name = "lastName", required = false)
    public String lastName;
    /**
     * Age
     */
    @Field(id = 5, name = "age", required = false)
    public Integer age;
    /**
     * Education type
     */
    @Field(id = 6, name = "education", required = false)
    public Integer education;
    /**
     * Job type
     */
    @Field(id = 7, name = "job", required = false)
    public Integer job;
    /**
     * Country code
     */
    @Field(id = 8, name = "countryCode", required = false)
    public String countryCode;
    /**
     * User's gender
     */
    @Field(id = 9, name = "gender", required = false)
    public Gender gender;
    /**
     * Offence report keyword
     */
    @Field(id = 10, name = "offenceReportKeyword", required = false)
    public String offenceReportKeyword;
    /**
     * Rekognition type
     */
    @Field(id = 11, name = "rekognitionType", required = false)
    public RekognitionType rekognitionType;
    /**
     * Lower bound of the confidence range
     */
    @Field(id = 12, name = "confidenceFrom", required = false)
    public Long confidenceFrom;
    /**
     * Upper bound of the confidence range
     */
    @Field(id = 13, name = "confidenceTo", required = false)
    public Long confidenceTo;
    /**
     * Main profile description
     */
    @Field(id = 14, name = "tagline", required = false)
    public String tagline;
    /**
     * Profile states to filter by
     */
    @Field(id = 15, name = "state", required = false)
    public Set<UserProfileState> state;
    /**
     * Authentication type to filter by
     */
    @Field(id = 16, name = "authenticationType", required = false)
    public AuthenticationType authenticationType;
    /**
     * Promotion type to filter by
     */
    @Field(id = 17, name = "promotionType", required = false)
    public ManagedPromotionType promotionType;

    public SearchParams() {
    }
}
