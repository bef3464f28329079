/*
 * Flags the WhatsApp field as in error only when dirty and invalid, with both read from vm.state
 * rather than the argument.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class WhatsappDirtyReducer(private val vm: PlaceFormScreenVM) :
    ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            whatsapp = state.whatsapp.copy(
                isWhatsappError = vm.state.whatsapp.isDirty && !vm.state.whatsapp.isValid
            )
        )
    }
}
