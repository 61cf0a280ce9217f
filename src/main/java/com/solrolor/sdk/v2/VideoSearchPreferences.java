/*
 * Holds video search filters. The ids are 1 to 4 and every field is optional; countryCodes is a
 * Set, so a repeated code is kept once.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.Set;

public class VideoSearchPreferences implements Serializable {
    @Field(id = 1, name = "ageMin", required = false)
    public Integer ageMin;
    @Field(id = 2, name = "ageMax", required = false)
    public Integer ageMax;
    @Field(id = 3, name = "countryCodes", required = false)
    public Set<String> countryCodes;
    @Field(id = 4, name = "gender", required = false)
    public Gender gender;
}
