/*
 * Marks the account edit state as failed with the given message and ends loading.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for setting error. */
internal class SetErrorUpdate(
    private val error: String,
) : (AccountEditUIState) -> AccountEditUIState {
    /**
     * All other fields are kept by copy, so the values entered in the form survive the failure.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            isLoading = false,
            isError = true,
            error = error,
        )
}
