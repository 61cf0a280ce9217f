/*
 * Pairs a purchase type with the profile id it applies to; both fields are optional and may be
 * null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class ProfilePurchase implements Serializable {

	@Field(name = "type", id = 1, required = false)
	public PurchaseType type;

	@Field(name = "profileId", id = 2, required = false)
	public Integer profileId;

}
