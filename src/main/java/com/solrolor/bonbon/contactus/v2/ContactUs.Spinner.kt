package com.solrolor.bonbon.contactus.v2

/**
 * Declared covariant, so a Spinner<Issue> can be used where a Spinner<Any> is expected.
 */
interface Spinner<out T> {
    fun value(): T
}
