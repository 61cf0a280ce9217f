/*
 * Holds the profile data a user supplies. First name, email, gender and birthday are marked
 * required for Thrift; last name is optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class RequiredProfileInfo implements Serializable {


    /**
     * User's first name
     */
    @Field(id = 1, name = "firstName", required = true)
    public java.lang.String firstName;
    /**
     * User's last name
     */
    @Field(id = 2, name = "lastName", required = false)
    public java.lang.String lastName;
    /**
     * User's email
     */
    @Field(id = 3, name = "email", required = true)
    public java.lang.String email;
    /**
     * User's GENDER
     */
    @Field(id = 4, name = "gender", required = true)
    public Gender gender;
    /**
     * User's birthday in Unix timestamp
     */
    @Field(id = 5, name = "birthday", required = true)
    public Long birthday;

    /**
     * The empty constructor leaves every field null, so the caller must set the required fields
     * itself.
     */
    public RequiredProfileInfo() {
    }
}
