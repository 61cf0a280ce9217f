/*
 * Draws a horizontal row of segments as plain child views, one per count, each colored with the
 * progress or background color depending on its index versus progress. The init block reads size,
 * spacing, colors and mode from attributes and then calls bindViews to build the children.
 * setCount rebuilds them, while setProgress only recolors existing children in place, so it relies
 * on bindViews having created them.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.view.R

class HorizontalProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Set once from the progress_type attribute; PROGRESS fills every segment up to progress,
     * while SELECTION highlights only the segment at progress.
     */
    private var type: Type
    private var margin = 100f
    private var count = 0
    /**
     * Index of the last filled segment, or of the selected one; setProgress reads the old value
     * before it overwrites it.
     */
    private var progress = 0
    private var colorBackground = 0
    private var colorProgress = 0
    /**
     * Zero width makes the segments share the row equally by weight; zero height makes them match
     * the parent's height.
     */
    private var progressWidth = 0f
    private var progressHeight = 0f
    /**
     * Replaces all children. A segment is filled when index <= progress, so progress 0 already
     * fills the first one; with count 4 and progress 1, segments 0 and 1 get colorProgress and
     * segments 2 and 3 get colorBackground.
     */
    private fun bindViews() {
        removeAllViews()
        for (index in 0 until count) {
            this.addView(view(
                    if (index <= progress) colorProgress else colorBackground,
                    progressWidth,
                    progressHeight,
                    margin)
            )
        }
    }

    private fun view(@ColorInt color: Int, width: Float, height: Float, spaceEnd: Float): View {
        val view = View(context)
        val layoutParams = LayoutParams(width.toInt(),
                if (height == 0f) LayoutParams.MATCH_PARENT else height.toInt())
        layoutParams.marginEnd = spaceEnd.toInt()
        if (width == 0f) {
            layoutParams.weight = 1f
        }
        view.layoutParams = layoutParams
        view.background = backgroundDrawable(color)
        return view
    }

    private fun backgroundDrawable(@ColorInt color: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = DimenUtils.dpToPx(context, 1.5f)
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    fun setProgress(progress: Int) {
        when (type) {
            // Every index below count must have a child, as built by bindViews.
            Type.PROGRESS -> for (index in 0 until count) {
                val child = getChildAt(index)
                child.background = if (index <= progress) backgroundDrawable(colorProgress)
                else backgroundDrawable(colorBackground)
            }
            // Clears the old selection, whose index may have no child (the safe call covers that),
            // then colors the new one; moving from 2 to 3 turns segment 2 back to colorBackground
            // and segment 3 to colorProgress.
            Type.SELECTION -> {
                val currentSelected = getChildAt(this.progress)
                currentSelected?.background = backgroundDrawable(colorBackground)
                val newSelected = getChildAt(progress)
                newSelected.background = backgroundDrawable(colorProgress)
            }
        }
        this.progress = progress
    }

    fun setCount(count: Int) {
        this.count = count
        // Resetting to 0 means the rebuilt row starts with only its first segment filled.
        progress = 0
        bindViews()
    }

    enum class Type(val value: Int) {
        PROGRESS(0),
        SELECTION(1);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the value.
             */
            fun from(value: Int): Type = values().first { it.value == value }
        }
    }

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarView)
        count = typed.getInt(R.styleable.HorizontalProgressBarView_progress_count, 0)
        progress = typed.getInt(R.styleable.HorizontalProgressBarView_progress_progress, 0)
        if (progress > 0) {
            progress = -1
        }
        colorBackground = typed.getColor(R.styleable.HorizontalProgressBarView_progress_backgroundColor,
                Color.GRAY)
        colorProgress = typed.getColor(R.styleable.HorizontalProgressBarView_progress_progressColor,
                Color.WHITE)
        margin = typed.getDimension(R.styleable.HorizontalProgressBarView_progress_margin, 100f)
        progressWidth = typed.getDimension(R.styleable.HorizontalProgressBarView_progress_progressWidth, 0f)
        progressHeight = typed.getDimension(R.styleable.HorizontalProgressBarView_progress_progressHeight, 0f)
        type = Type.from(typed.getInt(R.styleable.HorizontalProgressBarView_progress_type, 0))
        typed.recycle()
        orientation = HORIZONTAL
        bindViews()
    }
}
