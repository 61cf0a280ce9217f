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

        // EXTRA_STREAM holds one value, so each file overwrites the last and only the final
        // attachment is sent; null or empty sends none.
        attachments?.forEach { file ->
            val uri = Uri.fromFile(file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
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

        // The chooser lets the user pick any app that accepts text/plain ACTION_SEND rather than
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
