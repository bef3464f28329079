/*
 * Handles a visibility event by wrapping it in OnVisibilityChangedState and passing that reducer
 * to the view model's suspending setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class OnVisibilityChangedUpdate(private val vm: PlaceHomeScreenVM,
                                private val event: PlaceHomeScreenUiEvent.OnVisibilityChanged) {
    suspend operator fun invoke() {
        vm.setState(OnVisibilityChangedState(event))
    }
}
