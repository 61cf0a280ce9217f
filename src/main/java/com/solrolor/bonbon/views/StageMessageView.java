/*
 * Keeps the last stage it was given and maps that stage to an image resource, with a red tint in
 * one case. Every change clears the previous tint first, so only the current error state shows
 * red.
 */
package com.solrolor.bonbon.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.solrolor.bonbon.R;
import com.solrolor.objects.chat.StageMessage;

/**
 * Small status icon under a sent chat message. changeStage picks the icon for the message's
 * delivery stage: pending while sending, received once the server took it, viewed once delivered,
 * and the pending icon tinted red after a send error. Received messages show nothing.
 */
public class StageMessageView extends AppCompatImageView {

    /**
     * Stored before any early return, so getStage also returns null after a null change.
     */
    private StageMessage stage;

    public StageMessageView(Context context) {
        super(context);
    }

    public StageMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StageMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StageMessage getStage() {
        return stage;
    }

    /**
     * A null stage clears the icon.
     */
    public void changeStage(StageMessage stage) {
        this.stage = stage;
        // Without this, a message that failed and was then sent again would keep the red filter on
        // its new icon.
        clearColorFilter();
        if (stage == null) {
            // A transparent image is set rather than changing visibility, so the view's visibility
            // is left as it was.
            setImageResource(android.R.color.transparent);
            return;
        }
        switch (stage) {
            case SENDING:
            // Sending and pending share the pending icon.
            case PENDING:
                setImageResource(R.drawable.vc_ic_chat_message_status_pending);
                break;
            case SENT_SUCCESS:
                setImageResource(R.drawable.vc_ic_chat_message_status_received);
                break;
            case DELIVERED:
                setImageResource(R.drawable.vc_ic_chat_message_status_viewed);
                break;
            case SENT_ERROR:
                setImageResource(R.drawable.vc_ic_chat_message_status_pending);
                // The error case reuses the pending icon and marks it only by colour.
                setColorFilter(ContextCompat.getColor(getContext(), R.color.red));
                break;
            case INCOME_MESSAGE:
            // Any stage not listed falls through to the same blank image as incoming messages.
            default:
                setImageResource(android.R.color.transparent);
                break;
        }
    }
}
