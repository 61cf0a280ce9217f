/*
 * Base class for bottom-sheet dialogs that wraps a subclass layout in a shared frame with a drag
 * indicator icon. onCreateDialog inflates the frame, clears the sheet host's background, inflates
 * the subclass layout into the frame's container, passes it to setupView, then registers a
 * callback on the sheet's behavior. The callback swaps the indicator between up and down drawables
 * while sliding, restores the rectangle when fully expanded and dismisses when hidden. onStart
 * then forces the sheet to the expanded state.
 */
package com.solrolor.bonbon.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrolor.bonbon.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var parentView: View
    private lateinit var contentView: View
    private var mBehavior: BottomSheetBehavior<View>? = null
    /**
     * Last slideOffset seen by onSlide, compared with the next one to tell the slide direction;
     * starts at 0.
     */
    private var slidingPosition: Float = 0f
    /**
     * Both lookups search the current parentView, so they must not be read before onCreateDialog
     * assigns it.
     */
    private val slidingIcon: ImageView get() =
        parentView.findViewById<ImageView>(
            R.id.icon
        )
    private val container: LinearLayout get() =
        parentView.findViewById<LinearLayout>(
            R.id.container
        )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        parentView = View.inflate(context, R.layout.fragment_base_bottom_sheet, null)
        dialog.setContentView(parentView)
        val parent = parentView.parent as View?
        parent?.setBackgroundColor(ContextCompat.getColor(dialog.context, android.R.color.transparent))
        // After setContentView the frame's parent is the sheet view the behavior is attached to;
        // the non-null cast throws if it has no parent.
        mBehavior = BottomSheetBehavior.from(parentView.parent as View)
        // Because a root is passed, the layout is attached to container and the returned view is
        // container itself, so setupView receives the container.
        contentView = inflater.inflate(getLayoutResourceId(), container)

        setupView(contentView)
        slidingIcon.setImageResource(R.drawable.ic_rectangle)


        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // A rising offset means moving toward expanded, e.g. 0.3 after 0.2 shows the up
                // icon; an equal or lower offset shows down.
                if (slideOffset - slidingPosition > 0) {
                    slidingIcon.setImageResource(R.drawable.up)
                    slidingPosition = slideOffset
                } else {
                    slidingIcon.setImageResource(R.drawable.down)
                    slidingPosition = slideOffset
                }

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    slidingIcon.setImageResource(R.drawable.ic_rectangle)
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        return dialog
    }

    abstract fun setupView(contentView: View)

    abstract fun getLayoutResourceId(): Int

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog has set mBehavior, so the sheet opens fully expanded.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
