package com.dorverel.presentation.merchant_ui.presentation.location

import com.google.android.gms.maps.model.LatLng
import com.dorverel.base.UiEvent

/**
 * Class that encapsulates all ui events of the location picker
 */
sealed class LocationPickerUiEvent : UiEvent() {
    /**
     * Emitted when query changes
     */
    data class OnQueryChange(val query: String) : LocationPickerUiEvent()

    /**
     * Emitted on select auto complete place
     */
    data class OnSelectPlace(val autoCompletePlace: AutoCompletePlace) : LocationPickerUiEvent()

    /**
     * Emitted on click location button
     */
    data object OnClickGetLocation : LocationPickerUiEvent()

    /**
     * Emitted when user clicks on the map
     */
    data class OnMapClick(val latLng: LatLng) : LocationPickerUiEvent()

    /**
     * Emitted when the map camera moves
     */
    data class OnCameraMove(val latLng: LatLng) : LocationPickerUiEvent()

    /**
     * Emitted when the location is picked
     */
    data object OnLocationPicked : LocationPickerUiEvent()
}
