/*
 * Connects the registration fragment's views to RegistrationViewModel. bind styles the avatar
 * container and turns each click, radio tap and text edit into an Interaction sent to
 * viewModel.interaction. render writes a ViewState back onto the same views. Each write in render,
 * and in the helper extensions at the end, happens only when the view's value differs from the
 * state. This keeps a state that echoes the user's own typing from being written back into the
 * field.
 */
package com.solrolor.bonbon.registration.common

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration.Interaction.AgeClick
import com.solrolor.bonbon.registration.Registration.Interaction.ChoosePhotoClick
import com.solrolor.bonbon.registration.Registration.Interaction.EmailChanged
import com.solrolor.bonbon.registration.Registration.Interaction.FemaleSelected
import com.solrolor.bonbon.registration.Registration.Interaction.MaleSelected
import com.solrolor.bonbon.registration.Registration.Interaction.NicknameChanged
import com.solrolor.bonbon.registration.Registration.Interaction.SaveClick
import com.solrolor.bonbon.registration.Registration.ViewState
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel
import com.solrolor.databinding.FragmentRegistrationBinding

class RegistrationViewBinder(
    private val viewModel: RegistrationViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ViewState, FragmentRegistrationBinding>() {

    override fun bind(view: FragmentRegistrationBinding) {
        with(view) {
            // With clipToOutline on and an oval GradientDrawable as the background, the
            // container's children are clipped to that oval outline over a white fill.
            with(avatarContainer) {
                clipToOutline = true
                val circleShape = GradientDrawable()
                circleShape.shape = GradientDrawable.OVAL
                circleShape.setColor(ContextCompat.getColor(context, R.color.vc_white))
                background = circleShape
            }

            cameraFloatActionButton.setOnClickListener {
                viewModel.interaction(ChoosePhotoClick)
            }

            nicknameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Fires on every change to the field, from typing and from render's setText alike,
                // and sends the whole current text rather than the edited range.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { viewModel.interaction(NicknameChanged(it.toString())) }
                }
            })

            emailEditText.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { viewModel.interaction(EmailChanged(it.toString())) }
                }
            })

            ageBackground.setOnClickListener {
                viewModel.interaction(AgeClick)
            }

            femaleBackground.setOnClickListener {
                viewModel.interaction(FemaleSelected)
            }

            maleBackground.setOnClickListener {
                viewModel.interaction(MaleSelected)
            }

            saveTextView.setOnClickListener {
                viewModel.interaction(SaveClick)
            }
        }
    }

    override fun render(view: FragmentRegistrationBinding, viewState: ViewState) {
        with(view) {
            // Setting text equal to what is shown would still fire the watcher above and move the
            // cursor, which would disturb typing. The check skips the write in that case.
            if (nicknameEditText.text.toString() != viewState.nickname) {
                nicknameEditText.setText(viewState.nickname)
            }

            // The error text is assigned even while the view is GONE, so it is already current
            // when the view becomes visible.
            errorTextView.show(viewState.showError)

            errorTextView.text = viewState.errorText

            counterTextView.text = viewState.counterText

            if (emailEditText.text.toString() != viewState.email) {
                emailEditText.setText(viewState.email)
            }

            if (ageTextView.text != viewState.age) {
                ageTextView.text = viewState.age
            }

            ageTextView.enabled(viewState.ageEnabled)

            // The two buttons are set from separate flags, so both end up unchecked when no gender
            // is chosen.
            femaleRadioButton.checked(viewState.femaleSelected)

            maleRadioButton.checked(viewState.maleSelected)

            saveTextView.enabled(viewState.saveEnabled)

            // An empty avatar skips setUrl, so the image already shown stays rather than being
            // cleared.
            if (viewState.avatar != "") {
                avatarImageView.setUrl(viewState.avatar)
            }
        }
    }

    /**
     * The same guarded write is used in all three helpers: the property is touched only when its
     * value would actually change.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }

    private fun View.enabled(enabled: Boolean) {
        if (isEnabled != enabled) {
            isEnabled = enabled
        }
    }

    private fun RadioButton.checked(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked
        }
    }
}
