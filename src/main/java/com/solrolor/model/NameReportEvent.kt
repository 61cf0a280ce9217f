/*
 * Event subtype constructed from a name, which is not kept as a property.
 */
package com.solrolor.model

import com.solrolor.report.model.Event

class NameReportEvent(name: String) : Event()
