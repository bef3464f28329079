/*
 * Replaces the phone value, a pair of country code and number, with the event's pair on a copy of
 * vm.state's phone field.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPhoneChangeValue(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnPhoneChange
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPhone = vm.state.phone.copy(
            value = event.phone
        )

        copy(phone = updatedPhone)
    }
}
