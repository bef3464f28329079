package com.dorverel.presentation.merchant_ui.presentation.account

/**
 * Flips the isSaudi flag of the given state and leaves every other field as it was.
 */
internal object OnIsSaudiChangeToggle : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        copy(
            isSaudi = !isSaudi
        )
    }
}
