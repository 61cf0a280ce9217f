/*
 * Carries a user's private profile flags as a Thrift struct. Only userId is marked required, so
 * any of the three Boolean flags may be null when the peer omits it.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PrivateProfileInformation implements Serializable {

	@Field(name = "userId", id = 1, required = true)
	public Integer userId;

	@Field(name = "guaranteeSigned", id = 2, required = false)
	public Boolean guaranteeSigned;

	@Field(name = "megaflirtRequested", id = 3, required = false)
	public Boolean megaflirtRequested;

	@Field(name = "allowCreateAdventure", id = 4, required = false)
	public Boolean allowCreateAdventure;

}
