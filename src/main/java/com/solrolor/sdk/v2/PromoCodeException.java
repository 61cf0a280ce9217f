/*
 * Promo code error whose text travels in errorMessage, separate from getMessage().
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

public class PromoCodeException extends Exception {

	@Field(name = "errorMessage", id = 1, required = false)
	public String errorMessage;

}
