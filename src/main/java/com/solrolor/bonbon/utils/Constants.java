/*
 * Lists the read permissions requested at Facebook login; Arrays.asList yields a fixed-size list.
 */
package com.solrolor.bonbon.utils;

import java.util.Arrays;
import java.util.List;

public class Constants {
	public static final List<String> FB_PERMISSIONS = Arrays.asList("email");
}
