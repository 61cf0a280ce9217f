/*
 * Shows a tooltip anchored to a view through the ViewTooltip library, with a custom inflated
 * layout that holds a message and an optional title. show converts fixed dp sizes to pixels and
 * maps this class's Position and Align enums to the library's. It then builds and shows the
 * tooltip and keeps the returned view so that dismiss can remove it. Only the newest tooltip is
 * kept: calling show again replaces the stored reference, so dismiss then removes only that one.
 */
package com.solrolor.bonbon.views

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.github.florent37.viewtooltip.ViewTooltip
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.view.R

class ToolTip {

    enum class Position {
        TOP, RIGHT, BOTTOM, LEFT
    }

    enum class Align {
        START, CENTER, END
    }

    /**
     * Set by show and read by dismiss; null until the first show.
     */
    private var currentTooltip: ViewTooltip.TooltipView? = null

    fun show(activity: Activity,
             view: View,
             message: String,
             title: String = "",
             @ColorInt background: Int,
             position: Position,
             align: Align,
             verticalOffset: Int = 0,
             horizontalOffset: Int = 0,
             distanceWithView: Int = 0,
             duration: Long = DURATION_DEFAULT) {

        // The application context is used only to convert dp and to inflate the content view; the
        // library itself gets the activity.
        val context: Context = activity.applicationContext

        // toInt truncates the pixel value; for example, at density 2.75, 12 dp gives 33 px and 8
        // dp gives 22 px.
        val horizontalPadding = DimenUtils.dpToPx(context, HORIZONTAL_PADDING).toInt()
        val verticalPadding = DimenUtils.dpToPx(context, VERTICAL_PADDING).toInt()
        val corner = DimenUtils.dpToPx(context, CORNER).toInt()
        // The arrow is 8 dp tall and 12 dp wide.
        val arrowHeight = DimenUtils.dpToPx(context, 8f).toInt()
        val arrowWidth = DimenUtils.dpToPx(context, 12f).toInt()

        // Falls back to horizontalOffset when no verticalOffset is given
        val offset = if (verticalOffset == 0) horizontalOffset else verticalOffset

        // The bottom padding is twice the vertical padding (16 dp against 8 dp at the top), and
        // one offset sets both arrow margins. A tap hides the tooltip, and it also hides after
        // duration ms, which is 4000 by default.
        currentTooltip = ViewTooltip
                .on(activity, view)
                .position(mapPosition(position))
                .customView(getToolTipView(context, message, title))
                .color(background)
                .clickToHide(true)
                .align(mapAlign(align))
                .padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding * 2)
                .corner(corner)
                .duration(duration)
                .distanceWithView(distanceWithView)
                .arrowSourceMargin(offset)
                .arrowTargetMargin(offset)
                .arrowHeight(arrowHeight)
                .arrowWidth(arrowWidth)
                .withShadow(false)
                .show()
    }

    /**
     * Does nothing when show has never been called.
     */
    fun dismiss() = currentTooltip?.removeNow()

    /**
     * Inflated with no parent; the title view is made visible only when title is non-empty,
     * otherwise it keeps the layout's own visibility.
     */
    private fun getToolTipView(context: Context, message: String, title: String): View {
        val view = View.inflate(context, R.layout.view_tooltip, null)
        val titleTextView = view.findViewById<TextView>(R.id.tooltip_title_text_view)
        if (title.isNotEmpty()) {
            titleTextView.text = title
            titleTextView.visibility = View.VISIBLE
        }

        view.findViewById<TextView>(R.id.tooltip_message_text_view).text = message
        return view
    }

    private fun mapPosition(position: Position) = when (position) {
        Position.TOP -> ViewTooltip.Position.TOP
        Position.RIGHT -> ViewTooltip.Position.RIGHT
        Position.BOTTOM -> ViewTooltip.Position.BOTTOM
        Position.LEFT -> ViewTooltip.Position.TOP // Left is rendered as Top
    }

    private fun mapAlign(align: Align) = when (align) {
        Align.START -> ViewTooltip.ALIGN.START
        Align.CENTER -> ViewTooltip.ALIGN.CENTER
        Align.END -> ViewTooltip.ALIGN.END
    }

    /**
     * Sizes are in dp and the duration is in milliseconds.
     */
    companion object {

        private const val HORIZONTAL_PADDING = 12f
        private const val VERTICAL_PADDING = 8f
        private const val CORNER = 10f
        private const val DURATION_DEFAULT = 4000L

    }
}
