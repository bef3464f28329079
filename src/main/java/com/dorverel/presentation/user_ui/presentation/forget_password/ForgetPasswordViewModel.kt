/*
 * Runs the forgot-password flow for a user who recovers by email or by phone. Screen events enter
 * through onEvent, which updates the form through the forgetrReducers reducers and, for network
 * steps, calls a use case through handleUseCaseResult. The email path runs forgetPasswordByEmail,
 * then checkOTP, then changePasswordEmail. The phone path runs forgetPasswordByPhone, then
 * checkOTPPhone, then changePasswordPhone. The phone steps share the id and lang fields, and both
 * are filled only by a successful or attempted forgetPasswordByPhone, so that call must come
 * first.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.login.CheckOTPEmailUC
import com.dorverel.domain.usecase.user_uc.login.CheckOTPPhoneUC
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordEmailUC
import com.dorverel.domain.usecase.user_uc.login.ForgetPasswordPhoneUC
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordEmailUC
import com.dorverel.domain.usecase.user_uc.login.RecoverPasswordPhoneUC
import com.dorverel.presentation.navigation.user.Country
import com.dorverel.presentation.navigation.user.ForgetPasswordNew
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.navigation.user.ResetPasswordView

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Injected by Hilt with one use case per request and path, plus the application context, which is
 * used only to read error strings from resources.
 */
@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val forgetPasswordEmailUC: ForgetPasswordEmailUC,
    private val recoverPasswordUC: RecoverPasswordEmailUC,
    private val checkOTPEmail: CheckOTPEmailUC,
    private val forgetPasswordPhoneUC: ForgetPasswordPhoneUC,
    private val recoverPasswordPhoneUC: RecoverPasswordPhoneUC,
    private val checkOTPPhone: CheckOTPPhoneUC,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ForgetPasswordUiEvents, ForgetPasswordState>(savedStateHandle) {

    /**
     * Holds the id returned by a successful phone OTP request. Until then it stays 0, and that 0
     * is what checkOTPPhone and changePasswordPhone would send.
     */
    var id: Int = 0
    /**
     * Assigned in forgetPasswordByPhone before its request. Reading it in checkOTPPhone before
     * that assignment throws, because it is lateinit.
     */
    lateinit var lang: String

    /**
     * Navigation arguments are decoded from the SavedStateHandle into the ForgetPasswordNew route.
     * They carry the prefilled phone, the prefilled email, the starting view and the optional
     * country.
     */
    private val phoneNumberFromLogin =
        savedStateHandle.toRoute<ForgetPasswordNew>()

    init {
        // Seeds the form from the route: the email view is selected only for
        // ResetPasswordView.Email, and a null phone or email becomes an empty string.
        setState {
            copy(
                switchToEmail = phoneNumberFromLogin.resetPasswordView == ResetPasswordView.Email,
                phone = phoneNumberFromLogin.phoneNumber ?: "",
                email = phoneNumberFromLogin.email ?: ""
            )
        }

        // isNumberSaudi is overwritten only when a country was passed. Otherwise it keeps its
        // value from initialState.
        phoneNumberFromLogin.country?.let {
            setState {
                copy(
                    isNumberSaudi = phoneNumberFromLogin.country == Country.SA
                )
            }
        }
    }


    override fun initialState() = ForgetPasswordState()

    /**
     * Every UI event maps to exactly one private handler. Most handlers just apply a reducer, and
     * the request handlers also start a use case.
     */
    override fun onEvent(event: ForgetPasswordUiEvents) {
        when (event) {
            is ForgetPasswordUiEvents.NavigateUp -> navigateUp(MainUserNavigation.ForgetPassword.route)

            //region Phone
            is ForgetPasswordUiEvents.UpdatePhoneNumber -> updatePhone(event.text)
            is ForgetPasswordUiEvents.ChangeCountry -> changeCountry()
            is ForgetPasswordUiEvents.OnPhoneChangePasswordClick -> forgetPasswordByPhone()
            is ForgetPasswordUiEvents.CheckOTPPhone -> checkOTPPhone()
            is ForgetPasswordUiEvents.OnConfirmPasswordChangePhone -> changePasswordPhone()
            //endregion


            //region Email
            is ForgetPasswordUiEvents.UpdateEmail -> updateEmail(event.text)
            is ForgetPasswordUiEvents.OnEmailChangePasswordClick -> forgetPasswordByEmail()
            is ForgetPasswordUiEvents.CheckOTPEmail -> checkOTP()
            is ForgetPasswordUiEvents.OnConfirmPasswordChangeEmail -> changePasswordEmail()

            //endregion

            is ForgetPasswordUiEvents.RecoverPasswordUsingEmailOrPhone -> switch()

            is ForgetPasswordUiEvents.UpdateNewPassword -> updatePassword(event.text)
            is ForgetPasswordUiEvents.UpdateNewPasswordConfirmation -> updatePasswordConfirmation(event.text)
            is ForgetPasswordUiEvents.UpdateOTP -> updateOTP(event.text)

            // These two events are objects rather than classes, so they are matched by equality
            // instead of with is.
            ForgetPasswordUiEvents.ShowHidePassword -> showHidePassword()
            ForgetPasswordUiEvents.ShowHidePasswordConfirmation -> showHidePasswordConfirmation()
        }
    }

    private fun showHidePassword() {
        setState(forgetrReducers.showHidePasswordReducer)
    }

    private fun showHidePasswordConfirmation() {
        setState(forgetrReducers.showHidePasswordConfirmationReducer)
    }

    private fun switch() {
        setState(forgetrReducers.switchReducer)
    }

    //region Phone
    private fun changeCountry() {
        setState(forgetrReducers.changeCountryReducer)
    }

    private fun updatePhone(text: String) {
        setState(forgetrReducers.updatePhoneReducer(text))

        // Validation runs only when the stored phone is non-empty at this point, so
        // isPhoneNumberValid never indexes an empty string from this call site.
        if (state.phone.isNotEmpty())
            isPhoneNumberValid(text)
    }

    /**
     * The first-character test reads state.phone, while the length and prefix tests read the
     * argument. Saudi example: "0512345678" (10 chars, starts "05") applies reducer 2, and
     * "512345678" (9 chars) applies reducer 4. Other-country example: "01012345678" (11 chars,
     * starts "010") applies reducer 3, and "1012345678" (10 chars, starts "10") applies reducer 5.
     * Any other shape or prefix applies reducer 6.
     */
    private fun isPhoneNumberValid(phoneNumber: String) {
        when {
            // This check comes first so that the phone[0] lookups below never see an empty string.
            // forgetPasswordByPhone can reach it with an empty phone.
            state.phone.isEmpty() -> {
                setState(forgetrReducers.isPhoneNumberValidReducer1)
            }

            state.phone[0] == '0' && state.isNumberSaudi && phoneNumber.length == 10 -> {
                if (phoneNumber.substring(0, 2) == "05")
                    setState(forgetrReducers.isPhoneNumberValidReducer2)
                else
                    setState(forgetrReducers.isPhoneNumberValidReducer6)
            }

            state.phone[0] == '0' && !state.isNumberSaudi && phoneNumber.length == 11 -> {
                if (phoneNumber.substring(0, 3) == "010" ||
                    phoneNumber.substring(0, 3) == "011" ||
                    phoneNumber.substring(0, 3) == "012" ||
                    phoneNumber.substring(0, 3) == "015"
                )
                    setState(forgetrReducers.isPhoneNumberValidReducer3)
                else
                    setState(forgetrReducers.isPhoneNumberValidReducer6)
            }

            // A Saudi number without its leading zero needs only the length check. Any 9-digit
            // entry that starts with '5' applies reducer 4.
            state.phone[0] == '5' && state.isNumberSaudi && phoneNumber.length == 9 -> {
                setState(forgetrReducers.isPhoneNumberValidReducer4)
            }

            state.phone[0] == '1' && !state.isNumberSaudi && phoneNumber.length == 10 -> {
                if (phoneNumber.substring(0, 2) == "10" ||
                    phoneNumber.substring(0, 2) == "11" ||
                    phoneNumber.substring(0, 2) == "12" ||
                    phoneNumber.substring(0, 2) == "15"
                )
                    setState(forgetrReducers.isPhoneNumberValidReducer5)
                else
                    setState(forgetrReducers.isPhoneNumberValidReducer6)
            }

            else -> {
                setState(forgetrReducers.isPhoneNumberValidReducer6)
            }
        }
    }

    /**
     * Typing the fourth OTP character submits the code at once. switchToEmail decides whether the
     * phone check or the email check runs.
     */
    private fun updateOTP(text: String) {
        setState(forgetrReducers.updateOTPReducer(text))
        if (text.length == 4){
            if (!state.switchToEmail){
                checkOTPPhone()
            }
            else{
                checkOTP()
            }

        }
    }

    //region Email
    private fun updateEmail(text: String) {
        setState(forgetrReducers.updateEmailReducer(text))
        isEmailValid()
    }

    /**
     * The stored email is matched against Android's built-in EMAIL_ADDRESS pattern, and only the
     * isValidEmail flag changes.
     */
    private fun isEmailValid() {
        setState {
            copy(
                isValidEmail = android.util.Patterns.EMAIL_ADDRESS.matcher(state.email).matches()
            )
        }
    }
    //endregion


    // region sheared
    private fun updatePassword(text: String) {
        // An empty entry skips the cross-check, so clearing a field does not raise the mismatch
        // error.
        setState(forgetrReducers.updatePasswordReducer(text))
        if (text.isNotEmpty())
            isConfirmationValid()
    }

    private fun updatePasswordConfirmation(text: String) {
        setState(forgetrReducers.updatePasswordConfirmationReducer(text))
        if (text.isNotEmpty())
            isConfirmationValid()
    }

    /**
     * Both fields must be equal and at least 8 characters long. For example, "abcdefgh" in both
     * fields applies isConfirmationValidReducer. "abc" in both fields, or "abcdefgh" against
     * "abcdefgi", takes the else branch. That branch sets the required_field_password message in
     * screenState by position and clears arePasswordsValid.
     */
    private fun isConfirmationValid() {
        if (state.newPassword.isNotEmpty() && state.newPasswordConfirmation.isNotEmpty()
            && state.newPassword == state.newPasswordConfirmation && state.newPassword.length >= 8 && state.newPasswordConfirmation.length >= 8
        ) {
            setState(forgetrReducers.isConfirmationValidReducer)
        } else {
            setState {
                copy(
                    screenState = screenState.copy(
                        false,
                        true,
                        context.resources.getString(R.string.required_field_password),
                        false
                    ),
                    arePasswordsValid = false
                )
            }

        }
    }
    //endregion


    //region Email Cycle

    /*  this to send OTP on the email  */
    private fun forgetPasswordByEmail() {
        // Validation runs again first, so isValidEmail reflects the current email even if no
        // UpdateEmail event arrived.
        isEmailValid()
        if (state.isValidEmail) {
            setState(forgetrReducers.forgetPasswordByEmailReducer)
            // The resend countdown starts only after the server accepts the email request.
            handleUseCaseResult(
                useCase = {
                    forgetPasswordEmailUC.invoke(state.email)
                },
                onSuccess = {
                    setState(forgetrReducers.forgetPasswordByEmailSuccessReducer)
                    startTimer()
                },
                onError = {
                    setState(forgetrReducers.forgetPasswordByEmailErrorReducer(it))
                }
            )
        } else {
            setState {
                copy(
                    screenState = screenState.copy(
                        false,
                        true,
                        context.resources.getString(R.string.required_field_email),
                        false
                    )
                )
            }

        }
    }

    /**
     * Once a second, on the IO dispatcher, the timer applies startTimerReducer and schedules
     * itself again while resendActivationCodeTimer is non-zero. When the timer reaches 0 the chain
     * stops. Each call begins a separate chain.
     */
    private fun startTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            if (state.resendActivationCodeTimer != 0L) {
                setState(forgetrReducers.startTimerReducer)
                startTimer()
            }
        }
    }

    /* this for submit the OTP*/
    private fun checkOTP() {
        // The email check sends only the OTP value; no email or id goes with it.
        setState(forgetrReducers.checkOTPReducer)
        handleUseCaseResult(
            useCase = {
                checkOTPEmail.invoke(state.otp.value)
            },
            onSuccess = {
                setState(forgetrReducers.checkOTPSuccessReducer)
            },
            onError = {
                setState(forgetrReducers.checkOTPErrorReducer(it))
            }
        )
    }

    /* this for new password and confirmation*/
    private fun changePasswordEmail() {
        // When the passwords fail the check, nothing is sent, and the error that
        // isConfirmationValid already set remains shown.
        isConfirmationValid()
        if (state.arePasswordsValid) {
            setState(forgetrReducers.changePasswordEmailReducer)
            handleUseCaseResult(
                useCase = {
                    recoverPasswordUC.invoke(
                        state.email,
                        state.newPassword,
                        state.newPasswordConfirmation
                    )
                },
                onSuccess = {
                    setState(forgetrReducers.changePasswordEmailSuccessReducer)
                    setEffect(forgetrReducers.changePasswordEmailEffect)
                },
                onError = {
                    setState(forgetrReducers.changePasswordEmailErrorReducer)
                }
            )
        }
    }
    //endregion

    //region Phone Cycle
    private fun phoneToSend() =
        if (state.isNumberSaudi) {
            // The country code replaces the first '0', which is the leading character here. For
            // example, Saudi "0512345678" becomes "966512345678", and "512345678" also becomes
            // "966512345678". Reading phone[0] requires a non-empty phone.
            if (state.phone[0] == '0') "966" + state.phone.substringAfter('0') else "966" + state.phone
        } else {
            // The same rule applies with the code 20: "01012345678" and "1012345678" both become
            // "201012345678".
            if (state.phone[0] == '0') "20" + state.phone.substringAfter('0') else "20" + state.phone
        }

    /* this to send OTP on the phone */
    private fun forgetPasswordByPhone() {
        // The number is validated against its own stored value, so a stale flag from an earlier
        // edit cannot let a request through.
        isPhoneNumberValid(state.phone)
        if (state.isPhoneNumberValid) {
            setState(forgetrReducers.forgetPasswordByPhoneReducer)
            // The device locale's language code is stored here, so the later OTP check sends the
            // same value that this request sent.
            lang = Locale.getDefault().language
            handleUseCaseResult(
                useCase = {
                    forgetPasswordPhoneUC.invoke(phoneToSend(), lang)
                },
                onSuccess = {
                    setState(forgetrReducers.forgetPasswordByPhoneSuccessReducer)
                    id = it.id

                    startTimer()
                },
                onError = {
                    setState(forgetrReducers.forgetPasswordByPhoneErrorReducer(it))
                }
            )
        } else {
            setState {
                copy(
                    screenState = screenState.copy(
                        false,
                        true,
                        context.resources.getString(R.string.required_field_phone),
                        false
                    )
                )
            }

        }
    }


    /**
     * The stored id is sent as a string in two argument positions, together with the rebuilt
     * international number and the saved lang. The call therefore depends on an earlier
     * forgetPasswordByPhone.
     */
    private fun checkOTPPhone() {
        setState(forgetrReducers.checkOTPPhoneReducer)
        handleUseCaseResult(
            useCase = {
                checkOTPPhone.invoke(
                    state.otp.value,
                    id.toString(),
                    phoneToSend(),
                    lang,
                    id.toString()
                )
            },
            onSuccess = {
                setState(forgetrReducers.checkOTPPhoneSuccessReducer)
            },
            onError = {
                setState(forgetrReducers.checkOTPPhoneErrorReducer(it))
            }
        )
    }

    /**
     * The phone path mirrors changePasswordEmail, but it identifies the user by the stored id and
     * the rebuilt number instead of by email.
     */
    private fun changePasswordPhone() {
        isConfirmationValid()
        if (state.arePasswordsValid) {
            setState(forgetrReducers.changePasswordPhoneReducer)
            handleUseCaseResult(
                useCase = {
                    recoverPasswordPhoneUC.invoke(
                        id.toString(),
                        phoneToSend(),
                        state.newPassword,
                        state.newPasswordConfirmation,
                    )
                },
                onSuccess = {
                    setState(forgetrReducers.changePasswordPhoneSuccessReducer)
                    setEffect(forgetrReducers.changePasswordPhoneEffect)

                },
                onError = {
                    setState(forgetrReducers.changePasswordPhoneErrorReducer)
                }
            )
        }
    }
    //endregion
}
