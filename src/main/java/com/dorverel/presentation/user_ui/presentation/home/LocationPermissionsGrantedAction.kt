/*
 * Zero-argument callback that reports granted location permissions to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home

class LocationPermissionsGrantedAction(private val homeVM: UserHomeVM) : () -> Unit {
    override fun invoke() {
        homeVM.onEvent(UserHomeEvent.OnLocationPermissionsGranted)
    }
}
