/*
 * Stores the typed phone number as both the local part and the full number, clearing its error and
 * marking it dirty.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class PhoneNumberChangeReducer(
    private val event: PlaceFormEvent.OnPhoneNumberChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        // Both values come straight from the event, unchecked.
        return state.copy(
            phone = state.phone.copy(
                value = event.value,
                fullValue = event.fullNumber,
                isPhoneNumberError = false,
                isDirty = true
            )
        )
    }
}
