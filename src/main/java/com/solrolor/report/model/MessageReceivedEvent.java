/*
 * Builds a message-received event with the same three string keys as the read event, "from",
 * "text" and "msg_id", in the inherited map; null drops a key.
 */
package com.solrolor.report.model;

public class MessageReceivedEvent extends Event {

    public MessageReceivedEvent(String text, String msgId, String from) {
        setFrom(from);
        setText(text);
        setMsg_id(msgId);
    }

    public void setFrom(String from) {
        // Each setter writes only its own key, so the constructor's call order has no effect on
        // the resulting map.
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

    public void setMsg_id(String msg_id) {
        if (msg_id == null) {
            map.remove("msg_id");
        } else {
            map.put("msg_id", msg_id);
        }
    }

}
