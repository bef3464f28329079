/*
 * A Hilt view model for the merchant login screen that turns screen events into state updates,
 * navigation and one-off UI effects. On creation it loads saved credentials on the IO dispatcher
 * and switches to Main to fill the username and password fields. Event processors registered in
 * setupEventProcessors update field values and their error flags, toggle remember-me, or navigate.
 * A login click logs an analytics event, validates both fields, then sends numeric usernames to
 * the employee branch login and e-mail-like ones to the merchant login. Success cancels the unique
 * "LocationWorker" work and opens the matching home route, while failure goes through onError.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.app.NotificationAlertService
import com.dorverel.base.BaseViewModel
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.merchant.login.MerchantLoginRequest
import com.dorverel.domain.usecase.employee_uc.auth.PlaceLoginUC
import com.dorverel.domain.usecase.merchant_uc.auth.GetSavedUsernameAndPasswordLoginUC
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantLoginUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.getAndroidId
import com.dorverel.util.logFlyerEvent
import com.dorverel.util.openWhatsAppLink
import com.dorverel.util.toLogD
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LoginScreenVM @Inject constructor(
    private val merchantLoginUC: MerchantLoginUC,
    private val placeLoginUC: PlaceLoginUC,
    private val getSavedUsernameAndPasswordLoginUC: GetSavedUsernameAndPasswordLoginUC,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LoginScreenEvent, LoginUIState>(savedStateHandle) {

    /**
     * Holds the running credential load so that a repeated call cancels the previous load before
     * starting another.
     */
    private var getSavedUsernameAndPasswordLoginJob: Job? = null

    init {
        // Runs once per view model instance, before any screen event is handled.
        getSavedUsernameAndPasswordLogin()
    }

    override fun initialState() = LoginUIState()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        sendViewLoginScreenEvent()
    }

    override fun onEvent(event: LoginScreenEvent) {
    }

    override fun setupEventProcessors() {
        onUserNameChange()
        onPasswordChange()
        onClickOpenWhatsApp()
        onClickLogin()
        onClickCreateAccount()
        onClickForgetPassword()
        onClickBack()
        onClickRememberMe()
    }

    private fun onUserNameChange() {
        registerEventProcessor<LoginScreenEvent.OnUsernameChange> { event ->
            setState {
                copy(
                    username = username.copy(value = event.username)
                )
            }
            // The error flag is computed in a second update from the username held in state, so it
            // follows the stored value rather than event.username directly.
            setState {
                copy(
                    username = username.copy(isError = !username.isValid())
                )
            }
        }
    }

    private fun onPasswordChange() {
        registerEventProcessor<LoginScreenEvent.OnPasswordChange> { event ->
            setState {
                copy(
                    password = password.copy(value = event.password)
                )
            }

            // Same two-step pattern as the username: store the text first, then derive isError
            // from the stored password.
            setState {
                copy(
                    password = password.copy(isError = !password.isValid())
                )
            }
        }
    }

    private fun onClickOpenWhatsApp() {
        registerEventProcessor<LoginScreenEvent.OpenWhatsApp> { event ->
            event.context.openWhatsAppLink()
        }
    }

    private fun onClickLogin() {
        registerEventProcessor<LoginScreenEvent.OnClickLogin> { event ->
            loginValidator(event.context)
        }
    }

    private fun onClickCreateAccount() {
        registerEventProcessor<LoginScreenEvent.OnClickCreateAccount> {
            navigate(MerchantNavigationScreen.MerchantSignUpScreen.route)
        }
    }

    private fun onClickForgetPassword() {
        registerEventProcessor<LoginScreenEvent.OnClickForgetPassword> {
            navigate(MerchantNavigationScreen.MerchantForgetPasswordScreen.route)
        }
    }

    private fun onClickBack() {
        registerEventProcessor<LoginScreenEvent.OnClickBack> {
            // Back is handled as an effect for the screen to finish its activity rather than as a
            // navigation route.
            setEffect { LoginUiEffect.FinishActivity }
        }
    }

    private fun onClickRememberMe() {
        registerEventProcessor<LoginScreenEvent.OnClickRememberMe> {
            // The flag is read later as state.rememberMe and passed to both login use cases.
            setState {
                copy(
                    rememberMe = !rememberMe
                )
            }
        }
    }

    /**
     * Flags both fields at once, so a login click on untouched fields marks both as errors, not
     * only the one the user edited.
     */
    private fun validateInputs() {
        setState {
            copy(
                username = username.copy(isError = !username.isValid()),
                password = password.copy(isError = !password.isValid())
            )
        }
    }

    /**
     * Checks the current values again instead of trusting the isError flags.
     */
    private fun isValidForm() = state.username.isValid() && state.password.isValid()

    private fun loginValidator(context: Context) {
        // Logged before validation, so every click is counted, including ones that fail
        // validation.
        sendClickLoginEvent()
        validateInputs()
        // The same message is shown for invalid fields and for a username that is neither a number
        // nor an e-mail.
        val error = context.getString(R.string.invalid_email_or_password)
        if (!isValidForm()) {
            onError(error)
            return
        }

        // Numeric usernames log in as a branch employee, e-mails as a merchant
        when {
            // The numeric check runs first: "12345" and "-5" parse and go to employee login, while
            // a number beyond Int range such as "99999999999" gives null, fails the e-mail check
            // and ends in the error branch.
            isUsernameANumber() -> {
                employeeBranchLogin()
            }

            isUsernameAnEmail() -> {
                merchantLogin()
            }

            else -> {
                onError(error)
                return
            }
        }
    }

    private fun sendClickLoginEvent() {
        // The parameter key repeats the event name, and the value "merchant" tags which login flow
        // sent it.
        val eventValues = HashMap<String, Any>()
        eventValues["af_click_login"] = "merchant"
        context.logFlyerEvent(
            "af_click_login",
            eventValues
        )
        "af_click_login log done".toLogD()
    }

    private fun sendViewLoginScreenEvent() {
        val eventValues = HashMap<String, Any>()
        eventValues["af_view_login_screen"] = "merchant"
        context.logFlyerEvent("af_view_login_screen", eventValues)
        "af_view_login_screen log done".toLogD()
    }

    private fun isUsernameANumber() = state.username.value.toIntOrNull() != null

    /**
     * Reads the username from state, which validateInputs has just refreshed but not changed.
     */
    private fun isUsernameAnEmail(): Boolean {
        val username = state.username.value
        return (username.contains("@") && username.length > 4 && (username.contains("@")
                && username.contains(".")))
    }

    private fun merchantLogin() {
        // Shows the spinner and clears any earlier error before the request starts.
        setState {
            copy(isLoading = true, isError = false, error = null)
        }
        // Device type, OS version, device name, model and build number come from a fresh
        // UserRequest, while the UUID comes from Constants.getDeviceUuid().
        val user = UserRequest()

        val merchantLoginRequest = MerchantLoginRequest(
            state.username.value, state.password.value, user.device_type,
            Constants.getDeviceUuid(), user.os_version, user.device_name, user.model_name,
            user.build_version_number
        )

        // state.rememberMe is read inside the lambda, so its value is taken when the use case
        // runs.
        handleUseCaseResult(useCase = {
            merchantLoginUC.invoke(
                merchantLoginRequest.username,
                merchantLoginRequest.password,
                merchantLoginRequest.device_type,
                merchantLoginRequest.uuid,
                merchantLoginRequest.os_version,
                merchantLoginRequest.device_name,
                merchantLoginRequest.model_name,
                merchantLoginRequest.build_version_number,
                state.rememberMe,
            )
        }, onSuccess = {
            cancelLocationWorker()
            setEffect {
                // The back stack is cleared on navigation, leaving no login screen beneath the
                // merchant home screen.
                CommonUiEffect.NavigateAndClearBackStack(
                    MerchantNavigationScreen.MerchantHomeScreen.route
                )
            }
        }, onError = this@LoginScreenVM::onError)
    }

    private fun employeeBranchLogin() {
        setState {
            copy(isLoading = true, isError = false, error = null)
        }
        // Employee login identifies the device by its Android id instead of the UUID used in
        // merchant login.
        val androidId = context.getAndroidId()

        // toInt() on the username follows the isUsernameANumber check in loginValidator. Only this
        // path starts the notification service on success, before cancelling the location worker.
        handleUseCaseResult(useCase = {
            placeLoginUC.invoke(
                state.username.value.toInt(),
                state.password.value,
                androidId,
                state.rememberMe
            )
        }, onSuccess = {
            startNotificationAlertService()
            cancelLocationWorker()
            setEffect {
                CommonUiEffect.NavigateAndClearBackStack(
                    MerchantNavigationScreen.MerchantPlaceHomeScreen.route
                )
            }
        }, onError = this@LoginScreenVM::onError)
    }
    private fun getSavedUsernameAndPasswordLogin() {
        // Loading is set from a separate coroutine on Main, independent of the IO job launched
        // below.
        viewModelScope.launch(Dispatchers.Main) {
            setState {
                copy(isLoading = true, isError = false, error = null)
            }
        }
        // Cancelling first keeps two loads from writing the fields in turn.
        getSavedUsernameAndPasswordLoginJob?.cancel()
        getSavedUsernameAndPasswordLoginJob = viewModelScope.launch(Dispatchers.IO) {
           // On success, data is a pair: first is the username, second the password.
           val result = getSavedUsernameAndPasswordLoginUC.invoke()
            if (result is UseCaseResult.Success){
                withContext(Dispatchers.Main){
                    setState {
                        copy(
                            isLoading = false,
                            isError = false,
                            error = null,
                            username = username.copy(value = result.data.first),
                            password = password.copy(value = result.data.second)
                        )
                    }
                }
            }else if (result is UseCaseResult.Error){
                "getSavedUsernameAndPasswordLogin - $result".toLogE()
                // On error only the spinner is cleared; the fields keep whatever the user has
                // typed.
                withContext(Dispatchers.Main){
                    setState { copy(isLoading = false) }
                }
            }


        }
    }
    /**
     * Also passed as the onError callback of both login calls; the shake effect is sent before the
     * error state.
     */
    internal fun onError(error: String) {
        setEffect { LoginUiEffect.EnableShakingAtLoginButton }
        setState { copy(isLoading = false, isError = true, error = error) }
    }

    private fun startNotificationAlertService() {
        // startService is tried first; if it throws, as Android can for background starts,
        // startForegroundService is tried instead.
        try {
            val serviceIntent = Intent(context, NotificationAlertService::class.java)
            context.startService(serviceIntent)
        } catch (e: Exception) {
            try {
                val serviceIntent = Intent(context, NotificationAlertService::class.java)
                context.startForegroundService(serviceIntent)
            } catch (e: Exception) {
                // Failure of both calls is only logged, and the login success path still goes on
                // to navigate.
                e.toLogE()
            }
        }
    }

    private fun cancelLocationWorker() {
        // Cancels by unique name, which does nothing if no work with that name is queued.
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork("LocationWorker")
        "cancelLocationWorker done".toLogW()
    }

}
