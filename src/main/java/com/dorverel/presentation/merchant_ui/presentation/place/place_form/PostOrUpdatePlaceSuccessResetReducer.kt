package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal object PostOrUpdatePlaceSuccessResetReducer : ((PlaceFormUIState) -> PlaceFormUIState) {
    /**
     * After a post or update, every form field and place is kept. Only loading, the unnamed
     * error flag and the error are cleared.
     */
    override fun invoke(state: PlaceFormUIState): PlaceFormUIState {
        return state.copy(
            state.shortName,
            state.address,
            state.phone,
            state.whatsapp,
            state.password,
            state.placeImages,
            state.placeMenuImages,
            state.openingDays,
            state.place,
            isLoading = false,
            false,
            error = null
        )
    }
}
