/*
 * Shows the stars introduction in a custom dialog. It inflates the layout, fills the banner and
 * texts from StarsTextProvider, and wraps the view in a non-cancellable AlertDialog. Only the
 * call-to-action text can dismiss it.
 */
package com.solrolor.bonbon.stars.ui

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.stars.common.StarsTextProvider

class StarsIntroductionDialogCreator(
    private val starsFragment: StarsFragment,
    private val starsTextProvider: StarsTextProvider
) {

    fun show() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so show
        // must run while it is.
        val dialogView =
            LayoutInflater.from(starsFragment.requireActivity()).inflate(R.layout.dialog_stars_introduction, null)
        dialogView.findViewById<AppCompatImageView>(R.id.banner_image_view).setImageResource(R.drawable.talent_intro)
        dialogView.findViewById<TextView>(R.id.primary_text_view).text = starsTextProvider.starsIntroductionTitle()
        dialogView.findViewById<TextView>(R.id.secondary_text_view).text = starsTextProvider.starsIntroductionMessage()
        val dialog = AlertDialog.Builder(starsFragment.requireActivity())
            .setView(dialogView)
            .setCancelable(false)
            .create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ctaTextView = dialogView.findViewById<TextView>(R.id.ok_text_view)
        ctaTextView.text = starsTextProvider.starsIntroductionCta()
        ctaTextView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
