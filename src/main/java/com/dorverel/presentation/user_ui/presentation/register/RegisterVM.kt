/*
 * Drives a sign-up form: field edits update one immutable state held in a StateFlow, and each edit
 * recomputes that field's error flag. On submit, signup marks every field, stops on any failure,
 * and otherwise sends the whole state to the sign-up use case, records a sign-up analytics event
 * and uploads the chosen photo with the returned token. initProfileInfo then stores the token and
 * user type, loads the profile, refreshes the affiliate code and finally emits the navigation
 * effect. Everything runs in viewModelScope and writes back through _uiState.update.
 */
package com.dorverel.presentation.user_ui.presentation.register

import android.content.Context
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.compressImageToSize
import com.dorverel.util.currentDate
import com.dorverel.util.customLog
import com.dorverel.util.getActivity
import com.dorverel.util.getAndroidId
import com.dorverel.util.isStringContainsSpecialChar
import com.dorverel.util.replaceCommaWithNewLine
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RegisterVM @Inject constructor(
    private val useCase: UserUseCase,
    private val updateActiveAffiliateCodeUC: UpdateActiveAffiliateCodeUC,
    private val userEventsUC: UserEventsUC
    ) :
    ViewModel() {

    /**
     * Single source of truth for the form; every handler below replaces it with a modified copy
     * rather than mutating fields.
     */
    private val _uiState: MutableStateFlow<RegisterScreenUiState> =
        MutableStateFlow(RegisterScreenUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is not kept, so the screen
     * must collect before navigation can happen.
     */
    private val _effect = MutableSharedFlow<RegisterEffect>()
    val effect: SharedFlow<RegisterEffect> = _effect


    /**
     * Replaces the whole form state at once, discarding any concurrent edits not already in
     * newState.
     */
    fun updateState(newState: RegisterScreenUiState) {
        _uiState.update {
            newState.copy()
        }
    }

    /**
     * Sets only isError flags for display; names also fail on special characters in the trimmed
     * text, and the confirmation also fails when it differs from the password. Birth date and
     * gender get no check.
     */
    private fun validate() {
        _uiState.update {
            it.copy(
                firstName = it.firstName.copy(
                    isError = it.firstName.isValid().not() || isStringContainsSpecialChar(
                        _uiState.value.firstName.value.trim()
                    )
                ),
                lastName = it.lastName.copy(
                    isError = it.lastName.isValid().not() || isStringContainsSpecialChar(
                        _uiState.value.lastName.value.trim(),
                    )
                ),
                email = it.email.copy(isError = it.email.isValid().not()),
                phone = it.phone.copy(isError = it.phone.isValid().not()),
                password = it.password.copy(isError = it.password.isValid().not()),
                passwordConfirmation = it.passwordConfirmation.copy(
                    isError = it.passwordConfirmation.isValid()
                        .not() || _uiState.value.password.value != _uiState.value.passwordConfirmation.value
                ),
                userImage = it.userImage.copy(isError = it.userImage.isValid().not())
            )
        }


    }

    /**
     * Repeats the rules of validate as a pure check, so signup can gate the request without
     * relying on the flags it just wrote. Example: password "abc1" and confirmation "abc2" make
     * checkPassword false, so the form is invalid even if both fields pass isValid.
     */
    private fun isValidForm(): Boolean {
        fun checkPassword(): Boolean {
            return _uiState.value.password.value == _uiState.value.passwordConfirmation.value
        }
        return _uiState.value.firstName.isValid() &&
                _uiState.value.lastName.isValid() &&
                _uiState.value.email.isValid() &&
                _uiState.value.phone.isValid() &&
                _uiState.value.password.isValid() &&
                _uiState.value.passwordConfirmation.isValid() &&
                _uiState.value.userImage.isValid() &&
                isStringContainsSpecialChar(_uiState.value.firstName.value.trim()).not() &&
                isStringContainsSpecialChar(_uiState.value.lastName.value.trim()).not() &&
                checkPassword()
    }

    fun signup(context: Context) {
        // Runs first so every failing field shows its error even when the request is blocked.
        validate()
        if (isValidForm().not()) {
            _uiState.update {
                it.copy(formState = FormState.Error())
            }
            // Returning before launch means an invalid form never reaches the network.
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(formState = FormState.Fetching) }
            // deviceId is only filled when the context resolves to an activity; otherwise it keeps
            // its previous value.
            context.getActivity()?.let {
                _uiState.update { value ->
                    value.copy(
                        deviceId = it.getAndroidId(),
                    )
                }
            }
            // The full state, including deviceId and the image URI, is handed to the use case as
            // the request source.
            val result = useCase.signUp(_uiState.value)
            when (result) {
                is UseCaseResult.Success -> {
                    // The analytics event is fired in its own coroutine, so it does not delay the
                    // photo upload.
                    createSignUpEvents()
                    _uiState.update {
                        it.copy(
                            signUp = result.data,
                        )
                    }
                    // Upload the chosen profile photo with the fresh token
                    if (_uiState.value.userImage.value != null) {
                        // Without a token no upload happens and res stays null, so neither log
                        // branch below runs. A failed upload is only logged and does not stop
                        // registration.
                        val res = result.data.token?.let {
                            useCase.uploadProfileImage(
                                compressImageToSize(_uiState.value.userImage.value!!.toFile()), it
                            )
                        }
                        if (res is UseCaseResult.Success) {
                            res.data.url.toLogD()
                        } else if (res is UseCaseResult.Error) {
                            res.message.toLogE()
                        }
                    }
                    // With a null token the flow ends here, leaving formState as Fetching.
                    result.data.token?.let { initProfileInfo(it, context) }
                }

                is UseCaseResult.Error -> {
                    // The server message is reshaped by replaceCommaWithNewLine before being shown
                    // with error code 1.
                    _uiState.update {
                        it.copy(
                            formState = FormState.Error(
                                1,
                                replaceCommaWithNewLine(result.message)
                            )
                        )
                    }
                }
            }

        }

    }

    /**
     * Persists the token to preferences and the shared USER_TOKEN before asking for the profile,
     * so the request and later screens see the same token.
     */
    private fun initProfileInfo(token: String, context: Context) {
        viewModelScope.launch {
            SharedPrefManager(context).addStringToSharedPrederances(
                DeskCacheConstants.TOKEN_KEY,
                token
            )
            DeskCacheConstants.USER_TOKEN = token
            SharedPrefManager(context).addStringToSharedPrederances(
                DeskCacheConstants.USER_TYPE_KEY,
                DeskCacheConstants.UserType.user.name
            )
            when (val result = useCase.profileInfo(token)) {
                is UseCaseResult.Success -> {
                    // Caches the profile in preferences before the affiliate update, which runs
                    // sequentially in this coroutine.
                    SharedPrefManager(context).saveUserModel(result.data.profileInfo)
                    run {
                        // The affiliate result is only logged; either outcome continues to
                        // navigation.
                        val res = updateActiveAffiliateCodeUC()
                        if(res is UseCaseResult.Success){
                            "updateActiveAffiliateCode Success".toLogD()
                        }else if(res is UseCaseResult.Error){
                            "updateActiveAffiliateCode Error: ${res.message}".toLogD()
                        }
                    }

                    _uiState.update {
                        it.copy(
                            profile = result.data
                        )
                    }
                    // Emitted after profile is stored in state, so the next screen can read it.
                    _effect.emit(RegisterEffect.NavToOTPScreen)
                    "initProfileInfo register success".toLogD()
                }

                is UseCaseResult.Error -> {
                    // Only the message is passed here, unlike the numbered error used for sign-up
                    // failures.
                    _uiState.update { it.copy(formState = FormState.Error(message = result.message)) }
                    "initProfileInfo register error: ${result.message}".toLogE()
                }
            }
        }
    }


    fun onFirstNameChange(firstName: String) {
        _uiState.update {
            it.copy(
                firstName = it.firstName.copy(
                    value = firstName,
                    isDirty = true
                )
            )
        }
        // A second update so the check runs on the value just stored; by then _uiState.value
        // already holds the new text.
        _uiState.update {
            it.copy(
                firstName = it.firstName.copy(
                    isError = it.firstName.isValid()
                        .not() || isStringContainsSpecialChar(_uiState.value.firstName.value.trim())
                )
            )
        }
    }

    fun onLastNameChange(lastName: String) {
        _uiState.update {
            it.copy(
                lastName = it.lastName.copy(
                    value = lastName,
                    isDirty = true
                )
            )
        }
        _uiState.update {
            it.copy(
                lastName = it.lastName.copy(
                    isError = it.lastName.isValid()
                        .not() || isStringContainsSpecialChar(_uiState.value.lastName.value.trim())
                )
            )
        }
    }

    fun onEmailChange(email: String) {
        _uiState.update {
            it.copy(
                email = it.email.copy(
                    value = email,
                    isDirty = true
                )
            )
        }
        _uiState.update {
            it.copy(
                email = it.email.copy(
                    isError = it.email.isValid().not()
                )
            )
        }
    }

    /**
     * The pair is stored as a single value and validated as a whole by isValid.
     */
    fun onPhoneChange(phone: Pair<String, String>) {
        _uiState.update {
            it.copy(
                phone = it.phone.copy(
                    value = phone,
                    isDirty = true
                )
            )
        }
        _uiState.update {
            it.copy(
                phone = it.phone.copy(
                    isError = it.phone.isValid().not()
                )
            )
        }
    }

    /**
     * Birth date is neither marked dirty nor validated, so it never shows an error.
     */
    fun onBirthdateChange(birthdate: String) {
        _uiState.update {
            it.copy(
                birthDate = it.birthDate.copy(
                    value = birthdate,
                )
            )
        }
    }

    fun onPasswordChange(password: String) {
        _uiState.update {
            it.copy(
                password = it.password.copy(
                    value = password,
                    isDirty = true
                )
            )
        }
        // The confirmation is rechecked too: with confirmation "abc1" already typed, changing the
        // password from "abc" to "abc1" clears the mismatch error.
        _uiState.update {
            it.copy(
                password = it.password.copy(
                    isError = it.password.isValid().not()
                ),
                passwordConfirmation = it.passwordConfirmation.copy(
                    isError = it.passwordConfirmation.isValid()
                        .not() || _uiState.value.password.value != _uiState.value.passwordConfirmation.value
                )
            )
        }
    }

    fun onPasswordConfirmationChange(passwordConfirmation: String) {
        _uiState.update {
            it.copy(
                passwordConfirmation = it.passwordConfirmation.copy(
                    value = passwordConfirmation,
                    isDirty = true
                )
            )
        }
        // Mirrors onPasswordChange so the pair's errors stay consistent whichever field is edited
        // last.
        _uiState.update {
            it.copy(
                passwordConfirmation = it.passwordConfirmation.copy(
                    isError = it.passwordConfirmation.isValid()
                        .not() || _uiState.value.password.value != _uiState.value.passwordConfirmation.value
                ),
                password = it.password.copy(
                    isError = it.password.isValid().not()
                )
            )
        }
    }

    /**
     * Stored as a plain string with no validation; it later feeds the Gender event value.
     */
    fun onGenderChange(gender: String) {
        _uiState.update {
            it.copy(
                sexTypeState = gender,
            )
        }
    }

    fun onPhotoChange(photo: File?) {
        // A new photo starts from a fresh field
        _uiState.update {
            // A null photo yields a null URI, which the submit path treats as no upload.
            it.copy(
                userImage = FormField(
                    value = photo?.toUri(),
                    isDirty = true
                )
            )
        }
        // Validation runs on the rebuilt field, so isError reflects only the new photo.
        _uiState.update {
            it.copy(
                userImage = it.userImage.copy(
                    isError = it.userImage.isValid().not()
                )
            )
        }
    }
    /**
     * Builds the event map from the current state and dispatches it in one pass; it is called only
     * after a successful sign-up.
     */
    private fun createSignUpEvents() {
        val eventValues = HashMap<String, Any>()


        fun setEventValues() {

            eventValues["Name"] = "${_uiState.value.firstName.value} ${_uiState.value.lastName.value}"

            eventValues["Gender"] = _uiState.value.sexTypeState

            eventValues["Date of Birth"] = "${_uiState.value.birthDate.value}"

            // Stamped at send time, not when the form was filled.
            eventValues["Date & Time"] = currentDate()

        }

        fun logEvent() {
            val eventName = "Signed-up"
            sendSignUpEvents(eventName, eventValues)
        }

        setEventValues()

        logEvent()

    }
    private fun sendSignUpEvents(
        eventName: String,
        eventValues: HashMap<String, Any>,
    ) {
        // Launched separately so signup does not wait for the analytics call; the map is logged
        // only after userEventsUC returns.
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }
}
