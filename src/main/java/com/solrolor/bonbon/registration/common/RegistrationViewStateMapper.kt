/*
 * Builds the ViewState for the registration screen from the raw form fields. The name is validated
 * once, and that single result decides whether an error shows, which message it uses and whether
 * save is allowed. The other fields map independently: the avatar and e-mail pass through, the
 * counter shows the name's length, and the birthday becomes either a hint or an age in years.
 * Gender becomes two checked flags.
 */
package com.solrolor.bonbon.registration.common

import com.solrolor.bonbon.common.util.BirthdayUtils
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.Registration.ViewState
import com.solrolor.bonbon.validator.EmailValidator
import com.solrolor.bonbon.validator.SignUpNameValidator

class RegistrationViewStateMapper(
    private val registrationTextProvider: RegistrationTextProvider,
    private val signUpNameValidator: SignUpNameValidator
) {

    /**
     * Used only by mapSaveEnabled, and an empty e-mail never reaches it.
     */
    private val emailValidator = EmailValidator()

    fun map(
        avatar: String, name: String, email: String,
        birthday: Long, gender: Registration.Gender
    ): ViewState {
        // Computed once and shared by mapShowError, mapErrorText and mapSaveEnabled, so the error
        // display and the save state always agree.
        val nameValidation = signUpNameValidator.processName(name)
        val nickname = mapNickname(name)
        val counterText = mapCounterText(name)
        val showError = mapShowError(nameValidation)
        val errorText = mapErrorText(nameValidation)
        val emailText = mapEmail(email)
        val ageText = mapAge(birthday)
        val ageEnabled = mapAgeEnabled(birthday)
        val femaleSelected = mapFemaleSelected(gender)
        val maleSelected = mapMaleSelected(gender)
        val saveEnabled = mapSaveEnabled(avatar, name, email, birthday, gender, nameValidation)

        return ViewState(
            avatar,
            false,
            nickname = nickname,
            counterText = counterText,
            showError = showError,
            errorText = errorText,
            age = ageText,
            ageEnabled = ageEnabled,
            femaleSelected = femaleSelected,
            maleSelected = maleSelected,
            saveEnabled = saveEnabled,
            email = emailText
        )
    }

    private fun mapNickname(inputText: String): String = inputText

    /**
     * For example, "Anna" gives "4/" followed by MAX_CHAR_COUNT. String.length counts UTF-16
     * units, so one emoji may add 2. Nothing here caps the count at the maximum.
     */
    private fun mapCounterText(inputText: String): String {
        val messageCount = inputText.length.toString()
        return "$messageCount/${Registration.MAX_CHAR_COUNT}"
    }

    private fun mapShowError(result: SignUpNameValidator.ResultType): Boolean =
        result != SignUpNameValidator.ResultType.VALID

    /**
     * The when has no else branch, so adding a result type to the validator forces a new branch
     * here.
     */
    private fun mapErrorText(result: SignUpNameValidator.ResultType): String =
        when (result) {
            SignUpNameValidator.ResultType.ERROR_EMOJI -> registrationTextProvider.errorEmoji()
            SignUpNameValidator.ResultType.ERROR_NUMBER -> registrationTextProvider.errorNumber()
            SignUpNameValidator.ResultType.ERROR_SYMBOL -> registrationTextProvider.errorSymbol()
            SignUpNameValidator.ResultType.VALID -> ""
        }

    private fun mapEmail(email: String): String = email

    /**
     * A birthday of 0L is State's default and means none is set yet, so it shows the hint text.
     * Any other value is passed to BirthdayUtils.yearsOld.
     */
    private fun mapAge(birthday: Long): String =
        if (birthday == 0L ) registrationTextProvider.ageHint()
        else BirthdayUtils.yearsOld(birthday).toString()

    private fun mapFemaleSelected(gender: Registration.Gender): Boolean =
        gender == Registration.Gender.FEMALE

    private fun mapMaleSelected(gender: Registration.Gender): Boolean =
        gender == Registration.Gender.MALE

    /**
     * Save needs a non-empty valid name, an avatar, a non-zero birthday and a chosen gender; e-mail
     * may be empty but must be valid if given.
     */
    private fun mapSaveEnabled(
        avatar: String, name: String, email: String,
        birthday: Long, gender: Registration.Gender,
        nameValidation: SignUpNameValidator.ResultType
    ):
            Boolean = name.isNotEmpty() &&
            nameValidation == SignUpNameValidator.ResultType.VALID &&
            (email.isEmpty() || emailValidator.isEmailValid(email)) &&
            avatar.isNotEmpty() &&
            birthday != 0L &&
            gender != Registration.Gender.UNSELECTED

    /**
     * Mirrors the check in mapAge, so the age view is disabled exactly while it shows the hint.
     */
    private fun mapAgeEnabled(birthday: Long) = birthday != 0L
}
