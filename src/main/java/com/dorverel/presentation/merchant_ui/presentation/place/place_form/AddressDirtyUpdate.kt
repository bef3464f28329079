/*
 * Reducer that keeps the current address text but recomputes its flags from the view model's
 * state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

private class AddressDirtyUpdate(
    private val vm: PlaceFormScreenVM
) : (PlaceFormUIState) -> PlaceFormUIState {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        // The flag reads vm.state rather than the incoming state, so it is true only when that
        // address is dirty and not valid, and the last flag is cleared.
        return state.copy(
            address = state.address.copy(
                state.address.value,
                vm.state.address.isDirty && !vm.state.address.isValid(),
                false
            )
        )
    }
}
