/*
 * Drives the merchant forgot-password screen by routing screen events to typed processors that
 * update one UI state. That state holds the email field, the loading and error flags, and a
 * confirm-dialog flag. A reset click validates the email, then either records an invalid-email
 * error or calls the forget-password use case and shows its outcome in state. Other events go
 * back, to sign-up, or on to change-password.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantForgetPasswordUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.openWhatsAppLink
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgetPasswordScreenVM @Inject constructor(
    private val merchantForgetPasswordUC: MerchantForgetPasswordUC,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ForgetPasswordScreenEvents, ForgetPasswordUIState>(savedStateHandle) {
    override fun initialState(): ForgetPasswordUIState = ForgetPasswordUIState()

    override fun onEvent(event: ForgetPasswordScreenEvents) {}

    /**
     * onEvent is empty; event handling lives in the processors registered here.
     */
    override fun setupEventProcessors() {
        onEmailChange()
        onOpenWhatsAppClick()
        onResetPasswordClick()
        onClickBack()
        onClickRegister()
        onShouldNavToChangePasswordScreen()
    }

    private fun onEmailChange() = registerEventProcessor<ForgetPasswordScreenEvents.OnEmailChange> { event ->
        setState { copy(email = email.copy(value = event.email)) }
        // The error flag is recomputed with isValid() on every change, so the field shows as
        // invalid while typing, not only on submit.
        setState { copy(email = state.email.copy(isError = !email.isValid())) }
    }

    private fun onOpenWhatsAppClick() = registerEventProcessor<ForgetPasswordScreenEvents.OpenWhatsAppClick> { event ->
        event.context.openWhatsAppLink()
    }

    private fun onResetPasswordClick() = registerEventProcessor<ForgetPasswordScreenEvents.ResetPasswordClick> {event ->
        resetPasswordValidator(event.context)
    }

    private fun onClickBack() = registerEventProcessor<ForgetPasswordScreenEvents.OnClickBack> {
        navigateUp(MerchantNavigationScreen.MerchantForgetPasswordScreen.route)
    }

    private fun onClickRegister() = registerEventProcessor<ForgetPasswordScreenEvents.OnClickRegister> {
        navigate(MerchantNavigationScreen.MerchantSignUpScreen.route)
    }

    private fun onShouldNavToChangePasswordScreen() = registerEventProcessor<ForgetPasswordScreenEvents.ShouldNavToChangePasswordScreen> {
        navigate(MerchantNavigationScreen.MerchantChangePasswordScreen.route)
        // Clearing showConfirmDialog after navigating makes the success act once rather than persisting in
        // state.
        setState { copy(showConfirmDialog = false) }
    }

    private fun validate() {
        setState { copy(email = email.copy(isError = !email.isValid())) }
    }

    private fun isValidForm(): Boolean {
        return with(state) {
            email.isValid()
        }
    }

    /**
     * validate() marks the field first so the email shows its own error; a failing form also sets
     * the screen-level error from the invalid_email string and returns before any request is made.
     */
    private fun resetPasswordValidator(context: Context) {
        validate()
        if (!isValidForm()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = context.getString(R.string.invalid_email),
                )
            }
            return
        }
        resetPassword()
    }

    private fun resetPassword() {
        // Loading is set and any earlier error cleared before the request, so a retry after a
        // failure starts from a clean state.
        setState { copy(isLoading = true, isError = false, error = null) }
        // The email is read from state when the use case runs; success ends loading and raises the
        // confirm dialog, while failure stores the returned message as the error.
        handleUseCaseResult(
            useCase = { merchantForgetPasswordUC(state.email.value) },
            onSuccess = {
                setState { copy(isLoading = false, showConfirmDialog = true) }
            },
            onError = { message ->
                setState {
                    copy(
                        isLoading = false,
                        isError = true,
                        error = message
                    )
                }
            },
        )
    }

}
