/*
 * Lists the two contact modes, numbered 0 for bugs and 1 for feedback.
 */
package com.solrolor.bonbon.contactus

enum class ContactUsType(value: Int) {
    REPORT_A_BUG(0),
    GIVE_US_FEEDBACK(1),
}
