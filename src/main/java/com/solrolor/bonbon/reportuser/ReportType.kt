/*
 * Three report categories; their declaration order indexes the report_reason string array.
 */
package com.solrolor.bonbon.reportuser

enum class ReportType(value: Int) {
    INAPPROPRIATE_PHOTOS(0),
    SPAM(1),
    OTHER(2)
}
