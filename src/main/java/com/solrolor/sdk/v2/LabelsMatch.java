/*
 * One label condition: a label name, a MatchOperator and the string values it is tested against.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class LabelsMatch implements Serializable {
  /**
   * Initialised to true at construction, unlike the other fields, which start null.
   */
  @Field(
      id = 1,
      name = "includeUnset",
      required = false
  )
  public Boolean includeUnset = true;

  @Field(
      id = 2,
      name = "label",
      required = false
  )
  public String label;

  @Field(
      id = 3,
      name = "operator",
      required = false
  )
  public MatchOperator operator;

  @Field(
      id = 4,
      name = "values",
      required = false
  )
  public List<String> values;
}
