/*
 * Drives the merchant change-password screen: it keeps the code, new password and confirmation
 * fields in ChangePasswordUiState and routes each screen event to a handler registered in
 * setupEventProcessors. Typing updates a field and its error flag. Pressing change re-checks every
 * field and that the two passwords match, and only then calls MerchantChangePasswordUC. A
 * successful call raises showSuccessDialog, and the later OnPasswordChangeSuccess event, like
 * OnClickBack, navigates up from the change-password route.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.dorverel.R
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.merchant_uc.auth.MerchantChangePasswordUC
import com.dorverel.presentation.navigation.merchant.MerchantNavigationScreen
import com.dorverel.util.openWhatsAppLink
import javax.inject.Inject

class ChangePasswordScreenVM @Inject constructor(
    private val merchantChangePasswordUC: MerchantChangePasswordUC,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ChangePasswordScreenEvent, ChangePasswordUiState>(savedStateHandle) {

    override fun initialState(): ChangePasswordUiState = ChangePasswordUiState()

    /**
     * Registers one handler per event class, covering all seven screen events this view model
     * reacts to.
     */
    override fun setupEventProcessors() {
        onClickBack()
        onClickChangePassword()
        onClickOpenWhatsApp()
        onCodeChange()
        onPasswordChange()
        onPasswordConfirmationChange()
        onPasswordChangeSuccess()
    }

    private fun onClickBack() {
        registerEventProcessor(ChangePasswordScreenEvent.OnClickBack::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantChangePasswordScreen.route)
        }
    }

    private fun onClickChangePassword() {
        registerEventProcessor(ChangePasswordScreenEvent.OnClickChangePassword::class.java) { event ->
            changePasswordValidator(event.context)
        }
    }

    private fun onClickOpenWhatsApp() {
        registerEventProcessor(ChangePasswordScreenEvent.OnClickOpenWhatsApp::class.java) { event ->
            event.context.openWhatsAppLink()
        }
    }

    private fun onCodeChange() {
        registerEventProcessor(ChangePasswordScreenEvent.OnCodeChange::class.java) { event ->
            setState { copy(code = code.copy(value = event.code)) }
            // This second update sets the error flag from the value the first update stored, so
            // the field is flagged while the user types, not only on submit.
            setState { copy(code = state.code.copy(isError = !code.isValid())) }
        }
    }

    private fun onPasswordChange() {
        registerEventProcessor(ChangePasswordScreenEvent.OnPasswordChange::class.java) { event ->
            setState { copy(password = password.copy(value = event.password)) }
            setState { copy(password = state.password.copy(isError = !password.isValid())) }
        }
    }

    private fun onPasswordConfirmationChange() {
        registerEventProcessor(ChangePasswordScreenEvent.OnPasswordConfirmationChange::class.java) { event ->
            setState { copy(passwordConfirmation = passwordConfirmation.copy(value = event.passwordConfirmation)) }
            setState { copy(passwordConfirmation = state.passwordConfirmation.copy(isError = !passwordConfirmation.isValid())) }
        }
    }

    /**
     * Leaves the screen the same way as OnClickBack, using the same route.
     */
    private fun onPasswordChangeSuccess() {
        registerEventProcessor(ChangePasswordScreenEvent.OnPasswordChangeSuccess::class.java) {
            navigateUp(MerchantNavigationScreen.MerchantChangePasswordScreen.route)
        }
    }

    /**
     * Flags each field on its own. A password that differs from its confirmation sets no flag on
     * either field and is caught only by isValidForm.
     */
    private fun validate() {
        setState {
            copy(
                code = code.copy(isError = !code.isValid()),
                password = password.copy(isError = !password.isValid()),
                passwordConfirmation = passwordConfirmation.copy(isError = !passwordConfirmation.isValid())
            )
        }
    }

    /**
     * If code, password and confirmation each pass isValid but the password and confirmation
     * differ, this returns false and no field shows an error, only the general message.
     */
    private fun isValidForm(): Boolean {
        return state.code.isValid()
                && state.password.isValid()
                && state.passwordConfirmation.isValid()
                && state.password.value == state.passwordConfirmation.value
    }

    /**
     * Validation runs first so the field flags appear even when the request is refused. On failure
     * the use case is never called, and any loading state is replaced by the general error.
     */
    private fun changePasswordValidator(context: Context) {
        validate()
        if (isValidForm().not()) {
            setState {
                copy(
                    isLoading = false,
                    isError = true,
                    error = context.getString(R.string.invalid_code_or_password)
                )
            }
            return
        }
        changePassword()
    }

    private fun changePassword() {
        // Clears any earlier error and marks loading before the request. Both onSuccess and
        // onError turn loading off again.
        setState { copy(isLoading = true, isError = false, error = null) }
        // Success only sets showSuccessDialog. Leaving the screen happens later, through the
        // OnPasswordChangeSuccess event.
        handleUseCaseResult(
            useCase = {
                merchantChangePasswordUC.invoke(
                    code = state.code.value,
                    password = state.password.value,
                    passwordConfirmation = state.passwordConfirmation.value
                )
            },
            onSuccess = {
                setState { copy(isLoading = false, isError = false, error = null, showSuccessDialog = true) }
            },
            onError = { errorMessage ->
                setState { copy(isLoading = false, isError = true, error = errorMessage) }
            }
        )
    }

    override fun onEvent(event: ChangePasswordScreenEvent) {
    }
}
