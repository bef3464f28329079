/*
 * Recomputes the password's isError as dirty and not valid, taken from vm.state, so an untouched
 * field never shows an error.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PasswordDirtyReducer(private val vm: PlaceFormScreenVM) :
    ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            password = state.password.copy(
                isError = vm.state.password.isDirty && !vm.state.password.isValid
            )
        )
    }
}
