/*
 * Shows a bottom sheet with an optional title and confirm and cancel buttons, and reports the
 * tapped button to a listener together with a request action code chosen by the caller. Labels
 * come from string resource ids stored in the arguments by newInstance. The lazy properties read
 * those arguments and resolve the strings once, on first access, so that access must come after
 * the dialog is attached. The listener is the host activity, or the target fragment when
 * fromFragment is true; it is set in onAttach and cleared in onDetach.
 */
package com.solrolor.bonbon.views.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrolor.view.R

class SimpleBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set by the as casts in onAttach, which throw if the chosen host does not implement this
     * interface or, in the fragment case, if no target fragment is set.
     */
    private var listener: OnBottomSheetClickListener? = null

    /**
     * Reads as false when the argument or the arguments bundle is missing.
     */
    private val fromFragment: Boolean by lazy { arguments?.getBoolean(EXTRA.FROM_FRAGMENT, false) ?: false }
    /**
     * A resource id of 0, which is also what a missing argument reads as, gives an empty string;
     * onCreateView then hides the title.
     */
    private val title: String by lazy {
        val titleResId = arguments?.getInt(EXTRA.TITLE_RES_ID, 0) ?: 0
        if (titleResId == 0) {
            ""
        } else {
            requireContext().getString(titleResId)
        }
    }
    /**
     * As with the title, an id of 0 gives empty text, but the button stays visible.
     */
    private val positiveText: String by lazy {
        val positiveResId = arguments?.getInt(EXTRA.POSITIVE_RES_ID, 0) ?: 0
        if (positiveResId == 0) {
            ""
        } else {
            requireContext().getString(positiveResId)
        }
    }
    private val negativeText: String by lazy {
        val negativeResId = arguments?.getInt(EXTRA.NEGATIVE_RES_ID, 0) ?: 0
        if (negativeResId == 0) {
            ""
        } else {
            requireContext().getString(negativeResId)
        }
    }
    /**
     * Returned unchanged to onConfirm and onCancel, so that one host can tell its dialogs apart.
     */
    private val requestAction: Int by lazy { arguments?.getInt(EXTRA.REQUEST_ACTION, 0) ?: 0 }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (fromFragment.not()) {
            listener = context as SimpleBottomSheetDialog.OnBottomSheetClickListener
        } else {
            listener = targetFragment as OnBottomSheetClickListener
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_bottom_sheet_simple, container, false)

        val titleTextView = view.findViewById<TextView>(R.id.title_text_view)
        if (title.isNotEmpty()) {
            titleTextView.text = title
        } else {
            titleTextView.visibility = View.GONE
        }

        val confirmTextView = view.findViewById<TextView>(R.id.confirm_text_view)
        confirmTextView.text = positiveText
        // The listener is notified before dismiss; after onDetach it is null, so a tap only
        // dismisses.
        confirmTextView.setOnClickListener {
            listener?.onConfirm(requestAction)
            dismiss()
        }

        val cancelTextView = view.findViewById<TextView>(R.id.cancel_text_view)
        cancelTextView.text = negativeText
        cancelTextView.setOnClickListener {
            listener?.onCancel(requestAction)
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * listener for accept/canceling
     */
    interface OnBottomSheetClickListener {
        fun onConfirm(requestAction: Int)
        fun onCancel(requestAction: Int)
    }

    private object EXTRA {
        const val FROM_FRAGMENT = "fromFragment"
        const val TITLE_RES_ID = "title_res_id"
        const val POSITIVE_RES_ID = "positive_res_id"
        const val NEGATIVE_RES_ID = "negative_res_id"
        const val REQUEST_ACTION = "request_action"
    }

    companion object {

        /**
         * Used as the fragment manager tag for the shown dialog.
         */
        private val TAG = SimpleBottomSheetDialog::class.java.canonicalName

        /**
         * Pass 0 as titleResId to show no title.
         */
        fun newInstance(fromFragment: Boolean, @StringRes titleResId: Int, @StringRes positiveResId: Int, @StringRes negativeResId: Int, action: Int): SimpleBottomSheetDialog {
            val dialog = SimpleBottomSheetDialog()
            val args = Bundle()
            args.putBoolean(EXTRA.FROM_FRAGMENT, fromFragment)
            args.putInt(EXTRA.TITLE_RES_ID, titleResId)
            args.putInt(EXTRA.POSITIVE_RES_ID, positiveResId)
            args.putInt(EXTRA.NEGATIVE_RES_ID, negativeResId)
            args.putInt(EXTRA.REQUEST_ACTION, action)
            dialog.arguments = args
            return dialog
        }

        @JvmStatic
        fun show(fragment: Fragment, fragmentManager: FragmentManager, @StringRes titleResId: Int, @StringRes positiveResId: Int, @StringRes negativeResId: Int, action: Int) {
            val dialog = newInstance(true, titleResId, positiveResId, negativeResId, action)

            // The action also serves as the target request code, and onAttach casts this target
            // fragment to the listener because fromFragment is true.
            dialog.setTargetFragment(fragment, action)
            dialog.show(fragmentManager, TAG)
        }
    }
}
