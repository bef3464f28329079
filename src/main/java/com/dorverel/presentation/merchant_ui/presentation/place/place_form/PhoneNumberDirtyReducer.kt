/*
 * Flags the phone as in error only once it is dirty and invalid, judged from the view model's
 * state, not the argument.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PhoneNumberDirtyReducer(private val vm: PlaceFormScreenVM) :
    ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            phone = state.phone.copy(
                isPhoneNumberError = vm.state.phone.isDirty && !vm.state.phone.isValid
            )
        )
    }
}
