/*
 * Records one profile purchase: the full purchased profile, which is required, plus an optional
 * type, price and purchase time, any of which may be null after decoding.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PurchaseProfileRecord implements Serializable {

	@Field(name = "profile", id = 1, required = true)
	public FullUserProfile profile;

	@Field(name = "type", id = 2, required = false)
	public PurchaseType type;

	@Field(name = "price", id = 3, required = false)
	public Integer price;

	@Field(name = "purchasedAt", id = 4, required = false)
	public Long purchasedAt;

}
