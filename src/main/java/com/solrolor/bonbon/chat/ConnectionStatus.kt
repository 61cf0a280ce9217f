/*
 * Lists connection states, from disconnected through connecting to authenticated.
 */
package com.solrolor.bonbon.chat

enum class ConnectionStatus {
  DISCONNECTED,
  CONNECTING,
  AUTHENTICATED
}
