package com.solrolor.bonbon.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object EmailUtils {

    fun sendEmailIntent(context: Context, email: String, subject: String, body: String, attachments: List<File>?): Intent {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        // Several files switch the intent to ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM;
        // a single file is sent as one stream; null or empty sends none. Each file goes out as a
        // content uri of the app's FileProvider, which the receiving app is granted to read.
        val uris = ArrayList<Uri>()
        attachments?.forEach { file ->
            val uri = FileProvider.getUriForFile(context, context.packageName, file)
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
                    context = fragment.requireContext(),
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
