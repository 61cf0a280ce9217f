/*
 * Builds and shows one-off dialogs with custom layouts in three variants: image with title,
 * message and two buttons; title and message with two labelled buttons; and title and message with
 * a single button. Each method inflates its layout, fills the text views, wraps the layout in an
 * AlertDialog and clears its window background. It then wires each button to run the caller's
 * callback before dismissing, and shows the dialog. Nothing is kept between calls, so every call
 * creates a new dialog.
 */
package com.solrolor.bonbon.views.vc

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.solrolor.bonbon.R

class BaseDialog {

    /**
     * A null confirmText keeps the OK label from the layout; both callbacks default to doing
     * nothing.
     */
    fun show(activity: Activity, @DrawableRes icon: Int, title: String, message: String,
             confirmText: String? = null, confirm: () -> Unit = {}, cancel: () -> Unit = {}) {
        // Inflated with no parent because the AlertDialog becomes the container through setView
        // below.
        val dialogRoot = LayoutInflater.from(activity).inflate(R.layout.dialog_base, null)

        dialogRoot.findViewById<AppCompatImageView>(R.id.image_view)
                .setImageResource(icon)

        dialogRoot.findViewById<TextView>(R.id.primary_text_view).text = title
        dialogRoot.findViewById<TextView>(R.id.secondary_text_view).text = message

        val dialog = AlertDialog.Builder(activity)
                .setView(dialogRoot)
                .create()
        // Makes the default window background transparent so only the inflated layout's own
        // drawing shows; the safe call skips this if there is no window.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The callback runs before dismiss, so it sees the dialog still open, and either button
        // closes the dialog.
        dialogRoot.findViewById<TextView>(R.id.cancel_text_view).setOnClickListener {
            cancel()
            dialog.dismiss()
        }

        dialogRoot.findViewById<TextView>(R.id.ok_text_view).apply {
            confirmText?.let { text = confirmText }
            setOnClickListener {
                confirm()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Both button labels are required here; a null callback means the button only dismisses.
     */
    fun showTitleMessageConfirmCancel(activity: Activity, title: String, message: String, cta: String, cancelText: String,
                                      confirm: (() -> Unit)?, cancel: (() -> Unit)?) {
        val dialogRoot = LayoutInflater.from(activity).inflate(R.layout.dialog_base_no_image, null)

        dialogRoot.findViewById<TextView>(R.id.primary_text_view).text = title
        dialogRoot.findViewById<TextView>(R.id.secondary_text_view).text = message

        val dialog = AlertDialog.Builder(activity)
                .setView(dialogRoot)
                .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogRoot.findViewById<TextView>(R.id.ok_text_view).apply {
            text = cta
            setOnClickListener {
                confirm?.invoke()
                dialog.dismiss()
            }
        }
        dialogRoot.findViewById<TextView>(R.id.cancel_text_view).apply {
            text = cancelText
            setOnClickListener {
                cancel?.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
    }


    fun showTitleMessageConfirm(activity: Activity, title: String, message: String, cta: String,
                                confirm: (() -> Unit)?) {
        // Only the OK button gets a listener in this variant; any other buttons in this layout are
        // left unwired.
        val dialogRoot = LayoutInflater.from(activity).inflate(R.layout.dialog_talent_occupied, null)

        dialogRoot.findViewById<TextView>(R.id.primary_text_view).text = title
        dialogRoot.findViewById<TextView>(R.id.secondary_text_view).text = message

        val dialog = AlertDialog.Builder(activity)
                .setView(dialogRoot)
                .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogRoot.findViewById<TextView>(R.id.ok_text_view).apply {
            text = cta
            setOnClickListener {
                confirm?.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
