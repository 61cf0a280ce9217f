/*
 * Three categories of chat message: normal, flirt, and a sent friend request.
 */
package com.solrolor.objects.chat;

public enum TypeMessage {
    NORMAL_MESSAGE,
    FLIRT_MESSAGE,
    FRIEND_REQUEST_SENT
}
