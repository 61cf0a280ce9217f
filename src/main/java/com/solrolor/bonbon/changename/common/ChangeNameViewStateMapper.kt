/*
 * Builds the change-name ViewState from three inputs: the typed text, the premium flag and the
 * nickname price. The text is checked once by SignUpNameValidator, and that single result decides
 * the error message, whether the error shows and whether the button is enabled. The counter label
 * depends only on the text length, and the instruction block depends only on premium status and
 * price.
 */
package com.solrolor.bonbon.changename.common

import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.validator.SignUpNameValidator

class ChangeNameViewStateMapper(
    private val changeNameTextProvider: ChangeNameTextProvider,
    private val nameValidator: SignUpNameValidator
) {

    fun map(inputText: String, isPremium: Boolean, changeNicknamePrice: Int): ChangeName.ViewState {
        // The validator runs once per mapping, and its result is shared by the error, visibility
        // and button decisions so they always agree.
        val resultType = nameValidator.processName(inputText)
        return ChangeName.ViewState(
            text = inputText,
            counterText = mapCounterText(inputText),
            errorText = mapErrorText(resultType),
            showError = mapShowError(resultType),
            instructionText = mapInstructionText(isPremium, changeNicknamePrice),
            ctaEnabled = mapCtaEnabled(inputText, resultType),
        )
    }

    private fun mapCounterText(inputText: String): String {
        // For example, "Anna" gives "4/" followed by ChangeName.MAX_CHAR_COUNT. The length is
        // counted in UTF-16 chars.
        return "${inputText.length}/${ChangeName.MAX_CHAR_COUNT}"
    }

    private fun mapErrorText(result: SignUpNameValidator.ResultType): String {
        // The when covers all four result types without an else branch, so VALID yields an empty
        // string and each error type picks its own message.
        return when (result) {
            SignUpNameValidator.ResultType.VALID -> ""
            SignUpNameValidator.ResultType.ERROR_EMOJI -> changeNameTextProvider.errorEmoji()
            SignUpNameValidator.ResultType.ERROR_NUMBER -> changeNameTextProvider.errorNumber()
            SignUpNameValidator.ResultType.ERROR_SYMBOL -> changeNameTextProvider.errorSymbol()
        }
    }

    private fun mapShowError(result: SignUpNameValidator.ResultType): Boolean {
        return result != SignUpNameValidator.ResultType.VALID
    }

    /**
     * A non-premium user gets three newline-separated lines: avoid-chars, points, then
     * inappropriate. A premium user gets the premium line first, making four. No trailing newline
     * follows the last line.
     */
    private fun mapInstructionText(isPremium: Boolean, changeNicknamePrice: Int): String {
        val sb = StringBuilder()
        if (isPremium) {
            sb.append(changeNameTextProvider.instructionPremium())
            sb.append("\n")
        }
        sb.append(changeNameTextProvider.instructionAvoidChars()).append("\n")
        sb.append(changeNameTextProvider.instructionPoints(changeNicknamePrice)).append("\n")
        sb.append(changeNameTextProvider.instructionInappropriate())
        return sb.toString()
    }

    private fun mapCtaEnabled(inputText: String, result: SignUpNameValidator.ResultType): Boolean {
        // Empty input disables the button even when the validator reports VALID.
        return inputText.isNotEmpty() && result == SignUpNameValidator.ResultType.VALID
    }
}
