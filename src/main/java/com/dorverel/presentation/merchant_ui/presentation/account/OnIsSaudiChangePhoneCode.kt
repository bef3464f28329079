/*
 * Rewrites the phone's country-code half to "966" when the view model's current state has isSaudi
 * set, or "20" otherwise.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnIsSaudiChangePhoneCode(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // The number half is taken from the incoming state's phone and kept as it is.
        val updatedPhone = phone.copy(
            value = Pair(if (vm.state.isSaudi) "966" else "20", phone.value.second)
        )

        copy(phone = updatedPhone)
    }
}
