package com.solrolor.bonbon.contactus.v2

/**
 * Holds no members.
 */
object Params
