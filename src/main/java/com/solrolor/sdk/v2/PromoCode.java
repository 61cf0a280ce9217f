/*
 * Describes a promo code: the code string, its start and expiry times, the product it grants, and
 * an optional distributor, activation cap and creator. The first four fields are marked required.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.solrolor.sdk.v2.payments.Product;

import java.io.Serializable;

public class PromoCode implements Serializable {

	@Field(name = "code", id = 1, required = true)
	public String code;

	@Field(name = "startTime", id = 2, required = true)
	public Long startTime;

	@Field(name = "expireTime", id = 3, required = true)
	public Long expireTime;

	@Field(name = "product", id = 4, required = true)
	public Product product;

	@Field(name = "distributorId", id = 5, required = false)
	public Integer distributorId;

	/**
	 * Null when the peer sends no activation cap, since the field is optional.
	 */
	@Field(name = "activationLimit", id = 6, required = false)
	public Integer activationLimit;

	@Field(name = "createdBy", id = 7, required = false)
	public String createdBy;

}
