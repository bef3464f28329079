/*
 * Stores a typed password in the form state, clearing its error and marking it dirty so later
 * validation may flag it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PasswordChangeReducer(
    private val event: PlaceFormEvent.OnPasswordChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            password = state.password.copy(
                value = event.value,
                isError = false,
                isDirty = true
            )
        )
    }
}
