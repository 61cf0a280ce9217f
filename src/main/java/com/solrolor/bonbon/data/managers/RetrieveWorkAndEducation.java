/*
 * Holds a user's work and school text, both defaulting to empty, plus a success flag and user id.
 */
package com.solrolor.bonbon.data.managers;

public class RetrieveWorkAndEducation {

    public String work = "";
    public String school = "";

    public boolean isSuccess;
    public long userId;
    public Object userData;
}
