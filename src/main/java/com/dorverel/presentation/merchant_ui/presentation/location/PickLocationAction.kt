/*
 * Builds a MapLocation from the picked place's address and the camera target's latitude and
 * longitude, both turned into strings, and hands it to onLocationPicked. uiState.pickedPlace must
 * be set before this is invoked, or the !! throws.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import com.google.maps.android.compose.CameraPositionState
import com.dorverel.presentation.merchant_ui.presentation.place.place_form.MapLocation

class PickLocationAction(
    private val onLocationPicked: (MapLocation) -> Unit,
    private val cameraPositionState: CameraPositionState,
    private val uiState: LocationPickerScreenUiState
) : () -> Unit {
    override fun invoke() {
        val lat = cameraPositionState.position.target.latitude.toString()
        val long = cameraPositionState.position.target.longitude.toString()
        val location = MapLocation(uiState.pickedPlace!!.address, lat, long)
        onLocationPicked(location)
    }
}
