/*
 * Flags the password and its confirmation as invalid only after the user has changed them, so
 * fields that were never touched stay without errors.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for validating passwords (only if dirty). */
internal object ValidatePasswordsDirty : (AccountEditUIState) -> AccountEditUIState {
    /**
     * isError is true only when a field is both invalid and dirty; an invalid field that is not
     * dirty gets false, and so does a dirty field that is valid.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            password =
                current.password.copy(
                    isError = !current.password.isValid() && current.password.isDirty,
                ),
            passwordConfirmation =
                current.passwordConfirmation.copy(
                    isError =
                        !current.passwordConfirmation.isValid() &&
                            current.passwordConfirmation.isDirty,
                ),
        )
}
