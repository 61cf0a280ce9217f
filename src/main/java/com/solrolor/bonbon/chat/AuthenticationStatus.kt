/*
 * Two-state flag telling whether the user is signed in or out.
 */
package com.solrolor.bonbon.chat

enum class AuthenticationStatus {
    SIGNED_IN, SIGNED_OUT
}
