/*
 * Builds a message-read event by storing text, message id and sender in the inherited map under
 * "text", "msg_id" and "from"; a null argument leaves that key out.
 */
package com.solrolor.report.model;

public class MessageReadEvent extends Event {

    public MessageReadEvent(String text, String msgId, String from) {
        setMsg_id(msgId);
        setFrom(from);
        setText(text);
    }

    public void setMsg_id(String msg_id) {
        // Null removes the key rather than storing null, so calling a setter with null later
        // clears a value set earlier.
        if (msg_id == null) {
            map.remove("msg_id");
        } else {
            map.put("msg_id", msg_id);
        }
    }

    public void setFrom(String from) {
        if (from == null) {
            map.remove("from");
        } else {
            map.put("from", from);
        }
    }

    public void setText(String text) {
        if (text == null) {
            map.remove("text");
        } else {
            map.put("text", text);
        }
    }
}
