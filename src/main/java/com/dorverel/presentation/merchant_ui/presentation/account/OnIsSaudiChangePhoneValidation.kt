/*
 * Marks the incoming state's phone as in error when its isValid check fails, leaving its value and
 * other fields unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal object OnIsSaudiChangePhoneValidation : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPhone = phone.copy(
            isError = !phone.isValid()
        )

        copy(phone = updatedPhone)
    }
}
