/*
 * Clips the drawing of its children to the largest circle centred in the view, so the content
 * appears circular whatever the aspect ratio.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class CircularFrameLayout : FrameLayout {
    private val clipPath by lazy { Path() }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun dispatchDraw(canvas: Canvas?) {
        val halfWidth = measuredWidth / 2f
        val halfHeight = measuredHeight / 2f

        // The path object is reused, so reset clears the circle from the previous draw.
        clipPath.reset()
        // The radius is the smaller half-side. For example, a 200×100 view gets a circle of radius
        // 50 centred at (100, 50).
        val radius = Math.min(halfWidth, halfHeight)
        clipPath.addCircle(halfWidth, halfHeight, radius, Path.Direction.CW)
        canvas?.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
