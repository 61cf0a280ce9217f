/*
 * Declares an empty class that holds no members and maps nothing.
 */
package com.solrolor.bonbon.chat.main.admessage

class AdMessageMapper {
}
