/*
 * Drives the sign-up form. onEvent routes each RegisterUiEvents value to a small updater, which
 * writes the field into RegisterUiState and recomputes that field's error flag. Phone checks
 * follow the isCountryCodeSaudi toggle, which switches between the two country rule sets.
 * Submitting first runs validate so every error is shown, then isValidForm decides whether to
 * continue. Only a passing form builds a SignUpRequest on an IO coroutine. On success the flow
 * records an analytics event, uploads the optional photo, updates the active affiliate code and
 * emits NavigateToOTPScreen; on failure the error message goes into registerState instead.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.sign_up.SignUpRequest
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.login.SignUpUC
import com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC
import com.dorverel.domain.usecase.user_uc.login.UploadImageUC
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.merchant_ui.presentation.add_new_offer.DateFields
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.compressImageToSize
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import com.dorverel.util.isStringValid
import com.dorverel.util.replaceCommaWithNewLine
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RegisterViewModel @Inject constructor(
    private val userEventsUC: UserEventsUC,
    private val signUpUC: SignUpUC,
    private val uploadImageUC: UploadImageUC,
    private val updateActiveAffiliateCode: UpdateActiveAffiliateCodeUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RegisterUiEvents, RegisterUiState>(savedStateHandle) {

    override fun initialState() = RegisterUiState()

    override fun onEvent(event: RegisterUiEvents) {
        // Each branch only forwards the event payload. Every state change happens in the helper
        // methods below, so new form events need both a branch here and an updater.
        when (event) {
            is RegisterUiEvents.NavigateUp -> {
                navigateUp(MainUserNavigation.Register.route)
            }
            is RegisterUiEvents.OnBirthDateChange -> {
                updateBirthdate(event.birthDate)
            }
            is RegisterUiEvents.OnEmailNameChange -> {
                updateEmail(event.email)
            }
            is RegisterUiEvents.OnFirstNameChange -> {
                updateFirstName(event.firstName)
            }
            is RegisterUiEvents.OnGenderChange -> {
                updateGender(event.gender)
            }
            is RegisterUiEvents.OnLastNameChange -> {
                updateLastName(event.lastName)
            }
            is RegisterUiEvents.OnPasswordChange -> {
                updatePassword(event.password)
            }
            is RegisterUiEvents.OnPasswordConfirmationChange -> {
                updatePasswordConfirmation(event.passwordConfirmation)
            }
            is RegisterUiEvents.OnPhoneNameChange -> {
                updatePhone(event.phone)
            }
            is RegisterUiEvents.Register -> {
                signUp(event.deviceId)
            }
            is RegisterUiEvents.OnShowDatePicker -> {
                updateShowDatePicker(event.showDatePicker)
            }
            is RegisterUiEvents.Retry -> {
                setState {
                    // Uses the same four positional slots that signUp fills. Loading sets the
                    // first slot to true, and an error sets the second to true with the message in
                    // the third. This copy clears all three and sets only the last slot.
                    copy(registerState = registerState.copy(false, false, null, true))
                }
            }
            is RegisterUiEvents.OnChangePhoto -> {
                onPhotoChange(event.file)
            }
            is RegisterUiEvents.ChangeCountryCode -> {
                changeCountryCode()
            }
        }
    }

    private fun updateFirstName(firstNameChange: String) {
        setState {
            copy(
                firstName = firstName.copy(
                    value = firstNameChange,
                    isDirty = true
                )
            )
        }
        // The second setState reads state, which must already hold the value written just above.
        // Swapping the two calls would validate the previous text. The field is in error if
        // FormField rejects it or if the trimmed text fails isStringValid, so a name of only
        // spaces is flagged.
        setState { copy(firstName = firstName.copy(isError = !state.firstName.isValid() || !state.firstName.value.trim().isStringValid())) }
    }

    private fun updateLastName(lastNameChange: String) {
        setState { copy(lastName = lastName.copy(value = lastNameChange, isDirty = true)) }
        // Same two-step pattern as the first name: store the value and mark it dirty, then derive
        // isError from the stored value.
        setState { copy(lastName = lastName.copy(isError = !state.lastName.isValid() || !state.lastName.value.trim().isStringValid())) }
    }

    private fun updateEmail(emailChange: String) {
        setState {
            copy(email = email.copy(
                value = emailChange,
                isDirty = true
            ))
        }
        setState {
            copy(email = state.email.copy(
                isError = !state.email.isValid()
            ))
        }
    }
    private fun changeCountryCode(){
        // The flag is toggled before the emoji is chosen, so the second setState sees the new
        // country. The phone is then checked again, because a number valid for one country can
        // fail the other's rules.
        setState { copy(isCountryCodeSaudi = !isCountryCodeSaudi) }
        // Saudi or Egyptian flag emoji
        setState { copy(countryCode = if (isCountryCodeSaudi) "\uD83C\uDDF8\uD83C\uDDE6" else "\uD83C\uDDEA\uD83C\uDDEC") }
        if (state.phone.isNotEmpty()) isPhoneNumberValid(state.phone)
    }

    private fun isPhoneNumberValid(phoneNumber: String) {
        // The first character is read from state.phone, while length and prefix come from
        // phoneNumber. Every caller passes the same string, so both always agree. The empty branch
        // comes first so that indexing [0] is safe.
        when {
            state.phone.isEmpty() -> setState { copy(isPhoneNumberValid = false) }

            // Saudi number with a leading zero needs exactly 10 digits starting with "05". For
            // example, "0512345678" passes and "0612345678" fails.
            state.phone[0] == '0' && state.isCountryCodeSaudi && phoneNumber.length == 10 -> {
                if (phoneNumber.substring(0, 2) == "05") {
                    setState { copy(isPhoneNumberValid = true) }
                } else setState { copy(isPhoneNumberValid = false) }
            }

            // Egyptian number with a leading zero needs 11 digits whose first three are 010, 011,
            // 012 or 015. For example, "01012345678" passes.
            state.phone[0] == '0' && !state.isCountryCodeSaudi && phoneNumber.length == 11 -> {
                if (phoneNumber.substring(0, 3) == "010" ||
                    phoneNumber.substring(0, 3) == "011" ||
                    phoneNumber.substring(0, 3) == "012" ||
                    phoneNumber.substring(0, 3) == "015"
                ) {
                    setState { copy(isPhoneNumberValid = true) }
                } else setState { copy(isPhoneNumberValid = false) }
            }

            // Saudi number without the zero needs 9 characters starting with '5'. No further
            // prefix check is done.
            state.phone[0] == '5' && state.isCountryCodeSaudi && phoneNumber.length == 9 -> {
                setState { copy(isPhoneNumberValid = true) }
            }

            // Egyptian number without the zero needs 10 characters starting with 10, 11, 12 or 15.
            // This is the zero-prefixed rule shifted by one character.
            state.phone[0] == '1' && !state.isCountryCodeSaudi && phoneNumber.length == 10 -> {
                if (phoneNumber.substring(0, 2) == "10" || phoneNumber.substring(
                        0,
                        2
                    ) == "11" ||
                    phoneNumber.substring(0, 2) == "12" ||
                    phoneNumber.substring(0, 2) == "15"
                ) {
                    setState { copy(isPhoneNumberValid = true) }
                } else {
                    setState { copy(isPhoneNumberValid = false) }
                }
            }

            else -> setState { copy(isPhoneNumberValid = false) }
        }
    }

    private fun updateBirthdate(birthDateChange: String) {
        // The birthdate is neither marked dirty nor validated. Whatever string the picker supplies
        // is sent as is.
        setState { copy(birthdate = birthdate.copy(value = birthDateChange)) }
    }

    private fun updatePassword(passwordChange: String) {
        setState {
            copy(password = password.copy(
                value = passwordChange
            ))
        }
        // Both errors are recomputed, because a mismatch depends on both values. For example,
        // password "abc" with confirmation "abd" flags the confirmation even though only the
        // password changed. Unlike the name fields, isDirty is left untouched here.
        setState {
            copy(
                password = state.password.copy(
                    isError = !state.password.isValid()
                ),
                passwordConfirmation = state.passwordConfirmation.copy(
                    isError = !state.passwordConfirmation.isValid() || state.password.value != state.passwordConfirmation.value
                )
            )
        }
    }

    private fun updatePasswordConfirmation(passwordConfirmationChange: String) {
        setState {
            copy(passwordConfirmation = passwordConfirmation.copy(
                value = passwordConfirmationChange
            ))
        }
        // This mirrors updatePassword, so editing either field refreshes both error flags.
        setState {
            copy(
                password = state.password.copy(
                    isError = !state.password.isValid()
                ),
                passwordConfirmation = state.passwordConfirmation.copy(
                    isError = !state.passwordConfirmation.isValid() || state.password.value != state.passwordConfirmation.value
                )
            )
        }
    }

    private fun onPhotoChange(photo: File?) {
        // A null file clears the image but still marks the field dirty. The error flag then comes
        // from FormField's own rule for an empty value.
        setState {
            copy(
                userImage = FormField(
                    value = if (photo != null) Uri.fromFile(photo) else null,
                    isDirty = true
                )
            )
        }
        setState { copy(userImage = userImage.copy(isError = !userImage.isValid())) }
    }

    private fun updateGender(genderChange: String) {
        setState {
            copy(
                gender = genderChange
            )
        }
    }

    private fun updatePhone(phoneChange: String) {
        setState {
            copy(
                phone = phoneChange
            )
        }
        // An empty phone skips validation, so isPhoneNumberValid keeps its previous value until
        // validate runs on submit.
        if (state.phone.isNotEmpty()) isPhoneNumberValid(phoneChange)
    }

    private fun updateShowDatePicker(showDatePickerNew: Pair<DateFields?, Boolean>) {
        // The pair carries which DateFields the picker targets and whether it is visible. Both
        // parts are replaced together.
        setState {
            copy(
                showDatePicker = showDatePicker.copy(
                    first = showDatePickerNew.first,
                    second = showDatePickerNew.second
                )
            )
        }
    }

    private fun validate() {
        // Sets every error flag at once, so fields the user never touched also show errors after a
        // submit attempt.
        isPhoneNumberValid(state.phone)
        setState {
            copy(
                firstName = firstName.copy(isError = !firstName.isValid() || !firstName.value.trim().isStringValid()),
                lastName = lastName.copy(isError = !lastName.isValid() || !lastName.value.trim().isStringValid()),
                email = email.copy(isError = !email.isValid()),
                password = password.copy(isError = !password.isValid()),
                passwordConfirmation = passwordConfirmation.copy(isError = !passwordConfirmation.isValid() || password.value != passwordConfirmation.value)
            )
        }
    }

    /**
     * Validity is recomputed from the values rather than read from the isError flags. The phone
     * must also pass the country rules and be non-empty.
     */
    private fun isValidForm() = state.firstName.isValid() &&
            state.lastName.isValid() &&
            state.email.isValid() &&
            state.isPhoneNumberValid &&
            state.phone.isNotEmpty() &&
            state.password.isValid() &&
            state.passwordConfirmation.isValid() &&
            state.firstName.value.trim().isStringValid() &&
            state.lastName.value.trim().isStringValid() &&
            state.password.value == state.passwordConfirmation.value

    /**
     * Field values are copied into locals before the coroutine starts, so the request uses what
     * was on screen at submit time.
     */
    private fun signUp(deviceId: String) {
        validate()
        if (isValidForm()) {
            // Marks the request as loading: the first positional slot is true and every other slot
            // is cleared.
            setState { copy(registerState = registerState.copy(true, false, null, false) ) }
            val gender =
                if (state.gender == "Female" || state.gender == "\u0627\u0646\u062b\u0649") "Female" else "Male"
            val password = state.password.value
            val email = state.email.value
            val firstName = state.firstName.value.trim()
            val lastName = state.lastName.value.trim()
            // Safe to index here because isValidForm has already required a non-empty phone.
            val phone = phoneToSend()
            val birthdate = state.birthdate.value
            // The country field receives "1" when the Saudi toggle is on and "2" otherwise,
            // separate from the dialling prefix added by phoneToSend.
            val mobilePrefix = if (state.isCountryCodeSaudi) "1" else "2"
            viewModelScope.launch(Dispatchers.IO) {
                val signUpRequest = SignUpRequest(
                    first_name = firstName,
                    last_name = lastName,
                    email = email,
                    password = password,
                    country = mobilePrefix,
                    uuid = deviceId,
                    gender = gender,
                    phone = phone,
                    birthday = birthdate
                )
                // Only the sign-up result decides the branch. Image upload and affiliate code
                // results are logged but never stop navigation to the OTP screen.
                when (val response = signUpUC.invoke(signUpRequest)) {
                    is UseCaseResult.Error -> {
                        // Loading ends, the error slot is set, and the message is passed through
                        // replaceCommaWithNewLine before it reaches the UI.
                        setState {
                            copy(
                                registerState = registerState.copy(
                                    false,
                                    true,
                                    replaceCommaWithNewLine(response.message),
                                    false
                                )
                            )
                        }
                    }
                    is UseCaseResult.Success -> {
                        createSignUpEvents()
                        if (state.userImage.value != null) {
                            // The stored value is a file Uri built by onPhotoChange, so toFile can
                            // turn it back into the file, which is compressed before upload.
                            val image = compressImageToSize(state.userImage.value!!.toFile())
                            uploadImage(image)
                        }

                        // The affiliate update finishes before the effect below is sent, so
                        // navigation waits for it.
                        runBlocking {
                            when (val updateResponse = updateActiveAffiliateCode()) {
                                is UseCaseResult.Error -> "updateActiveAffiliateCode Error: ${updateResponse.message}".toLogD()
                                is UseCaseResult.Success -> "updateActiveAffiliateCode Success".toLogD()
                            }
                        }

                        setEffect {
                            RegisterUiEffect.NavigateToOTPScreen
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one leading zero and adds the country code. For example, Saudi "0512345678" becomes
     * "966512345678", and Egyptian "1012345678" becomes "201012345678". substringAfter('0') cuts
     * at the first zero, which here is the leading one.
     */
    private fun phoneToSend(): String {
        return if (state.isCountryCodeSaudi) {
            if (state.phone[0] == '0') "966" + state.phone.substringAfter('0')
            else "966" + state.phone
        } else {
            if (state.phone[0] == '0') "20" + state.phone.substringAfter('0')
            else "20" + state.phone
        }
    }

    /**
     * Failures are only logged through toLogE. The caller continues either way.
     */
    private suspend fun uploadImage(file: File) {
        when (val response = uploadImageUC(file)) {
            is UseCaseResult.Error -> response.toLogE("Upload Image Failed")
            is UseCaseResult.Success -> response.toLogD("Upload Image Success")
        }
    }

    private fun createSignUpEvents() {
        // Four keys are sent. The name joins the untrimmed first and last names with a space,
        // while the request itself uses trimmed names.
        with(hashMapOf<String, Any>()) {
            put(
                "Name",
                "${state.firstName.value} ${state.lastName.value}"
            )
            put("Gender", state.gender)
            put("Date of Birth", state.birthdate.value)
            put("Date & Time", currentDate())
            sendSignUpEvents("Signed-up", this)
        }
    }

    private fun sendSignUpEvents(eventName: String, eventValues: HashMap<String, Any>) {
        // Runs on viewModelScope's default dispatcher. The map is logged under the event name
        // after userEventsUC returns.
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }
}
