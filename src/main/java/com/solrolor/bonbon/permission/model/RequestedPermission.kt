/*
 * These are the outcomes a single permission request reports to its caller, and one request may
 * report more than one of them.
 */
package com.solrolor.bonbon.permission.model

enum class RequestedPermission {
    GRANTED, DENIED, SHOW_RATIONALE
}
