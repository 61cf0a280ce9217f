/*
 * Pairs a PurchaseType with the id of the sending user; both fields are optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class FlirtDescriptor implements Serializable {
	@Field(id = 1, name = "type")
	public PurchaseType type;
	@Field(id = 2, name = "fromUserId")
	public Integer fromUserId;
}
