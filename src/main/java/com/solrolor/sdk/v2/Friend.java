/*
 * Pairs a friend's full profile with a Long referenceTime; both fields are optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

/**
 * A user added via {@link FriendService#add}
 */
public class Friend implements Serializable {
	@Field(id = 1, name = "profile")
	public FullUserProfile profile;
	@Field(id = 2, name = "referenceTime")
	public Long referenceTime;
}
