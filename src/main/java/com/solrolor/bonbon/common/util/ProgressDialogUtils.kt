/*
 * Builds and shows a cancelable dialog entirely in code, with an indeterminate spinner beside a
 * text taken from a string resource. A horizontal LinearLayout holds the ProgressBar and the
 * TextView, an AlertDialog wraps that row, and after show() the window is resized to fit its
 * content. The caller gets back a Dialog that is already showing and is responsible for dismissing
 * it.
 */
package com.solrolor.bonbon.common.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ProgressDialogUtils {

    fun showProgressDialog(activity: Activity, textResId: Int): Dialog {

        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(30, 30, 30, 30)
            gravity = Gravity.CENTER
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER

        // This params instance is also assigned to the ProgressBar below, so a change to it
        // affects both views.
        linearLayout.layoutParams = layoutParams

        val progressBar = ProgressBar(activity).apply {
            isIndeterminate = true
            // The 30 of right padding separates the spinner from the text; setPadding takes raw
            // pixels, not dp.
            setPadding(0, 0, 30, 0)
            this.layoutParams = layoutParams
        }

        val layoutParamsText = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParamsText.gravity = Gravity.CENTER

        val tvText = TextView(activity).apply {
            text = activity.getString(textResId)
            setTextColor(Color.parseColor("#000000"))
            textSize = 20f
            this.layoutParams = layoutParamsText
        }

        linearLayout.addView(progressBar)
        linearLayout.addView(tvText)

        val dialogBuilder = AlertDialog.Builder(activity).apply {
            // Being cancelable, the dialog can be closed with Back, so callers cannot assume it
            // stays up until they dismiss it.
            setCancelable(true)
            setView(linearLayout)
        }

        // The window is resized only after show(); copyFrom keeps the other window attributes
        // while width and height become WRAP_CONTENT.
        return dialogBuilder.create().apply {
            show()
            window?.let { window ->
                val layoutParams = WindowManager.LayoutParams().apply {
                    copyFrom(window.attributes)
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                window.attributes = layoutParams
            }
        }
    }
}
