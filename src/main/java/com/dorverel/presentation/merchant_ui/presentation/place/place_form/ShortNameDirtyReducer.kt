/*
 * Sets isShortNameError to dirty and not valid, both read from vm.state, so the flag follows the
 * view model, not the state being copied.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class ShortNameDirtyReducer(
    private val vm: PlaceFormScreenVM
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            shortName = state.shortName.copy(
                isShortNameError = vm.state.shortName.isDirty && !vm.state.shortName.isValid
            )
        )
    }
}
