/*
 * Drives the login screen by holding the form fields and request status in one state flow, and
 * sending one-shot navigation events through a separate shared flow. Password, Facebook and Google
 * sign-in each set the status to Fetching, attach a device ID and call the user use case. On
 * success, each stores the returned login and passes its token to initProfileInfo. That step saves
 * the token and user type, fetches the profile, refreshes the affiliate code, then emits a move to
 * the home or OTP screen. A failure at any stage is written into loginState as an error message
 * for the UI.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.UserUseCase
import com.dorverel.domain.usecase.user_uc.UpdateActiveAffiliateCodeUC
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.util.SharedPrefManager
import com.dorverel.util.getActivity
import com.dorverel.util.getAndroidId
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies the use cases and the Application. The Application is used only for analytics,
 * while the sign-in methods take a separate Context from the caller for the device ID and
 * preferences.
 */
@HiltViewModel
class LoginVM @Inject constructor(
    private val useCase: UserUseCase,
    private val updateActiveAffiliateCodeUC: UpdateActiveAffiliateCodeUC,

    private val context: Application,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Created with no replay and no buffer, so an emit with no active collector is dropped, and
     * with collectors it suspends until each has taken the value. The screen must already be
     * collecting when a login finishes, or the navigation effect is lost.
     */
    private val _effect: MutableSharedFlow<LoginEffect> = MutableSharedFlow()
    val effect: SharedFlow<LoginEffect> = _effect

    /**
     * Single source of screen state; every change goes through update, which applies the copy
     * atomically against the latest value.
     */
    private val _uiState = MutableStateFlow(LoginScreenUiState())
    val uiState: StateFlow<LoginScreenUiState> = _uiState.asStateFlow()

    /**
     * Runs only while this view model is registered as an observer of a lifecycle, and each start,
     * including a return from background, logs the view event again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Appflyer event.
        context.logFlyerEvent("af_view_login_screen", hashMapOf("af_view_login_screen" to "user"))
        "af_view_login_screen log done".toLogD()
    }

    /**
     * Typing after a failed attempt clears the error first, so the message disappears as soon as
     * the user edits the field.
     */
    fun updateUsername(text: String) {
        // Reset error state if it is an error
        if (uiState.value.loginState is FormState.Error) resetErrorState()
        _uiState.update { it.copy(usernameState = text) }
    }

    /**
     * Public so the screen can also dismiss an error on its own, not only through the field
     * setters.
     */
    fun resetErrorState() {
        _uiState.update { it.copy(loginState = FormState.Idle) }
    }

    fun updatePassword(password: String) {
        // Reset error state if it is an error
        if (uiState.value.loginState is FormState.Error) resetErrorState()
        _uiState.update {
            it.copy(
                passwordState = password
            )
        }
    }

    /**
     * Unlike the username and password setters, this leaves any existing error state in place.
     */
    fun updatePhoneNumber(phone: String) {
        _uiState.update { it.copy(phoneState = phone) }
    }

    /**
     * Phone number and username default to empty, so callers pass whichever identifier was
     * entered. The whole flow runs in viewModelScope and is cancelled if the view model is
     * cleared.
     */
    fun initLogin(phoneNumber: String = "", username: String = "", password: String, context: Context) {
        viewModelScope.launch {
            _uiState.update { it.copy(loginState = FormState.Fetching) }

            // Android device ID.
            val deviceId = context.getActivity()?.getAndroidId() ?: ""

            // When getActivity yields no activity, the device ID is sent as an empty string.
            useCase.login(
                phoneNumber,
                username,
                password,
                deviceId = deviceId
            ).run {
                if (this is UseCaseResult.Success) {
                    _uiState.update { it.copy(login = data) }
                    // The token is read back from the state just written, and the non-null
                    // assertion throws if the response carries no token. On success, loginState
                    // stays Fetching, since the profile step either emits navigation or sets an
                    // error.
                    initProfileInfo(uiState.value.login?.data!!, context)
                } else if (this is UseCaseResult.Error) {
                    _uiState.update {
                        it.copy(
                            loginState = FormState.Error(
                                message = this.message
                            )
                        )
                    }
                    "login error vm: ${this.message}".toLogE()
                }
            }
        }
    }


    /**
     * Launches its own coroutine, so the calling coroutine ends right away. Token and user type
     * are stored before the profile request, so they stay saved even when that request fails.
     */
    private fun initProfileInfo(token: String, context: Context) {
        viewModelScope.launch {
            // Save token to shared preference.
            SharedPrefManager(context).addStringToSharedPrederances(DeskCacheConstants.TOKEN_KEY, token)
            // The same token is also kept in memory in a static field on DeskCacheConstants for
            // the rest of the process.
            DeskCacheConstants.USER_TOKEN = token

            // Save User Type to shared preference.
            SharedPrefManager(context).addStringToSharedPrederances(title = DeskCacheConstants.USER_TYPE_KEY, value = DeskCacheConstants.UserType.user.name)

            useCase.profileInfo(token = token).run {
                if (this is UseCaseResult.Success) {
                    // Save existing user data with cashe.

                    SharedPrefManager(context).saveUserModel(data.profileInfo)

                    // The affiliate update runs to completion, success or error, before any
                    // navigation effect is emitted; the coroutine suspends without holding the
                    // current thread meanwhile. Its error is only logged and never blocks navigation.
                    run {
                        // Update the active affiliate code after login
                        when (val updateActiveAffiliateResult = updateActiveAffiliateCodeUC()) {
                            is UseCaseResult.Success -> {
                                "updateActiveAffiliateCode Success".toLogD()
                            }

                            is UseCaseResult.Error -> {
                                "updateActiveAffiliateCode Error: ${updateActiveAffiliateResult.message}".toLogD()
                            }
                        }
                    }

                    // Move to home screen if the profile has a phone number.
                    if (!data.profileInfo?.phone.isNullOrEmpty()) {
                        // A null profile or a null or empty phone sends the user to OTP; only a
                        // non-empty phone leads home.
                        _effect.emit(LoginEffect.MoveToHomeScreen)
                    } else _effect.emit(LoginEffect.MoveToOTPScreen) // Otherwise move to OTP screen

                } else if (this is UseCaseResult.Error) {
                    // A profile failure shows its message but keeps the token and user type
                    // already saved above.
                    _uiState.update {
                        it.copy(
                            loginState = FormState.Error(
                                message = this.message
                            )
                        )
                    }
                    "initProfileInfo error ${this.message}".toLogE()
                }
            }
        }
    }

    /**
     * Follows the same flow as initLogin, with the Facebook result in place of credentials. Unlike
     * initLogin, an error is stored without being logged.
     */
    fun signUpByFacebook(result: LoginResult, providerName: String, context: Context) {
        viewModelScope.launch {
            _uiState.update { it.copy(loginState = FormState.Fetching) }

            // Android device ID.
            val deviceId = context.getActivity()?.getAndroidId() ?: ""

            useCase.signUpByFacebook(result, providerName, deviceId).run {
                if (this is UseCaseResult.Success) {
                    _uiState.update { it.copy(login = this.data) }
                    initProfileInfo(uiState.value.login?.data!!, context)
                } else if (this is UseCaseResult.Error) {
                    _uiState.update {
                        it.copy(
                            loginState = FormState.Error(
                                message = this.message
                            )
                        )
                    }
                }
            }
        }
    }

    fun signUpByGoogle(account: GoogleSignInAccount, providerName: String, context: Context) {
        viewModelScope.launch {
            _uiState.update { it.copy(loginState = FormState.Fetching) }

            // Android device ID.
            val deviceId = context.getActivity()?.getAndroidId() ?: ""

            useCase.signUpByGoogle(account, providerName, deviceId).run {
                if (this is UseCaseResult.Success) {
                    // check user registered through affiliate or not.
                    val isRegisteredThroughAffiliate = useCase.isRegisteredThroughAffiliate()

                    // Both outcomes of the affiliate check run the same step, so the check's
                    // result only delays what follows.
                    when (isRegisteredThroughAffiliate) {

                        is UseCaseResult.Success -> {
                            _uiState.update { it.copy(login = this.data) }
                            // A missing token here becomes a generic error message, rather than
                            // the assertion used by the password and Facebook paths.
                            uiState.value.login?.data?.let { initProfileInfo(it, context) } ?: run {
                                _uiState.update {
                                    it.copy(
                                        loginState = FormState.Error(
                                            message = "Error happened"
                                        )
                                    )
                                }
                            }
                        }

                        is UseCaseResult.Error -> {
                            _uiState.update { it.copy(login = this.data) }
                            uiState.value.login?.data?.let { initProfileInfo(it, context) } ?: run {
                                _uiState.update {
                                    it.copy(
                                        loginState = FormState.Error(
                                            message = "Error happened"
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else if (this is UseCaseResult.Error) {
                    // A failed Google sign-up skips the affiliate check and profile step entirely,
                    // leaving only the error message.
                    _uiState.update {
                        it.copy(
                            loginState = FormState.Error(
                                message = this.message
                            )
                        )
                    }
                }
            }
        }
    }
}
