/*
 * Carries a snackbar message with an optional title and image URL.
 */
package com.solrolor.bus

data class ShowSnackbarMessageEvent(val message: String, val title: String?, val imageUrl: String?)
