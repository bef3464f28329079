/*
 * Sets isPasswordError when the password is dirty yet invalid, reading both from the view model's
 * current state rather than the state argument.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PasswordConfirmationDirtyReducer(private val vm: PlaceFormScreenVM) :
    ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            password = state.password.copy(
                isPasswordError = vm.state.password.isDirty && !vm.state.password.isValid
            )
        )
    }
}
