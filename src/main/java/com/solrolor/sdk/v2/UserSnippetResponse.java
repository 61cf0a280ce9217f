/*
 * Carries a short user summary with Thrift field ids for Firefly serialization; only the user id
 * is marked required, so the other fields may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class UserSnippetResponse implements Serializable  {
	/**
	 * Field ids must match the peer's schema; renumbering one breaks decoding even when the Java
	 * name stays the same.
	 */
	@Field(id = 1, name = "userId", required = true)
	public Integer userId;
	@Field(id = 2, name = "firstName", required = false)
	public String firstName;
	@Field(id = 3, name = "lastName", required = false)
	public String lastName;
	@Field(id = 4, name = "avatarThumbnail", required = false)
	public String avatarThumbnail;
	@Field(id = 5, name = "phone", required = false)
	public String phone;
}
