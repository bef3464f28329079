/*
 * Drives a two-step phone verification screen: the user first confirms or edits a phone number
 * split into a country code and local digits, then enters a 4-digit code sent to that number.
 * Continue validates the phone, updates the profile's number first if it differs from the stored
 * one, and then requests a code. The response holds an id that is later sent with the code for
 * verification, and it starts a 180-step countdown that gates resending. Codes typed by the user
 * or delivered by the receive use case both go through setOtp, which verifies automatically once
 * four characters are present. On success the screen navigates away, with the target chosen by the
 * from_register flag.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UseCaseResult
import com.dorverel.domain.usecase.on_receive_otp.OnReceiveOTPUseCase
import com.dorverel.domain.usecase.user_uc.GetUserProfileUC
import com.dorverel.domain.usecase.user_uc.otp.ChangePhoneNumberUC
import com.dorverel.domain.usecase.user_uc.otp.SendOTPUseCase
import com.dorverel.domain.usecase.user_uc.otp.VerifyOTPUseCase
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.openWhatsAppLink
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State changes go through setState and the OTPState copies, while user actions reach the view
 * model as events routed by the processors registered in setupEventProcessors.
 */
class OTPViewModel @Inject constructor(
    private val getUserProfileUC: GetUserProfileUC,
    private val changePhoneNumberUC: ChangePhoneNumberUC,
    private val sendOTPUseCase: SendOTPUseCase,
    private val verifyOTPUseCase: VerifyOTPUseCase,
    private val onReceiveOTPUseCase: OnReceiveOTPUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<OTPEvent, OTPState>(
    savedStateHandle = savedStateHandle,
) {

    /**
     * Holds the most recent verification request so a newer one can cancel it, and only the latest
     * code's result drives navigation or errors.
     */
    private var sendOtpVerifyJob: Job? = null

    /**
     * Always points at the newest link of the self-restarting countdown, so cancelling it stops
     * the whole chain.
     */
    private var timerJob: Job? = null

    /**
     * Construction fails with an error when the navigation argument is absent, so every route to
     * this screen must supply it.
     */
    private val fromRegister = savedStateHandle.get<Boolean>("from_register") ?: error("Required value was null.")

    /**
     * Loads the stored phone and starts listening for incoming codes when the view model is
     * created, before any event arrives.
     */
    init {
        getUserPhone()
        onReceiveOTP()
    }

    override fun initialState() = OTPState()

    override fun setupEventProcessors() {
        onClickBack()
        onClickWhatsApp()
        onPhoneChange()
        onChangeCountry()
        onClickContinue()
        onOtpChange()
        onClickSendActivationCode()
    }

    /**
     * Back has three steps: from the code view it returns to phone entry and clears the typed
     * code; after registration it goes Home and clears the back stack; otherwise it navigates up.
     */
    private fun onClickBack() {
        registerEventProcessor<OTPEvent.OnClickBack> {
            when {
                state.showOTPContent -> {
                    setState {
                        copy(
                            showOTPContent = false,
                            otp = otp.copy(
                                value = "",
                                isError = false,
                            ),
                        )
                    }
                }

                fromRegister -> {
                    setEffect {
                        CommonUiEffect.NavigateAndClearBackStack(
                            route = MainUserNavigation.Home.route,
                        )
                    }
                }

                else -> navigateUp(
                    route = MainUserNavigation.OTP.route + "/{from_register}",
                )
            }
        }
    }

    private fun onClickWhatsApp() {
        registerEventProcessor<OTPEvent.OnClickWhatsApp> {
            it.context.openWhatsAppLink()
        }
    }

    /**
     * The number is updated in two setState calls so the validity check in the second reads the
     * phone that already holds the new digits, with the country code kept as it was.
     */
    private fun onPhoneChange() {
        registerEventProcessor<OTPEvent.OnPhoneChange> { event ->
            setState {
                copy(
                    phone = state.phone.copy(
                        value = state.phone.value.first to event.phone
                    )
                )
            }
            setState {
                copy(
                    phone = state.phone.copy(
                        isError = !state.phone.isValid()
                    )
                )
            }
        }
    }

    /**
     * Inside the second copy, isNumberSaudi is the receiver's value that was already toggled, so
     * going from false to true sets the code "966" and going back sets "20".
     */
    private fun onChangeCountry() {
        registerEventProcessor<OTPEvent.OnChangeCountry> {
            setState {
                copy(
                    isNumberSaudi = !isNumberSaudi
                )
            }

            setState {
                copy(
                    phone = state.phone.copy(
                        value = (if (isNumberSaudi) "966" else "20") to state.phone.value.second
                    )
                )
            }

            // The check is skipped on an empty local part so that switching country before typing
            // does not mark the field as an error.
            if (state.phone.value.second.isNotEmpty()) {
                setState {
                    copy(
                        phone = state.phone.copy(
                            isError = !state.phone.isValid()
                        )
                    )
                }
            }
        }
    }

    private fun onClickContinue() {
        registerEventProcessor<OTPEvent.OnClickContinue> {
            sendVerificationCodeValidator()
        }
    }

    private fun onOtpChange() {
        registerEventProcessor<OTPEvent.OnOtpChange> {
            setOtp(
                otp = it.otp,
            )
        }
    }

    /**
     * While the stored code is shorter than 4 characters, any incoming value is taken. Once it is
     * full, only values of length 4 or less are taken: with "1234" stored, "12345" is ignored and
     * "123" replaces it. Reaching exactly 4 starts verification.
     */
    private fun setOtp(
        otp: String,
    ) {
        when {
            state.otp.value.length < 4 -> {
                setState {
                    copy(
                        otp = state.otp.copy(
                            value = otp
                        )
                    )
                }
                if (state.otp.value.length == 4) otpValidator()
            }
            otp.length <= 4 -> {
                setState {
                    copy(
                        otp = state.otp.copy(
                            value = otp
                        )
                    )
                }
                if (state.otp.value.length == 4) otpValidator()
            }
        }
    }

    private fun onClickSendActivationCode() {
        registerEventProcessor<OTPEvent.OnClickSendActivationCode> {
            // Resending is allowed only after the countdown has reached zero.
            if (state.resendActivationCodeTimer == 0L) {
                sendVerificationCodeValidator()
            }
        }
    }

    private fun sendVerificationCodeValidator() {
        if (isPhoneValid()) {
            // The full number is the code joined to the local part, for example "966" +
            // "512345678" = "966512345678". If this differs from the profile's number, the number
            // is changed first and the code is sent afterwards.
            if (state.currentUserPhone != state.phone.value.first + state.phone.value.second) {
                changePhoneNumber(
                    phone = state.phone.value.first + state.phone.value.second,
                )
            } else {
                sendOtpToPhoneNumber(
                    phone = state.phone.value.first + state.phone.value.second,
                )
            }
        }
    }

    private fun otpValidator() {
        if (
            isOTPValid()
        ) {
            // The id comes from the last successful send and is sent as text, and the phone is the
            // profile number, which changePhoneNumber updates before any code is sent.
            otpVerification(
                id = state.otpID.toString(),
                code = state.otp.value,
                phone = state.currentUserPhone,
            )
        }
    }

    private fun otpVerification(
        id: String,
        code: String,
        phone: String,
    ) {
        hideKeyboard()

        setState {
            copy(
                loadingPrimary = true,
                screenError = false,
                screenErrorMessage = null,
            )
        }

        // Any verification still running is cancelled before a new one starts, which matters when
        // a received code and typed input both complete the 4 characters.
        sendOtpVerifyJob?.cancel()
        sendOtpVerifyJob = viewModelScope.launch(Dispatchers.IO) {
            val result =
                verifyOTPUseCase.invoke(
                    id = id,
                    code = code,
                    phone = phone,
                )

            when (result) {
                is UseCaseResult.Error -> {
                    setState {
                        copy(
                            loadingPrimary = false,
                            screenError = true,
                            screenErrorMessage = result.message
                        )
                    }
                }
                is UseCaseResult.Success -> {
                    // Success uses the same destinations as back: Home with a cleared stack after
                    // registration, otherwise navigate up.
                    if (fromRegister) {
                        setEffect {
                            CommonUiEffect.NavigateAndClearBackStack(
                                route = MainUserNavigation.Home.route,
                            )
                        }
                    } else {
                        navigateUp(
                            route = MainUserNavigation.OTP.route + "/{from_register}",
                        )
                    }
                }
            }
        }
    }

    private fun sendOtpToPhoneNumber(
        phone: String,
    ) {
        hideKeyboard()
        
        setState {
            copy(
                loadingPrimary = true,
                screenError = false,
                screenErrorMessage = null,
            )
        }

        handleUseCaseResult(
            useCase = {
                sendOTPUseCase.invoke(phone)
            },
            onSuccess = { otpData ->
                setState {
                    // The code field is cleared and shown, the countdown is reset to 180
                    // one-second steps (three minutes), and the id needed by otpVerification is
                    // stored.
                    copy(
                        loadingPrimary = false,
                        showOTPContent = true,
                        otp = otp.copy(
                            value = "",
                            isError = false,
                        ),
                        resendActivationCodeTimer = 180,
                        otpID = otpData.id,
                    )
                }
                timerJob?.cancel()
                startTimer()
            },
            onError = {
                setState {
                    copy(
                        loadingPrimary = false,
                        screenError = true,
                        screenErrorMessage = it,
                    )
                }
            },
        )
    }

    /**
     * Validation also updates the field's error flag as a side effect, so calling it is enough to
     * show or hide the error.
     */
    private fun isOTPValid(): Boolean {
        setState {
            copy(
                otp = state.otp.copy(
                    isError = !state.otp.isValid()
                )
            )
        }
        return state.otp.isValid()
    }

    /**
     * As with isOTPValid, the error flag is written into the state before the result is returned.
     */
    private fun isPhoneValid(): Boolean {
        setState {
            copy(
                phone = state.phone.copy(
                    isError = !state.phone.isValid()
                )
            )
        }

        return state.phone.isValid()
    }

    /**
     * Each run waits one second, takes one step off the timer if it is not zero, and then starts a
     * new run. The chain ends on the run that finds zero, so a timer of 180 takes 181 runs.
     */
    private fun startTimer() {
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(1000)

            if ((state.resendActivationCodeTimer != 0L)) {
                setState {
                    copy(
                        resendActivationCodeTimer = resendActivationCodeTimer - 1,
                    )
                }
                startTimer()
            }
        }
    }

    private fun getUserPhone() {
        viewModelScope.launch {
            setState {
                copy(
                    loadingPrimary = true,
                    screenError = false,
                    screenErrorMessage = null,
                )
            }
        }

        // A missing profile phone leaves the code "20" with an empty local part and an empty
        // currentUserPhone. A number such as "201001234567" is split into "20" and its last 10
        // digits, "1001234567".
        handleUseCaseResult(
            useCase = { getUserProfileUC.invoke() },
            onSuccess = { data ->
                try {
                    viewModelScope.launch {
                        // Split the stored number into country code and local part (9 digits for 966, 10 otherwise)
                        setState {
                            copy(
                                loadingPrimary = false,
                                isNumberSaudi = data.data?.phone?.startsWith("966") == true,
                                phone = state.phone.copy(
                                    value = (if (data.data?.phone?.startsWith("966") == true) "966"
                                    else "20") to (if (data.data?.phone?.startsWith("966") == true) data.data.phone.takeLast(
                                        9
                                    )
                                    else (data.data?.phone ?: "").takeLast(10)
                                    )
                                ),
                                currentUserPhone = data.data?.phone ?: "",
                            )
                        }
                    }
                } catch (e: Exception) {
                    // When the catch block runs, the error is logged and the loading flag is
                    // cleared, so the screen is not left loading.
                    e.toLogE()
                    viewModelScope.launch {
                        setState {
                            copy(
                                loadingPrimary = false,
                            )
                        }
                    }
                }
            },
            onError = {
                viewModelScope.launch {
                    setState {
                        copy(
                            loadingPrimary = false,
                        )
                    }
                }
            },
        )
    }

    private fun changePhoneNumber(
        phone: String,
    ) {
        hideKeyboard()
        setState {
            copy(
                loadingPrimary = true,
                screenError = false,
                screenErrorMessage = null,
            )
        }

        handleUseCaseResult(
            useCase = { changePhoneNumberUC.invoke(phone) },
            onSuccess = {
                setState {
                    // The new number is recorded as the current one before the code is sent, so
                    // verification uses it and a later Continue does not try to change it again.
                    // Loading stays on because sendOtpToPhoneNumber sets it again.
                    copy(
                        currentUserPhone = phone,
                    )
                }
                sendOtpToPhoneNumber(phone)
            },
            onError = {
                setState {
                    copy(
                        loadingPrimary = false,
                        screenError = true,
                        screenErrorMessage = it,
                    )
                }
            },
        )
    }

    /**
     * Codes delivered through the receive use case pass through setOtp, so the same length rules
     * and the automatic verification apply as for typed input.
     */
    private fun onReceiveOTP() {
        onReceiveOTPUseCase.invoke(
            onReceive = { otp ->
                setOtp(otp)
            }
        )
    }

    /**
     * Left empty because events are handled by the processors registered in setupEventProcessors.
     */
    override fun onEvent(event: OTPEvent) {}

}
