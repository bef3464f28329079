/*
 * Backs an account-editing screen: it loads the current user's profile into form fields, checks
 * each field as it is typed, submits the edited profile and deletes the account. All screen data
 * lives in one immutable EditAccountScreenUiState held in a StateFlow, and every change replaces
 * it through update with a copied value. One-off navigation requests go out separately as
 * EditAccountEffect values on a shared flow. getUserInfo needs to succeed before initEditAccount,
 * because the loaded userInfo is what the submitted phone is compared against to decide between
 * the OTP screen and going back.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.EditAccountRequest
import com.dorverel.data.dtos.user.me.MeData
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.cart.ClearAllCartUC
import com.dorverel.presentation.compose.ui.shared.FormField
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.customLog
import com.dorverel.util.isStringValid
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies arrive by constructor injection; the injected SharedPreferenceManager is used only
 * for the phone-verification flag, while deletion uses a SharedPrefManager passed in by the
 * caller.
 */
class EditAccountVM @Inject constructor(
    private val userUseCase: UserUseCase,
    private val sharedPrefManager: SharedPreferenceManager,
    private val userEventsUC: UserEventsUC,
    private val clearAllCartUC:ClearAllCartUC

) : ViewModel() {

    private val _uiState = MutableStateFlow(EditAccountScreenUiState())
    val uiState: StateFlow<EditAccountScreenUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until collectors take the effect, and
     * an effect emitted while nothing is collecting is not kept for later collectors.
     */
    private val _effect: MutableSharedFlow<EditAccountEffect> = MutableSharedFlow()
    val effect: SharedFlow<EditAccountEffect> = _effect


    /**
     * Shows Fetching while the profile loads, then either fills every form field from the result
     * or turns formState into an Error carrying the use case's message.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            _uiState.update { it.copy(formState = FormState.Fetching) }

            val useCaseResult = userUseCase.getUserInfo()
            if (useCaseResult is UseCaseResult.Success) {
                _uiState.update {
                    // A null payload falls back to an empty MeData, so the mapping below still
                    // runs and null fields become empty strings.
                    val userModel = useCaseResult.data.data ?: MeData()
                    it.copy(
                        formState = FormState.Idle,
                        firstName = it.firstName.copy(userModel.firstName ?: ""),
                        lastName = it.lastName.copy(userModel.lastName ?: ""),
                        email = it.email.copy(userModel.email ?: ""),
                        birthDate = it.birthDate.copy(userModel.birthday ?: ""),
                        // Split the stored phone into country code and local number
                        phone = it.phone.copy(
                            if (userModel.phone?.startsWith("966") == true) {
                                "966"
                            } else {
                                "20"
                            } to

                                    if (userModel.phone?.startsWith("966") == true) {
                                        // The smart cast is valid here because startsWith returned
                                        // true; "966501234567" splits into "966" and the last nine
                                        // digits "501234567".
                                        userModel.phone.takeLast(9)
                                    } else {
                                        // Any other number gets the "20" code and its last ten
                                        // digits, so "201001234567" gives "20" and "1001234567"; a
                                        // null phone becomes "20" and an empty string.
                                        userModel.phone.orEmpty().takeLast(10)
                                    }

                        ),
                        sexTypeState = userModel.gender ?: "",
                        countryCodeState = if (userModel.countryId == 1) "966" else "20",
                        userInfo = userModel
                    )
                }
                // Runs after the state update so the analytics values read the birth date and
                // gender that were just loaded.
                createViewProfileEvent()
            } else if (useCaseResult is UseCaseResult.Error) {
                _uiState.update {
                    it.copy(
                        formState = FormState.Error(
                            message = useCaseResult.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks an error on every field whose isValid fails; the names also fail when their trimmed
     * text fails isStringValid, and the confirmation also fails when it differs from the password.
     * The birth date is never checked.
     */
    private fun validate() {
        _uiState.update {
            val trimmedFirstName = it.firstName.value.trim()
            val trimmedLastName = it.lastName.value.trim()
            it.copy(
                firstName = it.firstName.copy(
                    isError = !it.firstName.isValid() || !trimmedFirstName.isStringValid()
                ),
                lastName = it.lastName.copy(
                    isError = !it.lastName.isValid() || !trimmedLastName.isStringValid()
                ),
                email = it.email.copy(isError = !it.email.isValid()),
                phone = it.phone.copy(isError = !it.phone.isValid()),
                password = it.password.copy(isError = !it.password.isValid()),
                passwordConfirmation = it.passwordConfirmation.copy(isError = !it.passwordConfirmation.isValid() || it.password.value != it.passwordConfirmation.value)
            )
        }
    }

    /**
     * Recomputes the same conditions as validate from the field values instead of reading the
     * isError flags, so the result does not depend on flags that may be stale.
     */
    private fun isValidForm(): Boolean =
        _uiState.value.run {
            firstName.isValid() && lastName.isValid() && email.isValid() && phone.isValid() && password.isValid() && passwordConfirmation.isValid()
                    && firstName.value.trim().isStringValid() && lastName.value.trim().isStringValid()
                    && password.value == passwordConfirmation.value
        }

    /**
     * Runs validate first so the error flags are shown even when the form is rejected; a rejected
     * form sets an Error with no message and sends no request.
     */
    fun initEditAccount() {
        validate()
        if (isValidForm().not()) {
            _uiState.update {
                it.copy(
                    formState = FormState.Error(),
                )
            }
            return
        }
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    formState = FormState.Fetching,
                    buttonSaveState = FormState.Fetching
                )
            }
            // Only the two labels checked here map to "Female"; any other value, including an
            // empty one, is sent as "Male".
            val gender =
                if (uiState.value.sexTypeState == "Female" || uiState.value.sexTypeState == "انثى") {
                    "Female"
                } else {
                    "Male"
                }
            // The phone is sent as code and local number joined together, so ("966", "501234567")
            // becomes "966501234567" with country "1", and any other code gives country "2".
            val useCaseResult = userUseCase.editAccount(
                EditAccountRequest(
                    firstName = uiState.value.firstName.value,
                    lastName = uiState.value.lastName.value,
                    // Country id 1 for the "966" code, 2 otherwise
                    country = if (_uiState.value.phone.value.first == "966") "1" else "2",
                    phone = "${_uiState.value.phone.value.first}${_uiState.value.phone.value.second}",
                    gender = gender,
                    birthday = uiState.value.birthDate.value,
                    email = uiState.value.email.value,
                    password = uiState.value.password.value
                )
            )
            // On success the state stays Fetching, and the screen is expected to react to the
            // emitted effect instead.
            if (useCaseResult is UseCaseResult.Success) {
                // A phone that differs from the loaded one is marked unverified before navigating
                // to OTP; an unchanged phone simply goes back.
                if (uiState.value.userInfo.phone != "${_uiState.value.phone.value.first}${_uiState.value.phone.value.second}") {
                    sharedPrefManager.setIsUserPhoneVerifyStatus(false)
                    _effect.emit(EditAccountEffect.NavToOTPScreen)
                } else {
                    _effect.emit(EditAccountEffect.Back)
                }
            } else if (useCaseResult is UseCaseResult.Error) {
                _uiState.update {
                    it.copy(
                        formState = FormState.Error(
                            message = useCaseResult.message
                        ),
                        buttonSaveState = FormState.Error(
                            message = useCaseResult.message
                        )
                    )
                }
            }
        }
    }

    /**
     * accountId is used only as the userId of the analytics event, and the server call itself
     * takes no arguments.
     */
    fun initDeleteAccount(sharedPrefManager: SharedPrefManager,accountId:String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    formState = FormState.Fetching,
                    buttonDeleteState = FormState.Fetching
                )
            }
            val useCaseResult = userUseCase.deleteAccount()
            if (useCaseResult is UseCaseResult.Success) {
                // The event is sent in its own coroutine, so it does not wait for the session
                // clearing below.
                createDeleteAccountEvent(accountId)
                // Blanks the token and user type in stored preferences and in the in-memory
                // DeskCacheConstants, then clears the saved user model and the cart, before the
                // result is reported.
                sharedPrefManager.addStringToSharedPrederances(
                    DeskCacheConstants.TOKEN_KEY,
                    ""
                )
                sharedPrefManager.addStringToSharedPrederances(
                    DeskCacheConstants.USER_TYPE_KEY,
                    ""
                )
                sharedPrefManager.saveUserModel(null)
                DeskCacheConstants.USER_TOKEN = ""
                DeskCacheConstants.USER_TYPE = ""
                clearAllCartUC()
                // accountStatus carries the use case's result data so the screen can act on the
                // deletion outcome.
                _uiState.update {
                    it.copy(
                        formState = FormState.Success(null),
                        buttonDeleteState = FormState.Success(null),
                        accountStatus = useCaseResult.data
                    )
                }
            } else if (useCaseResult is UseCaseResult.Error) {
                _uiState.update {
                    it.copy(
                        formState = FormState.Error(
                            message = useCaseResult.message
                        ),
                        buttonDeleteState = FormState.Error(
                            message = useCaseResult.message
                        )
                    )
                }
            }
        }
    }

    /**
     * The first update stores the text and marks the field dirty; the second recomputes isError
     * from that stored value, using the same rule as validate. The other field handlers follow
     * this pattern.
     */
    fun onFirstNameChange(firstName: String) {
        _uiState.update { it.copy(firstName = it.firstName.copy(firstName, isDirty = true)) }
        _uiState.update {
            val trimmedFirstName = it.firstName.value.trim()
            it.copy(
                firstName = it.firstName.copy(
                    isError = !it.firstName.isValid() || !trimmedFirstName.isStringValid(),
                )
            )
        }
    }

    fun onLastNameChange(lastName: String) {
        _uiState.update { it.copy(lastName = it.lastName.copy(lastName, isDirty = true)) }
        _uiState.update {
            val trimmedLastName = it.lastName.value.trim()
            it.copy(
                lastName = it.lastName.copy(
                    isError = !it.lastName.isValid() || !trimmedLastName.isStringValid()
                )
            )
        }
    }

    fun onEmailChange(email: String) {
        _uiState.update { it.copy(email = it.email.copy(email, isDirty = true)) }
        _uiState.update {
            it.copy(email = it.email.copy(isError = !it.email.isValid()))
        }
    }

    fun onPhoneChange(phone: Pair<String, String>) {
        _uiState.update { it.copy(phone = it.phone.copy(phone, isDirty = true)) }
        _uiState.update {
            it.copy(phone = it.phone.copy(isError = !it.phone.isValid()))
        }
    }

    /**
     * Unlike the other fields, the birth date is neither marked dirty nor validated on change.
     */
    fun onBirthdateChange(birthdate: String) {
        _uiState.update { it.copy(birthDate = it.birthDate.copy(birthdate)) }
    }

    /**
     * The confirmation's mismatch error is recomputed too, so editing the password alone can set
     * or clear it.
     */
    fun onPasswordChange(password: String) {
        _uiState.update { it.copy(password = it.password.copy(password, isDirty = true)) }
        _uiState.update {
            it.copy(
                password = it.password.copy(isError = !it.password.isValid()),
                passwordConfirmation = it.passwordConfirmation.copy(
                    isError = !it.passwordConfirmation.isValid() || it.password.value != it.passwordConfirmation.value
                )
            )
        }
    }

    fun onPasswordConfirmationChange(passwordConfirmation: String) {
        _uiState.update {
            it.copy(
                passwordConfirmation = it.passwordConfirmation.copy(
                    passwordConfirmation,
                    isDirty = true
                )
            )
        }
        // The confirmation is compared against the password currently in the state, and the
        // password's own error is refreshed as well.
        _uiState.update {
            it.copy(
                passwordConfirmation = it.passwordConfirmation.copy(
                    isError = !it.passwordConfirmation.isValid() || _uiState.value.password.value != it.passwordConfirmation.value
                ),
                password = it.password.copy(
                    isError = !it.password.isValid()
                )
            )
        }
    }

    /**
     * The raw label is stored as given and is mapped to "Female" or "Male" only when the form is
     * submitted.
     */
    fun onGenderChange(gender: String) {
        _uiState.update {
            it.copy(sexTypeState = gender)
        }
    }

    /**
     * Reads the freshly loaded state, so it reports the profile as fetched, not as edited.
     */
    private fun createViewProfileEvent() {
        val values = HashMap<String, Any>()
        values["userId"] = uiState.value.userInfo.id.toString()
        values["Date of Birth"] = uiState.value.birthDate.value
        values["Gender"] = uiState.value.sexTypeState

        sendEditAccountEvents("Profile Filling Started", values)
    }
    private fun createDeleteAccountEvent(accountId:String) {
        val values = HashMap<String, Any>()
        values["userId"] = accountId
        sendEditAccountEvents("delete account", values)
    }

    /**
     * Launches a separate coroutine that sends the event through the events use case and then logs
     * the values under the event name.
     */
    private fun sendEditAccountEvents(eventName: String, eventValues: HashMap<String, Any>) {
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }
}
