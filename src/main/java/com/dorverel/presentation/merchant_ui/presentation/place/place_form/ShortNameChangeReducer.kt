/*
 * Stores the typed short name, clearing isShortNameError and marking it dirty, so
 * ShortNameDirtyReducer can later flag it if invalid.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal class ShortNameChangeReducer(
    private val event: PlaceFormEvent.OnShortNameChange
) : ((PlaceFormUIState) -> PlaceFormUIState) {
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            shortName = state.shortName.copy(
                value = event.value,
                isShortNameError = false,
                isDirty = true
            )
        )
    }
}
