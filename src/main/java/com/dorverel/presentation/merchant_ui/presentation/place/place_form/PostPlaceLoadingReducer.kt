package com.dorverel.presentation.merchant_ui.presentation.place.place_form

internal object PostPlaceLoadingReducer : (PlaceFormUIState) -> PlaceFormUIState {
    /**
     * Marks a request in flight and drops any earlier error. Form fields pass through
     * unchanged.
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
            isLoading = true,
            false,
            error = null
        )
    }
}
