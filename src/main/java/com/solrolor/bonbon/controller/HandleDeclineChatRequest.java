/*
 * Shows a confirmation dialog before a chat request is declined, with the reason filled into the
 * message and a never-ask-again checkbox. Both buttons save the checkbox state to shared
 * preferences, so the choice is kept whether the user confirms or cancels. Only the yes button
 * then calls the caller's listener, and only if one was given.
 */
package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.AlertDialogUtils;

public class HandleDeclineChatRequest {

    public void declineChatRequest(final Activity activity, String reason, DialogInterface.OnClickListener listener) {
        // Inflated with a null parent because the view is handed to the dialog as its custom
        // content.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_decline_chat_request, null);

        TextView message = view.findViewById(R.id.tvMessage);
        TextView title = view.findViewById(R.id.tvTitle);

        title.setText(activity.getString(R.string.decline_chat_request_dialog_title));
        message.setText(activity.getString(R.string.decline_chat_request_dialog_message, reason));

        // The checkbox is read when a button is clicked, not when the dialog opens.
        final CheckBox checkBoxNoShowAgain = view.findViewById(R.id.neverAskAgainCheckBox);

        AlertDialogUtils.showAlertWithCustomView(activity, null, view, R.string.literal_yes, (dialog, id) -> {
            SharedPreferenceUtils.setDoNotShowDeclineChatRequestDialog(activity, checkBoxNoShowAgain.isChecked());
            if (listener != null) {
                listener.onClick(dialog, id);
            }
        }, R.string.cancel, (dialog, id) -> SharedPreferenceUtils.setDoNotShowDeclineChatRequestDialog(activity, checkBoxNoShowAgain.isChecked()));
    }
}
