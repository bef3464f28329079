/*
 * Drives the login screen: it holds a LoginUiState with an email-or-phone mode, the typed fields
 * and their validity flags, and turns LoginUiEvents into state changes, navigation calls and
 * LoginUiEffect values. Each keystroke stores the field and reruns its validator, so loginCheck
 * only reads the stored flags. A successful email, phone or Google login saves the returned token,
 * fetches the user profile, runs the affiliate-code update and then emits either an OTP or a home
 * navigation effect. Failures from any step are written into loginState. Creating the view model
 * sends one analytics event.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Application
import android.content.Context
import android.util.Log
import android.util.Patterns
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseViewModel
import com.dorverel.base.UseCaseResult
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.usecase.events.UserEventsUC
import com.dorverel.domain.usecase.user_uc.login.GetUserDataUc
import com.dorverel.domain.usecase.user_uc.login.LoginByEmailUC
import com.dorverel.domain.usecase.user_uc.login.LoginByPhoneUC
import com.dorverel.domain.usecase.user_uc.login.LoginBySocialMediaUC
import com.dorverel.domain.usecase.user_uc.login.UpdateActiveAffiliateCodeUC
import com.dorverel.presentation.navigation.user.Country
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.presentation.navigation.user.ResetPasswordView
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.customLog
import com.dorverel.util.getAndroidId
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt supplies the use cases, both preference stores and the Application, and savedStateHandle
 * goes to BaseViewModel. The Application is used for strings and the device id, while Google
 * sign-in uses the Context sent with its event.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginByEmailUC: LoginByEmailUC,
    private val loginByPhoneUC: LoginByPhoneUC,
    private val loginBySocialMediaUC: LoginBySocialMediaUC,
    private val getUserDataUc: GetUserDataUc,
    private val updateActiveAffiliateCodeUC: UpdateActiveAffiliateCodeUC,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userEventsUC: UserEventsUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LoginUiEvents, LoginUiState>(savedStateHandle) {

    /**
     * Runs once for each view model instance, so the analytics event is sent when the view model
     * is created.
     */
    init {
        createStartAppEvent()
    }

    /**
     * Returns a fresh LoginUiState with its default values on each call.
     */
    override fun initialState(): LoginUiState {
        return LoginUiState()
    }

    /**
     * The two switch events only toggle when the requested mode differs from the current one, so
     * tapping the tab that is already active keeps the typed input instead of clearing it.
     */
    override fun onEvent(event: LoginUiEvents) {
        when (event) {
            is LoginUiEvents.OnMailLoginSwitchClick -> if (state.isPhoneLogin) switchButton()
            is LoginUiEvents.OnMobileLoginSwitchClick -> if (!state.isPhoneLogin) switchButton()
            is LoginUiEvents.SignInWithGoogle -> signInWithGoogle(event.deviceId, event.context)
            is LoginUiEvents.UpdateEmail -> updateEmail(event.email)
            is LoginUiEvents.UpdateMobileNo -> updatePhone(event.number)
            // Events without data are objects and are matched by equality rather than with is.
            LoginUiEvents.ChangeCountryCode -> changeCountryCode()
            is LoginUiEvents.UpdatePassword -> updatePassword(event.password)
            LoginUiEvents.NavigateUp -> {
                // Passes the login route to the base class's navigateUp.
                navigateUp(MainUserNavigation.Login.route)
            }

            LoginUiEvents.ShowPassword -> {
                showHidePassword()
            }

            LoginUiEvents.ForgotPassword -> {
                // The reset target follows the active mode. In phone mode the raw typed phone,
                // without the prefix phoneToSend adds, goes along with the country chosen from
                // isCountryCodeSaudi, and email is null. In email mode only the email is passed.
                if (state.isPhoneLogin) {
                    setEffect {
                        LoginUiEffect.NavigateToForgetPassword(
                            phone = state.phone, view = ResetPasswordView.Phone,
                            country = if (state.isCountryCodeSaudi) Country.SA
                            else Country.EG,
                            email = null
                        )
                    }
                } else {
                    setEffect {
                        LoginUiEffect.NavigateToForgetPassword(
                            phone = null,
                            country = null,
                            email = state.email,
                            view = ResetPasswordView.Email
                        )
                    }
                }
            }

            is LoginUiEvents.Login -> {
                // Login never starts directly from the event; it must pass the validity gate in
                // loginCheck.
                loginCheck()
            }

            LoginUiEvents.NavigateToRegisterScreen -> {
                navigate(MainUserNavigation.Register.route)
            }
        }
    }

    /**
     * Flips password visibility, then logs state.showPassword.
     */
    private fun showHidePassword() {
        setState {
            copy(
                showPassword = !showPassword
            )
        }
        state.showPassword.toLogE()
    }

    /**
     * Switching mode clears both email and phone and marks the phone invalid, so a value typed in
     * one mode is never carried into the other.
     */
    private fun switchButton() {
        setState {
            copy(
                isPhoneLogin = !isPhoneLogin,
                email = "",
                phone = "",
                isPhoneNumberValid = false
            )
        }
    }

    /**
     * The flag is flipped first, and the second setState picks the country code string from the
     * new flag: one fixed string when it is false, the other when it is true. The phone is then
     * checked again because the same digits can be valid for one country and not the other;
     * 0501234567 passes with Saudi selected but fails for Egypt, which needs 11 digits for a
     * leading zero.
     */
    private fun changeCountryCode() {
        setState {
            copy(
                isCountryCodeSaudi = !isCountryCodeSaudi
            )
        }
        setState {
            copy(
                countryCode = if (!isCountryCodeSaudi) "\uD83C\uDDEA\uD83C\uDDEC"
                else "\uD83C\uDDF8\uD83C\uDDE6"
            )
        }
        // Same empty guard as in updatePhone; with an empty phone the validity flag is left as it
        // was.
        if (state.phone.isNotEmpty()) isPhoneNumberValid(state.phone)
    }

    /**
     * Accepts four local formats and sets isPhoneNumberValid to true on the first match, otherwise
     * false. Saudi: 10 digits starting 05, or 9 digits starting 5. Egypt: 11 digits starting 010,
     * 011, 012 or 015, or 10 digits starting 10, 11, 12 or 15. Only the prefix and the length are
     * tested. The caller must ensure the phone is not empty, since its first character is read
     * unconditionally.
     */
    private fun isPhoneNumberValid(phoneNumber: String) {
        // Saudi with leading zero, e.g. 0551234567: first character 0, length 10, prefix 05, so
        // valid.
        if (state.phone[0] == '0' && state.isCountryCodeSaudi && phoneNumber.length == 10 && phoneNumber.substring(
                0,
                2
            ) == "05"
        ) {
            setState {
                copy(
                    isPhoneNumberValid = true,
                )
            }
        } else if (state.phone[0] == '0' && !state.isCountryCodeSaudi && phoneNumber.length == 11 && (phoneNumber.substring(
                0,
                3
            ) == "010" || phoneNumber.substring(
                0,
                3
            ) == "011" || phoneNumber.substring(0, 3) == "012" || phoneNumber.substring(
                0,
                3
            ) == "015")
        ) {
            setState {
                copy(
                    isPhoneNumberValid = true,
                )
            }
        } else if (state.phone[0] == '5' && state.isCountryCodeSaudi && phoneNumber.length == 9) {
            setState {
                copy(
                    isPhoneNumberValid = true,
                )
            }
        } else if (state.phone[0] == '1' && !state.isCountryCodeSaudi && phoneNumber.length == 10 && (phoneNumber.substring(
                0,
                2
            ) == "10" || phoneNumber.substring(
                0,
                2
            ) == "11" || phoneNumber.substring(0, 2) == "12" || phoneNumber.substring(0, 2) == "15")
        ) {
            setState {
                copy(
                    isPhoneNumberValid = true,
                )
            }
        } else {
            // Anything else lands here, including a correct format under the wrong country.
            setState {
                copy(
                    isPhoneNumberValid = false,
                )
            }
        }
    }

    /**
     * Stores the text, then recomputes isValidEmail from the stored email, so the flag follows
     * each keystroke.
     */
    private fun updateEmail(text: String) {
        setState {
            copy(
                email = text,
            )
        }
        isEmailValid()
    }

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS; an empty email does not match and so counts as
     * invalid.
     */
    private fun isEmailValid() {
        setState {
            copy(
                isValidEmail = Patterns.EMAIL_ADDRESS.matcher(state.email).matches()
            )
        }
    }

    /**
     * The password is stored as typed; no length or format check is made in this class.
     */
    private fun updatePassword(text: String) {
        setState {
            copy(
                password = text
            )
        }
    }

    private fun updatePhone(text: String) {
        setState {
            copy(
                phone = text
            )
        }
        // The empty check guards the first-character index in the validator. An empty field is
        // marked invalid.
        if (state.phone.isNotEmpty()) isPhoneNumberValid(text)
        else setState { copy(isPhoneNumberValid = false) }
    }

    /**
     * Only the flag of the active mode counts, so in phone mode the email flag is ignored and the
     * reverse. On failure loginState gets the localized invalid-input text with the first argument
     * false and the second true, the pattern every error path in this class uses.
     */
    private fun loginCheck() {
        if ((state.isPhoneLogin && state.isPhoneNumberValid) || (!state.isPhoneLogin && state.isValidEmail)) {
            login()
        } else {
            setState {
                copy(
                    loginState = loginState.copy(
                        false,
                        true,
                        context.getString(R.string.invalid_input),
                        false
                    )
                )
            }
        }
    }

    private fun login() {
        // The Android id is read once and sent with whichever login call is made.
        val deviceID = context.getAndroidId()
        // Before the request, loginState is set with first argument true and no message, which
        // clears any earlier error text.
        setState { copy(loginState = loginState.copy(true, false, null, false)) }
        // The useCase lambda picks the call by mode: email mode passes an empty string as the
        // first argument, phone mode sends the number built by phoneToSend.
        handleUseCaseResult(
            useCase = {
                if (!state.isPhoneLogin) {
                    loginByEmailUC.invoke("", state.email, state.password, deviceID)
                } else {
                    loginByPhoneUC.invoke(
                        phoneToSend(),
                        state.email,
                        state.password,
                        deviceID
                    )
                }
            },
            onSuccess = {
                setState { copy(loginResponse = it) }
                getUserData(it.data)
            },
            onError = {
                setState {
                    // A message of exactly Unauthorized is replaced by the localized
                    // incorrect-credentials text; any other message is shown as received.
                    copy(
                        loginState = loginState.copy(
                            false,
                            true,
                            if (it == "Unauthorized") context.resources.getString(R.string.incorrect_credentials) else it,
                            false
                        )
                    )
                }
            }
        )
    }

    /**
     * Shared by every login path once a token arrives. The token is saved to preferences and
     * DeskCacheConstants.USER_TOKEN, and the user type is stored as the enum name, all before the
     * profile request is made.
     */
    private fun getUserData(token: String) {
        // The preference writes and the profile request start on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            sharedPreferenceManager.saveUserToken(token)
            DeskCacheConstants.USER_TOKEN = token
            sharedPreferenceManager.saveUserType(DeskCacheConstants.UserType.user.name)

            // On success the profile is saved through SharedPrefManager, then a new coroutine on
            // viewModelScope's main dispatcher runs the affiliate update and picks the navigation
            // effect.
            handleUseCaseResult(
                useCase = { getUserDataUc.invoke() },
                onSuccess = {
                    SharedPrefManager(context).saveUserModelNew(it.data)
                    viewModelScope.launch {
                        // Suspends until the affiliate update returns, without holding the main
                        // thread, so it finishes before navigation. Either outcome is only logged
                        // and never stops the login.
                        when (val result = updateActiveAffiliateCodeUC.invoke()) {
                            is UseCaseResult.Success -> {
                                "updateActiveAffiliateCode Success".toLogD()
                            }

                            is UseCaseResult.Error -> {
                                ("updateActiveAffiliateCode Error: " + result.message).toLogD()
                            }
                        }
                        // Users without a phone number still have to verify one
                        if (it.data.phone.isEmpty()) setEffect {
                            // The OTP route gets true appended as a path segment after a slash.
                            LoginUiEffect.NavigateToOTP(route = MainUserNavigation.OTP.route + "/" + true)
                        }
                        else
                            setEffect { LoginUiEffect.NavigateToHome(MainUserNavigation.Home.route) }
                    }
                },
                onError = {
                    setState {
                        // Profile errors show the message as received, without the Unauthorized
                        // mapping; the token saved above stays stored.
                        copy(
                            loginState = loginState.copy(
                                false,
                                true,
                                it,
                                false
                            )
                        )
                    }
                    "initProfileInfo error it".toLogE()
                }
            )
        }
    }

    /**
     * Uses the Context sent with the event rather than the stored Application to build the
     * Credential Manager.
     */
    private fun signInWithGoogle(deviceId: String, context: Context) {
        val credentialManager = CredentialManager.create(context)
        val googleIdOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .setNonce("").build()
        // The request offers only the Sign in with Google option.
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends while the account picker is shown. If the user cancels or no
        // credential is available, a GetCredentialException is thrown and only its stack trace is
        // printed, so state is left unchanged.
        viewModelScope.launch {
            try {
                val result: GetCredentialResponse = credentialManager.getCredential(
                    request = request,
                    context = context,
                )
                handleSignIn(deviceId, result)
            } catch (e: GetCredentialException) {
                e.printStackTrace()
            }
        }
    }

    // Prefixes the country calling code, dropping a leading zero
    private fun phoneToSend(): String {
        // Examples: with Saudi selected, 0551234567 and 551234567 both become 966551234567; with
        // Egypt, 01012345678 becomes 201012345678. substringAfter('0') cuts at the first zero,
        // which is index 0 whenever that branch is taken. An empty phone would fail on the index,
        // but login only reaches here after validation passed.
        return if (state.isCountryCodeSaudi) {
            if (state.phone[0] == '0') "966" + state.phone.substringAfter('0')
            else "966" + state.phone
        } else {
            if (state.phone[0] == '0') "20" + state.phone.substringAfter('0')
            else "20" + state.phone
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type is used; any other credential type just
     * logs an error, and a custom credential of another type is silently ignored.
     */
    private fun handleSignIn(deviceId: String, result: GetCredentialResponse) {

        when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // createFrom throws GoogleIdTokenParsingException on malformed data, which
                        // the catch below turns into a warning log.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        // Shows the same loading state as email or phone login before the request.
                        setState { copy(loginState = loginState.copy(true, false, null, false)) }
                        // first_name is the first space-separated word of displayName, or null
                        // when there is no display name; last_name falls back to an empty string.
                        // On success the phone-verified flag is stored as isOtpVerified == 1, then
                        // the same getUserData path as the other logins follows. Errors show a
                        // fixed English message instead of the server text.
                        handleUseCaseResult(
                            useCase = { loginBySocialMediaUC.invoke(
                                UserLoginRequest(
                                    first_name = googleIdTokenCredential.displayName?.split(" ")
                                        ?.get(0),
                                    last_name = googleIdTokenCredential.familyName.orEmpty(),
                                    social_id = googleIdTokenCredential.id,
                                    social_token = googleIdTokenCredential.idToken,
                                    uuid = deviceId,
                                    social_provider = "Google"
                                )
                            ) },
                            onSuccess = {
                                sharedPreferenceManager.setIsUserPhoneVerifyStatus(it.isOtpVerified == 1)
                                setState { copy(loginResponse = it) }
                                getUserData(it.data)
                            },
                            onError = {
                                setState { copy(loginState = loginState.copy(false, true, "Something went wrong", false)) }
                            }
                        )
                        // Nullable fields are converted with toString, so a missing value is
                        // logged as the text null.
                        googleIdTokenCredential.apply {
                            id.toLogW()
                            type.toLogW()
                            displayName.toString().toLogW()
                            familyName.toString().toLogW()
                            phoneNumber.toString().toLogW()
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        "Received an invalid google id token response".toLogW()
                    }
                }
            }

            else -> {
                // Logged under the tag T2 with no further handling.
                Log.e(
                    "T2",
                    "Unexpected type of credential"
                )
            }
        }
    }

    /**
     * Sends one analytics event named Profile Filling Started, with af_view_login_screen set to
     * user.
     */
    private fun createStartAppEvent() {
        viewModelScope.launch {
            val eventsValues = HashMap<String, Any>()
            eventsValues["af_view_login_screen"] = "user"
            sendStartAppEvents(
                "Profile Filling Started",
                eventsValues
            )
        }
    }

    private fun sendStartAppEvents(
        eventName: String,
        eventValues: HashMap<String, Any>
    ) {
        // Launched as its own coroutine, so the call returns at once; the event is sent through
        // userEventsUC, then the values are logged under the event name.
        viewModelScope.launch {
            userEventsUC(eventName, eventValues)
            eventValues.customLog(eventName)
        }
    }
}
