/*
 * Plain record with public fields and a no-argument constructor, the shape the Firebase database
 * needs to map a referral snapshot onto it.
 */
package com.solrolor.bonbon.common.model;

/**
 * A referral record kept under "referral/&lt;inviteeId&gt;" in the Firebase database: who invited
 * the user, and from which device the invite was claimed. An inviterId of 0 means not invited.
 */
public class InviteModel {

    public long inviterId;

    public long inviteeId;

    public String deviceId;

    public InviteModel() {
    }
}
