/*
 * Struct of optional offset, pageSize and pageNum integers; offset and pageNum can both express a
 * position, and each may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Paging implements Serializable {
  @Field(
      id = 1,
      name = "offset",
      required = false
  )
  public Integer offset;

  @Field(
      id = 2,
      name = "pageSize",
      required = false
  )
  public Integer pageSize;

  @Field(
      id = 3,
      name = "pageNum",
      required = false
  )
  public Integer pageNum;
}
