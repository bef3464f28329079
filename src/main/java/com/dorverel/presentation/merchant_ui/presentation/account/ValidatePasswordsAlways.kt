/*
 * Checks the password and its confirmation, and flags each invalid one whether or not the user has
 * edited it.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for validating passwords (always). */
internal object ValidatePasswordsAlways : (AccountEditUIState) -> AccountEditUIState {
    /**
     * Unlike ValidatePasswordsDirty, there is no isDirty check, so untouched fields also show an
     * error if isValid() fails.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            password = current.password.copy(isError = !current.password.isValid()),
            passwordConfirmation =
                current.passwordConfirmation.copy(
                    isError = !current.passwordConfirmation.isValid(),
                ),
        )
}
