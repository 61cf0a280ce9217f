/*
 * Declares a class with no members, state or behaviour.
 */
package com.solrolor.bonbon.chat.logger

class ChatLoggerLauncher {
}
