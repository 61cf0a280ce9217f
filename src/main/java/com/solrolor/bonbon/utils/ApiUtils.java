/*
 * Turns a query string into a map whose keys gain an X-GA- prefix; for a=1&b&c=2=3 only a=1
 * survives, as X-GA-a mapped to 1, and a repeated key keeps its last value.
 */
package com.solrolor.bonbon.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for mapping API's requests
 */
@SuppressWarnings("unused")
public class ApiUtils {

  public static Map<String, String> getQueryMap(String query) {
    String[] params = query.split("&");
    Map<String, String> map = new HashMap<>();
    for (String param : params) {
      String[] entry = param.split("=");
      if (entry.length == 2) {
        map.put("X-GA-" + entry[0], entry[1]);
      }
    }
    return map;
  }
}
