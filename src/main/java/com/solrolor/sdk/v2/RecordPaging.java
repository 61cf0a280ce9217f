/*
 * Id-based paging parameters, a starting id and a result cap, both optional.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class RecordPaging implements Serializable {

	@Field(name = "fromId", id = 1, required = false)
	public Integer fromId;

	@Field(name = "maxResults", id = 2, required = false)
	public Integer maxResults;

}
