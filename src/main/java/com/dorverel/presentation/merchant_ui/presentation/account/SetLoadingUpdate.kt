/*
 * Puts the account edit state into loading and clears any earlier error flag and message.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for setting loading. */
internal object SetLoadingUpdate : (AccountEditUIState) -> AccountEditUIState {
    /**
     * Because the error is reset here, a retry hides the previous failure while it runs.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            isLoading = true,
            isError = false,
            error = null,
        )
}
