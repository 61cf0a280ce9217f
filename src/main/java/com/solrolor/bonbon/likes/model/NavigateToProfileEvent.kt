/*
 * Carries only the userId to navigate to, with data class value equality.
 */
package com.solrolor.bonbon.likes.model

data class NavigateToProfileEvent(val userId: String)
