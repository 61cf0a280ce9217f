/*
 * Holds a public list of strings, null until a caller assigns it.
 */
package com.solrolor.bus;

import java.util.List;

public class RequestAdditionalFacebookPermission {
    public List<String> permission;
}
