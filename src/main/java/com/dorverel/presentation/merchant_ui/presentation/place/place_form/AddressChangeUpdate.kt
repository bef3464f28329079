/*
 * Reducer that puts the event's new address into the form state, copying the address field with
 * the flags false and true.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

private class AddressChangeUpdate(
    private val event: PlaceFormEvent.OnAddressChange
) : (PlaceFormUIState) -> PlaceFormUIState {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            address = state.address.copy(event.address, false, true)
        )
    }
}
