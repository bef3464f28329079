/*
 * Stores the typed confirmation next to the password, leaving its value untouched, and clears the
 * shared isError flag while marking the password dirty.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PasswordConfirmationChangeReducer(
    private val event: PlaceFormEvent.OnPasswordConfirmationChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            password = state.password.copy(
                confirm = event.value,
                isError = false,
                isDirty = true
            )
        )
    }
}
