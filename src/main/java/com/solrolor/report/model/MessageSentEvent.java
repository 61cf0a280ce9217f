/*
 * Builds a message-sent event holding recipient, text and message id under "to", "text" and
 * "msg_id" in the inherited map.
 */
package com.solrolor.report.model;

public class MessageSentEvent extends Event {

    /**
     * The argument order is (to, msgId, text), unlike the read and received events' (text, msgId,
     * from), so positional String arguments are easy to swap.
     */
    public MessageSentEvent(String to, String msgId, String text) {
        setTo(to);
        setText(text);
        setMsg_id(msgId);
    }

    public void setTo(String to) {
        if (to == null) {
            map.remove("to");
        } else {
            map.put("to", to);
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
