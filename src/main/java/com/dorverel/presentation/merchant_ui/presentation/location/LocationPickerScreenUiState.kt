/*
 * Holds the location picker's screen state: the search text, its autocomplete matches, an optional
 * chosen place and the map coordinates.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.dorverel.base.UiState
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets this state be saved into a Bundle and restored.
 */
@Parcelize
data class LocationPickerScreenUiState(
    val query: String = "",
    val queryResult: List<AutoCompletePlace> = emptyList(),
    val pickedPlace: PickedPlaceLocation? = null,
    val location: LatLng = LatLng(1.35, 103.87)
) : UiState(), Parcelable
