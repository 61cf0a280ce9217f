/*
 * Holds a user's profile search criteria, read and replaced as one object through SearchService.
 * Every field is optional, so any unset criterion is null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class SearchProfilesSettings implements Serializable {


    /**
     * Takes SearchProfilesType values: 1 is by country, 2 is by distance, 3 is by city.
     */
    @Field(id = 1, name = "searchType", required = false)
    public SearchProfilesType searchType;
    @Field(id = 2, name = "gender", required = false)
    public Gender gender;
    /**
     * The age bounds are boxed Shorts; nothing here checks that fromAge does not exceed toAge.
     */
    @Field(id = 3, name = "fromAge", required = false)
    public Short fromAge;
    @Field(id = 4, name = "toAge", required = false)
    public Short toAge;
    @Field(id = 5, name = "distance", required = false)
    public Integer distance;
    @Field(id = 6, name = "countryCodes", required = false)
    public List<String> countryCodes;
    /**
     * Field ids jump from 6 to 8 and from 15 to 20, so the wire layout follows the ids rather than
     * declaration order; a new field needs an id not already used.
     */
    @Field(id = 8, name = "jobList", required = false)
    public List<Integer> jobList;
    @Field(id = 9, name = "educationList", required = false)
    public List<Integer> educationList;
    @Field(id = 10, name = "fromHeight", required = false)
    public Integer fromHeight;
    @Field(id = 11, name = "toHeight", required = false)
    public Integer toHeight;
    @Field(id = 12, name = "raceList", required = false)
    public List<Integer> raceList;
    @Field(id = 13, name = "religionList", required = false)
    public List<Integer> religionList;
    @Field(id = 14, name = "seekingList", required = false)
    public List<Integer> seekingList;
    @Field(id = 15, name = "backgroundInfoList", required = false)
    public List<Integer> backgroundInfoList;
    /**
     * A set, so each RegionRatingBadge appears at most once.
     */
    @Field(id = 20, name = "badges", required = false)
    public Set<RegionRatingBadge> badges;
    @Field(id = 21, name = "cityIds", required = false)
    public List<String> cityIds;

    public SearchProfilesSettings() {
    }
}
