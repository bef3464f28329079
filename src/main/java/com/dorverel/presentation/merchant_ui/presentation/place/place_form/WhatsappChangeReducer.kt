/*
 * Stores the typed WhatsApp number as its local part and full number, clearing its error and
 * marking it dirty.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class WhatsappChangeReducer(
    private val event: PlaceFormEvent.OnWhatsappChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        // Only the whatsapp field changes; phone keeps its own values.
        return state.copy(
            whatsapp = state.whatsapp.copy(
                value = event.value,
                fullValue = event.fullNumber,
                isWhatsappError = false,
                isDirty = true
            )
        )
    }
}
