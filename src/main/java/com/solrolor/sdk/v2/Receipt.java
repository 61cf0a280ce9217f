/*
 * Store receipt data: which payment system issued it, the product id, and the purchase and expiry
 * timestamps as Long values. All four fields are optional and may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.payments.PaymentSystemType;

import java.io.Serializable;

public class Receipt implements Serializable {

	@Field(name = "provider", id = 1, required = false)
	public PaymentSystemType provider;

	@Field(name = "productId", id = 2, required = false)
	public String productId;

	@Field(name = "purchasedAt", id = 3, required = false)
	public Long purchasedAt;

	@Field(name = "expiresAt", id = 4, required = false)
	public Long expiresAt;

}
