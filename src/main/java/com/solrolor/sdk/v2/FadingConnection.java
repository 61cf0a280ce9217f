/*
 * Holds a user id with two Long values, fade and expire, each an optional numbered field with no
 * logic attached.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class FadingConnection implements Serializable {
	@Field(id = 1, name = "userId")
	public Integer userId;
	@Field(id = 2, name = "fade")
	public Long fade;
	@Field(id = 3, name = "expire")
	public Long expire;
}
