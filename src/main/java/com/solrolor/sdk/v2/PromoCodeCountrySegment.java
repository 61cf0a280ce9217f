/*
 * Sets an activation limit for promo codes in one country; both the country code and the limit are
 * required fields.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class PromoCodeCountrySegment implements Serializable {

	@Field(name = "countryCode", id = 1, required = true)
	public String countryCode;

	@Field(name = "activationLimit", id = 2, required = true)
	public Integer activationLimit;

}
