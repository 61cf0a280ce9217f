/*
 * Row for the free-text delete reason. Checking its radio toggle hides the hint, shows and focuses
 * the edit text, and reports the row position. Unchecking clears the text and reports an empty
 * string. Every text edit is forwarded to onTextInputListener. bindReason copies the stored label,
 * input and selection into the views, and raises isBinding while it changes the toggle.
 */
package com.solrolor.bonbon.deleteaccount.list.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.solrolor.bonbon.R
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReason
import com.solrolor.databinding.ItemDeleteAccountReasonUserInputBinding

import timber.log.Timber

class DeleteAccountReasonUserInputViewHolder(
    private val binding: ItemDeleteAccountReasonUserInputBinding,
    val onClickListener: OnClickListener,
    val onTextInputListener: OnTextInputListener
) : BaseDeleteAccountViewHolder(binding.root) {

    interface OnClickListener {
        fun onClick(position: Int)
    }

    interface OnTextInputListener {
        fun onTextInput(text: String)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: OnClickListener,
            onTextInputListener: OnTextInputListener
        ): DeleteAccountReasonUserInputViewHolder {
            return DeleteAccountReasonUserInputViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_delete_account_reason_user_input,
                    parent,
                    false
                ),
                onClickListener,
                onTextInputListener
            )
        }
    }

    /**
     * True only while bindReason is changing the toggle, so the listener can tell a rebind from a
     * user action.
     */
    private var isBinding = false

    init {
        binding.toggleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            binding.hintTextView.isVisible = isChecked.not()
            binding.editText.isVisible = isChecked
            if (isChecked) {
                Timber.e("gei, toggle isChecked")
                // A rebind that checks the row must not report a click or pull up the keyboard;
                // only a user-driven check does.
                if (!isBinding) {
                    onClickListener.onClick(adapterPosition)
                    focusEditText()
                }
            } else {
                Timber.e("gei, toggle NOT isChecked")
                // This branch has no isBinding guard, so a rebind that clears the selection also
                // empties the text and reports an empty string.
                binding.editText.setText("")
                onTextInputListener.onTextInput("")
            }
        }
        // Tapping anywhere on the row selects this reason
        itemView.setOnClickListener {
            Timber.e("gei, toggle, user input click")
            binding.toggleRadioButton.isChecked = true
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change, including the setText calls made in this class, is forwarded as the
                // full current text.
                if (charSequence != null) {
                    onTextInputListener.onTextInput(charSequence.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun focusEditText() {
        // Focus is taken first so the soft keyboard shown next is attached to the edit text.
        binding.editText.requestFocus()
        val inputMethodManager = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun bindReason(deleteAccountReason: DeleteAccountReason) {
        binding.hintTextView.text = deleteAccountReason.text
        // setText fires the watcher and resets the cursor, so it runs only when the stored input
        // differs, for example not on a rebind while the user is typing.
        if (binding.editText.text.toString() != deleteAccountReason.userInput) {
            binding.editText.setText(deleteAccountReason.userInput)
        }
        if (deleteAccountReason.selected != binding.toggleRadioButton.isChecked) {
            isBinding = true
            binding.toggleRadioButton.isChecked = deleteAccountReason.selected
            isBinding = false
        }
    }
}
