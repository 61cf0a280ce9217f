/*
 * Names a promo code string together with the purchase type it targets; either field may be
 * absent.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PromoCodeDescriptor implements Serializable {

	@Field(name = "type", id = 1, required = false)
	public PurchaseType type;

	@Field(name = "promo", id = 2, required = false)
	public String promo;

}
