package com.solrolor.bonbon.common.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

object EmailUtils {

    fun sendEmailIntent(email: String, subject: String, body: String, attachments: List<File>?): Intent {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        // Several files switch the intent to ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM;
        // a single file is sent as one stream; null or empty sends none.
        val uris = ArrayList<Uri>()
        attachments?.forEach { file ->
            val uri = Uri.fromFile(file)
            uris.add(uri)
        }
        if (uris.size > 1) {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        } else if (uris.size == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris[0])
        }

        return intent
    }

    fun sendEmail(
        fragment: Fragment,
        chooserText: String,
        email: String,
        subject: String,
        body: String,
        attachments: List<File>? = null,
    ) {

        // The chooser lets the user pick any app that accepts the text/plain send intent rather than
        // binding to one mail client.
        fragment.startActivity(
            Intent.createChooser(
                sendEmailIntent(
                    email = email,
                    subject = subject,
                    body = body,
                    attachments = attachments,
                ),
                chooserText
            )
        )
    }
}
