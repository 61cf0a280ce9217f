/*
 * Struct holding an optional list of LabelsMatch conditions; MatchMakerSearchSettings carries a
 * list of these.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class LabelOptions implements Serializable {
  @Field(
      id = 1,
      name = "matches",
      required = false
  )
  public List<LabelsMatch> matches;
}
